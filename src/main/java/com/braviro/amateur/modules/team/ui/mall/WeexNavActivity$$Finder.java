/*
 * Copies the "mNavigatorInfo" launch argument, written by WeexNavActivityBuilder, into
 * WeexNavActivity.navigatorInfo; detach and unSubscribe are empty.
 */
package com.braviro.amateur.modules.team.ui.mall;

import com.braviro.android.common.weex.NavigatorInfo;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class WeexNavActivity$$Finder implements IFinder<WeexNavActivity> {
    @Override
    public void inject(WeexNavActivity target, Object source, IProvider provider) {
        Object value = null;
        value = provider.getArg(target, "mNavigatorInfo");
        // Without the argument, navigatorInfo stays null, yet WeexNavActivity dereferences it in
        // getBundleObservable and initView.
        if (value != null) {
            target.navigatorInfo = (NavigatorInfo)value;
        }
    }

    @Override
    public void detach(WeexNavActivity target) {

    }

    @Override
    public void unSubscribe(WeexNavActivity target) {

    }

    @Override
    public int getLayoutResId(WeexNavActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
