package com.braviro.amateur.components.weex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.braviro.android.common.weex.NavigatorInfo;
import com.braviro.android.common.weex.WXSimpleHelper;
import com.braviro.android.common.weex.cache.CacheManagerImpl;
import com.braviro.android.common.weex.cache.ICacheManager;
import com.braviro.commons.AppManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;

/**
 * The app's Weex setup: started with the app, keeps the bundles of the Weex manifest the basic
 * config names, resolves page urls from it, and opens a page a Weex page pushes in WeexNavActivity.
 */
public class WeexHelper extends WXSimpleHelper {

    private static final WeexHelper instance = new WeexHelper();
    private static final ICacheManager cacheManager = new CacheManagerImpl();

    public static WeexHelper getInstance() {
        return instance;
    }

    /** The page urls of a Weex manifest (CacheManagerImpl keeps no state of its own). */
    public static ICacheManager getCacheManager() {
        return cacheManager;
    }

    public static void enableNestedScrolling(View view) {
        ViewCompat.setNestedScrollingEnabled(view, true);
    }

    public void init(Application app) {
        initWeex(app);
    }

    /** Loads the bundles of the manifest the basic config names. */
    public void updateManifest(Context context, String manifestUrl) {
        preloadBundle(context, manifestUrl);
    }

    @Override
    public IWXImgLoaderAdapter getImageLoaderAdapter() {
        return new IWXImgLoaderAdapter() {
        };
    }

    @Override
    public boolean push(NavigatorInfo navigatorInfo) {
        Activity top = AppManager.getTopActivity();
        if (top == null || navigatorInfo == null) {
            return false;
        }
        // the screen WeexNavActivityBuilder starts, with the same extra
        Intent intent = new Intent().setClassName(top, "com.braviro.amateur.modules.team.ui.mall.WeexNavActivity");
        intent.putExtra("mNavigatorInfo", navigatorInfo);
        top.startActivity(intent);
        return true;
    }

    @Override
    public boolean pop(NavigatorInfo navigatorInfo) {
        Activity top = AppManager.getTopActivity();
        if (top == null) {
            return false;
        }
        top.finish();
        return true;
    }

    @Override
    public void initEngine() {
    }
}
