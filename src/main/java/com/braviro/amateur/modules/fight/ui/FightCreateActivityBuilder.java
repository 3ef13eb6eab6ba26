/*
 * Builds the intent that opens FightCreateActivity. It stores the optional fight under the
 * "mPBFight" extra, which the activity's finder reads back; passing a fight opens the screen in
 * edit mode.
 */
package com.braviro.amateur.modules.fight.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.fight.PBFight;

public class FightCreateActivityBuilder {
    private PBFight fight;

    public static FightCreateActivityBuilder newBuilder() {
        return new FightCreateActivityBuilder();
    }

    public FightCreateActivityBuilder setFight(PBFight fight) {
        this.fight = fight;
        return this;
    }

    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, FightCreateActivity.class);
        intent.putExtra("mPBFight", fight);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
