package com.braviro.amateur.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between the cells of a grid: spacingRes (a dimension) between columns and between
 * rows, none at the outer edges.
 */
public class RVGridDivider extends RecyclerView.ItemDecoration {

    private final int spacingRes;
    private final int spanCount;

    public RVGridDivider(int spacingRes, int spanCount) {
        this.spacingRes = spacingRes;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spacing = parent.getResources().getDimensionPixelSize(spacingRes);
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
