/*
 * Collects a match, an event and the disableChangeType flag, then packs them into an intent for
 * MatchEventEditActivity under the keys MatchEventEditActivity$$Finder reads back. The setters
 * return the builder so calls can be chained, and start launches the intent from the given
 * activity.
 */
package com.braviro.amateur.modules.match.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;

public class MatchEventEditActivityBuilder {
    private PBMatch mPBMatch;
    private PBMatchEvent mPBMatchEvent;
    private boolean mDisableChangeType;

    public static MatchEventEditActivityBuilder create() {
        return new MatchEventEditActivityBuilder();
    }

    public MatchEventEditActivityBuilder setMatch(PBMatch mPBMatch) {
        this.mPBMatch = mPBMatch;
        return this;
    }

    public MatchEventEditActivityBuilder setMatchEvent(PBMatchEvent mPBMatchEvent) {
        this.mPBMatchEvent = mPBMatchEvent;
        return this;
    }

    public MatchEventEditActivityBuilder setDisableChangeType(boolean mDisableChangeType) {
        this.mDisableChangeType = mDisableChangeType;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, MatchEventEditActivity.class);
        intent.putExtra("mPBMatch", mPBMatch);
        intent.putExtra("mPBMatchEvent", mPBMatchEvent);
        // The flag is a primitive, so it is always written, as false when never set.
        intent.putExtra("mDisableChangeType", mDisableChangeType);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }
}
