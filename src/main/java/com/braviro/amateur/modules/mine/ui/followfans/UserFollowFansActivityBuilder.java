/*
 * Builds the launch intent for UserFollowFansActivity and puts the show-fans flag under
 * "isShowFollowFan", the key the finder reads back; the flag is false unless setShowFollowFan is
 * called.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UserFollowFansActivityBuilder {

    private boolean showFollowFan;

    public static UserFollowFansActivityBuilder newBuilder() {
        return new UserFollowFansActivityBuilder();
    }

    /**
     * Returns this so calls chain, e.g. newBuilder().setShowFollowFan(true).start(activity) opens
     * on the fans tab.
     */
    public UserFollowFansActivityBuilder setShowFollowFan(boolean showFollowFan) {
        this.showFollowFan = showFollowFan;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, UserFollowFansActivity.class);
        intent.putExtra("isShowFollowFan", this.showFollowFan);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
