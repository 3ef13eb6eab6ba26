/*
 * Wraps a DefaultItemTouchHelperCallback in an ItemTouchHelper and forwards each listener and
 * enable-flag setter to that callback, so callers configure dragging and swiping through the
 * helper alone. The no-argument constructor creates the callback, and the private constructor
 * reads it back through getCallback, so the field and the touch handling share one object.
 */
package com.braviro.amateur.view.swipe.touch;

/**
 * @see DefaultItemTouchHelperCallback
 * @see OnItemMoveListener
 * @see OnItemMovementListener
 */
public class DefaultItemTouchHelper extends CompatItemTouchHelper {
    private DefaultItemTouchHelperCallback callback;

    public DefaultItemTouchHelper() {
        this(new DefaultItemTouchHelperCallback());
    }

    private DefaultItemTouchHelper(DefaultItemTouchHelperCallback callback) {
        super(callback);
        // The cast cannot fail because the only caller of this private constructor passes a
        // DefaultItemTouchHelperCallback to super, which getCallback then returns.
        this.callback = (DefaultItemTouchHelperCallback) getCallback();
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        callback.setOnItemMoveListener(listener);
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        callback.setOnItemMovementListener(listener);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        callback.setLongPressDragEnabled(enabled);
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        callback.setItemViewSwipeEnabled(enabled);
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        callback.setOnItemStateChangedListener(listener);
    }

    public OnItemStateChangedListener getOnItemStateChangedListener() {
        return callback.getOnItemStateChangedListener();
    }
}
