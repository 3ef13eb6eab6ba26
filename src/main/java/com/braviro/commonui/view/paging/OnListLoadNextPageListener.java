/*
 * Declares a listener interface that has no methods of its own.
 */
package com.braviro.commonui.view.paging;

public interface OnListLoadNextPageListener {
}
