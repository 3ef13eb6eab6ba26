/*
 * Builds the intent that opens LeagueCreateApplyRuleActivity, passing the view model as the
 * "viewModel" extra that the activity's finder injects. If no view model is set, the activity
 * starts from a new one.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;

public class LeagueCreateApplyRuleActivityBuilder {
    private LeagueCreateApplyRuleViewModel viewModel;

    public static LeagueCreateApplyRuleActivityBuilder newBuilder() {
        return new LeagueCreateApplyRuleActivityBuilder();
    }

    public LeagueCreateApplyRuleActivityBuilder setViewModel(LeagueCreateApplyRuleViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreateApplyRuleActivity.class);
        intent.putExtra("viewModel", viewModel);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
