/*
 * Static helpers that find the LoadingFooter inside a RecyclerView's
 * HeaderAndFooterRecyclerViewAdapter and read, set, add or remove it. When the adapter is not that
 * wrapper or has no footer, each helper does nothing, except that getFooterState returns Normal.
 * showFooter is the only helper that creates a footer. Each helper casts the single footer view to
 * LoadingFooter, so nothing else may be used as a footer.
 */
package com.braviro.commonui.view.paging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewState {

    public static void showFooter(Context context, RecyclerView recyclerView, int limit, LoadingFooter.State state,
                                  View.OnClickListener listener, LoadMoreTips loadMoreTips) {
        if (context == null) {
            return;
        }
        // Footer work is skipped when the context, or the base context it directly wraps, is an
        // Activity that is finishing.
        if (context instanceof ContextWrapper) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null && activity.isFinishing()) {
                return;
            }
            final Context baseContext = ((ContextWrapper) context).getBaseContext();
            activity = baseContext instanceof Activity ? (Activity) baseContext : null;
            if (activity != null && activity.isFinishing()) {
                return;
            }
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            // A list shorter than one page gets no footer. Example: a limit of 20 with 12 items
            // returns here.
            if (headerAndFooterAdapter.getInnerAdapter().getItemCount() < limit) {
                return;
            }
            // An existing footer only changes state, and the tips and error handler it was given
            // at creation stay in place.
            if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
                footer.setState(state);

                // Scrolls to the last adapter position, which is the footer.
                recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1);
            } else {
                LoadingFooter footerView = new LoadingFooter(context);
                // The tips are set before any posted state can apply, because inflating TheEnd
                // reads them.
                footerView.setLoadMoreTips(loadMoreTips);
                footerView.setOnErrorClickListener(listener);
                footerView.setState(state);
                headerAndFooterAdapter.addFooterView(footerView);

                recyclerView.scrollToPosition(headerAndFooterAdapter.getItemCount() - 1);
            }
        }
    }

    public static LoadingFooter.State getFooterState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
                return footer.getState();
            }
        }
        // Normal is also reported when there is no footer at all, which lets onReachBottom go
        // ahead.
        return LoadingFooter.State.Normal;
    }

    public static void setFooterState(RecyclerView recyclerView, LoadingFooter.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
                LoadingFooter footer = (LoadingFooter) headerAndFooterAdapter.getFooterView();
                // The change is posted, so a getFooterState call right after it still returns the
                // old state.
                footer.setState(state);
            }
        }
    }

    public static void hideFooter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof HeaderAndFooterRecyclerViewAdapter) {
            HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = (HeaderAndFooterRecyclerViewAdapter) adapter;
            if (headerAndFooterAdapter.getFooterViewsCount() > 0) {
                // Removes the footer entirely, so the next showFooter creates a fresh one with the
                // tips and handler passed at that time.
                headerAndFooterAdapter.removeFooterView();
            }
        }
    }
}
