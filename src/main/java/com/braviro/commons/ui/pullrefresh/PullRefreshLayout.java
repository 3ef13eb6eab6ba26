package com.braviro.commons.ui.pullrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.braviro.commons.R;

/**
 * Pull-to-refresh container of one content view. Dragging the content down while it is scrolled
 * to the top pulls it down at half the finger's speed and reveals the refresh drawable; releasing
 * past the final offset starts refreshing and calls the listener, otherwise the content springs
 * back. While refreshing the content stays at the final offset until setRefreshing(false).
 * The drawable comes from setRefreshDrawable or from the class named by the prl_refreshDrawable
 * attribute (built with its no-argument constructor).
 */
public class PullRefreshLayout extends ViewGroup implements IPullToRefreshLayout {

    private static final float DRAG_RATE = .5f;

    private final int touchSlop;
    private final int finalOffset;
    private int topOffset;
    private View target;
    private RefreshDrawable refreshDrawable;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialMotionY;
    private int currentOffsetTop;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        finalOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        setWillNotDraw(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullRefreshLayout);
        String drawableClass = a.getString(R.styleable.PullRefreshLayout_prl_refreshDrawable);
        a.recycle();
        if (drawableClass != null && !isInEditMode()) {
            RefreshDrawable drawable;
            try {
                drawable = (RefreshDrawable) Class.forName(drawableClass).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("prl_refreshDrawable: " + drawableClass, e);
            }
            drawable.setDrawableInfo(context, this);
            setRefreshDrawable(drawable);
        }
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        if (refreshDrawable == drawable) {
            return;
        }
        if (refreshDrawable != null) {
            refreshDrawable.stop();
            refreshDrawable.setCallback(null);
        }
        refreshDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    /**
     * How far the content sits below its place while refreshing.
     */
    public int getFinalOffset() {
        return finalOffset;
    }

    /**
     * Extra downward shift of the refresh drawable.
     */
    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        invalidate();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnPullRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setOnRefreshAction(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isRefreshInProgress() {
        return isRefreshing();
    }

    public boolean isPullRefreshing() {
        return isRefreshing();
    }

    /**
     * Shows or hides the refreshing state without calling the listener.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        setTargetOffsetTop(refreshing ? finalOffset : 0);
        if (refreshDrawable != null) {
            refreshDrawable.setPercent(refreshing ? 1f : 0f, true);
            if (refreshing) {
                refreshDrawable.start();
            } else {
                refreshDrawable.stop();
            }
        }
        if (refreshing && notify && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private View getTarget() {
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        return target;
    }

    private void setTargetOffsetTop(int offsetTop) {
        View child = getTarget();
        if (child == null) {
            return;
        }
        int delta = offsetTop - currentOffsetTop;
        child.offsetTopAndBottom(delta);
        if (refreshDrawable != null) {
            refreshDrawable.offsetTopAndBottom(delta);
        }
        currentOffsetTop = offsetTop;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getTarget();
        if (child != null) {
            child.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getTarget();
        if (child == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffsetTop;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        if (refreshDrawable != null) {
            refreshDrawable.setBounds(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The drawable sits behind the content, in the gap the content leaves when pulled down.
        if (refreshDrawable != null && currentOffsetTop > 0) {
            refreshDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == refreshDrawable || super.verifyDrawable(who);
    }

    private boolean canChildScrollUp() {
        View child = getTarget();
        return child != null && child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialMotionY > touchSlop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = ev.getY();
                beingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged && ev.getY() - initialMotionY > touchSlop && !canChildScrollUp()) {
                    beingDragged = true;
                }
                if (beingDragged) {
                    float overScroll = Math.max(0, (ev.getY() - initialMotionY) * DRAG_RATE);
                    if (refreshDrawable != null) {
                        refreshDrawable.setPercent(Math.min(1f, overScroll / finalOffset), true);
                    }
                    setTargetOffsetTop((int) Math.min(overScroll, finalOffset * 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = beingDragged && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (ev.getY() - initialMotionY) * DRAG_RATE > finalOffset;
                beingDragged = false;
                if (release) {
                    setRefreshing(true, true);
                } else {
                    if (refreshDrawable != null) {
                        refreshDrawable.setPercent(0f, true);
                    }
                    setTargetOffsetTop(0);
                }
                return true;
            default:
                return true;
        }
    }
}
