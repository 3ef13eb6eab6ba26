/*
 * Wires TeamEditInfoActivity when it is injected. It copies the "viewModel" argument into the
 * activity's field and sends clicks on five views to onViewClick through one shared
 * SingleClickListener. detach releases the area picker, the avatar uploader and the save
 * presenter, each only when its field is set. unSubscribe does nothing, and getLayoutResId passes
 * id 0 and an empty name to the provider.
 */
package com.braviro.amateur.modules.team.ui;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

import unnamed.SingleClickListener;

public class TeamEditInfoActivity$$Finder implements IFinder<TeamEditInfoActivity> {
    @Override
    public void inject(TeamEditInfoActivity source, Object obj, IProvider provider) {
        Object cacheObj;

        cacheObj = provider.getArg(source, "viewModel");
        // The field is overwritten only when the provider returns a value. Otherwise it stays
        // null, and initData then creates a fresh view model.
        if (cacheObj != null) source.viewModel = (TeamCreateViewModel) cacheObj;

        final TeamEditInfoActivity activity = (TeamEditInfoActivity) source;
        // One listener instance serves all five views, and onViewClick tells them apart by view
        // id.
        SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onViewClick(v);
            }
        };

        // Each id is resolved from its name through the provider, and the view is looked up under
        // obj.
        provider.findView(obj, provider.getIdValue(source, "R.id.action_create")).setOnClickListener(clickListener);
        provider.findView(obj, provider.getIdValue(source, "R.id.dtv_city")).setOnClickListener(clickListener);
        provider.findView(obj, provider.getIdValue(source, "R.id.ll_logo")).setOnClickListener(clickListener);
        provider.findView(obj, provider.getIdValue(source, "R.id.action_cloth")).setOnClickListener(clickListener);
        provider.findView(obj, provider.getIdValue(source, "R.id.dtv_team_desc")).setOnClickListener(clickListener);
    }

    @Override
    public void unSubscribe(TeamEditInfoActivity source) {
    }

    @Override
    public void detach(TeamEditInfoActivity source) {
        // These fields are assigned only in the activity's initData. The null checks keep an
        // earlier detach from dereferencing null.
        if (source.areaPicker != null) source.areaPicker.detach();
        if (source.avatarUploader != null) source.avatarUploader.detach();
        if (source.teamSavePresenter != null) source.teamSavePresenter.detach();
    }

    @Override
    public int getLayoutResId(TeamEditInfoActivity source, IProvider provider) {
        int layoutId = 0;
        int resId = layoutId;
        return provider.getLayoutValue(source, resId, "");
    }
}
