/*
 * Prepares a TeamEditInfoActivity. inject copies the optional "viewModel" extra and attaches one
 * shared single-click listener to five views, forwarding each click to onViewClicked; detach
 * releases the three presenters. The five id names are resolved through the IProvider and match
 * the names in the @OnSingleClick annotation on onViewClicked, which switches on the same ids.
 */
package com.braviro.amateur.modules.team.ui.edit;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamEditInfoActivity$$Finder implements IFinder<TeamEditInfoActivity> {
    @Override
    public int getLayoutResId(TeamEditInfoActivity source, IProvider provider) {
        return provider.getLayoutValue(source, 0, "");
    }

    @Override
    public void inject(TeamEditInfoActivity source, Object provider, IProvider viewProvider) {
        // The viewModel extra is optional. If it is absent, the field stays null until initData
        // supplies a fresh model.
        Object viewModel = viewProvider.getArg(source, "viewModel");
        if (viewModel != null) {
            source.viewModel = (TeamCreateViewModel) viewModel;
        }

        final TeamEditInfoActivity activity = source;
        // One listener instance serves all five views, and onViewClicked tells them apart by view
        // id.
        OnSingleClickListener clickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onViewClicked(v);
            }
        };
        View findView;
        // getIdValue turns the resource name into an id, and findView looks it up under provider.
        // Each named view must exist in the layout, since setOnClickListener is called on the
        // result directly.
        findView = viewProvider.findView(provider, viewProvider.getIdValue(source, "R.id.action_create"));
        findView.setOnClickListener(clickListener);
        findView = viewProvider.findView(provider, viewProvider.getIdValue(source, "R.id.dtv_city"));
        findView.setOnClickListener(clickListener);
        findView = viewProvider.findView(provider, viewProvider.getIdValue(source, "R.id.ll_logo"));
        findView.setOnClickListener(clickListener);
        findView = viewProvider.findView(provider, viewProvider.getIdValue(source, "R.id.action_cloth"));
        findView.setOnClickListener(clickListener);
        findView = viewProvider.findView(provider, viewProvider.getIdValue(source, "R.id.dtv_team_desc"));
        findView.setOnClickListener(clickListener);

    }

    @Override
    public void detach(TeamEditInfoActivity source) {
        // Presenters are created in initData, so detach may see them as null.
        if (source.areaPresenter != null) {
            source.areaPresenter.detach();
        }
        if (source.imgUploadPresenter != null) {
            source.imgUploadPresenter.detach();
        }
        if (source.teamCreatePresenter != null) {
            source.teamCreatePresenter.detach();
        }
    }

    /**
     * No subscriptions are held here, so nothing is undone.
     */
    @Override
    public void unSubscribe(TeamEditInfoActivity source) {

    }
}
