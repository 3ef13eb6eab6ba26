/*
 * Fluent builder that packs a label, community id, location id and topic flag into an Intent for
 * LabelActivity, using the keys the Finder reads back. Fields that are never set go out as 0,
 * false or null.
 */
package com.braviro.amateur.modules.topic.ui.label;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.topic.PBTopicLabel;

public class LabelActivityBuilder {

    private int communityId;
    private int locationId;
    private boolean isTopic;

    private PBTopicLabel label;

    public static LabelActivityBuilder newBuilder() {
        return new LabelActivityBuilder();
    }

    public LabelActivityBuilder setLabel(PBTopicLabel object) {
        label = object;
        return this;
    }

    public LabelActivityBuilder setCommunityId(int object) {
        communityId = object;
        return this;
    }

    public LabelActivityBuilder setLocationId(int object) {
        locationId = object;
        return this;
    }

    public LabelActivityBuilder setTopic(boolean object) {
        isTopic = object;
        return this;
    }

    /**
     * The key strings must match the ones used in LabelActivity$$Finder, or the activity fields
     * stay at their defaults.
     */
    public Intent buildIntent(Context ctx) {
        Intent intent = new Intent(ctx, LabelActivity.class);
        intent.putExtra("pbTopicLabel", label);
        intent.putExtra("communityId", communityId);
        intent.putExtra("locationId", locationId);
        intent.putExtra("isTopic", isTopic);
        return intent;
    }
    public void startLabelActivity(Activity ctx) {
        ctx.startActivity(buildIntent(ctx));
    }
}
