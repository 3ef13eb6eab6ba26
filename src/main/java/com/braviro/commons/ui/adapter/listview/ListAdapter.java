/*
 * Backs a ListView with an in-memory list and reuses row views through ViewHolder. getView builds
 * a holder only when ListView passes no recycled view, and otherwise takes the holder back from
 * the view's tag. It then records the position and item in the holder and calls bindViewHolder.
 */
package com.braviro.commons.ui.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.braviro.commons.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView适配器
 *
 * @see CreatorAdapter 传入一个{@link IViewCreator}即可使用
 * <p>
 * 这是对{@link BaseAdapter} 的实现
 * 自动关联对象和ViewHolder
 */
public abstract class ListAdapter<T> extends BaseAdapter implements IListAdapter<T>, IViewCreator<T> {

    private final Context context;
    private List<T> items = new ArrayList<>();

    protected ListAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an item's id changes when items are inserted
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder(getContext(), position, getItem(position));
            convertView = holder.getItemView();
        } else
            holder = (ViewHolder) convertView.getTag(R.id.m_convert_view);

        // These are refreshed on every call, because a recycled holder still holds the values of
        // the row it showed before.
        holder.put("position", position);
        holder.put("item", getItem(position));
        bindViewHolder(holder, position, getItem(position));
        return convertView;
    }

    /**
     * This only appends. Calling notifyDataSetChanged afterwards is left to the caller.
     */
    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>(items.size());
        }
        this.items.addAll(items);
    }

    @Override
    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }
}
