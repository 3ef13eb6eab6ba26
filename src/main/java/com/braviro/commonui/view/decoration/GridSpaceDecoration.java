/*
 * Gives items of grid, staggered-grid and linear lists a spacing on sides that lie on the list's
 * outer edge and baseOffset on inner sides. getItemOffsets reads orientation and span count from
 * the layout manager once and caches them in fields. It then works out the item's span size and
 * starting span index, and applyOffsets asks four edge tests which sides touch the list boundary.
 * In vertical lists the first and last span lines are the top and bottom edges and span position
 * decides left and right; horizontal lists swap the two roles.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.braviro.commons.utils.logger.Ln;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * The -1 values mean not read yet; once set they are not read again, so this instance does not
     * pick up a later change of layout manager, span count or orientation.
     */
    private int orientation = -1;
    private int spacing;
    private int baseOffset;
    private int columns;
    private int spanCount = -1;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (orientation == -1) {
            orientation = getOrientation(parent);
        }

        if (spanCount == -1) {
            spanCount = getSpanCount(parent);
        }

        int childCount = parent.getLayoutManager().getItemCount(); //Item总数
        int childIndex = parent.getChildAdapterPosition(view); //Item位置下标
        int spanSize = getSpanSize(parent, childIndex); //当前item占的列数
        int spanIndex = getSpanIndex(parent, childIndex); //当前item的起始列下标


        // Unknown layout managers give a span count of -1, and this exits before any offset is
        // set; spanCount stays -1, so it is asked again on the next call.
        if (spanCount < 1) {
            return;
        }

        applyOffsets(outRect, parent, childCount, childIndex, spanSize, spanIndex);
    }

    private void applyOffsets(Rect outRect, RecyclerView parent, int childCount, int childIndex, int spanSize, int spanIndex) {
        // Every side starts at baseOffset; each side found on the list edge is then replaced by
        // spacing.
        outRect.top = baseOffset;
        outRect.bottom = baseOffset;
        outRect.left = baseOffset;
        outRect.right = baseOffset;
        if (isTopEdge(parent, childCount, childIndex, spanSize, spanIndex)) {
            outRect.top = spacing;
        }
        if (isLeftEdge(parent, childCount, childIndex, spanSize, spanIndex)) {
            outRect.left = spacing;
        }
        if (isRightEdge(parent, childCount, childIndex, spanSize, spanIndex)) {
            outRect.right = spacing;
        }
        if (isBottomEdge(parent, childCount, childIndex, spanSize, spanIndex)) {
            outRect.bottom = spacing;
        }
    }

    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // report a single span.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }

        return spanCount;
    }

    private int getSpanSize(RecyclerView parent, int childIndex) {
        int spanSize = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanSize = ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(childIndex);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanSize = 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanSize = 1;
        }
        return spanSize;
    }

    private int getSpanIndex(RecyclerView parent, int childIndex) {
        int spanIndex = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanIndex = ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(childIndex, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered positions are taken to fill spans in adapter order, so the index is the
            // position modulo the span count.
            spanIndex = childIndex % spanCount;
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanIndex = 0;
        }
        return spanIndex;
    }

    private int getOrientation(RecyclerView parent) {

        int orientationResult = GridLayoutManager.VERTICAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // A GridLayoutManager also matches this first branch, being a LinearLayoutManager; with no
        // known layout manager the result stays vertical.
        if (layoutManager instanceof LinearLayoutManager) {
            orientationResult = ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            orientationResult = ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientationResult = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }

        return orientationResult;
    }

    private boolean isLeftEdge(RecyclerView parent, int childCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == GridLayoutManager.VERTICAL) {
            return spanIndex == 0;
        } else {
            return childIndex == 0 || isFirstSpanLine(childIndex < spanCount, parent, childIndex);
        }
    }

    private boolean isRightEdge(RecyclerView parent, int childCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == GridLayoutManager.VERTICAL) {
            // True when the item's spans reach the last column: with 3 spans, an item at span
            // index 1 with size 2 gives 1 + 2 = 3.
            return spanIndex + spanSize == spanCount;
        } else {
            return isLastSpanLine(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex);
        }
    }

    private boolean isTopEdge(RecyclerView parent, int childCount, int childIndex, int spanSize, int spanIndex) {
        if (orientation == GridLayoutManager.VERTICAL) {
            return childIndex == 0 || isFirstSpanLine(childIndex < spanCount, parent, childIndex);
        } else {
            return spanIndex == 0;
        }
    }

    private boolean isBottomEdge(RecyclerView parent, int childCount, int childIndex, int spanSize, int spanIndex) {
        Ln.debug("call isBottomEdge(): childIndex = [%s], columns = [%s],childCount = [%s]", childIndex, columns, childCount);

        if (orientation == GridLayoutManager.VERTICAL) {
            return isLastSpanLine(childIndex >= childCount - spanCount, parent, childCount, childIndex, spanIndex);
        } else {
            return spanIndex + spanSize == spanCount;
        }
    }

    /**
     * Sums span sizes from position 0 up to this item; the item is on the first line when the
     * total fits in one line. With span sizes 2, 1, 1 and 3 spans, position 1 totals 3 and is on
     * it, while position 2 totals 4 and is not.
     */
    private boolean isFirstSpanLine(boolean isFirstLineSpan, RecyclerView parent, int childIndex) {
        boolean result = false;
        int count = 0;
        if (isFirstLineSpan) {
            for (int i = childIndex; i >= 0; i--) {
                int spanSize = getSpanSize(parent, i);
                count += spanSize;
            }
        }

        if (isFirstLineSpan && count <= spanCount) {
            return true;
        }

        return result;
    }

    /**
     * For an item among the last spanCount positions, sums span sizes from it to the end and
     * requires them to fit in the spans left from its own span index. With 10 items and 3 spans of
     * size 1, position 9 sits at span 0 and totals 1, which fits in 3, so it is last. Position 8
     * sits at span 2 and totals 2, which exceeds 1, so it is not.
     */
    private boolean isLastSpanLine(boolean isLastLineSpan, RecyclerView parent, int childCount, int childIndex, int spanIndex) {
        boolean result = true;
        int count = 0;
        if (isLastLineSpan) {
            for (int i = childIndex; i < childCount; i++) {
                Ln.debug("call childCount(): childCount = [%s]", childCount);
                int spanSize = getSpanSize(parent, i);
                count += spanSize;
            }
        }

        if (!isLastLineSpan || (count > (spanCount - spanIndex))) {
            return false;
        }

        return result;
    }
}
