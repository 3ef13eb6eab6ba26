/*
 * Pairs one user's activity record with a highlighted flag, both fixed at construction, for
 * binding a single avatar item; neither value changes afterwards.
 */
package com.braviro.amateur.modules.team.viewmodel.activity;

import android.databinding.BaseObservable;

import com.braviro.as.protos.activity.PBUserActivity;

public class ActivityTeamAvatarsItemViewModel extends BaseObservable {
    private PBUserActivity userActivity;
    private boolean highlighted;

    public ActivityTeamAvatarsItemViewModel(PBUserActivity userActivity, boolean highlighted) {
        this.userActivity = userActivity;
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public PBUserActivity getUserActivity() {
        return userActivity;
    }
}
