/*
 * Spaces the items of a LinearLayoutManager list: a gap of spacing between consecutive content
 * items, insets around the outer items and on the cross-axis sides, and, when drawDivider is set,
 * divider lines that bracket each gap. getItemOffsets picks the horizontal or vertical offset path
 * by orientation, and onDraw picks the matching drawing loop. Both skip the header and footer rows
 * of the wrapper adapter and any position the optional listener rejects. Instances are created
 * only through the Builder.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.commons.utils.Views;
import com.braviro.commonui.R;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;

public class LinearPowerfulSpacesDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int leftInset;
    private int topInset;
    private int rightInset;
    private int bottomInset;
    private boolean drawDivider;
    private int spacing;
    private DecorationPositionListener positionListener;

    private LinearPowerfulSpacesDecoration(int leftInset, int topInset, int rightInset, int bottomInset, int spacing, boolean drawDivider, Drawable divider
            , DecorationPositionListener positionListener) {
        this.leftInset = leftInset;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
        this.spacing = spacing;
        this.drawDivider = drawDivider;
        // With no divider given, a separator drawable is loaded from the common_bg_seperator
        // resource through Views.getDrawable.
        if (divider != null) {
            this.divider = divider;
        } else {
            this.divider = Views.getDrawable(R.drawable.common_bg_seperator);
        }
        this.positionListener = positionListener;
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn unless drawDivider is set, matching the offset path, which reserves
        // divider room only in that case.
        if (!drawDivider) {
            return;
        }

        if (isHorizontal(parent)) {
            drawVerticalDividers(canvas, parent, state);
        } else {
            drawHorizontalDividers(canvas, parent, state);
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (isHeaderOrFooter(parent, state, child)) {
                continue;
            }

            if (positionListener != null && !positionListener.shouldDecorate(parent.getChildAdapterPosition(child))) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // For the last content item a single line is drawn to its right, and return ends the
            // whole pass, skipping every child still left in the loop.
            if (rightInset > 0 && ItemDecorationUtil.isLastContentItem(parent, state, child)) { //add divider if last item
                int left = child.getRight();
                int right = left + divider.getIntrinsicWidth();
                divider.setBounds(left, top + topInset,
                        right,
                        bottom - bottomInset);
                divider.draw(c);
                return;
            } else if (topInset > 0 && isFirstItem(child, parent)) { //add divider if first item
                int right = child.getLeft();
                int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top + topInset,
                        right,
                        bottom - bottomInset);
                divider.draw(c);
            }

            // Each item gets a pair of lines: one at its right edge and one further on by spacing
            // plus both horizontal margins, so the gap is bracketed.
            int left = child.getRight();
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top + topInset,
                    right,
                    bottom - bottomInset);
            divider.draw(c);

            left = left + spacing + params.leftMargin + params.rightMargin;
            right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top + topInset,
                    right,
                    bottom - bottomInset);
            divider.draw(c);
        }
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (isHeaderOrFooter(parent, state, child)) {
                continue;
            }

            if (positionListener != null && !positionListener.shouldDecorate(parent.getChildAdapterPosition(child))) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            // Same rule as the horizontal loop: the last content item gets one line under it, and
            // return stops the pass.
            if (bottomInset > 0 && ItemDecorationUtil.isLastContentItem(parent, state, child)) { //add divider if last item
                int top = child.getBottom();
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left + leftInset,
                        top,
                        right - rightInset,
                        bottom);
                divider.draw(c);
                return;
            } else if (topInset > 0 && isFirstItem(child, parent)) { //add divider if first item
                // The line above the first item ends at the child's top, so it lies in the leading
                // area that the top offset made room for.
                int bottom = child.getTop();
                int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left + leftInset,
                        top,
                        right - rightInset,
                        bottom);
                divider.draw(c);
            }

            // One line sits directly under the child and a second one lies spacing plus both
            // vertical margins lower, so the gap is bracketed; this is why the offsets reserve two
            // divider heights.
            int top = child.getBottom();
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + leftInset,
                    top,
                    right - rightInset,
                    bottom);
            divider.draw(c);

            top = top + spacing + params.topMargin + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + leftInset,
                    top,
                    right - rightInset,
                    bottom);
            divider.draw(c);
        }
    }

    /**
     * With the wrapper adapter, positions below the header count are headers, and positions past
     * the headers and content are footers. With 2 headers, 1 footer and 13 items, positions 0–1 are
     * headers and 12 and above are footers.
     */
    private boolean isHeaderOrFooter(RecyclerView parent, RecyclerView.State state, View child) {
        if (parent.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            int headerNum = ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getHeaderViewsCount();
            int footerNum = ((HeaderAndFooterRecyclerViewAdapter) parent.getAdapter()).getFooterViewsCount();
            int position = parent.getChildAdapterPosition(child);
            int itemCount = state.getItemCount() - headerNum - footerNum;
            return position < headerNum || position > headerNum + itemCount - 1;
        }
        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A rejected position, or a header or footer row, returns before touching the rect, so
        // that item gets no offsets.
        if (positionListener != null && !positionListener.shouldDecorate(parent.getChildAdapterPosition(view))) {
            return;
        }

        if (isHeaderOrFooter(parent, state, view)) {
            return;
        }

        if (isHorizontal(parent)) {
            applyHorizontalOffsets(outRect, view, parent, state);
        } else {
            applyVerticalOffsets(outRect, view, parent, state);
        }
    }

    private boolean isHorizontal(RecyclerView parent) {
        // The cast needs a LinearLayoutManager; other layout managers throw ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        return orientation == LinearLayoutManager.HORIZONTAL;
    }

    private void applyHorizontalOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cross-axis sides get the insets. The leading inset goes only to position 0, and the
        // trailing side gets rightInset on the last content item and spacing on every other item.
        outRect.top = topInset;
        outRect.bottom = bottomInset;
        if (isFirstItem(view, parent)) {
            outRect.left = leftInset;
        }
        if (ItemDecorationUtil.isLastContentItem(parent, state, view)) {
            outRect.right = rightInset;
        } else {
            outRect.right = spacing;
        }
        if (!drawDivider) {
            return;
        }
        // Divider room depends on the case. When rightInset is positive, the last content item
        // gets one divider height on the right. Otherwise the first item can get one on the left,
        // and each item gets two on the right for the pair of lines when spacing is positive.
        if (rightInset > 0 && ItemDecorationUtil.isLastContentItem(parent, state, view)) {
            outRect.right += divider.getIntrinsicHeight();
        } else {
            if (leftInset > 0 && isFirstItem(view, parent)) {
                outRect.left += divider.getIntrinsicHeight();
            }
            if (spacing > 0) {
                outRect.right += 2 * divider.getIntrinsicHeight();
            }
        }
    }

    /**
     * Vertical counterpart of the horizontal path. With insets 8, spacing 4, drawDivider set and a
     * divider 1 tall, the first item gets top 8 + 1 = 9 and bottom 4 + 2 = 6, and middle items get
     * bottom 6. The last item gets bottom 8 + 1 = 9, with 8 on the left and right throughout.
     */
    private void applyVerticalOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftInset;
        outRect.right = rightInset;
        if (isFirstItem(view, parent)) {
            outRect.top = topInset;
        }
        if (ItemDecorationUtil.isLastContentItem(parent, state, view)) {
            outRect.bottom = bottomInset;
        } else {
            outRect.bottom = spacing;
        }
        if (!drawDivider) {
            return;
        }
        // A single item that is both first and last takes this branch, so its top gets no divider
        // room.
        if (bottomInset > 0 && ItemDecorationUtil.isLastContentItem(parent, state, view)) {
            outRect.bottom += divider.getIntrinsicHeight();
        } else {
            if (topInset > 0 && isFirstItem(view, parent)) {
                outRect.top += divider.getIntrinsicHeight();
            }
            if (spacing > 0) {
                outRect.bottom += 2 * divider.getIntrinsicHeight();
            }
        }
    }


    /**
     * Position 0 is the adapter's first row. With the wrapper adapter and at least one header,
     * that row is a header, which getItemOffsets and the drawing loops skip earlier, so no content
     * item counts as first.
     */
    private boolean isFirstItem(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == 0;
    }

    public static final class Builder {
        private Drawable divider;
        private int leftInset;
        private int topInset;
        private int rightInset;
        private int bottomInset;
        private boolean drawDivider;
        private int spacing;
        private DecorationPositionListener positionListener;

        public Builder setSpacing(int value) {
            spacing = value;
            return this;
        }

        /**
         * Sets all four insets to the same value. Fields that are never set keep Java defaults (0,
         * false or null), and a null divider makes the constructor load the resource one.
         */
        public Builder setInsets(int value) {
            bottomInset = rightInset = topInset = leftInset = value;
            return this;
        }

        public LinearPowerfulSpacesDecoration build() {
            return new LinearPowerfulSpacesDecoration(leftInset,
                    topInset,
                    rightInset,
                    bottomInset,
                    spacing,
                    drawDivider,
                    divider,
                    positionListener);
        }
    }
}
