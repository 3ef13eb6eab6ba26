package com.braviro.amateur.view.swipe.touch;

import android.support.v7.widget.RecyclerView;

/**
 * When set, these flags replace DefaultItemTouchHelperCallback's layout-based defaults. Returning
 * 0 from either method disables that gesture for the holder.
 */
public interface OnItemMovementListener {

    /**
     * Returns the Item dragging movement flags.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     */
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * Returns the Item swiped direction.
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     */
    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
