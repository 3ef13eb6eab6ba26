/*
 * Copies the "url" intent argument into ShowImageActivity.imageUrl and leaves the field unchanged
 * when the argument is missing. The layout request goes to the provider, and detach and
 * unSubscribe do nothing.
 */
package com.braviro.amateur.modules.others.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class ShowImageActivity$$Finder implements IFinder<ShowImageActivity> {
    @Override
    public void inject(ShowImageActivity target, Object source, IProvider provider) {
        Object __url = provider.getArg(target, "url");
        if (__url != null) {
            target.imageUrl = (String) __url;
        }
    }

    @Override
    public int getLayoutResId(ShowImageActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(ShowImageActivity target) {
    }

    @Override
    public void unSubscribe(ShowImageActivity target) {
    }
}
