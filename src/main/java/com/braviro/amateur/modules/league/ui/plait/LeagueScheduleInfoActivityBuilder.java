/*
 * Collects the schedule item and the group view model that the schedule info screen needs, and
 * packs them into an Intent that opens LeagueScheduleInfoActivity.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;

public class LeagueScheduleInfoActivityBuilder {
    private LeaguePlaitItem plaitItem;
    private LeagueScheduleGroupViewModel groupViewModel;

    public static LeagueScheduleInfoActivityBuilder create() {
        return new LeagueScheduleInfoActivityBuilder();
    }

    public LeagueScheduleInfoActivityBuilder setPlaitItem(LeaguePlaitItem plaitItem) {
        this.plaitItem = plaitItem;
        return this;
    }

    public LeagueScheduleInfoActivityBuilder setGroupViewModel(LeagueScheduleGroupViewModel viewModel) {
        this.groupViewModel = viewModel;
        return this;
    }

    /**
     * Each value goes in under a fixed key, "plaitItem" or "groupViewModel". A setter that was
     * never called leaves its field null, and that null is what gets put in the extra.
     */
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueScheduleInfoActivity.class);
        intent.putExtra("plaitItem", plaitItem);
        intent.putExtra("groupViewModel", groupViewModel);
        return intent;
    }

}
