/*
 * Supplies AbsDataView's refresh layout as a plain PullRefreshLayout. Subclasses can override
 * createPullRefreshLayout to return a different instance.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;

/**
 * An AbsDataView of VO rows in a PullRefreshLayout.
 */
public class DataView<VO> extends AbsDataView<VO, PullRefreshLayout> {

    public DataView(Context context) {
        super(context);
    }

    public DataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public PullRefreshLayout createRefreshLayout() {
        return createPullRefreshLayout();
    }

    @NonNull
    public PullRefreshLayout createPullRefreshLayout() {
        return new PullRefreshLayout(getContext());
    }
}
