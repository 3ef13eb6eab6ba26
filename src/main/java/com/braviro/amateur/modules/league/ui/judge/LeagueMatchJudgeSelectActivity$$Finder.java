/*
 * Fills a LeagueMatchJudgeSelectActivity's match and leagueId from its launch arguments and gets
 * its layout id from the provider; nothing is detached on teardown.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchJudgeSelectActivity$$Finder implements IFinder<LeagueMatchJudgeSelectActivity> {
    @Override
    public void inject(LeagueMatchJudgeSelectActivity target, Object source, IProvider provider) {
        // Activity
                {
            // The match is read from the key pbMatch, not from the field name, so whatever
            // launches the activity must store it under that key.
            Object object = provider.getArg(target, "pbMatch");
            if (object != null) {
                target.match = (PBMatch) object;
            }
        }
                {
            Object object = provider.getArg(target, "leagueId");
            if (object != null) {
                // Only a non-null value overwrites leagueId, which otherwise stays 0.
                target.leagueId = (java.lang.Integer) object;
            }
        }

    }

    @Override
    public int getLayoutResId(LeagueMatchJudgeSelectActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(LeagueMatchJudgeSelectActivity target) {
    }

    @Override
    public void unSubscribe(LeagueMatchJudgeSelectActivity target) {

    }

}
