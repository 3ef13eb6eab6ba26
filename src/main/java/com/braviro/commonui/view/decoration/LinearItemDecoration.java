/*
 * Draws a drawable divider after each item of a LinearLayoutManager list and reserves matching
 * space: below items in vertical lists, to the right in horizontal ones. getItemOffsets and both
 * drawing loops apply the same two skip rules: the first skipFirstCount adapter positions and,
 * when excludeLast is set, the last content item. That way space is reserved exactly where a
 * divider is drawn.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int leftInset;
    private int rightInset;
    private int topInset;
    private int bottomInset;
    private boolean excludeLast;
    /**
     * Positions below this count get neither space nor divider, and zero or negative turns the
     * skip off; with 2, positions 0 and 1 are skipped.
     */
    private int skipFirstCount;

    public LinearItemDecoration(Drawable divider, int leftInset, int rightInset, int topInset, int bottomInset, boolean excludeLast, int skipFirstCount) {
        this.divider = divider;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.excludeLast = excludeLast;
        this.skipFirstCount = skipFirstCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (isVertical(parent)) {
            drawHorizontalDividers(c, parent, state);
        } else {
            drawVerticalDividers(c, parent, state);
        }
    }

    private boolean isVertical(RecyclerView parent) {
        // The cast needs a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here, both when drawing and when computing offsets.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        return orientation == LinearLayoutManager.VERTICAL;
    }

    public void drawHorizontalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (skipFirstCount > 0 && position < skipFirstCount) {
                continue;
            }
            // The last content item is found through ItemDecorationUtil, which leaves out the
            // header and footer rows of the wrapper adapter.
            if (excludeLast && ItemDecorationUtil.isLastContentItem(parent, state, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height; only the left and right insets apply in this
            // orientation.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + leftInset,
                    top,
                    right - rightInset,
                    bottom);
            divider.draw(c);
        }
    }

    public void drawVerticalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (skipFirstCount > 0 && position < skipFirstCount) {
                continue;
            }
            if (excludeLast && ItemDecorationUtil.isLastContentItem(parent, state, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Mirrors the vertical case: the divider starts past the right margin and is as wide
            // as the drawable, and only the top and bottom insets apply.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top + topInset,
                    right,
                    bottom - bottomInset);
            divider.draw(c);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(excludeLast && ItemDecorationUtil.isLastContentItem(parent, state, view)){ //最后一个item就不绘制分割线了
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if(skipFirstCount > 0 && position < skipFirstCount){ //跳过[0, skipFirstCount) 个item
            return;
        }
        if (isVertical(parent)) {
            // Only the trailing side gets space, sized to the divider's intrinsic height or width;
            // the leading side and the margins add nothing.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    public static final class Builder {

    }
}
