package com.braviro.commons.ui.adapter.recyclerview.common;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder that keeps the item it was last bound to; RvListAdapter sets it before each bind.
 */
public class RvHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public RvHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(@IdRes int id) {
        return (V) itemView.findViewById(id);
    }

    /**
     * Null before the first bind.
     */
    public T getData() {
        return data;
    }

    void setData(T data) {
        this.data = data;
    }

    /**
     * RecyclerView.NO_POSITION (-1) while an adapter update is pending or the holder is detached.
     */
    public int getItemPosition() {
        return getAdapterPosition();
    }
}
