/*
 * Empty marker interface with no methods for implementers to provide.
 */
package com.braviro.business.network;

public interface IApiStringProvider {
}
