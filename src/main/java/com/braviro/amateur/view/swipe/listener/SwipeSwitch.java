package com.braviro.amateur.view.swipe.listener;

/**
 * Basic open/close control of a swipe menu.
 *
 * @see Closeable
 * @see Openable
 */
public interface SwipeSwitch extends Closeable, Openable {
}
