/*
 * Connects MatchDetailFragment to the auto-API provider. inject finds the view whose id the
 * provider resolves from the name "R.id.action_add_topic" and gives it a single-click listener
 * that calls the fragment's onAddTopicClick. getLayoutResId asks the provider for a layout using 0
 * and an empty name. detach releases the fragment's three presenters, and unSubscribe does
 * nothing.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchDetailFragment$$Finder implements IFinder<MatchDetailFragment> {

    @Override
    public void inject(final MatchDetailFragment fragment, Object source, IProvider provider) {
        OnSingleClickListener listener0 = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                fragment.onAddTopicClick(view);
            }
        };
        // The id is looked up by its string name when inject runs, so this string must stay the
        // same as the name in the fragment's @OnSingleClick annotation.
        provider.findView(source, provider.getIdValue(fragment, "R.id.action_add_topic")).setOnClickListener(listener0);
    }

    @Override
    public int getLayoutResId(MatchDetailFragment fragment, IProvider provider) {
        int layoutId = provider.getLayoutValue(fragment, 0, "");
        return layoutId;
    }

    @Override
    public void detach(MatchDetailFragment fragment) {
        // The presenters are assigned only in buildViews, so they may still be null if detach
        // runs first.
        if(fragment.matchPresenter != null) {
            fragment.matchPresenter.detach();
        }

        if(fragment.topicPresenter != null) {
            fragment.topicPresenter.detach();
        }

        if(fragment.adPresenter != null) {
            fragment.adPresenter.detach();
        }

    }

    @Override
    public void unSubscribe(MatchDetailFragment fragment) {
    }
}
