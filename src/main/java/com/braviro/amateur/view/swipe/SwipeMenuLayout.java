/*
 * The horizontal scroll offset of this layout holds the whole swipe state: positive scrollX
 * uncovers the right menu, negative the left, zero is closed. onFinishInflate sorts the children
 * into content and menus, onLayout places the menus just outside the visible bounds, the touch
 * methods drag scrollX within the menu widths, and the OverScroller with computeScroll animates
 * the settling. The touch fields are reset on each ACTION_DOWN and shared by interception and
 * touch handling.
 */
package com.braviro.amateur.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.braviro.amateur.view.swipe.listener.SwipeSwitch;

/**
 * List row whose content slides sideways to uncover a menu (a SwipeMenuView child): the right menu
 * by swiping left, the left menu by swiping right. A released swipe opens the menu when more than
 * half of it shows, else closes it.
 */
public class SwipeMenuLayout extends FrameLayout implements SwipeSwitch {

    /**
     * Milliseconds for every open or close animation.
     */
    private static final int SCROLL_DURATION = 200;

    /**
     * Minimum horizontal travel in pixels before a touch becomes a drag.
     */
    private final int touchSlop;
    private final OverScroller scroller;
    private View contentView;
    private View leftMenu;
    private View rightMenu;
    private boolean swipeEnabled = true;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once a horizontal drag starts; while true this view intercepts events and consumes
     * moves.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    /**
     * The first child that is not a SwipeMenuView is the content; a SwipeMenuView before it is the
     * left menu, one after it the right menu.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof SwipeMenuView)) {
                if (contentView == null) {
                    contentView = child;
                }
            } else if (contentView == null) {
                // Only the last SwipeMenuView seen on each side is kept.
                leftMenu = child;
            } else {
                rightMenu = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // Menus take the full height of this layout; the content keeps its measured height.
            int childHeight = child == contentView ? child.getMeasuredHeight() : height;
            if (child == leftMenu) {
                // The left menu ends at x 0 and the right menu starts at this layout's width, so
                // both stay off screen until scrollX moves them in.
                child.layout(-childWidth, 0, 0, childHeight);
            } else if (child == rightMenu) {
                child.layout(width, 0, width + childWidth, childHeight);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + childWidth, getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    private int getMenuWidth(View menu) {
        // A missing menu counts as 0 wide, so drags toward that side are clamped to zero.
        return menu == null ? 0 : menu.getWidth();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isMenuOpen() {
        // Any nonzero offset counts as open, including a part-dragged or still-animating state.
        return getScrollX() != 0;
    }

    @Override
    public boolean isOpen() {
        return isMenuOpen();
    }

    /**
     * Opens the right menu, or the left one when right is false.
     */
    public void smoothOpen(boolean right) {
        smoothScrollTo(right ? getMenuWidth(rightMenu) : -getMenuWidth(leftMenu));
    }

    @Override
    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Scrolls from the current offset by the difference; computeScroll then advances it each
        // frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag starts only when horizontal travel passes the slop and exceeds vertical
                // travel, so vertical list scrolling still reaches the parent.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // No vertical check is made here, since the touch already belongs to this view.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX larger than the current x and raises
                    // scrollX toward the right menu. Example: right menu 200 px, scrollX 150,
                    // finger moves 80 px left gives 230, clamped to 200.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(-getMenuWidth(leftMenu), Math.min(x, getMenuWidth(rightMenu))), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int x = getScrollX();
                    // Example: with a right menu 200 px wide, release at 120 opens it and release
                    // at 90 closes it; halving an odd width rounds down.
                    if (x > 0 && x > getMenuWidth(rightMenu) / 2) {
                        smoothOpen(true);
                    } else if (x < 0 && -x > getMenuWidth(leftMenu) / 2) {
                        smoothOpen(false);
                    } else {
                        close();
                    }
                    // A swipe is not a click on the row.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        // Returning dragging keeps the gesture coming to this view even when the base handler
        // declines it.
        return super.onTouchEvent(ev) || dragging;
    }
}
