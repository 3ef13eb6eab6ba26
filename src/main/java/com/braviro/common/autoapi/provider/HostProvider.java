/*
 * Gives generated finders the arguments, views and resource ids of whatever host object they
 * receive. Layout and id names are resolved through Resources.getIdentifier in the package of a
 * context taken from the target, and the application is used when the target supplies none. The
 * one shared INSTANCE holds no state.
 */
package com.braviro.common.autoapi.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.braviro.commons.BaseApp;

/**
 * The provider for every host: an activity reads its intent extras, a fragment its arguments;
 * other hosts (presenters) have no arguments. Views are looked up in an activity or a view.
 */
public class HostProvider implements IProvider {

    public static final HostProvider INSTANCE = new HostProvider();

    @Override
    public int getLayoutValue(Object target, int layoutId, String layoutName) {
        // An explicit id wins; a layoutId of 0 with a name such as "activity_main" is looked up by
        // that name, and 0 with an empty name returns 0.
        if (layoutId != 0 || TextUtils.isEmpty(layoutName)) {
            return layoutId;
        }
        return getIdentifier(target, layoutName, "layout");
    }

    @Override
    public Object getArg(Object target, String key) {
        Bundle bundle = null;
        if (target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            // An activity may have no intent, or an intent with no extras; either way the result
            // is null.
            bundle = intent == null ? null : intent.getExtras();
        } else if (target instanceof Fragment) {
            bundle = ((Fragment) target).getArguments();
        }
        return bundle == null ? null : bundle.get(key);
    }

    @Override
    public View findView(Object source, int id) {
        if (source instanceof Activity) {
            return ((Activity) source).findViewById(id);
        }
        if (source instanceof View) {
            return ((View) source).findViewById(id);
        }
        // A fragment whose view is not created yet yields null.
        if (source instanceof Fragment && ((Fragment) source).getView() != null) {
            return ((Fragment) source).getView().findViewById(id);
        }
        return null;
    }

    @Override
    public int getIdValue(Object target, String idName) {
        // Only the text after the last dot is kept, so "R.id.btn_ok" becomes "btn_ok"; a name with
        // no dot gives index -1 + 1 = 0 and is used whole.
        return getIdentifier(target, idName.substring(idName.lastIndexOf('.') + 1), "id");
    }

    private static int getIdentifier(Object target, String name, String type) {
        Context context = getContext(target);
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private static Context getContext(Object target) {
        if (target instanceof Context) {
            return (Context) target;
        }
        // A fragment that is not attached has no context, so lookups fall back to the application.
        if (target instanceof Fragment && ((Fragment) target).getContext() != null) {
            return ((Fragment) target).getContext();
        }
        if (target instanceof View) {
            return ((View) target).getContext();
        }
        return BaseApp.getInstance();
    }
}
