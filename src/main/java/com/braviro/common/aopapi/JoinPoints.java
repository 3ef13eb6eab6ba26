package com.braviro.common.aopapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braviro.commons.AppManager;
import com.braviro.commons.BaseApp;

import org.aspectj.lang.JoinPoint;

/**
 * Finds the screen an advised call runs for.
 */
public class JoinPoints {

    /**
     * The context of the advised object, else the first Context argument, else the top activity,
     * else the application.
     */
    public static Context contextOf(JoinPoint joinPoint) {
        Context context = contextOf(joinPoint.getThis());
        for (int i = 0; context == null && i < joinPoint.getArgs().length; i++) {
            context = contextOf(joinPoint.getArgs()[i]);
        }
        if (context == null) {
            context = AppManager.getTopActivity();
        }
        return context != null ? context : BaseApp.getInstance();
    }

    private static Context contextOf(Object object) {
        if (object instanceof Context) {
            return (Context) object;
        }
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        if (object instanceof View) {
            return ((View) object).getContext();
        }
        if (object instanceof Dialog) {
            return ((Dialog) object).getContext();
        }
        return null;
    }

    /**
     * The activity behind the context, else the top activity.
     */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return AppManager.getTopActivity();
    }
}
