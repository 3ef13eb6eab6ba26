/*
 * Adds a fixed number of pixels on one chosen side of RecyclerView items. For each item,
 * getItemOffsets skips invalid cases, asks the optional listener about the item's adapter
 * position, and then sets only that one side of outRect.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds spacing on one side of the items the listener accepts; with no listener, of every item.
 */
public class SpecifiedDirectionSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final Direction direction;
    /**
     * May be null, in which case every item with a valid position is decorated.
     */
    private final DecorationPositionListener positionListener;

    public SpecifiedDirectionSpaceDecoration(int spacing, Direction direction, DecorationPositionListener positionListener) {
        this.spacing = spacing;
        this.direction = direction;
        this.positionListener = positionListener;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A spacing of 0 or less adds nothing, and neither does a view without an adapter
        // position.
        if (spacing <= 0 || position == RecyclerView.NO_POSITION) {
            return;
        }
        // The listener receives the adapter position, not the child's index among the visible
        // views.
        if (positionListener != null && !positionListener.shouldDecorate(position)) {
            return;
        }
        // Only the chosen side is written; the other three keep the values the RecyclerView passed
        // in.
        switch (direction) {
            case LEFT:
                outRect.left = spacing;
                break;
            case TOP:
                outRect.top = spacing;
                break;
            case RIGHT:
                outRect.right = spacing;
                break;
            case BOTTOM:
                outRect.bottom = spacing;
                break;
        }
    }
}
