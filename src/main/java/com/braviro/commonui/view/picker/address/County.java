/*
 * Bottom level of the address tree: an Address kept in a City's county list, with no children of
 * its own.
 */
package com.braviro.commonui.view.picker.address;

public class County extends Address {
}
