/*
 * Acts as the central place for the app's storage folder names and default SharedPreferences
 * helpers, all resolved through the Application held by BaseApp. Each directory getter joins
 * rootFolder and a subfolder name with the platform separator and hands that relative path to
 * Files, which picks the base location. Several getters choose a different base above KITKAT. The
 * folder names are public and mutable, so changing them before a getter runs changes where later
 * files go.
 */
package com.braviro.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.braviro.commons.utils.Files;

import java.io.File;

public class Config {
    public static String rootFolder = "WinYoYo";
    public static String imageEditFolder = "images_edit";

    public static String dcimFolder = "DCIM";
    public static String uploadFolder = "upload";
    public static String imageCacheFolder = "imageCache";

    public static String ticketCacheFolder = "electronicTicketCache";
    public static String webCacheFolder = "webCache";

    public static Context getContext() {
        // Returns the Application stored by BaseApp.init, so every method here needs init to have
        // run.
        return BaseApp.getInstance();
    }

    public static File getImageEditDir() {
        // With the default names the relative path is WinYoYo/images_edit.
        return Files.getExternalDir(getContext(), rootFolder + File.separator + imageEditFolder);
    }

    public static File getDcimDir() {
        return Files.getExternalDir(getContext(), rootFolder + File.separator + dcimFolder);
    }

    public static File getUploadDir() {
        // KITKAT is API 19, so API 20 and up use the app files location and API 19 and below use
        // external files.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return Files.getAppFilesDir(getContext(), rootFolder + File.separator + uploadFolder);
        } else {
            return Files.getExternalFilesDir(getContext(), rootFolder + File.separator + uploadFolder);
        }
    }

    public static File getImageCacheDir(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return Files.getAppFilesDir(getContext(), rootFolder + File.separator + imageCacheFolder);
        } else {
            return Files.getExternalFilesDir(getContext(), rootFolder + File.separator + imageCacheFolder);
        }
    }

    public static File getWebCacheDir() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            return Files.getCacheDir(getContext(), rootFolder + File.separator + webCacheFolder);
        } else {
            return Files.getInternalFilesDir(getContext(), rootFolder + File.separator + webCacheFolder);
        }
    }

    public static File getApkDir() {
        // The apks subfolder name is fixed here rather than held in a field.
        return Files.getExternalFilesDir(getContext(), rootFolder + File.separator + "apks");
    }

    @Deprecated
    @SuppressLint("StaticFieldLeak")
    public static Context appContext = BaseApp.getInstance();

    //
    // SharedPreferences
    //

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @SuppressLint("ApplySharedPref")
    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread and its success flag is ignored, hence
        // the suppressed lint warning about apply.
        editor.commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return getPreferences().getString(key, null);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }
}
