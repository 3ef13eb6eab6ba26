/*
 * Static helpers that call View and TextView methods by reflection, choosing which signature to
 * use from the running API level. Each helper looks the method up by name and parameter types on
 * the target's runtime class and invokes it. Any Throwable, such as a missing method, is logged
 * through Ln and not rethrown, so callers never see an exception and the call simply has no
 * effect.
 */
package com.braviro.amateur.view.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.braviro.commons.utils.logger.Ln;

import java.lang.reflect.Method;

public class ResCompat {
    public static void setViewBackground(View view, Drawable drawable) {
        // setBackground is available from API 16. Older levels fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            invokeDrawableMethod("setBackground", view, drawable);
        } else {
            invokeDrawableMethod("setBackgroundDrawable", view, drawable);
        }

    }

    public static void invokeDrawableMethod(String methodName, View view, Drawable drawable) {
        try {
            // getMethod finds only public methods, including inherited ones, on the view's actual
            // class.
            Method method = view.getClass().getMethod(methodName, Drawable.class);
            method.setAccessible(true);
            method.invoke(view, drawable);
        } catch (Throwable e) {
            Ln.errorStackTrace(e);
        }

    }

    public static void setTextAppearanceCompat(TextView target, int resId) {
        Class cls = target.getClass();

        try {
            Method method;
            // Below API 23 the (Context, int) overload is looked up. From API 23 the single-int
            // overload is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                method = cls.getMethod("setTextAppearance", new Class[]{Context.class, Integer.TYPE});
                method.setAccessible(true);
                method.invoke(target, new Object[]{target.getContext(), Integer.valueOf(resId)});
            } else {
                method = cls.getMethod("setTextAppearance", new Class[]{Integer.TYPE});
                method.setAccessible(true);
                method.invoke(target, new Object[]{Integer.valueOf(resId)});
            }
        } catch (Throwable e) {
            Ln.errorStackTrace(e);
        }

    }

}
