/*
 * Implements IFinder for TeamPhotoPreviewPresenter. unSubscribe disposes the pending photo-delete
 * request through RxHelper. inject and detach do nothing, and the layout id is whatever the
 * provider returns.
 */
package com.braviro.amateur.modules.team.contract.photo;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamPhotoPreviewPresenter$$Finder implements IFinder<TeamPhotoPreviewPresenter> {
    public void unSubscribe(TeamPhotoPreviewPresenter arg) {
        // Disposes the single field TeamPhotoPreviewPresenter marks @AutoUnSubscribe.
        RxHelper.dispose(arg.deleteDisposable);
    }

    public void inject(TeamPhotoPreviewPresenter arg, Object target, IProvider provider) {
    }

    public int getLayoutResId(TeamPhotoPreviewPresenter arg, IProvider provider) {
        // The provider's value is returned unchanged.
        return provider.getLayoutValue(arg, 0, "");
    }

    public void detach(TeamPhotoPreviewPresenter arg) {
    }
}
