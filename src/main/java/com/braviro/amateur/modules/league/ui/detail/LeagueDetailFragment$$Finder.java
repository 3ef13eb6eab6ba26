/*
 * Connects LeagueDetailFragment to the injection framework. inject copies the "viewModel" argument
 * when one is present and routes clicks on the add-topic button to the fragment's
 * onAddTopicClicked. detach releases the fragment's three presenters, layout lookup is left to the
 * provider, and unSubscribe does nothing.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueDetailFragment$$Finder implements IFinder<LeagueDetailFragment> {

    @Override
    public int getLayoutResId(LeagueDetailFragment _obj, IProvider provider) {
        return provider.getLayoutValue(_obj, 0, "");
    }

    @Override
    public void inject(LeagueDetailFragment _obj, final Object _caller, IProvider provider) {
        // inject extra
        Object _arg_viewModel = provider.getArg(_obj, "viewModel");
        // A missing argument leaves the field untouched rather than clearing it.
        if (_arg_viewModel != null) {
            _obj.viewModel = (com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel) _arg_viewModel;
        }
        
        // inject click
        final LeagueDetailFragment fragment = _obj;
        // Clicks reach the fragment through OnSingleClickListener's onSingleClick rather than a
        // plain onClick.
        OnSingleClickListener ___viewkey_R_id_action_add_topic_listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fragment.onAddTopicClicked(v);
            }
        };
        // The button is looked up among _caller's views by the id the provider resolves from the
        // name "R.id.action_add_topic". This is the same name the fragment gives in its
        // @OnSingleClick annotation.
        View ___viewkey_R_id_action_add_topic = provider.findView(_caller, provider.getIdValue(_obj, "R.id.action_add_topic"));
        ___viewkey_R_id_action_add_topic.setOnClickListener(___viewkey_R_id_action_add_topic_listener);
    }

    @Override
    public void detach(LeagueDetailFragment _obj) {
        // Each presenter is detached only if it was created, so detach works even before
        // initData has run.
        if (_obj.topicPresenter != null) {
            _obj.topicPresenter.detach();
        }
        if (_obj.adPresenter != null) {
            _obj.adPresenter.detach();
        }
        if (_obj.teamApplyPresenter != null) {
            _obj.teamApplyPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueDetailFragment _obj) {
        
    }
}
