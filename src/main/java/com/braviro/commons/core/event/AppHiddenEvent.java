package com.braviro.commons.core.event;

/**
 * Posted by AppSwitchHelper when the last started activity stops.
 */
public class AppHiddenEvent implements Event {
}
