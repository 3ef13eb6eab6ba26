/*
 * Copies intent arguments into a ScreenshotActivity's fields: "url" fills imageUrl, "title" fills
 * title and "onlyWechat" fills onlyWechat. These are the keys ScreenshotActivityBuilder writes. A
 * missing argument comes back null and leaves the field unchanged. The layout request goes to the
 * provider, and detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.others.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class ScreenshotActivity$$Finder implements IFinder<ScreenshotActivity> {
    @Override
    public void inject(ScreenshotActivity target, Object source, IProvider provider) {
        Object __url = provider.getArg(target, "url");
        if (__url != null) {
            target.imageUrl = (String) __url;
        }
        Object __title = provider.getArg(target, "title");
        if (__title != null) {
            target.title = (String) __title;
        }
        Object __onlyWechat = provider.getArg(target, "onlyWechat");
        if (__onlyWechat != null) {
            // The value is cast to Boolean and unboxed, so it must have been stored as a boolean
            // extra.
            target.onlyWechat = ((Boolean) __onlyWechat).booleanValue();
        }
    }

    @Override
    public int getLayoutResId(ScreenshotActivity activity, IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void detach(ScreenshotActivity target) {
    }

    @Override
    public void unSubscribe(ScreenshotActivity target) {
    }
}
