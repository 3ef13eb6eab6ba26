/*
 * Declares an interface with no members, so implementing it adds no methods or constants.
 */
package com.braviro.amateur.constants;

public interface Constants {
}
