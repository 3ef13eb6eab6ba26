/*
 * Connects TeamMainFragment to its click handler and teardown. inject looks up the action_city and
 * action_team_create views by id name through the provider and points both at one shared
 * single-click listener that forwards to onActionClick. detach releases both presenters, and
 * unSubscribe does nothing.
 */
package com.braviro.amateur.modules.team.ui.main;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamMainFragment$$Finder implements IFinder<TeamMainFragment> {
    @Override
    public void inject(final TeamMainFragment fragment, Object host, IProvider finder) {
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fragment.onActionClick(v);
            }
        };
        finder.findView(host, finder.getIdValue(fragment, "R.id.action_city")).setOnClickListener(listener);
        finder.findView(host, finder.getIdValue(fragment, "R.id.action_team_create")).setOnClickListener(listener);
    }

    @Override
    public void detach(TeamMainFragment fragment) {
        // Each presenter is checked separately, so detach skips any presenter that was never
        // created, for example when detach runs before initViews.
        if (fragment.presenter != null)
            fragment.presenter.detach();
        if (fragment.areaPresenter != null)
            fragment.areaPresenter.detach();
    }

    @Override
    public int getLayoutResId(TeamMainFragment fragment, IProvider layoutProvider) {
        return layoutProvider.getLayoutValue(fragment, 0, "");
    }

    @Override
    public void unSubscribe(TeamMainFragment fragment) {
    }
}
