/*
 * Implements IFinder for TeamPhotosPresenter. unSubscribe disposes the presenter's photo-list
 * request through RxHelper. inject and detach do nothing, and the layout id is whatever the
 * provider returns.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamPhotosPresenter$$Finder implements IFinder<TeamPhotosPresenter> {
    public void unSubscribe(TeamPhotosPresenter arg) {
        // Disposes the one field TeamPhotosPresenter marks @AutoUnSubscribe.
        RxHelper.dispose(arg.photosDisposable);
    }

    public void inject(TeamPhotosPresenter arg, Object target, IProvider provider) {
    }

    public int getLayoutResId(TeamPhotosPresenter arg, IProvider provider) {
        return provider.getLayoutValue(arg, 0, "");
    }

    public void detach(TeamPhotosPresenter arg) {
    }
}
