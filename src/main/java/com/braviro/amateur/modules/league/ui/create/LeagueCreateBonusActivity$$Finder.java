/*
 * Injects the "viewModel" launch argument into the host's bonusViewModel. Clicks on the
 * action_create view reach the host's onSingleClick through a single-click listener. A missing
 * argument leaves bonusViewModel null, and the host's initData then creates a new view model.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueCreateBonusActivity$$Finder implements IFinder<LeagueCreateBonusActivity> {
    @Override
    public void inject(final LeagueCreateBonusActivity host, Object source, IProvider provider) {
        Object result;
        if ((result = provider.getArg(host, "viewModel")) != null) {
            host.bonusViewModel = (LeagueBonusViewModel) result;
        }
        // The listener passes the clicked view through unchanged, and the host checks its id
        // before submitting.
        OnSingleClickListener _OnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                host.onSingleClick(view);
            }
        };
        provider.findView(source, provider.getIdValue(host, "R.id.action_create")).setOnClickListener(_OnSingleClickListener);
    }

    @Override
    public int getLayoutResId(LeagueCreateBonusActivity host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void detach(LeagueCreateBonusActivity host) {
    }

    @Override
    public void unSubscribe(LeagueCreateBonusActivity host) {
    }
}
