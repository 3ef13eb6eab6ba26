/*
 * Static shortcuts to LoadingDialog. The show methods return the dialog they open, and
 * dismissLoading closes the current one without needing that reference.
 */
package com.braviro.lesaifootball.common.utils;

import android.content.Context;

import com.braviro.commons.ui.widget.LoadingDialog;

public class LoadingHelper {

    public static LoadingDialog showLoadingWithMessage(Context context, String message) {
        return LoadingDialog.showLoading(context, message);
    }

    public static LoadingDialog showLoading(Context context) {
        return LoadingDialog.showLoading(context);
    }

    public static void dismissLoading() {
        LoadingDialog.dismissCurrent();
    }

}
