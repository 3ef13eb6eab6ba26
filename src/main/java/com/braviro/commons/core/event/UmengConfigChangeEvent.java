package com.braviro.commons.core.event;

/**
 * Posted by OnlineParamsHelper when the online parameters change.
 */
public class UmengConfigChangeEvent implements Event {
}
