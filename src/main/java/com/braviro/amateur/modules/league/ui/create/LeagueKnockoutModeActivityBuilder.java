/*
 * Builds the launch intent for LeagueKnockoutModeActivity, writing the knockout type under
 * "knockoutType", the key the activity's Finder reads. There is no start method, so callers launch
 * the intent themselves; the activity replies through setResult.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.league.PBLeagueKnockoutType;

public class LeagueKnockoutModeActivityBuilder {
  private PBLeagueKnockoutType knockoutType;

  public static LeagueKnockoutModeActivityBuilder create() {
    return new LeagueKnockoutModeActivityBuilder();
  }

  public LeagueKnockoutModeActivityBuilder setKnockoutType(PBLeagueKnockoutType knockoutType) {
    this.knockoutType = knockoutType;
    return this;
  }

  public Intent createIntent(Context context) {
    Intent intent = new Intent(context, LeagueKnockoutModeActivity.class);
    intent.putExtra("knockoutType", knockoutType);
    return intent;
  }
}
