/*
 * Builds the intent that opens LeagueCreateApplyInfoActivity with one boolean extra; the key
 * "clothSize" must match the argument name the activity's finder reads into needApplyInfo.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class LeagueCreateApplyInfoActivityBuilder {
    /**
     * Stays false when setClothSize is never called.
     */
    private boolean clothSize;

    public static LeagueCreateApplyInfoActivityBuilder newBuilder() {
        return new LeagueCreateApplyInfoActivityBuilder();
    }

    public LeagueCreateApplyInfoActivityBuilder setClothSize(boolean clothSize) {
        this.clothSize = clothSize;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreateApplyInfoActivity.class);
        intent.putExtra("clothSize", clothSize);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
