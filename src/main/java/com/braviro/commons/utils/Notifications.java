/*
 * Flashes the device LED by posting a lights-only notification and cancelling it at once. flashLed
 * does the work and flashLedNow is a package-level alias. FlashLedTask stores the arguments so
 * that a Runnable can make the same call later.
 */
package com.braviro.commons.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.braviro.commons.utils.logger.Ln;

public class Notifications {

    private static final String TAG = "Notifications";

    private static int notificationId;

    private Notifications() {
        throw new Error("this is static util.");
    }


    public static void flashLed(Context context, final int ledARGB, final int ledOffMS, final int ledOnMS) {
        try {
            NotificationManager mNotificationManager;
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification n = new Notification();
            n.ledARGB = ledARGB;
            n.ledOffMS = ledOffMS;
            n.ledOnMS = ledOnMS;
            n.flags = Notification.FLAG_SHOW_LIGHTS;
            // A new id per call keeps one flash from replacing another, and cancelling right after
            // notify removes the entry straight away.
            notificationId++;
            if (mNotificationManager != null) {
                mNotificationManager.notify(notificationId, n);
                mNotificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "Notifications#lightLed() execution occurs error:" + e);
        }
    }

    /**
     * Package-private entry used by FlashLedTask to run a flash from a Runnable.
     */
    static final void flashLedNow(Context context, final int ledARGB, final int ledOffMS, final int ledOnMS) {
        flashLed(context, ledARGB, ledOffMS, ledOnMS);
    }

    static final class FlashLedTask implements Runnable {

        private Context context;

        private int ledARGB;

        private int ledOffMS;

        private int ledOnMS;

        /**
         * The context is held until run is called, so the task keeps it reachable in the meantime.
         */
        FlashLedTask(Context context, int ledARGB, int ledOffMS, int ledOnMS) {
            super();
            this.context = context;
            this.ledARGB = ledARGB;
            this.ledOffMS = ledOffMS;
            this.ledOnMS = ledOnMS;
        }

        @Override
        public void run() {
            Notifications.flashLedNow(this.context, this.ledARGB, this.ledOffMS, this.ledOnMS);
        }
    }

    public static class LightPattern {

    }
}
