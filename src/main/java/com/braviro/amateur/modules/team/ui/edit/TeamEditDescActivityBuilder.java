/*
 * Builds the Intent that opens TeamEditDescActivity with the current description under the
 * "teamDesc" extra, which TeamEditDescActivity$$Finder copies into the activity's description
 * field. A description never set is sent as null.
 */
package com.braviro.amateur.modules.team.ui.edit;

import android.content.Context;
import android.content.Intent;

public class TeamEditDescActivityBuilder {

    public static TeamEditDescActivityBuilder create() {
        return new TeamEditDescActivityBuilder();
    }

    private String description;

    public TeamEditDescActivityBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TeamEditDescActivity.class);
        intent.putExtra("teamDesc", this.description);
        return intent;
    }
}
