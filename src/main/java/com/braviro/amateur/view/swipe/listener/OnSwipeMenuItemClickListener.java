/*
 * Reports a swipe-menu click with item and menu positions plus a Closeable.
 */
package com.braviro.amateur.view.swipe.listener;

/**
 * Check menu click.
 */
public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition);
}
