/*
 * Copies the "pbTeam" and "pbLeague" intent extras into AdPlaceActivity's team and league fields.
 * It routes taps on the view found under "R.id.btn_submit" to the activity's click method through
 * a single-click listener. On detach it releases both presenters.
 */
package com.braviro.amateur.modules.advertisement.ui;

import android.view.View;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;

public class AdPlaceActivity$$Finder implements com.braviro.common.autoapi.IFinder<AdPlaceActivity> {

    @Override
    public void inject(final AdPlaceActivity activity, Object source, com.braviro.common.autoapi.provider.IProvider provider) {
        Object pbTeam = null;
        // The key must match the one AdPlaceActivityBuilder writes. A null result leaves the field
        // unchanged.
        pbTeam = provider.getArg(activity, "pbTeam");
        if (pbTeam != null) {
            activity.team = (PBTeam) pbTeam;
        }
        Object pbLeague = null;
        pbLeague = provider.getArg(activity, "pbLeague");
        if (pbLeague != null) {
            activity.league = (PBLeague) pbLeague;
        }
        com.braviro.commons.core.event.ext.OnSingleClickListener listener = new com.braviro.commons.core.event.ext.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.click(v);
            }
        };
        View view = null;
        // The view returned by findView is used without a null check, so the layout must contain
        // btn_submit.
        view = provider.findView(source, provider.getIdValue(activity, "R.id.btn_submit"));
        view.setOnClickListener(listener);
    }

    @Override
    public void detach(final AdPlaceActivity activity) {
        // Each presenter is detached only if set, since they are created in initComponents.
        if (activity.imgUploadPresenter != null) {
            activity.imgUploadPresenter.detach();
        }
        if (activity.adPlacePresenter != null) {
            activity.adPlacePresenter.detach();
        }
    }

    @Override
    public int getLayoutResId(AdPlaceActivity activity, com.braviro.common.autoapi.provider.IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(final AdPlaceActivity activity) {
    }
}
