/*
 * Injects the "league" launch argument into TeamLeagueApplyAuditActivity by casting it to League,
 * and detaches the presenter on teardown. A missing argument leaves the field null, and the
 * activity then dereferences it in initData.
 */
package com.braviro.amateur.modules.league.ui.join;

import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamLeagueApplyAuditActivity$$Finder implements IFinder<TeamLeagueApplyAuditActivity> {
    @Override
    public void inject(TeamLeagueApplyAuditActivity activity, final Object object, final IProvider provider) {
        java.lang.Object obj;
        if ((obj = provider.getArg(activity, "league")) != null) {
            activity.league = (League) obj;
        }
    }

    @Override
    public int getLayoutResId(TeamLeagueApplyAuditActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(TeamLeagueApplyAuditActivity target) {
        // The presenter is created in initData, so it can still be null if teardown comes first.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(TeamLeagueApplyAuditActivity target) {
    }
}
