package com.braviro.commonui.view.collapsibleview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Names the kind of content view CollapsibleView.setContentView builds below its header: a
 * vertical list or a scroll view.
 */
public class ContentViewModel {

    public static final int RECYCLER_VIEW = 0;
    public static final int SCROLL_VIEW = 1;

    public final int index;

    public ContentViewModel(int index) {
        this.index = index;
    }

    /**
     * Returns null for an unknown index.
     */
    public static View generateContentView(int index, Context context) {
        switch (index) {
            case RECYCLER_VIEW:
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                return recyclerView;
            case SCROLL_VIEW:
                return new NestedScrollView(context);
            default:
                return null;
        }
    }
}
