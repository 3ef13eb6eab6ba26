/*
 * Declares an empty public class with no fields or methods.
 */
package com.braviro.commons.logger;

public class BR {
}
