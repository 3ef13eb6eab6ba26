/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.braviro.android.business.base;

public class BR {
}
