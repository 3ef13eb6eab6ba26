/*
 * Declares an empty class in this package with no fields or methods.
 */
package com.braviro.commons.analytics;

public class BR {
}
