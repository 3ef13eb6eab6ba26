/*
 * A ListView whose measure pass replaces the parent's height limit with an effectively unbounded
 * one.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A listview which always show all of its items
 */
public class AdjustListView extends ListView {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec; AT_MOST makes the list
        // report its content height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected AdjustListView() {
        super(null);
    }

    public AdjustListView(Context context) {
        super(context);
    }

    public AdjustListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
