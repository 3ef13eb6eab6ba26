/*
 * Builds the Intent that opens MallListActivity, carrying the team id under "mTeamId", the key
 * MallListActivity$$Finder reads back.
 */
package com.braviro.amateur.modules.team.ui.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MallListActivityBuilder {
    /**
     * Stays 0 unless setTeamId is called before createIntent or start.
     */
    private int teamId;

    public static MallListActivityBuilder create() {
        return new MallListActivityBuilder();
    }

    public MallListActivityBuilder setTeamId(int teamId) {
        this.teamId = teamId;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, MallListActivity.class);
        intent.putExtra("mTeamId", teamId);
        return intent;
    }

    public void start(Activity activity) {
        Intent intent = createIntent(activity);
        activity.startActivity(intent);
    }
}
