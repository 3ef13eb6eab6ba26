/*
 * Hosts one content view above a refresh drawable and moves the content down as the user pulls.
 * Touch interception decides when a downward pull begins, and touch handling turns the finger
 * distance into an offset. On release, the gesture either starts a refresh or springs back. Every
 * offset change goes through setOffset, which stores currentOffset, updates the drawable's
 * progress and requests a layout; onLayout then shifts the content by that offset. A refresh
 * begins with setRefreshing(true), after which the listeners are told. The content stays lowered
 * until setRefreshing(false) animates it back to 0.
 */
package com.braviro.commons.ui.pullrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braviro.commons.conf.GlobalUI;
import com.braviro.commons.utils.logger.Ln;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh around one content view. Pulling the content down (while it cannot scroll up)
 * past getFinalOffset and letting go starts a refresh: the content stays lowered, the refresh
 * drawable runs and the listeners are told. setRefreshing(false) brings the content back.
 */
public class PullRefreshLayout extends ViewGroup implements IPullToRefreshLayout {

    /**
     * The content moves half as far as the finger, so a 256px pull gives a 128px offset.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 200;

    /**
     * Added as child 0 and laid out behind the content, so it shows in the gap left when the
     * content moves down.
     */
    private final ImageView refreshView;
    private final int finalOffset;
    private final int touchSlop;
    private final List<OnRefreshListener> extraListeners = new ArrayList<>();
    /**
     * Found lazily and then cached; a content child added or swapped after the first lookup is not
     * picked up again.
     */
    private View target;
    private RefreshDrawable refreshDrawable;
    private OnRefreshListener listener;
    private ValueAnimator animator;
    private int topOffset;
    /**
     * How far the content is currently laid out below its resting place, in pixels; 0 when it is
     * at rest.
     */
    private int currentOffset;
    private boolean refreshing;
    private boolean dragging;
    private float initialY;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 64dp converted to pixels and truncated, e.g. 128 at a density of 2.
        finalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshView = new ImageView(context);
        // shown only while the content is pulled down or refreshing (setOffset)
        refreshView.setVisibility(GONE);
        addView(refreshView);
        // A refresh drawable is made only through the class's no-argument constructor; if that
        // fails, the layout works without one, since every use of refreshDrawable checks it for
        // null.
        if (GlobalUI.refreshDrawableClass != null) {
            try {
                RefreshDrawable drawable = GlobalUI.refreshDrawableClass.newInstance();
                drawable.setDrawableInfo(context, this);
                setRefreshDrawable(drawable);
            } catch (InstantiationException | IllegalAccessException e) {
                Ln.errorWithThrowable(e, "cannot create refresh drawable:" + e);
            }
        }
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        refreshDrawable = drawable;
        refreshView.setImageDrawable(drawable);
    }

    /**
     * How far the content must be pulled to refresh, in pixels; it stays there while refreshing.
     */
    public int getFinalOffset() {
        return finalOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }

    /**
     * Moves the refresh drawable down by offset pixels.
     */
    public void setTopOffset(int offset) {
        topOffset = offset;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Told of each refresh after the listener set by setOnRefreshListener.
     */
    public void addOnRefreshListener(OnRefreshListener listener) {
        extraListeners.add(listener);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or ends a refresh without telling the listeners.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        // Returning early on an unchanged state keeps a running refresh from restarting the
        // drawable and the animation.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshDrawable != null) {
            if (refreshing) {
                refreshDrawable.start();
            } else {
                refreshDrawable.stop();
            }
        }
        // Animates from wherever the content is now, so a release past finalOffset settles back to
        // finalOffset.
        animateOffsetTo(refreshing ? finalOffset : 0);
    }

    private void startRefresh() {
        // The state is set before the listeners run, so they already see isRefreshing() as true.
        setRefreshing(true);
        if (listener != null) {
            listener.onRefresh();
        }
        for (OnRefreshListener extra : extraListeners) {
            extra.onRefresh();
        }
    }

    private View getTarget() {
        if (target == null) {
            // Takes the first child that is not refreshView, normally the one added after it.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != refreshView) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child, refreshView included, is measured at exactly the padded size of this
        // layout.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        refreshView.layout(left, top, right, bottom);
        if (getTarget() != null) {
            // Both edges shift by currentOffset, so the lowered content reaches past the bottom
            // padding rather than shrinking.
            target.layout(left, top + currentOffset, right, bottom + currentOffset);
        }
    }

    private boolean canChildScrollUp() {
        // A direction of -1 asks whether the content can still scroll toward its top; a pull is
        // taken only when it cannot.
        return getTarget() != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While a refresh is running, or the content is not at its top, every event goes to the
        // child.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts; once it passes the touch slop, returning true
                // takes over the rest of the gesture.
                if (event.getY() - initialY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the ACTION_DOWN position, slop included, and
                // upward movement clamps to 0; e.g. a 100px pull gives an offset of 50.
                setOffset((int) Math.max(0, (event.getY() - initialY) * DRAG_RATE), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The offset is compared with finalOffset at release time: with finalOffset 128,
                // an offset of 130 starts a refresh and one of 120 animates back to 0.
                if (currentOffset >= finalOffset) {
                    startRefresh();
                } else {
                    animateOffsetTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateOffsetTo(int offset) {
        if (animator != null) {
            // Cancels any running animation so that two of them cannot push the offset in turns.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(currentOffset, offset);
        animator.setDuration(ANIMATION_DURATION);
        // Steps from animation have dragged false, which lets the drawable tell them apart from
        // finger movement.
        animator.addUpdateListener(animation -> setOffset((int) animation.getAnimatedValue(), false));
        animator.start();
    }

    private void setOffset(int offset, boolean dragged) {
        currentOffset = offset;
        refreshView.setVisibility(offset > 0 ? VISIBLE : GONE);
        if (refreshDrawable != null) {
            // Progress is capped at 1: an offset of 64 against 128 gives 0.5, and 200 gives 1.
            refreshDrawable.setPercent(Math.min(1f, offset / (float) finalOffset), dragged);
        }
        // The new offset takes effect only through the next onLayout pass.
        requestLayout();
    }
}
