package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;

/**
 * Builds the launch Intent for LeagueMatchUnitActivity. Every extra is stored under the name of
 * the field it fills.
 */
public class LeagueMatchUnitActivityBuilder {

    private LeagueMatchUnitViewModel viewModel;

    /**
     * Get builder.
     *
     * @return Return LeagueMatchUnitActivityBuilder
     */
    public static LeagueMatchUnitActivityBuilder create() {
        return new LeagueMatchUnitActivityBuilder();
    }

    
    
    /**
     * Set viewModel.
     *
     * @param viewModel viewModel object
     * @return Return LeagueMatchUnitActivityBuilder
     */
    public LeagueMatchUnitActivityBuilder setViewModel(LeagueMatchUnitViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    /**
     * Build intent object.
     *
     * @param context context object
     * @return Return Intent
     */
    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueMatchUnitActivity.class);
        
        // The key "viewModel" must equal the name the activity's finder passes to getArg, or the
        // extra is ignored.
        intent.putExtra("viewModel", viewModel);

        return intent;
    }

    /**
     * Start LeagueMatchUnitActivity.
     *
     * @param activity activity object
     */
    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
