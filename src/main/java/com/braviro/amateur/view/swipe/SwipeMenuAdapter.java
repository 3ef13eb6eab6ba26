/*
 * A RecyclerView adapter base that holds a menu creator and an item click listener. Both are set
 * through package-private setters, so only classes in this package can supply them.
 */
package com.braviro.amateur.view.swipe;

import android.support.v7.widget.RecyclerView;

import com.braviro.amateur.view.swipe.listener.OnSwipeMenuItemClickListener;
import com.braviro.amateur.view.swipe.listener.SwipeMenuCreator;

public abstract class SwipeMenuAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    private SwipeMenuCreator menuCreator;
    private OnSwipeMenuItemClickListener itemClickListener;

    void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    void setItemClickListener(OnSwipeMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
