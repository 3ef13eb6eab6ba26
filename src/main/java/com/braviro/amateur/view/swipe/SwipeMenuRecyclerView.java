/*
 * Stray menus are closed in onInterceptTouchEvent on each ACTION_DOWN, before any row sees the
 * touch; the event then goes on to normal RecyclerView handling.
 */
package com.braviro.amateur.view.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * List of SwipeMenuLayout rows: touching a row closes the menu open on any other row.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // touched is null when the touch lands outside every row, and then every open row is
            // closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).isMenuOpen()) {
                    ((SwipeMenuLayout) child).close();
                }
            }
        }
        // Closing menus has no effect on whether the list intercepts the touch.
        return super.onInterceptTouchEvent(e);
    }
}
