/*
 * Builds the Intent that opens LeagueScheduleDaysActivity, carrying the view model under
 * "daysModel", the key the generated finder reads back into the activity's field. Call create and
 * setViewModel before createIntent.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleDaysViewModel;

public class LeagueScheduleDaysActivityBuilder {
    private LeagueScheduleDaysViewModel viewModel;

    public static LeagueScheduleDaysActivityBuilder create() {
        return new LeagueScheduleDaysActivityBuilder();
    }

    public LeagueScheduleDaysActivityBuilder setViewModel(LeagueScheduleDaysViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueScheduleDaysActivity.class);
        // Renaming this key requires the same change in LeagueScheduleDaysActivity$$Finder.
        intent.putExtra("daysModel", viewModel);
        return intent;
    }
}
