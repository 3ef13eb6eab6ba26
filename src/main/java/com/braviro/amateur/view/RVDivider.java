/*
 * getItemOffsets opens a gap of the divider's height under each item except the last, and onDraw
 * paints the drawable into that gap, trimmed by the parent's padding and the insets. The static
 * helpers build the decoration, set its insets and add it to the list. The only state that can
 * change after construction is the two insets.
 */
package com.braviro.amateur.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal divider under every item of a vertical list but the last, inset from the left and
 * right. The static helpers attach one to a RecyclerView.
 */
public class RVDivider extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    /**
     * Drawn with its bounds stretched to the inset width and the given height, whatever its own
     * size.
     */
    private final Drawable divider;
    private final int height;
    private int leftInset;
    private int rightInset;

    public RVDivider(Drawable divider, int height) {
        this.divider = divider;
        this.height = height;
    }

    /**
     * All helpers go through here, so each call adds another decoration, and a list attached twice
     * gets two gaps per item.
     */
    private static RVDivider attach(RecyclerView recyclerView, Drawable divider, int height, int leftInset, int rightInset) {
        RVDivider decoration = new RVDivider(divider, height);
        decoration.leftInset = leftInset;
        decoration.rightInset = rightInset;
        recyclerView.addItemDecoration(decoration);
        return decoration;
    }

    private static RVDivider attachLine(RecyclerView recyclerView, int leftInset, int rightInset) {
        return attach(recyclerView, new ColorDrawable(DEFAULT_COLOR), 1, leftInset, rightInset);
    }

    /**
     * A 1px grey line across the whole width.
     */
    public static RVDivider addDefault(RecyclerView recyclerView) {
        return attachLine(recyclerView, 0, 0);
    }

    public static RVDivider addDivider(RecyclerView recyclerView) {
        return attachLine(recyclerView, 0, 0);
    }

    public static RVDivider attachDivider(RecyclerView recyclerView) {
        return attachLine(recyclerView, 0, 0);
    }

    public static RVDivider addWithLeftInset(RecyclerView recyclerView, float leftInset) {
        // The float is cut to an int, so 15.7 gives 15.
        return attachLine(recyclerView, (int) leftInset, 0);
    }

    public static RVDivider addWithHorizontalInsets(RecyclerView recyclerView, int leftInset, int rightInset) {
        return attachLine(recyclerView, leftInset, rightInset);
    }

    /**
     * The divider is the drawable, as tall as its intrinsic height (at least 1px), with the same
     * inset on both sides.
     */
    public static RVDivider attachWithInsets(RecyclerView recyclerView, int drawableRes, int inset) {
        Drawable drawable = recyclerView.getResources().getDrawable(drawableRes);
        // A ColorDrawable reports an intrinsic height of -1, which the max turns into 1px.
        return attach(recyclerView, drawable, Math.max(1, drawable.getIntrinsicHeight()), inset, inset);
    }

    /**
     * 10dp of empty space under the last item.
     */
    public static void addBottomDecoration(RecyclerView recyclerView) {
        // 10dp becomes 20px at density 2 and 30px at density 3.
        final int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                recyclerView.getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // This is its own decoration, so the last item gets only this spacing and no
                // divider gap.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = spacing;
                }
            }
        });
    }

    /**
     * Sets both insets.
     */
    public RVDivider setInsets(int inset) {
        this.leftInset = inset;
        this.rightInset = inset;
        return this;
    }

    /**
     * Compares the adapter position with the state's item count, so a view whose position is not
     * yet known (-1) counts as last only when the count is 0.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Example: paddingLeft 0 with leftInset 16 gives left 16, and width 400 with paddingRight
        // 0 and rightInset 16 gives right 384.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight() - rightInset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adds the margin and the translation so the line follows an animating item. Bottom
            // 200, margin 0 and height 1 fill rows 200 to 201, the gap getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
