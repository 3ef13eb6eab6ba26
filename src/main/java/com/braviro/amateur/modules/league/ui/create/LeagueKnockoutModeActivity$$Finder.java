/*
 * Fills LeagueKnockoutModeActivity's knockoutType from the "knockoutType" launch argument,
 * assigning it only when present so the field otherwise stays null. It routes clicks on the
 * standard row, custom row and submit button to onViewClick through one shared
 * View.OnClickListener. The argument key matches the one LeagueKnockoutModeActivityBuilder writes,
 * and the three view names match the activity's @OnClick annotation.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.as.protos.league.PBLeagueKnockoutType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueKnockoutModeActivity$$Finder implements IFinder<LeagueKnockoutModeActivity> {

  @Override
  public void inject(final LeagueKnockoutModeActivity activity, Object source, IProvider provider) {
    Object arg;
    arg = provider.getArg(activity, "knockoutType");
    if (arg != null) {
      activity.knockoutType = (PBLeagueKnockoutType) arg;
    }
    View.OnClickListener listener = new View.OnClickListener() {
      @Override public void onClick(View view) {
        activity.onViewClick(view);
      }
    };
    // Views are found in source by ids resolved from their resource names.
    provider.findView(source, provider.getIdValue(activity, "R.id.rl_standard")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.rl_custom")).setOnClickListener(listener);
    provider.findView(source, provider.getIdValue(activity, "R.id.btn_submit")).setOnClickListener(listener);
  }

  @Override
  public void detach(LeagueKnockoutModeActivity activity) {
    
  }

  @Override
  public void unSubscribe(LeagueKnockoutModeActivity activity) {
    
  }

  @Override
  public int getLayoutResId(LeagueKnockoutModeActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }
}
