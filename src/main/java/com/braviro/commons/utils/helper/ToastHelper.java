/*
 * Shows text through one shared Toast, reusing it and replacing its text instead of creating a new
 * one each time. show posts the work to the main thread via RxHelper.runInForeground and places
 * the toast at bottom centre, 64 dp up. The resource variants resolve the string on the caller's
 * thread first.
 */
package com.braviro.commons.utils.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.braviro.commons.BaseApp;
import com.braviro.commons.utils.Systems;

public class ToastHelper {

    private static Toast toast;

    // toast
    public static void show(final CharSequence text) {

        RxHelper.runInForeground(() -> {
            if (toast == null) {
                toast = Toast.makeText(appContext(), text, Toast.LENGTH_SHORT);
            } else {
                toast.setText(text);
            }
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Systems.dpToPx(appContext(), 64F));
            toast.show();
        });
    }

    public static void showResource(int stringId) {
        show(appContext().getResources().getString(stringId));
    }

    public static void showFormatted(int stringId, Object... objects) {
        show(appContext().getResources().getString(stringId, objects));
    }


    //========================================= helper methods ========================================

    static final void showWithDuration(CharSequence text, int duration) {
        // Runs on the caller's thread. duration only takes effect when the Toast is first created,
        // because a reused one keeps its earlier duration.
        if (toast == null) {
            toast = Toast.makeText(appContext(), text, duration);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    static final void showCentered(CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(appContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        // The gravity stays on the shared Toast, so a later showWithDuration also appears centred
        // until show sets the bottom position again.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static Context appContext() {
        return BaseApp.getInstance().getApplicationContext();
    }

}
