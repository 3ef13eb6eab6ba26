/*
 * Reports when a scroll starts, progresses and stops, and declines to take over touch gestures
 * that are mostly horizontal. onInterceptTouchEvent measures each move from the down point against
 * the touch slop and leaves horizontal drags to the child. onScrollChanged reports every change;
 * on the first change after idle it reports the start and launches a ScrollDetector. The shared
 * scrolling flag lets only one detector run, and the detector clears the flag when the position
 * stops changing.
 */
package com.braviro.commonui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.braviro.commons.utils.logger.Ln;

public class VerticalScrollView extends ScrollView {
    private float downX;
    private float downY;
    /**
     * Scaled touch slop in pixels. Moves within it count as a drag in neither direction.
     */
    private int touchSlop;
    private boolean scrolling = false;
    private IScrollListener scrollListener;

    public VerticalScrollView(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    private void initTouchSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float tempX = ev.getX();
        float tempY = ev.getY();
        boolean intercepted;
        // Every event except a qualifying horizontal move still reaches ScrollView's own
        // interception, so its tracking of the gesture begins at ACTION_DOWN.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = tempX;
                downY = tempY;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动的距离
                float totalX = Math.abs(tempX - downX);
                float distanceX = (int) totalX;
                float totalY = Math.abs(tempY - downY);
                float distanceY = (int) totalY;
                // 若X轴移动的距离超过阈值且大于Y轴，则不拦截事件
                intercepted = (distanceX > touchSlop && distanceX > distanceY);
                // 说明是水平方向滑动的viewPager，所以不拦截事件
                if (intercepted) {
                    return false;
                }
                // 说明是垂直方向滑动的scrollView，所以拦截事件
                if (distanceY > touchSlop && distanceX < distanceY) {
                    return super.onInterceptTouchEvent(ev);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first change after idle starts a detector; later changes only report
        // onScrolled.
        if (!scrolling) {
            scrolling = true;

            if (scrollListener != null) {
                scrollListener.onScrollStart();
            }

            new ScrollDetector(oldl, oldt).start();
        }

        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setScrollListener(IScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Polls the position every 50 ms, starting from the position before the change. It ends the
     * scroll once a read matches the previous one, so onScrollEnd runs on this thread at least 50
     * ms after the last movement.
     */
    class ScrollDetector extends Thread {
        int lastScrollX;
        int lastScrollY;

        ScrollDetector(int lastScrollX, int lastScrollY) {
            this.lastScrollX = lastScrollX;
            this.lastScrollY = lastScrollY;
        }

        @Override
        public void run() {
            while (scrolling) {
                int scrollX = VerticalScrollView.this.getScrollX();
                int scrollY = VerticalScrollView.this.getScrollY();
                if (scrollX == lastScrollX && scrollY == lastScrollY) {
                    if (scrollListener != null) {
                        scrollListener.onScrollEnd();
                    }
                    scrolling = false;
                } else {
                    lastScrollX = scrollX;
                    lastScrollY = scrollY;
                }

                try {
                    sleep(50);
                } catch (InterruptedException e) {
                    Ln.errorWithThrowable(e, "ScrollDetector#run() execution occurs error:" + e);
                }
            }
        }
    }

    public interface IScrollListener {
        void onScrollStart();
        void onScrollEnd();
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
