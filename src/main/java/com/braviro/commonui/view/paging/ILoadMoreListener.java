package com.braviro.commonui.view.paging;

/**
 * Callbacks of LoadMoreRecyclerView: asked before each page, told to load it, to retry after an
 * error, and told when the footer state changes.
 */
public interface ILoadMoreListener {

    boolean canLoadMore();

    void onLoadMore();

    /**
     * Called when the error footer is clicked; the footer already shows Loading again.
     */
    void onRetry();

    /**
     * enabled is false while a page is loading (pull to refresh should be off then) and true once
     * the load has ended in the given state.
     */
    void onLoadStateChanged(boolean enabled, LoadingFooter.State state);
}
