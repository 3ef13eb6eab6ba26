/*
 * Declares a public class with no fields or methods of its own.
 */
package com.welvanor.androidtranscoder.utils;

public class AvcSpsUtils {
}
