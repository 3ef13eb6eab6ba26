package com.braviro.commonui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView placed inside a scrolling parent: it measures all of its items at full height and
 * leaves scrolling to the parent.
 */
public class NestedInnerRecyclerView extends RecyclerView {

    public NestedInnerRecyclerView(Context context) {
        this(context, null);
    }

    public NestedInnerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedInnerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest legal size lets every item be laid out, as AdjustRecyclerView does.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
