/*
 * Copies the "mUrl", "mIsShowUrl" and "title" extras into AdWebViewActivity's url, showUrl and
 * title fields, skipping any the provider returns as null. No views, presenters or subscriptions
 * are wired, so detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.advertisement.ui;

public class AdWebViewActivity$$Finder implements com.braviro.common.autoapi.IFinder<AdWebViewActivity> {

    @Override
    public void inject(final AdWebViewActivity activity, Object source, com.braviro.common.autoapi.provider.IProvider provider) {
        Object mUrl = null;
        mUrl = provider.getArg(activity, "mUrl");
        if (mUrl != null) {
            activity.url = (String) mUrl;
        }
        Object mIsShowUrl = null;
        mIsShowUrl = provider.getArg(activity, "mIsShowUrl");
        if (mIsShowUrl != null) {
            // The extra is cast to Boolean and unboxed into the primitive field; a null result
            // leaves it false.
            activity.showUrl = (Boolean) mIsShowUrl;
        }
        Object title = null;
        title = provider.getArg(activity, "title");
        if (title != null) {
            activity.title = (String) title;
        }
    }

    @Override
    public void detach(final AdWebViewActivity activity) {
    }

    @Override
    public int getLayoutResId(AdWebViewActivity activity, com.braviro.common.autoapi.provider.IProvider provider) {
        return provider.getLayoutValue(activity, 0, "");
    }

    @Override
    public void unSubscribe(final AdWebViewActivity activity) {
    }
}
