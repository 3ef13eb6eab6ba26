/*
 * Copies the league argument into LeagueSchedulePlaitActivity and passes layout lookup on to the
 * provider; its detach and unSubscribe hooks do nothing.
 */
package com.braviro.amateur.modules.league.ui.plait;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueSchedulePlaitActivity$$Finder implements IFinder<LeagueSchedulePlaitActivity> {


    @Override
    public void inject(LeagueSchedulePlaitActivity target,
                       Object source,
                       IProvider provider) {
        Object provider_result = null;
        // "pbLeague" is the same key that LeagueSchedulePlaitActivityBuilder.createIntent uses for
        // its extra.
        provider_result = provider.getArg(target, "pbLeague");
        // When the result is null the assignment is skipped, so target.league keeps whatever value
        // it had before.
        if (provider_result != null) {
            target.league = (PBLeague) provider_result;
        }
    }

    @Override
    public int getLayoutResId(LeagueSchedulePlaitActivity target,
                              IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(LeagueSchedulePlaitActivity target) {

    }


    @Override
    public void unSubscribe(LeagueSchedulePlaitActivity target) {

    }
}
