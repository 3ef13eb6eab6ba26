/*
 * Wires a view's click to finish an activity or dismiss a dialog, setting no listener when either
 * argument is null; dismissPopup closes a popup window directly.
 */
package com.braviro.commons.utils.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

public class UIHelper {

    public static void setFinishOnClick(Activity activity, View view) {
        if (activity == null || view == null) return;
        view.setOnClickListener(v -> activity.finish());
    }

    public static void setDismissOnClick(Dialog dialog, View view) {
        if (dialog == null || view == null) return;
        view.setOnClickListener(v -> dialog.dismiss());
    }

    static final void dismissPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

}
