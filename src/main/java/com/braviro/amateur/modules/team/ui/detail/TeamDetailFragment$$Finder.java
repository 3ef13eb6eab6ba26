/*
 * Connects a TeamDetailFragment to its arguments, its click handling and its presenters through
 * the IFinder hooks. inject copies the "team" argument into the fragment and sends clicks on the
 * add-topic view to onActionButtonClick. That view's id is looked up by resource name. detach
 * later releases each presenter the fragment created.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.view.View;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class TeamDetailFragment$$Finder implements IFinder<TeamDetailFragment> {

    @Override
    public void inject(final TeamDetailFragment fragment, Object source, IProvider provider) {
        Object obj;

        // A missing argument leaves the fragment's team field as it was instead of overwriting it
        // with null.
        obj = provider.getArg(fragment, "team");
        if (obj != null) {
            fragment.team = (Team) obj;
        }
        OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fragment.onActionButtonClick(v);
            }
        };
        // The id is resolved from its resource name through the provider, and findView looks for
        // that id inside the given source.
        int idResID = provider.getIdValue(fragment, "R.id.action_add_topic");
        provider.findView(source, idResID).setOnClickListener(onSingleClickListener);

    }

    @Override
    public int getLayoutResId(TeamDetailFragment t, IProvider finder) {
        // Asks the provider with id 0 and an empty name, so no layout is named here.
        return finder.getLayoutValue(t, 0, "");
    }

    @Override
    public void detach(TeamDetailFragment t) {
        // The null checks skip presenters that were never assigned, for example when initView has
        // not run.
        if (t.teamDetailPresenter != null) {
            t.teamDetailPresenter.detach();
        }
        if (t.topicPresenter != null) {
            t.topicPresenter.detach();
        }
        if (t.teamPhotoPresenter != null) {
            t.teamPhotoPresenter.detach();
        }
        if (t.teamScheduleResultPresenter != null) {
            t.teamScheduleResultPresenter.detach();
        }
        if (t.adGetPresenter != null) {
            t.adGetPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamDetailFragment t) {

    }
}
