/*
 * Builds the launch Intent for the rule settings screen, putting the view model under the
 * "viewModel" key that the Finder reads back. Call newBuilder and setViewModel, then either
 * buildIntent or start.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;

public class LeagueCompetitionRuleSettingsActivityBuilder {
	private LeagueRuleSettingsViewModel viewModel;


	public static LeagueCompetitionRuleSettingsActivityBuilder newBuilder() {
		return new LeagueCompetitionRuleSettingsActivityBuilder();
	}

	public LeagueCompetitionRuleSettingsActivityBuilder setViewModel(
			LeagueRuleSettingsViewModel viewModel) {
		this.viewModel = viewModel;
		return this;
	}

	public Intent buildIntent(Context context) {
		Intent intent = new Intent(context, LeagueCompetitionRuleSettingsActivity.class);
		// If setViewModel was never called, the field is still null and null is stored under this
		// key.
		intent.putExtra("viewModel", viewModel);
		return intent;
	}

	public void start(Activity activity) {
		activity.startActivity(buildIntent(activity));
	}
}
