/*
 * Implements IFinder for TeamPhotoPresenter. unSubscribe disposes the presenter's photo-list and
 * upload requests through RxHelper. inject and detach do nothing, and the layout id is whatever
 * the provider returns.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamPhotoPresenter$$Finder implements IFinder<TeamPhotoPresenter> {
    public void unSubscribe(TeamPhotoPresenter arg) {
        // Disposes the two fields TeamPhotoPresenter marks @AutoUnSubscribe, listed here by name.
        RxHelper.dispose(arg.photosDisposable);
        RxHelper.dispose(arg.uploadDisposable);
    }

    public void inject(TeamPhotoPresenter arg, Object target, IProvider provider) {
    }

    public int getLayoutResId(TeamPhotoPresenter arg, IProvider provider) {
        // The provider's value is returned unchanged.
        return provider.getLayoutValue(arg, 0, "");
    }

    public void detach(TeamPhotoPresenter arg) {
    }
}
