/*
 * Makes a view pager run its page scrolls for a fixed duration: the nested scroller ignores
 * whatever duration each scroll call asks for and uses the one set through setScrollDuration.
 */
package com.braviro.commonui.view;

import android.support.v4.view.ViewPager;
import android.widget.Scroller;

public class SlowScrollViewPager extends ViewPager {

    private FixedSpeedScroller scroller;

    public void setScrollDuration(int duration) {
        // With no scroller in place the call does nothing, and the duration is not kept for later.
        if (scroller != null) {
            scroller.setDuration(duration);
        }
    }

    protected SlowScrollViewPager() {
        super(null);
    }

    static class FixedSpeedScroller extends Scroller {
        private int duration;

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        protected FixedSpeedScroller() {
            super(null);
        }
    }

}
