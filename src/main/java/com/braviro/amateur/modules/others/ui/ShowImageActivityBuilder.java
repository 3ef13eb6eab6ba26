/*
 * Declares an empty builder class with no fields or methods.
 */
package com.braviro.amateur.modules.others.ui;

public class ShowImageActivityBuilder {
}
