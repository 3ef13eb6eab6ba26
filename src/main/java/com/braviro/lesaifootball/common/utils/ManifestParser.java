/*
 * Finds module configurations declared as application meta-data and instantiates them.
 * getModuleConfigs reads the package's meta-data Bundle, treats every key whose value is the
 * string IModuleConfig as a class name, and builds each class by reflection. isLibraryApp reads a
 * separate boolean flag from the same Bundle.
 */
package com.braviro.lesaifootball.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.module.IModuleConfig;

import java.util.ArrayList;
import java.util.List;

public final class ManifestParser {

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    /**
     * @return a list of {@link IModuleConfig}
     */
    public List<IModuleConfig> getModuleConfigs() {
        List<IModuleConfig> moduleConfigs = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String value : appInfo.metaData.keySet()) {
                    // The key is the class name and the value is the marker; for example, key
                    // a.b.FooConfig with value IModuleConfig. Keys with any other value are
                    // skipped.
                    if ("IModuleConfig".equals(appInfo.metaData.get(value))) {
                        moduleConfigs.add(loadModuleConfig(value));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failure to read this package's own info becomes an unchecked exception, so callers
            // never receive a partial list.
            throw new RuntimeException("解析Application失败", e);
        }
        return moduleConfigs;
    }


    /**
     * Needs a public no-argument constructor. A missing class raises IllegalArgumentException, a
     * failed construction raises RuntimeException, and a class that does not implement
     * IModuleConfig fails at the cast.
     */
    private static IModuleConfig loadModuleConfig(String baseName) {

        // 通过反射按类名实例化
        Class aClass;
        try {
            aClass = Class.forName(baseName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        Object instance;
        try {
            instance = aClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return (IModuleConfig) instance;

    }


    public static boolean isLibraryApp(Context context) {
        boolean isLibrary = false;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Missing meta-data and a missing isLibrary entry both give false; so does a lookup
            // failure, which is only printed.
            isLibrary = appInfo.metaData != null && appInfo.metaData.getBoolean("isLibrary", false);
            Ln.debug("meta-data", "isLibrary = " + isLibrary);
        } catch (PackageManager.NameNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return isLibrary;
    }
}
