/*
 * Builds the launch Intent for UserFillInfoActivity and carries userId under the "userId" key,
 * which the activity's finder reads back. Use create, then setUserId, then start or buildIntent. A
 * userId that is never set is sent as 0.
 */
package com.braviro.amateur.modules.mine.ui.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * {@link UserFillInfoActivity} builder.
 *
 */
public class UserFillInfoActivityBuilder {

    private int userId;

    public static UserFillInfoActivityBuilder create() {
        return new UserFillInfoActivityBuilder();
    }

    /**
     * Set {@link UserFillInfoActivity#userId}.
     */
    public UserFillInfoActivityBuilder setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, UserFillInfoActivity.class);
        intent.putExtra("userId", this.userId);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }

}
