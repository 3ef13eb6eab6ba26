package com.braviro.amateur.view.swipe.listener;

/**
 * Read-only state of a swipe menu; SwipeSwitch pairs it with Closeable.
 */
public interface Openable {

    /**
     * Whether the menu is open.
     *
     * @return true or false.
     */
    boolean isOpen();
}
