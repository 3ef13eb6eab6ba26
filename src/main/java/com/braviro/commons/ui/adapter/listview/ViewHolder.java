/*
 * Holds a row view, a cache of its child views and a map of extra values. The constructor tags the
 * row view with this holder, so ListAdapter can recover the holder from a recycled view.
 */
package com.braviro.commons.ui.adapter.listview;

import android.util.SparseArray;
import android.view.View;

import com.braviro.commons.R;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder<T> {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    private final Map<Object, Object> extras = new HashMap<>();

    public ViewHolder(View itemView) {
        this.itemView = itemView;
        this.itemView.setTag(R.id.m_convert_view, this);
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public <V extends View> V findViewById(int resId) {
        // A lookup that finds nothing is cached as null too, so later calls skip the view search.
        if (views.indexOfKey(resId) < 0) {
            View view = itemView.findViewById(resId);
            views.put(resId, view);
            return (V) view;
        }
        return (V) views.get(resId);
    }

    public View getItemView() {
        return itemView;
    }

    public <K, V> void put(K key, V value) {
        extras.put(key, value);
    }
}
