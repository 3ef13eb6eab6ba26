/*
 * Builds the Intent that opens FightDetailActivity with a fight attached under the key "mFight",
 * which FightDetailActivity$$Finder reads back. start launches it from the given activity.
 */
package com.braviro.amateur.modules.fight.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.fight.PBFight;

public class FightDetailActivityBuilder {

    private PBFight fight;

    public static FightDetailActivityBuilder newBuilder() {
        return new FightDetailActivityBuilder();
    }

    public FightDetailActivityBuilder setFight(PBFight fight) {
        this.fight = fight;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, FightDetailActivity.class);
        // A fight that was never set is put as null, and inject then leaves the activity's field
        // untouched.
        intent.putExtra("mFight", fight);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
