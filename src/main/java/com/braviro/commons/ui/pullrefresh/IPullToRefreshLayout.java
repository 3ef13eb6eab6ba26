/*
 * Contract for a pull-to-refresh layout: register a refresh callback, and read or set the
 * refreshing state.
 */
package com.braviro.commons.ui.pullrefresh;

public interface IPullToRefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    boolean isRefreshing();

    void setRefreshing(boolean b);

    interface OnRefreshListener {
        void onRefresh();
    }
}
