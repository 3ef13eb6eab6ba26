/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.braviro.android.business.upload;

public interface IImageSuffix {
}
