/*
 * A RecyclerView whose measure pass drops the parent's height constraint, so its layout manager
 * measures it to the height of its whole content.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A recyclerview which always show all of its items
 */
public class AdjustRecyclerView extends RecyclerView {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can encode. AT_MOST with that
        // size lets the content height win over the parent's height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected AdjustRecyclerView() {
        super(null);
    }

    public AdjustRecyclerView(Context context) {
        super(context);
    }

    public AdjustRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
