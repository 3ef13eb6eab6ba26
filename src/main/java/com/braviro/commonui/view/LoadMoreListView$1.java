package com.braviro.commonui.view;

import android.widget.AbsListView;

import com.braviro.commons.utils.logger.Ln;

/**
 * Runs checkLoadMore on every scroll callback.
 */
class LoadMoreListView$1 implements AbsListView.OnScrollListener {
    private int scrollState;
    LoadMoreListView listView;

    LoadMoreListView$1(LoadMoreListView loadMoreListView) {
        this.listView = loadMoreListView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Visible rows are redrawn once scrolling stops.
        if (scrollState == SCROLL_STATE_IDLE) {
            view.invalidateViews();
        }
        // Kept only in this listener; listView.scrollState is not updated here.
        this.scrollState = scrollState;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Ln.verbose(this.listView.logPrefix + "onScroll invoke, firstVisibleItem:%s, visibleItemCount:%s, totalItemCount:%s, mIsFinished:%s", firstVisibleItem, visibleItemCount, totalItemCount, this.listView.finished);
        this.listView.checkLoadMore();
    }
}
