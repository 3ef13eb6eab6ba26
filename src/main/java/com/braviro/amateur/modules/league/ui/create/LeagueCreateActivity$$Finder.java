/*
 * Wires the league creation screen to its host. inject looks up eleven views by their id names
 * through the provider and gives them one shared single-click listener that forwards every click
 * to host.onSingleClick. detach releases the host's three presenters. The id names here must match
 * the names in the host's OnSingleClick annotation, since the provider resolves both the ids and
 * the views from them.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueCreateActivity$$Finder implements IFinder<LeagueCreateActivity> {
    @Override
    public void inject(final LeagueCreateActivity host, Object source, IProvider provider) {
        // One listener instance serves all eleven views, and the host tells them apart by view id,
        // so adding a view here also needs a branch in the host's onSingleClick.
        OnSingleClickListener _OnSingleClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                host.onSingleClick(view);
            }
        };
        provider.findView(source, provider.getIdValue(host, "R.id.action_match_name")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.ll_match_logo")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_city")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_match_time")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_join_rule")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_rule_setting")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_bonus")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.action_create")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_match_unit")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_league_manager_first")).setOnClickListener(_OnSingleClickListener);
        provider.findView(source, provider.getIdValue(host, "R.id.dtv_league_manager_second")).setOnClickListener(_OnSingleClickListener);
    }

    @Override
    public int getLayoutResId(LeagueCreateActivity host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void detach(LeagueCreateActivity host) {
        // Each presenter is checked for null on its own, so one that was never created is skipped
        // without stopping the detach of the others.
        if (host.areaPresenter != null) {
            host.areaPresenter.detach();
        }
        if (host.imgUploadPresenter != null) {
            host.imgUploadPresenter.detach();
        }
        if (host.leagueCreatePresenter != null) {
            host.leagueCreatePresenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueCreateActivity host) {
    }
}
