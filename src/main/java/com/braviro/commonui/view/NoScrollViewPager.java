/*
 * Both setCurrentItem overloads force smoothScroll to false. The touch handlers return false, so
 * the pager neither intercepts nor consumes touches.
 */
package com.braviro.commonui.view;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

/**
 * a viewpager whose pages cannot be swiped and switch without animation
 */
public class NoScrollViewPager extends ViewPager {
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting lets child pages receive every touch event.
        return false;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes unhandled touches back up to the parent views.
        return false;
    }

    protected NoScrollViewPager() {
        super(null);
    }
}
