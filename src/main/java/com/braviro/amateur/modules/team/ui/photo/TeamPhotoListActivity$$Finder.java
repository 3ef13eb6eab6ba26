/*
 * Injects a TeamPhotoListActivity. inject copies the "team" argument into the activity's team
 * field and attaches a single-click listener to the upload button that forwards to onUploadClick.
 * getLayoutResId leaves the layout lookup to the provider, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamPhotoListActivity$$Finder implements IFinder<TeamPhotoListActivity> {

    @Override
    public void inject(final TeamPhotoListActivity activity, Object target, IProvider provider) {
        Object obj;
        obj = provider.getArg(activity, "team");
        // A missing argument leaves team as it was, so the activity gets no team and later
        // dereferences fail.
        if (null != obj) {
            activity.team = (Team) obj;
        }
        provider.findView(target, provider.getIdValue(activity, "R.id.btn_upLoading")).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onUploadClick(v);
            }
        });
    }

    @Override
    public int getLayoutResId(TeamPhotoListActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(TeamPhotoListActivity activity) {

    }

    @Override
    public void unSubscribe(TeamPhotoListActivity activity) {

    }
}
