/*
 * Builds the Intent that opens LeagueCreateBonusActivity, carrying one LeagueBonusViewModel under
 * the extra key "viewModel". Callers chain create(), setViewModel() and then createIntent() or
 * start(). The builder only holds the value until the Intent is built, so the setter has to run
 * first.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 依赖参数:
 * <br> {@link com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel viewModel}
 * <br>
 */

public class LeagueCreateBonusActivityBuilder {
    /**
     * Stays null unless setViewModel is called, in which case the Intent carries a null extra.
     */
    private com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel viewModel;

    public static LeagueCreateBonusActivityBuilder create() {
        return new LeagueCreateBonusActivityBuilder();
    }

    public LeagueCreateBonusActivityBuilder setViewModel(com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreateBonusActivity.class);
        intent.putExtra("viewModel", viewModel);
        return intent;
    }

    /**
     * Uses the given activity as the Context for the Intent and launches it without asking for a
     * result.
     */
    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

}
