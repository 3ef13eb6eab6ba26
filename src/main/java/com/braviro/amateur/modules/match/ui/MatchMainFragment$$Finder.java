/*
 * Wires MatchMainFragment's click handling and teardown through an IProvider. inject attaches one
 * shared OnSingleClickListener to four views whose ids the provider resolves from resource names.
 * detach releases the team presenter only if one was created.
 */
package com.braviro.amateur.modules.match.ui;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchMainFragment$$Finder implements IFinder<MatchMainFragment> {

    @Override
    public void inject(final MatchMainFragment fragment, Object target, IProvider provider) {
        // The same listener serves all four buttons and forwards to fragment.onActionClick, which
        // tells them apart by v.getId().
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                fragment.onActionClick(v);
            }
        }

        ;

        provider.findView(target, provider.getIdValue(fragment, "R.id.action_city"))
                .setOnClickListener(listener);

        provider.findView(target, provider.getIdValue(fragment, "R.id.action_league_create"))
                .setOnClickListener(listener);

        provider.findView(target, provider.getIdValue(fragment, "R.id.action_question"))
                .setOnClickListener(listener);

        provider.findView(target, provider.getIdValue(fragment, "R.id.action_fight_create"))
                .setOnClickListener(listener);
    }

    @Override
    public void unSubscribe(final MatchMainFragment fragment) {
    }

    @Override
    public int getLayoutResId(final MatchMainFragment fragment, IProvider provider) {
        return provider.getLayoutValue(fragment, 0, "");
    }

    @Override
    public void detach(MatchMainFragment fragment) {
        if (fragment.teamPresenter != null) {
            fragment.teamPresenter.detach();
        }
    }

}
