/*
 * Wires LeagueAppleRefuseActivity to the injection framework: inject copies the teamLeagueApplyId
 * intent extra into the activity, and detach calls detach on the presenter when one exists.
 */
package com.braviro.amateur.modules.league.ui.apply;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueAppleRefuseActivity$$Finder implements IFinder<LeagueAppleRefuseActivity> {

  public void inject(LeagueAppleRefuseActivity t, Object source, IProvider provider) {
    // The key must match the one LeagueAppleRefuseActivityBuilder puts in the intent; a null
    // result leaves the field at its default 0.
    Object resolve0 = provider.getArg(t, "teamLeagueApplyId");
    if (resolve0 != null) {
      t.teamLeagueApplyId = (int) resolve0;
    }

  }

  public int getLayoutResId(LeagueAppleRefuseActivity t, IProvider provider) {
    int id = provider.getLayoutValue(t, 0, "");
    return id;
  }

  public void detach(LeagueAppleRefuseActivity t) {
    // presenter is only set in initData, so it may still be null here.
    if (t.presenter != null) {
      t.presenter.detach();
    }
  }

  public void unSubscribe(LeagueAppleRefuseActivity t) {
  }

}
