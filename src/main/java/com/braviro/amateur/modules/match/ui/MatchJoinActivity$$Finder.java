/*
 * Binds MatchJoinActivity to its launch arguments and views through an IProvider. inject copies
 * the "pbMatch" and "teamId" arguments into the activity's fields and routes clicks on the leave
 * and apply views to the activity's onClick. detach releases the presenter. inject has to run
 * before the activity reads match or teamId, because those fields are only filled here.
 */
package com.braviro.amateur.modules.match.ui;

import android.view.View;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

/**
 * IFinder for {@link MatchJoinActivity}
 * @see com.braviro.amateur.modules.match.ui.MatchJoinActivity
 */
public class MatchJoinActivity$$Finder implements IFinder<MatchJoinActivity> {

    @Override
    public void inject(final MatchJoinActivity activity, Object target, IProvider provider) {

        /** activity.match */
        Object object = provider.getArg(activity, "pbMatch");
        // A missing argument leaves the field at its default, so match stays null and teamId stays
        // 0.
        if (object != null) {
            activity.match = (PBMatch) object;
        }

        /** activity.teamId */
        object = provider.getArg(activity, "teamId");
        if (object != null) {
            // The argument arrives as an object, so it is cast to Integer and then unboxed into
            // the int field.
            activity.teamId = (Integer) object;
        }

        // One listener serves both views, and the activity's onClick tells them apart by view id.
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onClick(v);
            }
        };
        
        provider.findView(target, provider.getIdValue(activity, "R.id.action_leave")).setOnClickListener(listener);
        provider.findView(target, provider.getIdValue(activity, "R.id.action_apply")).setOnClickListener(listener);
    }

    @Override
    public int getLayoutResId(MatchJoinActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(final MatchJoinActivity activity) {

    }

    @Override
    public void detach(final MatchJoinActivity activity) {

        /** activity.presenter */
        if (activity.presenter != null) {
               // The presenter is created in initView, so it may still be null if detach comes
               // before that.
               activity.presenter.detach();
        }
    }
}
