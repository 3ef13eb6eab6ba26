/*
 * Subclasses ItemTouchHelper only to keep the callback it was built with, so subclasses can read
 * it back through getCallback.
 */
package com.braviro.amateur.view.swipe.touch;

import android.support.v7.widget.helper.ItemTouchHelper;

public class CompatItemTouchHelper extends ItemTouchHelper {
    private Callback callback;

    public CompatItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}
