/*
 * Holds two string resource ids as mutable statics, 0 until assigned.
 */
package com.braviro.commons.conf;

import android.support.annotation.StringRes;

public class GlobalString {
    @StringRes
    public static int primaryStringRes;

    @StringRes
    public static int secondaryStringRes;
}
