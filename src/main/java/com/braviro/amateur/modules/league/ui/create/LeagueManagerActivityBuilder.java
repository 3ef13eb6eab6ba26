/*
 * Builds the intent that opens LeagueManagerActivity, storing the ManagerExtra under
 * "extraManager", the key the activity's Finder reads. start launches it plainly, and the chosen
 * user comes back as a LeagueManagerEvent, not as an activity result.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.bean.ManagerExtra;

public class LeagueManagerActivityBuilder {
  private ManagerExtra managerExtra;

  public static LeagueManagerActivityBuilder create() {
    return new LeagueManagerActivityBuilder();
  }

  public LeagueManagerActivityBuilder setManagerExtra(ManagerExtra managerExtra) {
    this.managerExtra = managerExtra;
    return this;
  }

  public Intent createIntent(Context context) {
    Intent intent = new Intent(context, LeagueManagerActivity.class);
    intent.putExtra("extraManager", managerExtra);
    return intent;
  }

  public void start(Activity activity) {
    activity.startActivity(createIntent(activity));
  }
}
