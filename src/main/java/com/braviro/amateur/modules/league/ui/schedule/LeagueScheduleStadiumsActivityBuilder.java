/*
 * Builds the Intent that starts LeagueScheduleStadiumsActivity, putting the view model from
 * setStadiumsViewModel under the "stadiumsViewModel" extra that the Finder reads. If it was never
 * set, a null extra is written and the activity creates its own view model.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Context;
import android.content.Intent;

public class LeagueScheduleStadiumsActivityBuilder {

    private com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel stadiumsViewModel;

    public static LeagueScheduleStadiumsActivityBuilder newBuilder() {
        return new LeagueScheduleStadiumsActivityBuilder();
    }

    public LeagueScheduleStadiumsActivityBuilder setStadiumsViewModel(com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel stadiumsViewModel) {
        this.stadiumsViewModel = stadiumsViewModel;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, LeagueScheduleStadiumsActivity.class);
        intent.putExtra("stadiumsViewModel", stadiumsViewModel);
        return intent;
    }
}
