/*
 * Builds the Intent that opens LeagueMatchJudgeArrangeActivity, with an int leagueId stored under
 * the "leagueId" extra that its finder reads back.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LeagueMatchJudgeArrangeActivityBuilder {

  /**
   * Defaults to 0 when setLeagueId is never called, and that 0 is still sent as the extra.
   */
  private int leagueId;

  public static LeagueMatchJudgeArrangeActivityBuilder newBuilder() {
    return new LeagueMatchJudgeArrangeActivityBuilder();
  }

  public LeagueMatchJudgeArrangeActivityBuilder setLeagueId(int leagueId) {
    this.leagueId = leagueId;
    return this;
  }

  public Intent buildIntent(Context context) {
    Intent intent = new Intent(context, LeagueMatchJudgeArrangeActivity.class);
    intent.putExtra("leagueId", leagueId);
    return intent;
  }

  public void start(Activity activity) {
    activity.startActivity(buildIntent(activity));
  }
}
