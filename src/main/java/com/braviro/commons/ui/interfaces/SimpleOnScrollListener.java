/*
 * Gives empty versions of both AbsListView scroll callbacks, so a subclass overrides only the one
 * it needs and ignores the other.
 */
package com.braviro.commons.ui.interfaces;

import android.widget.AbsListView;

public class SimpleOnScrollListener implements AbsListView.OnScrollListener {
    public SimpleOnScrollListener() {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
