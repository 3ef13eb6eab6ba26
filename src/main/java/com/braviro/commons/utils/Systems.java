/*
 * Static helpers that read device facts and act on system services. Each helper takes what it
 * needs from a Context, a View, a Window or the BaseApp instance. Grouped sections cover
 * heap-based performance class, display metrics and dimension conversion, status and navigation
 * bar sizes, the soft keyboard, package and device identifiers, and the clipboard. Lookups that
 * can fail end in neutral values: 0, an empty string, an empty list, LOW, or null for
 * getPackageInfo. The keyboard helpers return quietly when they get no view, activity or window.
 */
package com.braviro.commons.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.braviro.commons.BaseApp;

import java.util.Collections;
import java.util.List;

/**
 * 系统相关工具类: 屏幕, 键盘, 版本, 设备.
 */
public class Systems {

    /**
     * Device class by the heap the system grants the app: HIGH from 256 MB, MEDIUM from 128 MB,
     * LOW below.
     */
    public enum Performance {
        /**
         * Declared from the largest heap class to the smallest.
         */
        HIGH, MEDIUM, LOW
    }

    public static Performance getPerformance(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no activity service the memory class counts as 0, which classifies as LOW; a class
        // of 192 classifies as MEDIUM.
        int memoryClass = manager == null ? 0 : manager.getMemoryClass();
        if (memoryClass >= 256) {
            return Performance.HIGH;
        }
        return memoryClass >= 128 ? Performance.MEDIUM : Performance.LOW;
    }

    //========================================= screen ========================================

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds rather than truncates: 3dp at density 1.5 is 4.5 pixels and becomes 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context)));
    }

    /**
     * The system's status_bar_height dimension, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    /**
     * The system's navigation_bar_height dimension, 0 when the device shows no navigation bar.
     */
    public static int getNavigationBarHeight(Context context) {
        // Only a flag that exists and is false gives 0; when the system has no such flag, the
        // dimension is still read.
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0 && !context.getResources().getBoolean(id)) {
            return 0;
        }
        return getSystemDimension(context, "navigation_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, which is why any id above 0 counts as
        // found.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    //========================================= keyboard ========================================

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first so the input method attaches to this view before it is asked to show.
        view.requestFocus();
        InputMethodManager manager = getInputMethodManager(view.getContext());
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboardForView(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = getInputMethodManager(view.getContext());
        if (manager != null) {
            // Hiding works through the view's window token, so any attached view of the same
            // window will do.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // The decor view belongs to the same window, so it can hide the keyboard when nothing is
        // focused.
        hideKeyboardForView(view != null ? view : activity.getWindow().getDecorView());
    }

    /**
     * For dialogs: hides the keyboard of the window's decor view and keeps it hidden for the window.
     */
    public static void forceHideKeyboard(Window window) {
        if (window == null) {
            return;
        }
        // The soft input mode is set before hiding, so the window does not bring the keyboard back
        // when a view gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideKeyboardForView(window.getDecorView());
    }

    public static List<InputMethodInfo> getInputMethodList() {
        // Uses the application instance from BaseApp, so no caller context is needed.
        InputMethodManager manager = getInputMethodManager(BaseApp.getInstance());
        return manager == null ? Collections.<InputMethodInfo>emptyList() : manager.getInputMethodList();
    }

    /**
     * Id of the user's default input method, empty when unknown.
     */
    public static String getDefaultInputMethodId() {
        String id = Settings.Secure.getString(BaseApp.getInstance().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id == null ? "" : id;
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    //========================================= app and device ========================================

    /**
     * Null when the package manager does not know this app.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 request only the basic package fields, which carry the version name and
            // code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Empty when unknown.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 0 when unknown.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Android id of the device, empty when the system gives none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Maker and model, e.g. "Meizu M5".
     */
    public static String getDeviceDescription(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces the current primary clip with plain text; nothing happens when the
            // clipboard service is unavailable.
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
