/*
 * Provides the IFinder hooks for GPSDetectDetectPresenter: the layout id comes from the provider
 * with 0 and an empty string, inject and detach do nothing, and unSubscribe disposes
 * detectSubscription, the presenter's one @AutoUnSubscribe field.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class GPSDetectDetectPresenter$$Finder implements IFinder<GPSDetectDetectPresenter> {

    @Override
    public int getLayoutResId(GPSDetectDetectPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(GPSDetectDetectPresenter target, Object arg, IProvider provider) {
    }

    @Override
    public void unSubscribe(GPSDetectDetectPresenter target) {
        RxHelper.dispose(target.detectSubscription);
    }

    @Override
    public void detach(GPSDetectDetectPresenter target) {
    }

}
