/*
 * Builds the Intent that opens TopicTeamDetailsActivity and puts teamLineId under the "teamLineId"
 * key, which the Finder reads back. If the id is never set it stays 0, and the activity finishes
 * straight away.
 */
package com.braviro.amateur.modules.topic.ui.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Builder: com.braviro.amateur.modules.topic.ui.team.TopicTeamDetailsActivity
 * Extras: teamLineId
 */
public class TopicTeamDetailsActivityBuilder {
    private long teamLineId;

    public static TopicTeamDetailsActivityBuilder create() {
        return new TopicTeamDetailsActivityBuilder();
    }

    public TopicTeamDetailsActivityBuilder setTeamLineId(long teamLineId) {
        this.teamLineId = teamLineId;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, TopicTeamDetailsActivity.class);
        intent.putExtra("teamLineId", teamLineId);
        return intent;
    }

    /**
     * The given activity serves both as the Context for the Intent and as the caller that starts
     * it.
     */
    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
