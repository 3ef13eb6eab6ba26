/*
 * Horizontal pager meant for use inside another scrolling parent. While a gesture is in progress
 * it stops the parent from intercepting touches, so the parent cannot take over the swipe. It
 * releases the parent again on up or cancel. A gesture that ends where it began is consumed
 * without reaching ViewPager.
 */
package com.braviro.amateur.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ChildViewPager extends ViewPager {

    private PointF downPoint = new PointF();
    private PointF currentPoint = new PointF();

    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // With one page or none there is nothing to swipe, so the parent keeps normal
        // interception.
        if (getChildCount() <= 1) {
            return super.onTouchEvent(event);
        }
        // Tracks the latest position, so on up it can be compared with the down position.
        currentPoint.x = event.getX();
        currentPoint.y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = event.getX();
            downPoint.y = event.getY();
            //通知父控件不要干扰
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(false);
            // Exact float equality: any movement, even one pixel, stops the gesture counting as a
            // tap.
            if (downPoint.x == currentPoint.x && downPoint.y == currentPoint.y) {
                return true;  //消费掉
            }
        }
        super.onTouchEvent(event);
        // Every event is reported as consumed, even when the superclass declines it.
        return true;
    }
}
