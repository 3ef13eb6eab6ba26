/*
 * Ordered page list plus the Context used to resolve title strings and create fragments.
 * FragmentPagerItemAdapter reads pages from it by index, and Creator fills it one add call at a
 * time.
 */
package com.braviro.commonui.view.tab.utils.v4;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter, in order, with the context their titles and fragments
 * come from.
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {

    /**
     * Also read by the adapter in getItem and updateTabByTitle.
     */
    private final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Collects pages in the order they are added; a page added without a width is 1 pager wide.
     */
    public static class Creator {
        /**
         * create returns this same list, so adds made after create still change it.
         */
        private final FragmentPagerItems items;

        public Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(int titleRes, float width, Class<? extends Fragment> clazz) {
            // Without arguments each page gets its own new empty Bundle.
            return add(titleRes, width, clazz, new Bundle());
        }

        public Creator add(int titleRes, float width, Class<? extends Fragment> clazz, Bundle args) {
            // The title string is resolved once, when the page is added.
            return add(items.getContext().getString(titleRes), width, clazz, args);
        }

        public Creator add(int titleRes, Class<? extends Fragment> clazz, Bundle args) {
            return add(titleRes, 1f, clazz, args);
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            return add(title, 1f, clazz, args);
        }

        private Creator add(CharSequence title, float width, Class<? extends Fragment> clazz, Bundle args) {
            // Only the class name is stored; FragmentPagerItem instantiates it by name later.
            items.add(new FragmentPagerItem(title, width, clazz.getName(), args));
            return this;
        }

        public FragmentPagerItems create() {
            return items;
        }
    }
}
