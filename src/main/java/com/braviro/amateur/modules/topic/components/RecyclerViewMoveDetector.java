/*
 * Touch listener that records the finger's Y on ACTION_DOWN and reports a vertical drag once the
 * first pointer has moved more than three touch slops from that point; it returns false for every
 * other event, so the view still receives it.
 */
package com.braviro.amateur.modules.topic.components;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class RecyclerViewMoveDetector implements View.OnTouchListener {

    private int downY;
    private int touchSlop;

    public RecyclerViewMoveDetector(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(ev.getPointerId(0));
                if (activePointerIndex < 0) {
                    return false;
                }

                int y = (int) (ev.getY(activePointerIndex) + 0.5f);
                int dy = y - downY;
                // With a scaled slop of 8 px, a 25 px move calls onMoveStart. downY is only reset
                // on ACTION_DOWN, so every later move past the threshold calls it again.
                if (Math.abs(dy) > touchSlop * 3) {
                    return onMoveStart(v, ev);
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downY = (int) (ev.getY() + 0.5f);
                break;
        }

        return false;
    }

    public abstract boolean onMoveStart(View view, MotionEvent e);
}
