/*
 * Keeps items in one list and sends RecyclerView's create and bind calls to the subclass's
 * onCreateHolder and onBindHolder. The context given at construction is passed to each holder
 * creation, and each bound item is stored on its holder first.
 */
package com.braviro.commons.ui.adapter.recyclerview.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items. Mutators change the list only; callers send the notify calls.
 */
public abstract class RvListAdapter<T> extends RecyclerView.Adapter<RvHolder<T>> {

    protected final Context context;
    private final List<T> dataList = new ArrayList<>();

    protected RvListAdapter(Context context) {
        this.context = context;
    }

    public abstract RvHolder<T> onCreateHolder(Context context, ViewGroup parent, int viewType);

    public abstract void onBindHolder(RvHolder<T> holder, int position, T item);

    @NonNull
    @Override
    public RvHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RvHolder<T> holder, int position) {
        // The item is set before onBindHolder runs, so holder.getData() already returns the
        // current item during the bind.
        holder.setData(getItem(position));
        onBindHolder(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        // A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException.
        return dataList.get(position);
    }

    public List<T> getDataList() {
        // This returns the live backing list, so edits made through it change the adapter's items
        // directly.
        return dataList;
    }

    public void addItem(T item) {
        dataList.add(item);
    }

    public void addItems(List<T> items) {
        // A null list throws NullPointerException.
        dataList.addAll(items);
    }

    public void clearItems() {
        dataList.clear();
    }
}
