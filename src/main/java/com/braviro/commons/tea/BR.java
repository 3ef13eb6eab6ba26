/*
 * Declares an empty public class with no fields or methods.
 */
package com.braviro.commons.tea;

public class BR {
}
