/*
 * Collects the launch values for ActivitySignupActivity and packs them into an Intent under the
 * extra keys mIsShowBtn, mTeamId and mActivityId. Each setter returns the same builder, so a
 * caller chains newBuilder(), the setters and then start(), which builds the Intent against the
 * given activity and launches it.
 */
package com.braviro.amateur.modules.team.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivitySignupActivityBuilder {
    private boolean showButton;
    private Integer teamId;
    private Integer activityId;

    public static ActivitySignupActivityBuilder newBuilder() {
        return new ActivitySignupActivityBuilder();
    }

    public ActivitySignupActivityBuilder setShowButton(boolean showButton) {
        this.showButton = showButton;
        return this;
    }

    public ActivitySignupActivityBuilder setTeamId(Integer teamId) {
        this.teamId = teamId;
        return this;
    }

    public ActivitySignupActivityBuilder setActivityId(Integer activityId) {
        this.activityId = activityId;
        return this;
    }

    public Intent buildIntent(Context context) {
        // The Integer fields stay null unless their setters were called, and showButton is false
        // by default.
        Intent intent = new Intent(context, ActivitySignupActivity.class);
        intent.putExtra("mIsShowBtn", showButton);
        intent.putExtra("mTeamId", teamId);
        intent.putExtra("mActivityId", activityId);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
