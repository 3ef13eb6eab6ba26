/*
 * Injection glue for TeamLeagueBailActivity: inject reads the "pbLeague" extra written by
 * TeamLeagueBailActivityBuilder into the activity's league field, and detach calls detach on the
 * presenter when one was created.
 */
package com.braviro.amateur.modules.league.ui.bail;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamLeagueBailActivity$$Finder implements IFinder<TeamLeagueBailActivity> {

  public void inject(TeamLeagueBailActivity t, Object source, IProvider provider) {
    Object resolve0 = provider.getArg(t, "pbLeague");
    if (resolve0 != null) {
      // When the extra is missing, league stays null.
      t.league = (PBLeague) resolve0;
    }

  }

  public int getLayoutResId(TeamLeagueBailActivity t, IProvider provider) {
    int id = provider.getLayoutValue(t, 0, "");
    return id;
  }

  public void detach(TeamLeagueBailActivity t) {
    // presenter is only set in initData, so it may still be null here.
    if (t.presenter != null) {
      t.presenter.detach();
    }
  }

  public void unSubscribe(TeamLeagueBailActivity t) {
  }

}
