/*
 * Empty marker interface; it declares no methods.
 */
package com.braviro.lesaifootball.common.entity;

public interface IPermission {
}
