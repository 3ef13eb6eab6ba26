/*
 * Builds the launch Intent for TopicSendActivity, storing each setter's value under the extra key
 * that TopicSendActivity$$Finder reads back. Fields that were never set stay null, or false for
 * isTeamAction, and are still put into the Intent.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TopicSendActivityBuilder {
  private Integer leagueId;
  private Integer teamId;
  private Long matchId;
  private boolean isTeamAction;

  public static TopicSendActivityBuilder newInstance() {
    return new TopicSendActivityBuilder();
  }

  public TopicSendActivityBuilder leagueId(Integer param) {
    this.leagueId = param;
    return this;
  }

  public TopicSendActivityBuilder teamId(Integer param) {
    this.teamId = param;
    return this;
  }

  public TopicSendActivityBuilder matchId(Long param) {
    this.matchId = param;
    return this;
  }

  public TopicSendActivityBuilder isTeamAction(boolean param) {
    this.isTeamAction = param;
    return this;
  }

  public Intent buildIntent(Context context) {
    Intent intent = new Intent(context, TopicSendActivity.class);
    // All four keys are written even when a value is null; the finder skips any argument that
    // comes back null.
    intent.putExtra("mLeagueId", leagueId);
    intent.putExtra("mTeamId", teamId);
    intent.putExtra("mMatchId", matchId);
    intent.putExtra("isTeamAction", isTeamAction);
    return intent;
  }

  /**
   * Uses a plain startActivity, so no result comes back to the caller.
   */
  public void start(Activity activity) {
    Intent intent = buildIntent(activity);
    activity.startActivity(intent);
  }
}
