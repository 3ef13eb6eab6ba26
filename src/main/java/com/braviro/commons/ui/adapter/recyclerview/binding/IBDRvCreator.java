/*
 * Create-then-bind contract for BDRvListAdapter, whose layoutRes argument receives the
 * RecyclerView view type.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.content.Context;
import android.view.ViewGroup;

public interface IBDRvCreator<VO, VH extends BDRvHolder<VO>> {

    VH createViewHolder(ViewGroup parent, int layoutRes, Context context);

    void bindViewHolder(VH holder, int position, VO model);

}
