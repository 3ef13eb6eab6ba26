/*
 * Wires LeagueZoneCreateActivity through the provider. inject copies the pbLeague argument into
 * the host and attaches one shared single-click listener to ten views, and detach releases the
 * area and zone presenters.
 */
package com.braviro.amateur.modules.league.ui.zone;

import android.view.View;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

/**
 * Injects the league extra and the click handlers into LeagueZoneCreateActivity. The key must match
 * the one LeagueZoneCreateActivityBuilder writes.
 */
public class LeagueZoneCreateActivity$$Finder implements IFinder<LeagueZoneCreateActivity> {
    /**
     * These ids are names that provider.getIdValue resolves against the host; each view gets the
     * same listener.
     */
    private static final String[] CLICK_IDS = {"R.id.dtv_city", "R.id.dtv_match_time", "R.id.dtv_join_rule",
            "R.id.dtv_rule_setting", "R.id.dtv_bonus", "R.id.dtv_match_unit", "R.id.dtv_zone_manager_first",
            "R.id.dtv_zone_manager_second", "R.id.dtv_zone_manager_third", "R.id.action_create"};

    @Override
    public void inject(final LeagueZoneCreateActivity host, Object source, IProvider provider) {
        Object arg = provider.getArg(host, "pbLeague");
        // A missing argument leaves the host's pbLeague as it was.
        if (arg != null) {
            host.pbLeague = (PBLeague) arg;
        }
        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // All ten views go to the host's single onClick with the clicked view.
                host.onClick(view);
            }
        };
        for (String id : CLICK_IDS) {
            provider.findView(source, provider.getIdValue(host, id)).setOnClickListener(listener);
        }
    }

    @Override
    public int getLayoutResId(LeagueZoneCreateActivity host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }

    @Override
    public void detach(LeagueZoneCreateActivity host) {
        // Each presenter is checked for null so detach works before either exists.
        if (host.areaPresenter != null) {
            host.areaPresenter.detach();
        }
        if (host.zonePresenter != null) {
            host.zonePresenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueZoneCreateActivity host) {
    }
}
