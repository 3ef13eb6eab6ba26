/*
 * Implements IFinder for AdPlacePresenter: it asks the provider for the presenter's layout
 * resource id and, on unsubscribe, disposes the presenter's pending placement-list request through
 * RxHelper.
 */
package com.braviro.amateur.modules.advertisement.contract;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class AdPlacePresenter$$Finder implements IFinder<AdPlacePresenter> {

    @Override
    public int getLayoutResId(AdPlacePresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(AdPlacePresenter target, Object bridge, IProvider provider) {

    }

    @Override
    public void detach(AdPlacePresenter target) {

    }

    @Override
    public void unSubscribe(AdPlacePresenter target) {
        // Reads the field directly, so AdPlacePresenter.disposable must stay visible within this
        // package for this to compile.
        RxHelper.dispose(target.disposable);
    }
}
