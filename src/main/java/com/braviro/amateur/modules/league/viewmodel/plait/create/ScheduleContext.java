/*
 * Holds one schedule strategy and forwards generateSchedule to it. setStrategy must run first,
 * because the field starts null and @NonNull is only an annotation that enforces nothing at run
 * time.
 */
package com.braviro.amateur.modules.league.viewmodel.plait.create;

import android.support.annotation.NonNull;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.match.PBLeagueScheduleList;

import java.util.List;

public class ScheduleContext {

    @NonNull
    private AbsGroupSchedule strategy;

    public PBLeagueScheduleList generateSchedule(List<ScheduleTeamItem> teams, PBLeagueRoundType roundType) {
        return strategy.generateSchedule(teams, roundType);
    }

    public void setStrategy(@NonNull AbsGroupSchedule strategy) {
        this.strategy = strategy;
    }

}
