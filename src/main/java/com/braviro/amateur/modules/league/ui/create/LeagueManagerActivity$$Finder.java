/*
 * Injects the "extraManager" launch argument into LeagueManagerActivity.managerExtra, casting it
 * to ManagerExtra and assigning it only when present. No click handlers are wired here, because
 * the activity sets its own listeners in initListeners.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.amateur.modules.league.bean.ManagerExtra;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueManagerActivity$$Finder implements IFinder<LeagueManagerActivity> {

  @Override
  public void inject(final LeagueManagerActivity activity, Object source, IProvider provider) {
    Object arg;
    arg = provider.getArg(activity, "extraManager");
    if (arg != null) {
      activity.managerExtra = (ManagerExtra) arg;
    }
  }

  @Override
  public void detach(LeagueManagerActivity activity) {
    
  }

  @Override
  public void unSubscribe(LeagueManagerActivity activity) {
    
  }

  @Override
  public int getLayoutResId(LeagueManagerActivity activity, IProvider provider) {
    return provider.getLayoutValue(activity, 0, "");
  }
}
