/*
 * Implements IFinder for TeamPresenter. unSubscribe disposes the presenter's nearby-teams and
 * followed-teams requests through RxHelper. inject and detach do nothing, and the layout id is
 * whatever the provider returns for this presenter.
 */
package com.braviro.amateur.modules.team.contract.main;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamPresenter$$Finder implements IFinder<TeamPresenter> {
    public void unSubscribe(TeamPresenter arg) {
        // Disposes the same two fields that TeamPresenter marks @AutoUnSubscribe. Each such field
        // is listed here by name.
        RxHelper.dispose(arg.nearbyDisposable);
        RxHelper.dispose(arg.followDisposable);
    }

    public void inject(TeamPresenter arg, Object target, IProvider provider) {
    }

    public int getLayoutResId(TeamPresenter arg, IProvider provider) {
        // Returns the provider's answer directly; nothing here checks or changes it.
        return provider.getLayoutValue(arg, 0, "");
    }

    public void detach(TeamPresenter arg) {
    }
}
