/*
 * Fills SponsorActivity's extras and handles its teardown. inject reads the "pbTeam" and
 * "pbLeague" arguments through the provider and casts them into team and league, leaving a field
 * as it is when its argument is null; these keys must match the ones SponsorActivityBuilder puts
 * into the intent.
 */
package com.braviro.amateur.modules.sponsor.ui;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class SponsorActivity$$Finder implements IFinder<SponsorActivity> {

    @Override
    public void inject(SponsorActivity target, Object source, IProvider provider) {
        Object extra;
        // find field
        if ((extra = provider.getArg(target, "pbTeam")) != null) {
            target.team = (PBTeam)extra;
        }
        if ((extra = provider.getArg(target, "pbLeague")) != null) {
            target.league = (PBLeague)extra;
        }
    }

    @Override
    public int getLayoutResId(SponsorActivity target, IProvider provider) {
        int layoutId;
        layoutId = provider.getLayoutValue(target, 0, "");
        if (layoutId != 0) {
            return layoutId;
        }
        return 0;
    }

    @Override
    public void unSubscribe(SponsorActivity target) {
    }

    @Override
    public void detach(SponsorActivity target) {
        // The presenter is only created in initData, so it can still be null if detach runs
        // earlier; the check keeps that case from throwing.
        if (target.presenter != null) {
            target.presenter.detach();
        }
    }
}
