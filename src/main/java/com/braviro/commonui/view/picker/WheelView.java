/*
 * Implements a scrolling selector as a ScrollView over one vertical LinearLayout of equal-height
 * TextViews. The items are padded with offset empty rows at each end, so scrolling to
 * selectedIndex times the row height puts item selectedIndex in the middle row; onMeasure sizes
 * the view to exactly 2 * offset + 1 rows. After a touch ends, a runnable polls the scroll
 * position every 50 ms until it stops, then rounds to the nearest row, snaps there and notifies
 * the listener if the index changed. Changing the items, offset or text size rebuilds the row
 * views.
 */
package com.braviro.commonui.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: offset blank rows above and below keep the first and last item
 * reachable in the middle row, which holds the selection. A scroll snaps to the nearest row when
 * it ends and reports the new selection.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        /**
         * isUserScroll is true when the user's scroll changed the selection, false when code did.
         */
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    private final LinearLayout itemsLayout;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private int textSize = 16;
    private int textColorNormal = 0xFFBBBBBB;
    private int textColorFocus = 0xFF0288CE;
    private boolean lineVisible = true;
    private boolean useWeight;
    private OnWheelViewListener onWheelViewListener;
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending check before a new one
     * is posted.
     */
    private final Runnable scrollCheck = this::checkScrollEnd;
    /**
     * Scroll position seen at the previous check; -1 matches no real position, so the first check
     * after a touch always waits another 50 ms.
     */
    private int lastScrollY = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linePaint.setColor(0xFF83CDE6);
        // Selection lines are 1 dp wide, converted to pixels for this screen.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // Lets draw run so the selection lines are painted over the rows.
        setWillNotDraw(false);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Clamps into the list: with five items, an index of 7 becomes 4 and -2 becomes 0; an
        // empty list gives 0. No listener is called here.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        buildItemViews();
    }

    /**
     * Selects the first item equal to item, or the first item when none is.
     */
    public void setItems(List<String> list, String item) {
        // indexOf gives -1 for an item not in the list, which becomes 0.
        setItems(list, list == null ? 0 : Math.max(0, list.indexOf(item)));
    }

    public void setSelectedIndex(int index) {
        // Unlike setItems, this notifies the listener, with isUserScroll false.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        refresh();
        notifySelected(false);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOffset(int offset) {
        // At least one blank row at each end; 0 or less becomes 1.
        this.offset = Math.max(1, offset);
        buildItemViews();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // Row height depends on the text size, so the rows must be rebuilt, not just restyled.
        buildItemViews();
    }

    public void setTextColor(int textColorNormal, int textColorFocus) {
        this.textColorNormal = textColorNormal;
        this.textColorFocus = textColorFocus;
        refresh();
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        linePaint.setColor(lineColor);
        invalidate();
    }

    /**
     * With useWeight, a wheel inside a horizontal LinearLayout shares the row's width equally.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Scrolls to the selected row and recolours the rows.
     */
    public void refresh() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView textView = (TextView) itemsLayout.getChildAt(i);
            // Child i shows item i - offset; with offset 1 and selectedIndex 2, the fourth child
            // gets the focus colour and the view scrolls down by two row heights.
            textView.setTextColor(i - offset == selectedIndex ? textColorFocus : textColorNormal);
        }
        scrollTo(0, selectedIndex * getItemHeight());
    }

    public int getItemHeight() {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        // Rows are 2.5 times the text size in pixels: 16 sp at a scaled density of 2 is 32 px,
        // giving 80 px rows.
        return (int) (textPx * 2.5f);
    }

    private void buildItemViews() {
        itemsLayout.removeAllViews();
        int itemHeight = getItemHeight();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        rows.addAll(items);
        for (int i = 0; i < offset; i++) {
            rows.add("");
        }
        for (String row : rows) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setText(row);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            itemsLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        requestLayout();
        // Posted so that scrolling and colouring happen after the new rows are measured and laid
        // out.
        post(this::refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only applies inside a LinearLayout; width 0 with weight 1 makes such wheels share the
        // row's width equally.
        if (useWeight && getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            params.width = 0;
            params.weight = 1;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to 2 * offset + 1 rows, e.g. three 80 px rows give 240 px with offset
        // 1; the width follows the parent's spec.
        int height = getItemHeight() * (offset * 2 + 1);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (lineVisible) {
            int itemHeight = getItemHeight();
            // The canvas is in scrolled coordinates, so adding getScrollY keeps the lines fixed on
            // screen around the middle row; with 80 px rows and offset 1, they sit 80 and 160 px
            // below the top.
            float top = getScrollY() + itemHeight * offset;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the end of a touch starts the check; the polling waits out any fling that keeps
        // moving the scroll after the finger lifts.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = -1;
            removeCallbacks(scrollCheck);
            postDelayed(scrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Runs until a fling has stopped, then snaps to the row nearest the middle.
     */
    private void checkScrollEnd() {
        if (getScrollY() != lastScrollY) {
            lastScrollY = getScrollY();
            postDelayed(scrollCheck, 50);
            return;
        }
        if (items.isEmpty()) {
            return;
        }
        int itemHeight = getItemHeight();
        // Picks the row nearest the scroll: with 80 px rows, a scroll of 200 px gives 2.5, which
        // rounds to 3, and the result is then clamped to the item range.
        int index = Math.round(getScrollY() / (float) itemHeight);
        index = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        // refresh scrolls exactly to the chosen row, which gives the snap; the listener is called
        // only when the index changed.
        refresh();
        if (changed) {
            notifySelected(true);
        }
    }

    private void notifySelected(boolean isUserScroll) {
        // Nothing is reported for an empty list, where selectedIndex 0 has no item.
        if (onWheelViewListener != null && !items.isEmpty()) {
            onWheelViewListener.onSelected(isUserScroll, selectedIndex, items.get(selectedIndex));
        }
    }
}
