/*
 * Base RecyclerView adapter that keeps its items in a plain list and splits the work into
 * createViewHolder and bindViewHolder from IBDRvCreator. onCreateViewHolder passes the view type
 * along as the layoutRes argument. onBindViewHolder stores the position and item in the holder's
 * extras before binding. The list may be null after setItems(null), so each accessor checks for
 * it. No mutator notifies the RecyclerView, so the caller must send the matching notify call.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.braviro.commons.ui.adapter.listview.IListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BDRvListAdapter<T> extends RecyclerView.Adapter
        implements IListAdapter<T>, IBDRvCreator<T, BDRvHolder<T>> {

    private List<T> items = new ArrayList<>();
    protected final Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder builds every holder through createViewHolder, which
        // returns a BDRvHolder.
        bindHolder((BDRvHolder<T>) holder, position);
    }

    protected BDRvListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    public BDRvHolder<T> createHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType, parent.getContext());
    }

    public void bindHolder(@NonNull final BDRvHolder<T> holder, final int position) {
        // Refreshed on each bind because holders are recycled across positions. BDRvHolder.getItem
        // reads the item key.
        holder.put("position", position);
        holder.put("item", getItem(position));
        bindViewHolder(holder, position, getItem(position));
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself rather than a copy, so later changes made through that
        // list show up here.
        this.items = items;
    }

    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>(items.size());
        }
        this.items.addAll(items);
    }

    public void insertItem(int index, T item) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // When the list was null a new empty one is made, so index must then be 0 or List.add
        // throws.
        this.items.add(index, item);
    }

    public void setItem(int index, T item) {
        if (this.items == null) return;
        // An index at or past the end is ignored. With [a,b,c], setItem(3,x) does nothing and
        // setItem(1,x) gives [a,x,c].
        if (this.items.size() > index) {
            this.items.set(index, item);
        }
    }

    public void addItem(T item) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);
    }

    public T removeItem(T item) {
        // Returns the argument whether or not it was in the list.
        if (this.items == null) return item;
        this.items.remove(item);
        return item;
    }

    public T removeItemAt(int index) {
        if (this.items == null) return null;
        return this.items.remove(index);
    }

    public void clear() {
        if (this.items == null) return;
        this.items.clear();
    }

    public boolean isEmpty() {
        return this.items == null || this.items.size() == 0;
    }
}
