/*
 * Builds the launch intent for LeagueCreateTimeActivity. Each setter stores one optional Long and
 * returns the builder for chaining. createIntent writes the values under "start", "end" and
 * "deadline", the keys the activity's Finder reads back, so the two must stay in step. Unset
 * values are put as null extras.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LeagueCreateTimeActivityBuilder {
  private Long startTime;

  private Long endTime;

  private Long deadline;

  public static LeagueCreateTimeActivityBuilder create() {
    return new LeagueCreateTimeActivityBuilder();
  }

  public LeagueCreateTimeActivityBuilder setStartTime(Long startTime) {
    this.startTime = startTime;
    return this;
  }

  public LeagueCreateTimeActivityBuilder setEndTime(Long endTime) {
    this.endTime = endTime;
    return this;
  }

  public LeagueCreateTimeActivityBuilder setDeadline(Long deadline) {
    this.deadline = deadline;
    return this;
  }

  public Intent createIntent(Context context) {
    Intent intent = new Intent(context, LeagueCreateTimeActivity.class);
    intent.putExtra("start", startTime);
    intent.putExtra("end", endTime);
    intent.putExtra("deadline", deadline);
    return intent;
  }

  /**
   * Starts the activity without expecting a result; it reports back by posting a LeagueTimeEvent.
   */
  public void start(Activity activity) {
    activity.startActivity(createIntent(activity));
  }
}
