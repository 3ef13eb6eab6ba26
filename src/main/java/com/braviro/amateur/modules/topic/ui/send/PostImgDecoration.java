/*
 * Gives every RecyclerView item the same fixed right and bottom spacing in pixels and none on the
 * left or top.
 */
package com.braviro.amateur.modules.topic.ui.send;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PostImgDecoration extends RecyclerView.ItemDecoration {

    private int right;
    private int bottom;

    public PostImgDecoration(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With zero left and top, the first column and first row sit flush against the list's
        // edges.
        outRect.left = 0;
        outRect.top = 0;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
