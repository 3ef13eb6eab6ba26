/*
 * Adds horizontal swipe detection to a RecyclerView and reports the direction to an ISwipeListener
 * when the finger lifts. onInterceptTouchEvent records where the tracked pointer went down, claims
 * mostly horizontal moves and passes vertical ones to the list's own handling. Once swiping is
 * set, onTouchEvent consumes the rest of the gesture and calls notifySwipeEnd on up or cancel.
 * pointerId, startX and startY are shared by all three methods.
 */
package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SwipeRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a drag must pass before it counts; setScrollingTouchSlop keeps it in step
     * with the list's own slop.
     */
    private int touchSlop;
    private int pointerId = -1; // 无效的触点
    private int startX;
    private int startY;
    /**
     * True from the moment a horizontal drag is claimed until the up or cancel event that ends it.
     */
    private boolean swiping;
    private ISwipeListener listener;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop();
    }

    public void setSwipeListener(ISwipeListener listener) {
        this.listener = listener;
    }

    private void initTouchSlop() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Other constants leave touchSlop as it was.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final int actionIndex = ev.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                pointerId = ev.getPointerId(0);
                startX = (int) (ev.getX() + 0.5f);
                startY = (int) (ev.getY() + 0.5f);
            }
            break;


            // A new finger becomes the tracked pointer and resets the start point, so dx and dy
            // are measured from where it landed.
            case MotionEvent.ACTION_POINTER_DOWN: {
                pointerId = ev.getPointerId(actionIndex);
                startX = (int) (ev.getX(actionIndex) + 0.5f);
                startY = (int) (ev.getY(actionIndex) + 0.5f);
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                final int index = ev.findPointerIndex(pointerId);
                // The tracked pointer is not in this event, so nothing is intercepted.
                if (index < 0) {
                    return false;
                }
                int x = (int) (ev.getX(index) + 0.5f);
                int y = (int) (ev.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - startX;
                    final int dy = y - startY;
                    // Horizontal only when past the slop and the vertical drift is under a fifth
                    // of the horizontal. Example: dx 50 accepts dy up to 9, while dy 10 gives 10 >
                    // 10, which is false. Returning true sends the rest of the gesture to
                    // onTouchEvent.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) * 0.2f > Math.abs(dy)) {
                        swiping = true;
                        return true;
                    } else if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
                        // 纵向滑动交给列表处理
                        return super.onInterceptTouchEvent(ev);
                    }
                    // A move that passes neither test is neither intercepted nor handed to the
                    // list.
                    return false;
                } else {
                    // Once the list is dragging, a sideways turn is not treated as a swipe.
                    return super.onInterceptTouchEvent(ev);

                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Every event of a claimed swipe is consumed, so the list does not scroll during it.
        if (swiping) {
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                notifySwipeEnd(e);
                swiping = false;
            }
            return true;
        }
        // Applies the same horizontal test to moves that reach this method without having been
        // intercepted.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            final int index = e.findPointerIndex(pointerId);
            if (index < 0) {
                return false;
            }
            int x = (int) (e.getX(index) + 0.5f);
            int y = (int) (e.getY(index) + 0.5f);
            final int dx = x - startX;
            final int dy = y - startY;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) * 0.2f > Math.abs(dy)) {
                swiping = true;
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    private void notifySwipeEnd(MotionEvent e) {
        if (listener == null) return;
        int index = e.findPointerIndex(pointerId);
        if (index < 0) return;
        int x = (int) (e.getX(index) + 0.5f);
        final int dx = x - startX;

        // Only horizontal distance decides the direction, and a dx of zero counts as left; a
        // cancel also reports a direction.
        if (dx > 0) {
            listener.onSwipeRight();
        } else {
            listener.onSwipeLeft();
        }
    }

    public interface ISwipeListener {
        /**
         * 向左滑动
         */
        void onSwipeLeft();

        /**
         * 向右滑动
         */
        void onSwipeRight();
    }
}
