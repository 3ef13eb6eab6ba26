/*
 * Adds a fixed bottom gap under each item that a position callback accepts; it only reserves space
 * and draws nothing.
 */
package com.braviro.commonui.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

@SuppressWarnings("WeakerAccess")
@Deprecated
public class BottomItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final DecorationPositionListener positionListener;

    /**
     * Inside this class the parameter type resolves to the nested interface below, not to the
     * package-level one of the same shape.
     */
    public BottomItemDecoration(int spacing, DecorationPositionListener positionListener) {
        this.spacing = spacing;
        this.positionListener = positionListener;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero or negative spacing, or no callback, leaves every item without a gap.
        if (spacing > 0 && positionListener != null) {
            int position = parent.getChildAdapterPosition(view);
            if (positionListener.shouldDecorate(position)) {
                outRect.bottom = spacing;
            }
        }
    }


    public interface DecorationPositionListener {
        boolean shouldDecorate(int position);
    }
}
