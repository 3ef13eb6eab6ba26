package com.braviro.commons.core.event;

/**
 * Posted by AppManager when the app is exiting.
 */
public class ExitEvent implements Event {
}
