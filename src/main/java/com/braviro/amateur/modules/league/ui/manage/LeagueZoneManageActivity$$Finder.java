/*
 * Restores the "pbLeague" extra into the activity's league field when present and leaves the field
 * unchanged otherwise. The layout lookup is given 0 and an empty name, and detach and unSubscribe
 * do nothing.
 */
package com.braviro.amateur.modules.league.ui.manage;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueZoneManageActivity$$Finder implements IFinder<LeagueZoneManageActivity> {
  @Override
  public void inject(LeagueZoneManageActivity activity, Object source, IProvider provider) {
    // inject extra fields
    Object arg = provider.getArg(activity, "pbLeague");
    // The key matches the one LeagueZoneManageActivityBuilder writes, so a league set there
    // arrives here.
    if (arg != null)
      activity.league = (PBLeague) arg;
  }

  @Override
  public int getLayoutResId(LeagueZoneManageActivity activity, IProvider provider) {
    int layout = provider.getLayoutValue(activity, 0, "");
    return layout;
  }

  @Override
  public void detach(LeagueZoneManageActivity activity) {  }

  @Override
  public void unSubscribe(LeagueZoneManageActivity activity) {  }
}
