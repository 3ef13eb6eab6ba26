package com.braviro.amateur;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.braviro.amateur.common.dagger.AppComponent;
import com.braviro.amateur.common.dagger.DaggerAppComponent;
import com.braviro.amateur.common.dagger.NetworkModule;
import com.braviro.amateur.modules.main.ui.AppHelper;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.common.aopapi.login.ILoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.commons.AppManager;
import com.braviro.amateur.view.drawable.FootballDrawable;
import com.braviro.amateur.view.gallery.GalleryLoader;
import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.utils.UmengHelper;
import com.braviro.lesaifootball.common.BaseApplication;
import com.braviro.lesaifootball.common.BaseEnv;
import com.braviro.lesaifootball.common.module.IAppLife;
import com.braviro.lesaifootball.common.module.IModuleConfig;

import java.util.List;

/**
 * The amateur module in the app: the Application it runs in and its one object graph. The
 * Application finds it through the manifest (meta-data value "IModuleConfig", read by
 * ManifestParser) and calls onCreate at start-up, which names the commons widgets' layouts and
 * art, starts analytics (before any request reads an online parameter), builds the graph, sets
 * up Weex and the photo picker and starts the module.
 */
public class AppContext implements IModuleConfig, IAppLife {

    private static Application app;
    private static AppComponent component;

    public static Application app() {
        return app;
    }

    public static AppComponent component() {
        return component;
    }

    @Override
    public void injectAppLifecycle(Context context, List<IAppLife> lifecycles) {
        lifecycles.add(this);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> activityLifecycles) {
    }

    @Override
    public void attachBaseContext(Context baseContext) {
    }

    @Override
    public void onCreate(BaseApplication application) {
        app = application;
        // the commons widgets' layouts and art, read once when each widget class loads
        GlobalUI.headerLayoutRes = R.layout.core_confirm_dialog;
        GlobalUI.footerLayoutRes = R.layout.core_loading_dialog;
        GlobalUI.loadingDrawableRes = R.drawable.loading_ball_anim;
        GlobalUI.refreshDrawableClass = FootballDrawable.class;
        UmengHelper.init(application, BaseEnv.getInstance().getUmengAppKey(), BaseEnv.getInstance().getChannel());
        component = DaggerAppComponent.builder().setNetworkModule(new NetworkModule(application)).build();
        WeexHelper.getInstance().init(application);
        // the gate of the @LoginFilter actions: they run for a logged-in user, else login opens
        LoginFilterAspect.setLoginFilter(new ILoginFilter() {
            @Override
            public boolean isLogin(Context context) {
                return component.userManager().isLoggedIn();
            }

            @Override
            public void login(Context context) {
                Activity activity = context instanceof Activity ? (Activity) context : AppManager.getTopActivity();
                if (activity != null) {
                    IntentUtils.startWeChatLogin(activity, null);
                }
            }
        });
        GalleryLoader.getInstance().init(application);
        // the router table, config load and splash ad
        new AppHelper();
    }

    @Override
    public void onTerminate(BaseApplication application) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
