/*
 * A ListView with a footer that asks a listener for more rows when a scroll reaches the last item.
 * ForwardingScrollListener copies the scroll positions and state into package fields and passes
 * each callback on to scrollListeners. LoadMoreScrollListener calls checkLoadMore, which reads
 * those fields, so the forwarding copy must run first for the values to be current. Footer changes
 * go through Runnables on the main handler, tracked in pendingTasks so that a later state change
 * can cancel queued ones. setOnScrollListener only logs an error.
 */
package com.braviro.commonui.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Networks;
import com.braviro.commons.utils.Tasks;
import com.braviro.commons.utils.ViewAnimations;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.R;

import java.util.List;
import java.util.Stack;

//noinspection all
public class LoadMoreListView extends ListView {

    private TextView footerText;
    private OnLoadMoreListener loadMoreListener;

    /**
     * True from setLoadMore(true) until setLoadMore(false) or setFinished. While set,
     * checkLoadMore sends no further notifications.
     */
    private boolean loadingMore;
    /**
     * Runnables posted to the main handler. cancelPendingTasks pops each one and removes it,
     * including any that have already run.
     */
    private Stack<Runnable> pendingTasks;

    private int preloadCount;

    private View footerView;
    /**
     * These four fields are a snapshot of the most recent callback, written by
     * ForwardingScrollListener.
     */
    int totalItemCount;
    int scrollState;
    int firstVisibleItem;
    int visibleItemCount;
    String logPrefix;
    /**
     * Extra listeners that receive forwarded callbacks; null means there are none.
     */
    List<OnScrollListener> scrollListeners;
    /**
     * Set through setFinished and cleared whenever a new load-more starts.
     */
    boolean finished;

    protected LoadMoreListView() {
        super(null);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    final void checkLoadMore() {
        //当是全屏Item时并且未加载完成,取消Footer
        if (visibleItemCount == totalItemCount) {
            setLoadMore(false);
            return;
        }
        //当加载完成时,提示用户数据加载完成
        if (finished) {
            postShowFinished();
            return;
        }
        // The last row is visible when first plus visible equals total: with first 10, visible 5
        // and total 15, the sum is 15, so a load is due.
        boolean loadMore = firstVisibleItem + visibleItemCount == totalItemCount;
        Ln.verbose(logPrefix + "should loadMore:%s", loadMore);
        boolean connectionResult = Networks.isNetworkConnected(getContext());
        if (!finished && !loadingMore) {
            // Loads trigger only during an active scroll, and only with a network connection, so
            // layout passes while the list is idle never start a load.
            if (loadMore && scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE && connectionResult) {
                setLoadMore(true);
                notifyLoadMore();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void hideFooter() {
        // The text is reset to the loading title so the next time the footer appears it starts
        // from that text.
        footerView.setVisibility(View.GONE);
        footerText.setText(R.string.commons_loading_title);
        cancelPendingTasks();
    }

    private void cancelPendingTasks() {
        while (Collections.isNotEmpty(pendingTasks)) {
            Runnable task = pendingTasks.pop();
            Tasks.getMainHandler().removeCallbacks(task);
        }
    }

    private void setLoadMore(boolean loadMore) {
        Ln.verbose(logPrefix + "try to set loadmore:" + loadMore);
        this.loadingMore = loadMore;
        // loadingMore is updated even when there is no footer, so the guard in checkLoadMore still
        // works.
        if (footerView == null) {
            return;
        }
        if (loadMore) {
            finished = false;
            footerText.setText(R.string.commons_loading_title);
            // Cancelling first stops a queued finished message from overwriting the loading text.
            cancelPendingTasks();
            //make a delay to show
            Runnable postShowMoreFooter = () -> ViewAnimations.fadeIn(footerView, 400);
            pendingTasks.add(postShowMoreFooter);
            // The fade-in is posted 100 ms later and is given 400 as its duration argument.
            Tasks.getMainHandler().postDelayed(postShowMoreFooter, 100);
        } else {
            hideFooter();
        }
    }

    private void notifyLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    //set finished
    public void setFinished(boolean finished) {
        Ln.verbose(logPrefix + "setFinished:" + finished);
        // Ends the current load and hides the loading footer; the finished footer shows on the
        // next scroll check.
        setLoadMore(false);
        this.finished = finished;
    }

    private void postShowFinished() {
        // A pending loading fade is cancelled before the finished footer is posted, with no delay.
        cancelPendingTasks();
        Runnable finishedCallback = this::showFinished;
        pendingTasks.add(finishedCallback);
        Tasks.getMainHandler().post(finishedCallback);
    }

    private void showFinished() {
        Ln.verbose(logPrefix + "try to showFinished, firstVisibleItem:%s, visibleItemCount:%s, totalItemCount:%s", firstVisibleItem, visibleItemCount, totalItemCount);
        footerText.setText(R.string.commons_loaded_full);
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        try {
            // The exception is thrown and caught only to produce a stack trace; the argument is
            // discarded and nothing is registered.
            throw new Exception("please use addOnScrollListener, cause loadmore footer relied on this listener");
        } catch (Exception e) {
            e.printStackTrace();
            Ln.errorWithThrowable(e, "please use addOnScrollListener");
        }
    }

    public void setLogPrefix(String logPrefix) {
        this.logPrefix = logPrefix;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Keeps its own scrollState copy, separate from the list's field that checkLoadMore reads.
     */
    private static class LoadMoreScrollListener implements AbsListView.OnScrollListener {
        private int scrollState;
        LoadMoreListView listView;

        LoadMoreScrollListener(LoadMoreListView loadMoreListView) {
            this.listView = loadMoreListView;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Visible rows are redrawn once scrolling stops.
            if (scrollState == SCROLL_STATE_IDLE) {
                view.invalidateViews();
            }
            this.scrollState = scrollState;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Ln.verbose(this.listView.logPrefix + "onScroll invoke, firstVisibleItem:%s, visibleItemCount:%s, totalItemCount:%s, mIsFinished:%s", firstVisibleItem, visibleItemCount, totalItemCount, this.listView.finished);
            // checkLoadMore ignores these arguments and uses the list's fields, which
            // ForwardingScrollListener fills in.
            this.listView.checkLoadMore();
        }
    }

    private static class ForwardingScrollListener implements AbsListView.OnScrollListener {
        LoadMoreListView listView;

        ForwardingScrollListener(LoadMoreListView loadMoreListView) {
            this.listView = loadMoreListView;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // checkLoadMore's idle test depends on this copy.
            this.listView.scrollState = scrollState;
            if (this.listView.scrollListeners != null) {
                for (AbsListView.OnScrollListener listener : this.listView.scrollListeners) {
                    listener.onScrollStateChanged(view, scrollState);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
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
}
