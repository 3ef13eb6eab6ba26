/*
 * A holder for an empty package-private nested TimeSpan class with no members.
 */
package com.braviro.commons.utils.date;

public class FriendlyDate {

    static class TimeSpan {

    }
}
