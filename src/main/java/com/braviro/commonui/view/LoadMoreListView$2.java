package com.braviro.commonui.view;

import android.widget.AbsListView;

/**
 * Caches the positions and state that checkLoadMore reads, then forwards each event to
 * scrollListeners.
 */
class LoadMoreListView$2 implements AbsListView.OnScrollListener {
    LoadMoreListView listView;

    LoadMoreListView$2(LoadMoreListView loadMoreListView) {
        this.listView = loadMoreListView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.listView.scrollState = scrollState;
        if (this.listView.scrollListeners != null) {
            for (AbsListView.OnScrollListener listener : this.listView.scrollListeners) {
                listener.onScrollStateChanged(view, scrollState);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached before forwarding, so forwarded listeners that call into the list see current
        // values.
        this.listView.firstVisibleItem = firstVisibleItem;
        this.listView.visibleItemCount = visibleItemCount;
        this.listView.totalItemCount = totalItemCount;
        if (this.listView.scrollListeners != null) {
            for (AbsListView.OnScrollListener listener : this.listView.scrollListeners) {
                listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }
}
