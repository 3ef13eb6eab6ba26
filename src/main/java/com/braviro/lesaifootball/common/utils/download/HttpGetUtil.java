/*
 * Declares an empty public class with no fields or methods.
 */
package com.braviro.lesaifootball.common.utils.download;

public class HttpGetUtil {
}
