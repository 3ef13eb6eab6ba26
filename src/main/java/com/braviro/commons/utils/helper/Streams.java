/*
 * Declares an empty public class with no fields or methods.
 */
package com.braviro.commons.utils.helper;

public class Streams {
}
