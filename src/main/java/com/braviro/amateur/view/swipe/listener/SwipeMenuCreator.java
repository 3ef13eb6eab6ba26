package com.braviro.amateur.view.swipe.listener;

import com.braviro.amateur.view.swipe.SwipeMenu;

/**
 * Used to generate menu on demand.
 */
public interface SwipeMenuCreator {

    /**
     * Fills the menu of an item.
     *
     * @param swipeMenu the menu to fill.
     * @param viewType  viewType can used to distinguish different menus.
     */
    void onCreateMenu(SwipeMenu swipeMenu, int viewType);
}
