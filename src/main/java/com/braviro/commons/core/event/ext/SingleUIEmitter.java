package com.braviro.commons.core.event.ext;

/**
 * Adds nothing over SingleFirstEmitter and behaves exactly like it.
 */
@Deprecated
public class SingleUIEmitter<T> extends SingleFirstEmitter<T> {

}
