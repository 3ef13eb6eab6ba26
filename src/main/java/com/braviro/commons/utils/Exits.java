/*
 * Implements a double-press-to-exit rule. The first back press arms a flag, shows a toast and
 * schedules a Timer to disarm the flag after 2000 ms. A second press while the flag is armed
 * closes the app through AppManager.exitApp.
 */
package com.braviro.commons.utils;

import android.content.DialogInterface;

import com.braviro.commons.AppManager;
import com.braviro.commons.R;
import com.braviro.commons.utils.helper.ToastHelper;

import java.util.Timer;
import java.util.TimerTask;

public class Exits {

    private static boolean exitArmedFlag;
    static boolean pendingExitFlag;

    private Exits() {
        throw new Error("this is static util.");
    }

    /**
     * Its parameters match DialogInterface.OnClickListener.onClick, so it can serve as a dialog
     * button listener. It ignores both arguments.
     */
    static final void onExitConfirmed(DialogInterface dialog, int which) {
        Exits.exitApp();
    }

    public static void onBackPressed() {
        // For example, a press at 0 ms arms the flag and a press at 1500 ms exits. A press at 2500
        // ms finds the flag already cleared, so it arms it again and shows the toast.
        if (!exitArmedFlag) {
            exitArmedFlag = true;
            ToastHelper.showResource(R.string.exit_press_message);
            // a second press within two seconds exits the app
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread. Each time the flag is armed, a
                    // new Timer is created.
                    exitArmedFlag = false;
                }
            }, 2000);
        } else {
            exitApp();
        }
    }

    public static void exitApp() {
        AppManager.exitApp();
    }
}
