/*
 * A GridView that measures itself at its full content height instead of the height its parent
 * offers.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class AdjustGridView extends GridView {

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the incoming spec with AT_MOST and the largest size a MeasureSpec can hold, so
        // the grid is sized to the total height of its rows.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected AdjustGridView() {
        super(null);
    }

    public AdjustGridView(Context context) {
        super(context);
    }

    public AdjustGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
