/*
 * Builds the Intent that opens FieldListActivity, carrying the location under the extra key
 * "mPBLocation"; start launches it from an activity.
 */
package com.braviro.amateur.modules.fight.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.framework.protos.location.PBLocation;

public class FieldListActivityBuilder {
    private PBLocation mPBLocation;

    public static FieldListActivityBuilder newBuilder() {
        return new FieldListActivityBuilder();
    }

    public FieldListActivityBuilder setLocation(PBLocation location) {
        this.mPBLocation = location;
        return this;
    }

    public Intent buildIntent(Context context) {
        final Intent intent = new Intent(context, FieldListActivity.class);
        // This key must match the one FieldListActivity$$Finder reads, and the activity needs the
        // value non-null in initView.
        intent.putExtra("mPBLocation", mPBLocation);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
