/*
 * Draws one divider above the item at adapter position 0, inset from the list's left and right
 * padding. It also reserves the divider's intrinsic height above that item so there is room for
 * it; other items get neither space nor drawing.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FirstItemTopDivider extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int leftInset;
    private int rightInset;

    public FirstItemTopDivider(Drawable divider, int leftInset, int rightInset) {
        this.divider = divider;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0) {
            // Adds to any top offset already in the rect rather than replacing it.
            outRect.top += divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int pos = parent.getChildAdapterPosition(child);
            // Only the child bound to position 0 is drawn; if it is not among the laid-out
            // children nothing is drawn, and the loop stops once it is found.
            if (pos != 0) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int top = child.getTop() + params.topMargin;
            // The divider fills the space just above the top margin, from top minus its height up
            // to top.
            int bottom = top - divider.getIntrinsicHeight();
            divider.setBounds(parent.getPaddingLeft() + leftInset,
                    bottom,
                    parent.getWidth() - parent.getPaddingRight() - rightInset,
                    top);
            divider.draw(c);
            break;
        }
    }
}
