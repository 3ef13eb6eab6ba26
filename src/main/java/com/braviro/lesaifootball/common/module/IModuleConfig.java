/*
 * ManifestParser builds implementations by reflection from manifest meta-data, so each one needs a
 * public no-argument constructor. The inject methods append to lists that the caller owns.
 */
package com.braviro.lesaifootball.common.module;

import android.app.Application;
import android.content.Context;

import java.util.List;

public interface IModuleConfig {

    /**
     * 对application的生命周期感兴趣的操作可以在这里实现，然后将实例添加到集合中即可
     */
    void injectAppLifecycle(Context context, List<IAppLife> lifecycles);


    /**
     * Activity 的 生命周期
     */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> activityLifecycles);

}
