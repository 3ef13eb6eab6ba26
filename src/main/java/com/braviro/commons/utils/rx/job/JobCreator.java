/*
 * Declares an empty interface with no methods in this package.
 */
package com.braviro.commons.utils.rx.job;

public interface JobCreator {
}
