/*
 * Holds one global, writable flavor name, preset to PRODUCTION.
 */
package com.braviro.commons.utils;

@Deprecated
public class Flavors {

    public static String currentFlavor = "PRODUCTION";

}
