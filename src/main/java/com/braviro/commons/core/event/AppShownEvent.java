package com.braviro.commons.core.event;

/**
 * Posted by AppSwitchHelper when the first activity starts.
 */
public class AppShownEvent implements Event {
}
