/*
 * An ExpandableListView whose measure pass ignores the parent's height limit, so it sizes to its
 * full content height. The onSizeChanged and onLayout overrides only delegate.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class AdjustExpandableListView extends ExpandableListView {


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest value that fits the 30 size bits of a MeasureSpec.
        // With AT_MOST, the list reports the height of all its rows.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    protected AdjustExpandableListView() {
        super(null);
    }

    public AdjustExpandableListView(Context context) {
        super(context);
    }

    public AdjustExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
