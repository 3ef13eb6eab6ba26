/*
 * Builds the Intent that opens LeagueScheduleGroupActivity. The model set through the chained
 * setViewModel travels under "groupViewModel", the key the generated finder reads into the
 * activity.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;

public class LeagueScheduleGroupActivityBuilder {
    private LeagueScheduleGroupViewModel viewModel;

    public static LeagueScheduleGroupActivityBuilder create() {
        return new LeagueScheduleGroupActivityBuilder();
    }

    public LeagueScheduleGroupActivityBuilder setViewModel(LeagueScheduleGroupViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueScheduleGroupActivity.class);
        // Renaming this key requires the same change in LeagueScheduleGroupActivity$$Finder.
        intent.putExtra("groupViewModel", viewModel);
        return intent;
    }
}
