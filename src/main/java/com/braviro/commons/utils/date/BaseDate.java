/*
 * A java.util.Date subclass that offers only the current-time and epoch-millisecond constructors.
 */
package com.braviro.commons.utils.date;

public class BaseDate extends java.util.Date {

    public BaseDate() {
        super();
    }

    public BaseDate(long date) {
        super(date);
    }

}
