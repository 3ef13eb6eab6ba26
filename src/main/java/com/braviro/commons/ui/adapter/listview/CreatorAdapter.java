/*
 * Lets a ListAdapter be used without subclassing: holder creation and binding both go to the
 * IViewCreator passed in. ListAdapter.getView calls createViewHolder only when no row view is
 * recycled, and bindViewHolder for every row shown.
 */
package com.braviro.commons.ui.adapter.listview;

import android.content.Context;

public class CreatorAdapter<T> extends ListAdapter<T> {

    private final IViewCreator<T> creator;

    public CreatorAdapter(Context context, IViewCreator<T> creator) {
        super(context);
        this.creator = creator;
    }

    /**
     * 获取一个item的ViewHolder对象
     */
    @Override
    public ViewHolder<T> createViewHolder(Context context, int position, T model) {
        return creator.createViewHolder(context, position, model);
    }

    @Override
    public void bindViewHolder(ViewHolder<T> holder, int position, T model) {
        creator.bindViewHolder(holder, position, model);
    }
}
