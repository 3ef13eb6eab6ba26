/*
 * Empty interface; it declares no constants and no methods.
 */
package com.braviro.lesaifootball.common.contants;

public interface GlobalConstants {
}
