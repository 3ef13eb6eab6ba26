/*
 * Builds the Intent that opens LeagueJudgeManagerActivity, with an optional Integer leagueId
 * stored under the "leagueId" extra that its finder reads back.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LeagueJudgeManagerActivityBuilder {

  private Integer leagueId;

  public static LeagueJudgeManagerActivityBuilder newBuilder() {
    return new LeagueJudgeManagerActivityBuilder();
  }

  public LeagueJudgeManagerActivityBuilder setLeagueId(Integer leagueId) {
    this.leagueId = leagueId;
    return this;
  }

  public Intent buildIntent(Context context) {
    Intent intent = new Intent(context, LeagueJudgeManagerActivity.class);
    // The Integer overload match is Serializable, so no unboxing happens and a null id does not
    // throw here.
    intent.putExtra("leagueId", leagueId);
    return intent;
  }

  public void start(Activity activity) {
    activity.startActivity(buildIntent(activity));
  }
}
