/*
 * Builds the Intent that opens UserTeamActivity, optionally carrying a request code that switches
 * the screen into picking mode.
 */
package com.braviro.amateur.modules.mine.ui.team;

import android.content.Context;
import android.content.Intent;

public class UserTeamActivityBuilder {
    private Integer requestCode;
    
    public static UserTeamActivityBuilder create() {
        return new UserTeamActivityBuilder();
    }

    public UserTeamActivityBuilder setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, UserTeamActivity.class);
        // Must use the key "reqCode" that UserTeamActivity$$Finder reads. Without setRequestCode a
        // null Integer is stored, which the activity treats as browse mode.
        intent.putExtra("reqCode", requestCode);
        return intent;
    }
}
