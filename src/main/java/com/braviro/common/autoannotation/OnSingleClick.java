package com.braviro.common.autoannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler taking a View that its $$Finder wires through an OnSingleClickListener, so quick repeated clicks run it once.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnSingleClick {
    /**
     * Ids of the clicked views, written "R.id.name".
     */
    String[] name() default {};
}
