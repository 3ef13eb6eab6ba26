/*
 * Copies the "viewModel" argument from the provider into the activity and attaches one shared
 * single-click listener to eleven views, so every tap reaches activity.onClick. inject must run
 * before the activity's own setup, because initData only creates a view model when this step left
 * the field null. getLayoutResId asks the provider for the layout. detach and unSubscribe hold no
 * cleanup, since nothing here keeps a subscription.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueRuleSettingsViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueCompetitionRuleSettingsActivity$$Finder implements IFinder<LeagueCompetitionRuleSettingsActivity> {
  @Override
  public void inject(final LeagueCompetitionRuleSettingsActivity activity, Object source,
      IProvider provider) {
    Object param;
    // The field is written only when the provider returns a non-null value, so a missing argument
    // leaves the field as it was.
    param = provider.getArg(activity, "viewModel");
    if (param != null) {
      activity.viewModel = (LeagueRuleSettingsViewModel) param;
    }

    // Bind views
    OnSingleClickListener listener;
    // A single listener instance serves all eleven views; onClick tells them apart by view id, so
    // a view added here also needs a matching case there.
    listener = new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        activity.onClick(v);
      }
    };
    // Each lookup resolves the id by its resource name string through the provider, so these
    // strings must match the names in the activity's OnSingleClick annotation.
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_player_count")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_rule_type")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_knockout_mode")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_score_rule_type")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_max_apply_num")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_min_apply_num")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_substitution_num")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_lineup_change")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_add_people_num")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.dtv_deadline")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.action_create")).setOnClickListener(listener);
  }

  @Override
  public int getLayoutResId(LeagueCompetitionRuleSettingsActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }

  @Override
  public void detach(LeagueCompetitionRuleSettingsActivity activity) {
    // Do nothing
  }

  @Override
  public void unSubscribe(LeagueCompetitionRuleSettingsActivity activity) {
    // Do nothing
  }
}
