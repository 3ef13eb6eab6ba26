/*
 * Sets up the Weex SDK for an application and connects the SDK's navigator callbacks to
 * overridable methods. initWeex builds the init config, initializes the engine, runs the
 * initEngine hook and then installs a nav-bar setter. In that setter, push and pop turn the SDK's
 * string into a NavigatorInfo for the abstract push and pop, and the other nav-bar calls go to
 * defaults that log and return false. A lazily created cache manager serves bundle preloading and
 * cached bundle lookups.
 */
package com.braviro.android.common.weex;

import android.app.Application;
import android.content.Context;

import com.braviro.android.common.weex.adapter.okhttp.WXOkHttpAdapter;
import com.braviro.android.common.weex.cache.CacheManagerImpl;
import com.braviro.android.common.weex.cache.ICacheManager;
import com.braviro.android.common.weex.utils.WXUtil;
import com.braviro.commons.utils.logger.Ln;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;

import io.reactivex.Observable;

public abstract class WXSimpleHelper {

    /**
     * Order matters: configure runs before the image loader and a new WXOkHttpAdapter are passed
     * to the builder. initEngine runs only after WXSDKEngine.initialize has received the built config, and
     * the navigator callbacks are registered last.
     */
    protected void initWeex(Application app) {
        // Assigned before the builder is created, so it is in place before configure and
        // getImageLoaderAdapter run.
        WXEnvironment.sApplication = app;

        InitConfig.Builder builder = new InitConfig.Builder();
        configure(builder);
        builder.setImgAdapter(getImageLoaderAdapter()).setHttpAdapter(new WXOkHttpAdapter());

        WXSDKEngine.initialize(app, builder.build());
        initEngine();

        // Each callback logs the raw string and returns whatever the matching method of this
        // helper returns.
        WXSDKEngine.setActivityNavBarSetter(new IActivityNavBarSetter() {
            @Override
            public boolean push(String s) {
                Ln.debug("call push(): s =%s", s);
                // push and pop receive a NavigatorInfo from WXUtil.parseNavigatorInfo; the other
                // callbacks pass the raw string unchanged.
                return WXSimpleHelper.this.push(WXUtil.parseNavigatorInfo(s));
            }

            @Override
            public boolean pop(String s) {
                Ln.debug("call pop(): s = [%s]", s);
                return WXSimpleHelper.this.pop(WXUtil.parseNavigatorInfo(s));
            }

            @Override
            public boolean setNavBarRightItem(String s) {
                Ln.debug("call setNavBarRightItem(): s = [%s]", s);
                return WXSimpleHelper.this.setNavBarRightItem(s);
            }

            @Override
            public boolean clearNavBarRightItem(String s) {
                Ln.debug("call clearNavBarRightItem(): s = [%s]", s);
                return WXSimpleHelper.this.clearNavBarRightItem(s);
            }

            @Override
            public boolean setNavBarLeftItem(String s) {
                Ln.debug("call setNavBarLeftItem(): s = [%s]", s);
                return WXSimpleHelper.this.setNavBarLeftItem(s);
            }

            @Override
            public boolean clearNavBarLeftItem(String s) {
                Ln.debug("call clearNavBarLeftItem(): s = [%s]", s);
                return WXSimpleHelper.this.clearNavBarLeftItem(s);
            }

            @Override
            public boolean setNavBarMoreItem(String s) {
                Ln.debug("call setNavBarMoreItem(): s = [%s]", s);
                return WXSimpleHelper.this.setNavBarMoreItem(s);
            }

            @Override
            public boolean clearNavBarMoreItem(String s) {
                Ln.debug("call clearNavBarMoreItem(): s = [%s]", s);
                return WXSimpleHelper.this.clearNavBarMoreItem(s);
            }

            @Override
            public boolean setNavBarTitle(String s) {
                Ln.debug("call setNavBarTitle(): s = [%s]", s);
                return WXSimpleHelper.this.setNavBarTitle(s);
            }
        });
    }

    /**
     * Empty by default; it runs before the image and HTTP adapters are set on the builder, so
     * adapters set here are replaced by the ones initWeex sets next.
     */
    protected void configure(InitConfig.Builder builder) {}

    /**
     * Created on first use by getCacheManager and reused afterwards.
     */
    private ICacheManager cacheManager;

    private ICacheManager getCacheManager() {
        if (cacheManager != null) return cacheManager;
        return cacheManager = new CacheManagerImpl();
    }

    /**
     * The default nav-bar handlers below only log and return false; override the ones the app
     * supports.
     */
    protected boolean setNavBarRightItem(String s) {
        Ln.debug("call setNavBarRightItem(): s = [%s]", s);
        return false;
    }

    protected boolean clearNavBarRightItem(String s) {
        Ln.debug("call clearNavBarRightItem(): s = [%s]", s);
        return false;
    }

    protected boolean setNavBarLeftItem(String s) {
        Ln.debug("call setNavBarLeftItem(): s = [%s]", s);
        return false;
    }

    protected boolean clearNavBarLeftItem(String s) {
        Ln.debug("call clearNavBarLeftItem(): s = [%s]", s);
        return false;
    }

    protected boolean setNavBarMoreItem(String s) {
        Ln.debug("call setNavBarMoreItem(): s = [%s]", s);
        return false;
    }

    protected boolean clearNavBarMoreItem(String s) {
        Ln.debug("call clearNavBarMoreItem(): s = [%s]", s);
        return false;
    }

    protected boolean setNavBarTitle(String s) {
        Ln.debug("call setNavBarTitle(): s = [%s]", s);
        return false;
    }

    /**
     * preload bundles
     */
    public void preloadBundle(Context context, String manifestUrl) {
        // This method and getCachedBundle use the same lazily created cache manager instance.
        getCacheManager().preloadBundles(context, manifestUrl);
    }

    public Observable<String> getCachedBundle(String url, String cachedHost) {
        return getCacheManager().getBundleUrl(url, cachedHost);
    }


    /**
     * Called once from initWeex while the builder is being filled, before the engine is
     * initialized.
     */
    public abstract IWXImgLoaderAdapter getImageLoaderAdapter();

    /**
     * Receives the SDK's push request already parsed into a NavigatorInfo; the return value goes
     * back to the SDK.
     */
    public abstract boolean push(NavigatorInfo navigatorInfo);

    public abstract boolean pop(NavigatorInfo navigatorInfo);

    /**
     * Called from initWeex after WXSDKEngine.initialize has been called with the built config.
     */
    public abstract void initEngine();
}
