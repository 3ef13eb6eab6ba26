/*
 * Fills LeagueRankFragment's leagueId from the value the provider returns under "leagueId", the
 * key LeagueRankFragmentBuilder writes; a null value leaves the field at 0, and the cast unboxes
 * an Integer. The layout lookup passes 0 and an empty name, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueRankFragment$$Finder implements IFinder<LeagueRankFragment> {
    public void inject(final LeagueRankFragment target, Object source, IProvider provider) {

        Object obj;

        obj = provider.getArg(target, "leagueId");
        if(obj != null) {
            target.leagueId = (int)obj;
        }

    }


    public int getLayoutResId(LeagueRankFragment t, IProvider provider) {

        return provider.getLayoutValue(t, 0, "");

    }


    public void detach(LeagueRankFragment target) {
    }

    public void unSubscribe(LeagueRankFragment target) {
    }
}
