/*
 * Provides the IFinder hooks for CityPickerPresenter: the layout id comes from the provider with 0
 * and an empty string, inject and detach do nothing, and unSubscribe disposes the two
 * subscriptions the presenter marks with @AutoUnSubscribe.
 */
package com.braviro.amateur.modules.citypicker.viewmodel;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class CityPickerPresenter$$Finder implements IFinder<CityPickerPresenter> {

    @Override
    public int getLayoutResId(CityPickerPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(CityPickerPresenter target, Object arg, IProvider provider) {
    }

    @Override
    public void unSubscribe(CityPickerPresenter target) {
        RxHelper.dispose(target.syncSubscription);
        RxHelper.dispose(target.locationSubscription);
    }

    @Override
    public void detach(CityPickerPresenter target) {
    }

}
