package com.braviro.common.autoapi.provider;

import android.view.View;

/**
 * What a {@code $$Finder} asks of the host it binds: its arguments, views and resource ids.
 */
public interface IProvider {

    /**
     * layoutId when it is set, else the layout named layoutName, else 0.
     */
    int getLayoutValue(Object target, int layoutId, String layoutName);

    /**
     * The argument stored under key for the target, null when there is none.
     */
    Object getArg(Object target, String key);

    View findView(Object source, int id);

    /**
     * The id of a view written "R.id.name", 0 when the resources hold none.
     */
    int getIdValue(Object target, String idName);
}
