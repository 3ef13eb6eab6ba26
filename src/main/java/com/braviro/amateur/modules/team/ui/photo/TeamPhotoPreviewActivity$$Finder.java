/*
 * Injects a TeamPhotoPreviewActivity. inject copies the "mTeamPhotoListDTO" argument into
 * photoListDTO when it is non-null. It attaches one single-click listener to the delete, download
 * and back buttons, and onActionClick tells them apart by view id. The layout lookup is left to
 * the provider, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.team.ui.photo;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListDTO;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamPhotoPreviewActivity$$Finder implements IFinder<TeamPhotoPreviewActivity> {

    @Override
    public void inject(final TeamPhotoPreviewActivity activity, Object target, IProvider provider) {
        Object obj;
        // The key differs from the field name; it matches the extra name
        // TeamPhotoPreviewActivityBuilder writes.
        obj = provider.getArg(activity, "mTeamPhotoListDTO");
        if (null != obj) {
            activity.photoListDTO = (TeamPhotoListDTO) obj;
        }
        // One listener instance is shared by all three buttons.
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onActionClick(v);
            }
        };
        provider.findView(target, provider.getIdValue(activity, "R.id.ib_photo_del")).setOnClickListener(listener);
        provider.findView(target, provider.getIdValue(activity, "R.id.ib_photo_down")).setOnClickListener(listener);
        provider.findView(target, provider.getIdValue(activity, "R.id.action_back")).setOnClickListener(listener);
    }

    @Override
    public int getLayoutResId(TeamPhotoPreviewActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(TeamPhotoPreviewActivity activity) {

    }

    @Override
    public void unSubscribe(TeamPhotoPreviewActivity activity) {

    }
}
