package com.braviro.amateur.view.swipe.listener;

/**
 * To close SwipeMenu when the item click.
 */
public interface Closeable {

    /**
     * Implementations collapse the open menu; click listeners receive one to dismiss it.
     */
    void close();
}
