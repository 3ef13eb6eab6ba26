/*
 * Declares a member-less interface; implementing it adds no methods, constants or behavior.
 */
package com.braviro.amateur.constants;

public interface IReturnType {
}
