/*
 * Wraps the default SharedPreferences of the context it was created with, for string, int and
 * boolean reads and writes. Each call fetches the preferences again through PreferenceManager, and
 * each write commits synchronously on the calling thread, ignoring the success flag. Unlike
 * Config, it needs no BaseApp initialisation, because the caller supplies the context.
 */
package com.braviro.commons.core.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GlobalConfig {

    private final Context context;

    private GlobalConfig(Context context) {
        this.context = context;
    }

    public static GlobalConfig create(Context context) {
        return new GlobalConfig(context);
    }

    //
    // SharedPreferences
    //

    public SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @SuppressLint("ApplySharedPref")
    public void putString(String key, String value) {
        getPreferences()
                .edit()
                .putString(key, value)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void putInt(String key, int value) {
        getPreferences()
                .edit()
                .putInt(key, value)
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    public void putBoolean(String key, boolean value) {
        getPreferences()
                .edit()
                .putBoolean(key, value)
                .commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public String getString(String key) {
        // Returns null when the key is absent; getInt and getBoolean return the given default
        // instead.
        return getPreferences().getString(key, null);
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }
}
