package com.braviro.commons.core.event;

/**
 * Marker for the objects that EventHub posts to its bus.
 */
public interface Event {
}
