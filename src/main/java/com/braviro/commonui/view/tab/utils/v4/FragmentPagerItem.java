package com.braviro.commonui.view.tab.utils.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of a FragmentPagerItemAdapter: its title, width (a fraction of the pager's width) and the
 * fragment class with its arguments.
 */
public class FragmentPagerItem {

    private final CharSequence title;
    private final float width;
    private final String className;
    private final Bundle args;

    public FragmentPagerItem(CharSequence title, float width, String className, Bundle args) {
        this.title = title;
        this.width = width;
        this.className = className;
        this.args = args;
    }

    public CharSequence getTitle() {
        return title;
    }

    public float getWidth() {
        return width;
    }

    /**
     * A new fragment of the page's class with a copy of its arguments.
     */
    public Fragment instantiate(Context context, int position) {
        return Fragment.instantiate(context, className, args == null ? null : new Bundle(args));
    }
}
