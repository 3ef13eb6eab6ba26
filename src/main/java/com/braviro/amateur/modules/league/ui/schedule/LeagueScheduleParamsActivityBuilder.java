/*
 * Builds the Intent that starts LeagueScheduleParamsActivity. setLeague and setParamsViewModel
 * store values on the builder, and build puts them under the "league" and "paramsViewModel" extras
 * that the activity's Finder reads back.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.common.League;

public class LeagueScheduleParamsActivityBuilder {

    private League league;
    private com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel paramsViewModel;

    public static LeagueScheduleParamsActivityBuilder newBuilder() {
        return new LeagueScheduleParamsActivityBuilder();
    }

    public LeagueScheduleParamsActivityBuilder setLeague(League league) {
        this.league = league;
        return this;
    }

    public LeagueScheduleParamsActivityBuilder setParamsViewModel(com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel paramsViewModel) {
        this.paramsViewModel = paramsViewModel;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, LeagueScheduleParamsActivity.class);
        // Both extras are written even when unset. The Finder skips a null value, and the activity
        // then derives its view model from the league.
        intent.putExtra("league", league);
        intent.putExtra("paramsViewModel", paramsViewModel);
        return intent;
    }
}
