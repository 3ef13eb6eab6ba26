/*
 * Shows short toasts on the main looper, reusing one static Toast placed at the bottom centre, 64
 * dp up; showToastIfEnabled shows one only while Logger.enabled is true.
 */
package com.welvanor.androidtranscoder.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

public class Toasts {

    public static Context appContext;

    private static Toast toast;
    private static Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            // A handler bound to another looper is replaced, so posted work always runs on the
            // main looper.
            if (handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        return handler;
    }

    /**
     * 显示短期Toast
     */
    public static void showToast(Context context, final CharSequence text) {
        if (context == null) return;
        // The toast is built from the application context, not the caller's context.
        final Context appCtx = context.getApplicationContext();
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The first call creates the toast; later calls only change its text and position
                // on the same instance.
                if (toast == null) {
                    toast = Toast.makeText(appCtx, text, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(text);
                }
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, dipToPx(appCtx, 64));
                toast.show();
            }
        });
    }

    public static void showToastIfEnabled(Context context, CharSequence text) {
        if (Logger.enabled) {
            showToast(context, text);
        }
    }

    /**
     * The cast truncates rather than rounds; e.g. 64 dp at density 1.5 gives 96 px.
     */
    private static int dipToPx(Context context, float dipValue) {
        return (int) applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, dipValue);
    }

    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
