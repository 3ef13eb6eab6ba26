/*
 * Builds the Intent that opens LeagueCreateNameActivity. Its two optional names go in as the
 * String extras "fullName" and "shortName", the same names the screen's finder reads. Setters
 * return the builder for chaining; createIntent takes the values held at call time, and start
 * launches with the given activity as the Context.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 依赖参数:
 * <br> {@link java.lang.String fullName}
 * <br> {@link java.lang.String shortName}
 * <br>
 */

public class LeagueCreateNameActivityBuilder {
    /**
     * Either name may stay null; the finder assigns only non-null arguments, so the screen's field
     * keeps its own value.
     */
    private java.lang.String fullName;
    private java.lang.String shortName;

    public static LeagueCreateNameActivityBuilder create() {
        return new LeagueCreateNameActivityBuilder();
    }

    public LeagueCreateNameActivityBuilder setFullName(java.lang.String fullName) {
        this.fullName = fullName;
        return this;
    }

    public LeagueCreateNameActivityBuilder setShortName(java.lang.String shortName) {
        this.shortName = shortName;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreateNameActivity.class);
        intent.putExtra("fullName", fullName);
        intent.putExtra("shortName", shortName);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

}
