/*
 * Wires a FightCreateActivity to its launch arguments and views through an IProvider. inject
 * copies the "mPBFight" argument into the activity's fight field when one is present, and sends
 * submit-button clicks through a single-click listener to onSubmitClick. detach and unSubscribe do
 * nothing.
 */
package com.braviro.amateur.modules.fight.ui;

import android.view.View;

import com.braviro.as.protos.fight.PBFight;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class FightCreateActivity$$Finder implements IFinder<FightCreateActivity> {
    @Override public void inject(final FightCreateActivity activity, Object source, IProvider provider) {
        Object value;
        // The key must equal the extra name that FightCreateActivityBuilder puts in the intent;
        // with no value, fight stays null and the activity runs in create mode.
        value = provider.getArg(activity, "mPBFight");
        if (value != null) {
            activity.fight = (PBFight) value;
        }

        View.OnClickListener listener2 = new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                activity.onSubmitClick(v);
            }
        };
        provider.findView(source, provider.getIdValue(activity, "R.id.btn_submit")).setOnClickListener(listener2);
    }

    @Override
    public void detach(FightCreateActivity t) {

    }

    @Override
    public int getLayoutResId(FightCreateActivity t, IProvider provider) {
        return provider.getLayoutValue(t, 0, "");
    }

    @Override
    public void unSubscribe(FightCreateActivity t) {

    }
}
