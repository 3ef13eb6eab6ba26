/*
 * Decides, per RecyclerView item, which drag and swipe directions ItemTouchHelper allows, and
 * turns completed drags and swipes into calls on an OnItemMoveListener. Movement flags come from
 * an OnItemMovementListener when one is set, otherwise from the layout manager's type and
 * orientation. While an item is swiped it fades with the distance travelled, and moves between
 * items of different view types are refused. Long-press drag and swipe both start disabled, since
 * the boolean fields default to false, until their setters turn them on.
 */
package com.braviro.amateur.view.swipe.touch;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * An implementation of {@link ItemTouchHelper.Callback} to have needed by default.
 * <p>
 * Ability:
 * 1. When the Item is long pressed, it may turn into drag state.
 * 2. If you set {@link #moveListener}, it callback onItemMove(int fromPosition, int toPosition) if need.
 */
public class DefaultItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Optional; while null, every move is refused and swipes notify no one.
     */
    private OnItemMoveListener moveListener;
    /**
     * Optional; when set, its flags replace all the layout-based defaults.
     */
    private OnItemMovementListener movementListener;
    /**
     * Optional; notified after every selection state change.
     */
    private OnItemStateChangedListener stateChangedListener;

    /**
     * Whether long press drag enabled
     */
    private boolean longPressDragEnabled;
    /**
     * Whether itemView swipe left or right side enabled
     */
    private boolean itemViewSwipeEnabled;

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        this.moveListener = listener;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        this.movementListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public OnItemStateChangedListener getOnItemStateChangedListener() {
        return stateChangedListener;
    }

    /**
     * A set OnItemMovementListener overrides the defaults for grid and linear layouts alike.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (movementListener != null)
            return makeMovementFlags(movementListener.getDragFlags(recyclerView, viewHolder), movementListener.getSwipeFlags(recyclerView, viewHolder));

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager is tested before LinearLayoutManager because it extends it; grids drag
        // in all four directions and swipe only horizontally.
        if (manager instanceof GridLayoutManager) {// support GridLayoutManager
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        } else if (manager instanceof LinearLayoutManager) {// support Horizontal and Vertical LinearLayoutManager.
            final int orientation = ((LinearLayoutManager) manager).getOrientation();
            // Swiping runs across the scroll axis: a horizontal list drags left or right and
            // swipes up or down, while a vertical list does the reverse.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        }

        // unsupported layout type
        return makeMovementFlags(0, 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Alpha falls linearly with the swipe distance over the item's size along that axis; a
        // vertical list item 400 px wide swiped 100 px gets 1 - 100/400 = 0.75.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) { // fade out while swiping
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            float alpha = 1f;
            // This branch also covers GridLayoutManager, a LinearLayoutManager subclass; other
            // layout managers keep alpha at 1.
            if (manager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) manager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL)
                    alpha -= Math.abs(dY) / viewHolder.itemView.getHeight();
                else if (orientation == LinearLayoutManager.VERTICAL)
                    alpha -= Math.abs(dX) / viewHolder.itemView.getWidth();
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // The super call does the actual drawing and translation of the item by dX and dY.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper the move did not happen, so the dragged item stays
        // at its original adapter position.
        if (viewHolder.getItemViewType() != target.getItemViewType())
            return false;
        // Without a move listener nothing can update the adapter, so the drag is reported as not
        // moved.
        if (moveListener == null)
            return false;

        // The listener's return value decides whether ItemTouchHelper treats the move as done.
        return moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is dropped; the listener receives only the adapter position.
        if (moveListener != null)
            moveListener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Super runs first so the default selection handling is applied before the listener sees
        // the new state.
        super.onSelectedChanged(viewHolder, actionState);
        if (stateChangedListener != null)
            stateChangedListener.onItemSelectedChanged(viewHolder, actionState);
    }
}
