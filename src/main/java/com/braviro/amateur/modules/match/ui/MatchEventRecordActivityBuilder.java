/*
 * Packs one match into an intent for MatchEventRecordActivity under the key "mPBMatch", the same
 * key the event editor uses, and starts it from an activity through chained calls.
 */
package com.braviro.amateur.modules.match.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.match.PBMatch;

public class MatchEventRecordActivityBuilder {
    private PBMatch mPBMatch;

    public static MatchEventRecordActivityBuilder create() {
        return new MatchEventRecordActivityBuilder();
    }

    public MatchEventRecordActivityBuilder setMatch(PBMatch mPBMatch) {
        this.mPBMatch = mPBMatch;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, MatchEventRecordActivity.class);
        intent.putExtra("mPBMatch", mPBMatch);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }
}
