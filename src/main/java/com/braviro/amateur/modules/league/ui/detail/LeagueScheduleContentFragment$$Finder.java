/*
 * Copies three arguments from the provider into LeagueScheduleContentFragment's fields, under the
 * same keys LeagueScheduleContentFragmentBuilder writes. Each value is assigned only when it is
 * non-null, so a missing argument leaves its field at the default. The layout lookup passes 0 and
 * an empty name, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueScheduleContentFragment$$Finder implements IFinder<LeagueScheduleContentFragment> {
    public void inject(final LeagueScheduleContentFragment target, Object source, IProvider provider) {

        Object obj;

        obj = provider.getArg(target, "currentRound");
        if(obj != null) {
            // The cast unboxes, so the stored value must be an Integer; any other type throws
            // ClassCastException.
            target.currentRound = (int)obj;
        }

        obj = provider.getArg(target, "currentRoundType");
        if(obj != null) {
            target.currentRoundType = (PBLeagueRoundType)obj;
        }

        obj = provider.getArg(target, "competitionRuleType");
        if(obj != null) {
            target.competitionRuleType = (PBCompetitionRuleType)obj;
        }

    }


    public int getLayoutResId(LeagueScheduleContentFragment t, IProvider provider) {

        return provider.getLayoutValue(t, 0, "");

    }


    public void detach(LeagueScheduleContentFragment target) {
    }

    public void unSubscribe(LeagueScheduleContentFragment target) {
    }
}
