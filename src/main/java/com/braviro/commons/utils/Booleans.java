/*
 * Declares the Booleans class, which has no members.
 */
package com.braviro.commons.utils;

public class Booleans {
}
