/*
 * RecyclerView holder that wraps a data binding, whose root becomes the item view, and keeps a map
 * of extras keyed by any object.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class BDRvHolder<VO> extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;
    private final SparseArray<View> views = new SparseArray<>();
    private final Map<Object, Object> extras = new HashMap<>();

    public BDRvHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public View getItemView() {
        return super.itemView;
    }

    @SuppressWarnings("unchecked")
    public <BD extends ViewDataBinding> BD getBinding() {
        return (BD) binding;
    }

    /**
     * This uses getAdapterPosition, which can return RecyclerView.NO_POSITION, for example after
     * the holder's item has been removed.
     */
    public int getItemPosition() {
        return super.getAdapterPosition();
    }

    public VO getItem() {
        // Reads the value that BDRvListAdapter.bindHolder stores under this key. It is null before
        // the first bind.
        return (VO) get("item");
    }

    public <K, V> void put(K key, V value) {
        extras.put(key, value);
    }

    public <K, V> V get(K key) {
        return (V) extras.get(key);
    }
}
