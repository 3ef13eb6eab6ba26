/*
 * The base for one horizontal swipe direction over a given view. Subclasses move the view as the
 * pointer moves and report through a Checker whether a touch has swiped and by how much. They also
 * start fling or smooth-scroll animations on an OverScroller passed in by the caller. A single
 * Checker is created here and held in a protected field for subclasses to fill.
 */
package com.braviro.amateur.view.swipe;

import android.view.View;
import android.widget.OverScroller;

abstract class SwipeHorizontal {
    private View view;
    protected SwipeHorizontal.Checker checker;

    public SwipeHorizontal(View view) {
        this.view = view;
        this.checker = new SwipeHorizontal.Checker();
    }

    /**
     * Takes the index of the pointer being tracked and its x position.
     */
    public abstract boolean swipeTo(int touchingPointerIndex, float x);

    public abstract SwipeHorizontal.Checker computeChecker(int x, int y);

    public abstract void fling(OverScroller scroller, int offset, int duration);

    public abstract void smoothScroll(OverScroller scroller, int offset, int duration);

    public View getView() {
        return this.view;
    }

    public int getViewWidth() {
        return this.view.getWidth();
    }

    /**
     * A mutable holder for offset, limit and the swiped flag. A new instance starts at 0, 0 and
     * false.
     */
    public static final class Checker {
        private int offset;
        private int limit;
        private boolean swiped;

        public Checker() {
        }

        public int getOffset() {
            return this.offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getLimit() {
            return this.limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public boolean isSwiped() {
            return this.swiped;
        }

        public void setSwiped(boolean swiped) {
            this.swiped = swiped;
        }
    }
}
