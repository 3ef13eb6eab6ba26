/*
 * Two-step row contract: build a holder for a new row view, then fill it for each position.
 */
package com.braviro.commons.ui.adapter.listview;

import android.content.Context;

public interface IViewCreator<T> {

    ViewHolder<T> createViewHolder(Context context, int position, T model);

    void bindViewHolder(ViewHolder<T> holder, int position, T model);

}
