/*
 * Watches a RecyclerView's scroll events and tells a subclass when a downward scroll has the last
 * adapter item on screen. It finds the furthest visible position for linear, grid and staggered
 * layout managers. Because the check runs on every downward scroll step, onReachBottom can be
 * called many times while the last item stays visible.
 */
package com.braviro.commonui.view.paging;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Calls onReachBottom with the last item's view whenever a downward scroll shows the last adapter
 * position. GridLayoutManager is a LinearLayoutManager, so it is covered too.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and dy of 0, such as the call after a layout, are ignored.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An empty list has no last item to reach.
        if (layoutManager == null || layoutManager.getItemCount() == 0) {
            return;
        }
        int lastVisible = findLastVisiblePosition(layoutManager);
        // With 20 items, a last visible position of 19 triggers the call; any other layout manager
        // yields NO_POSITION (-1), which never reaches this check.
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            onReachBottom(layoutManager.findViewByPosition(lastVisible));
        }
    }

    private static int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            // Passing null lets the manager allocate the array; the largest of the per-span
            // positions is the furthest visible item.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Empty by default; subclasses override it to load the next page.
     */
    public void onReachBottom(View bottomItem) {
    }
}
