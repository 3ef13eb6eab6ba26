/*
 * A RecyclerView whose measured height is capped at maxHeight, which starts at 0 and means no cap.
 */
package com.braviro.commonui.view;

import android.support.v7.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only a positive cap below the offered size applies; the measure mode is kept.
        if (maxHeight > 0 && maxHeight < originalHeight) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //设置最大高度
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    protected MaxHeightRecyclerView() {
        super(null);
    }
}
