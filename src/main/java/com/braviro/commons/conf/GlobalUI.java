/*
 * Holds static, mutable UI settings shared by widgets: layout, drawable, color and style resource
 * ids plus a few plain numbers. Every resource-id field except loadingDialogStyleRes starts at 0,
 * which is never a valid Android resource id, so readers can treat 0 as unset. A value assigned
 * here applies to every later reader in the process.
 */
package com.braviro.commons.conf;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;

import com.braviro.commons.R;
import com.braviro.commons.ui.pullrefresh.RefreshDrawable;

public class GlobalUI {

    public static int timeoutSeconds = 60;
    @LayoutRes
    public static int headerLayoutRes;
    @LayoutRes
    public static int footerLayoutRes;
    @DrawableRes
    public static int pullDrawableRes;
    @DrawableRes
    public static int arrowDrawableRes;
    @DrawableRes
    public static int loadingDrawableRes;
    @ColorRes
    public static int loadingColorRes;
    @ColorRes
    public static int textColorRes;
    @DrawableRes
    public static int refreshDrawableRes;
    /**
     * Holds a class, not an instance; null until assigned.
     */
    public static Class<? extends RefreshDrawable> refreshDrawableClass;
    @LayoutRes
    public static int itemLayoutRes;


    /**
     * Custom layout R.layout.** res
     */
    @LayoutRes
    public static int emptyLayoutRes;
    @LayoutRes
    public static int errorLayoutRes;
    @LayoutRes
    public static int loadingLayoutRes;

    /**
     * Loading dialog style
     */
    @StyleRes
    public static int loadingDialogStyleRes = R.style.loadingDialog;


    @DrawableRes
    public static int placeholderDrawableRes;
    @DrawableRes
    public static int errorDrawableRes;
    @DrawableRes
    public static int emptyDrawableRes;
    /**
     * Empty icon of LoadingView when emptyDrawableRes is unset.
     */
    @DrawableRes
    public static int defaultEmptyIconRes;
    /**
     * Retry button of LoadingView's error page.
     */
    @DrawableRes
    public static int retryButtonBackground;
    @ColorRes
    public static int retryButtonTextColor;

    public static int threshold;
    public static int offset;


    @StyleRes
    public static int themeStyleRes;

}
