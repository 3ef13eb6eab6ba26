package com.braviro.amateur.modules.match.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.BundleBuilder;

/**
 * AutoBuilder for {@link MatchJoinActivity}
 * @see MatchJoinActivity
 */
public class MatchJoinActivityBuilder {

    /**
     * If this is not set, the intent carries a null "pbMatch" and the activity finishes itself in
     * initData.
     */
    private PBMatch match;

    /**
     * see {@link MatchJoinActivity#match}
     * @param match see {@link MatchJoinActivity#match}
     */
    public MatchJoinActivityBuilder setMatch(PBMatch match) {
        this.match = match;
         return this;
    }

    /**
     * This is always written, so an unset team id reaches the activity as 0.
     */
    private int teamId;

    /**
     * see {@link MatchJoinActivity#teamId}
     * @param teamId see {@link MatchJoinActivity#teamId}
     */
    public MatchJoinActivityBuilder setTeamId(int teamId) {
        this.teamId = teamId;
         return this;
    }

    public MatchJoinActivityBuilder() {
    }

    /**
     * @return new MatchJoinActivityBuilder instance
     */
    public static MatchJoinActivityBuilder create() {
        return new MatchJoinActivityBuilder();
    }

    /**
     * Build intent
     * @param context context
     * @return intent
     */
    public Intent buildIntent(Context context) {
        // "pbMatch" and "teamId" are the keys MatchJoinActivity$$Finder reads. Renaming one here
        // without changing it there leaves the activity field unset.
        Intent intent = new Intent(context, MatchJoinActivity.class);
        /** {@link MatchJoinActivity#match} -> pbMatch */
        intent.putExtra("pbMatch", match);
        /** {@link MatchJoinActivity#teamId} -> teamId */
        intent.putExtra("teamId", teamId);
        return intent;
    }

    /**
     * Start activity
     * @param activity activity
     */
    public void start(Activity activity) {
        activity.startActivity(this.buildIntent(activity));
    }

    /**
     * Build bundle
     * @return bundle
     */
    public Bundle buildBundle() {
        // The bundle uses the same keys as buildIntent, so the Finder reads either one the same
        // way.
        BundleBuilder builder = BundleBuilder.create();
        /** {@link MatchJoinActivity#match} -> pbMatch */
        builder.put("pbMatch", match);
        /** {@link MatchJoinActivity#teamId} -> teamId */
        builder.put("teamId", teamId);
        return builder.build();
    }

}
