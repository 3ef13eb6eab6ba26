/*
 * Holds the menu items for one SwipeMenuLayout in the order they were added, together with the
 * orientation value it was created with.
 */
package com.braviro.amateur.view.swipe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private SwipeMenuLayout layout;
    /**
     * The one-argument constructor stores 0 here.
     */
    private @OrientationMode
    int orientation;
    private List<SwipeMenuItem> items;

    public SwipeMenu(SwipeMenuLayout layout) {
        this(layout, 0);
    }

    public SwipeMenu(SwipeMenuLayout layout, @OrientationMode int orientation) {
        this.layout = layout;
        this.orientation = orientation;
        // The initial capacity of 2 only sizes the list. More items can still be added.
        items = new ArrayList<>(2);
    }

    public void addItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getItems() {
        return items;
    }

    /**
     * A source-only marker for orientation ints. It is dropped at compile time and does no
     * checking at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationMode {
    }
}
