/*
 * Fluent builder for the intent that opens ActivityCreateActivity. Title, activity id and team id
 * are each optional and are written as the extras mTitle, mActivityId and mTeamId, which
 * ActivityCreateActivity$$Finder reads back. An unset or 0 activity id opens the screen in create
 * mode.
 */
package com.braviro.amateur.modules.team.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityCreateActivityBuilder {

  private String title;
  private Integer activityId;
  private Integer teamId;

  public static ActivityCreateActivityBuilder create() {
    return new ActivityCreateActivityBuilder();
  }

  public ActivityCreateActivityBuilder setTitle(String title) {
    this.title = title;
    return this;
  }

  public ActivityCreateActivityBuilder setActivityId(Integer activityId) {
    this.activityId = activityId;
    return this;
  }

  public ActivityCreateActivityBuilder setTeamId(Integer teamId) {
    this.teamId = teamId;
    return this;
  }

  /**
   * Puts all three extras every time, including null ones.
   */
  public Intent buildIntent(Context context) {
    Intent intent = new Intent(context, ActivityCreateActivity.class);
    intent.putExtra("mTitle", title);
    intent.putExtra("mActivityId", activityId);
    intent.putExtra("mTeamId", teamId);
    return intent;
  }

  /**
   * Uses the activity passed in both as the context for the intent and as the caller that starts
   * it.
   */
  public void start(Activity cxt) {
    cxt.startActivity(buildIntent(cxt));
  }
}
