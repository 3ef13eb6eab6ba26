/*
 * Supplies CityPickerActivity's layout value from the provider, injects nothing, and on detach
 * releases the activity's presenter; unSubscribe does nothing.
 */
package com.braviro.amateur.modules.citypicker;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class CityPickerActivity$$Finder implements IFinder<CityPickerActivity> {
    @Override
    public int getLayoutResId(CityPickerActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(CityPickerActivity activity, Object source, IProvider provider) {

    }

    @Override
    public void detach(CityPickerActivity activity) {
        // presenter is only assigned in initData, so it may still be null here.
        if (activity.presenter != null) activity.presenter.detach();
    }

    @Override
    public void unSubscribe(CityPickerActivity activity) {
    }
}
