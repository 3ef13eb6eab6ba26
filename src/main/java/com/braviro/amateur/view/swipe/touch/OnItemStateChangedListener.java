/*
 * Receives ItemTouchHelper's selection changes, which DefaultItemTouchHelperCallback forwards
 * after its own default handling.
 */
package com.braviro.amateur.view.swipe.touch;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OnItemStateChangedListener {

    /**
     * Restricts the annotated int, at source level only, to the idle, swipe and drag constants so
     * lint can flag other values; the annotation is not kept in class files.
     */
    @IntDef({ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.ACTION_STATE_DRAG})
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionStateMode {

    }

    /**
     * Item state changed
     *
     * @param viewHolder  null for ACTION_STATE_IDLE
     * @param actionState eg:
     *                    {@link ItemTouchHelper#ACTION_STATE_IDLE}
     *                    {@link ItemTouchHelper#ACTION_STATE_DRAG}
     *                    {@link ItemTouchHelper#ACTION_STATE_SWIPE}
     */
    void onItemSelectedChanged(RecyclerView.ViewHolder viewHolder, @ActionStateMode int actionState);
}
