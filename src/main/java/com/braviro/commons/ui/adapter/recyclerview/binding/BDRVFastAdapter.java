/*
 * Single-layout RecyclerView adapter driven by an IBDCreator. Every holder is inflated from
 * creator.getLayoutRes(), and the creator's hooks run after each holder is created and after each
 * bind.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BDRVFastAdapter<T, BD> extends BDRvListAdapter<T> {

    private final LayoutInflater inflater;
    private final IBDCreator<T,BD> creator;

    public BDRVFastAdapter(Context context, IBDCreator<T,BD> creator) {
        super(context);
        this.creator = creator;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BDRvHolder<T> createViewHolder(ViewGroup parent, int layoutRes, Context context) {
        // The layoutRes argument is unused here, so all rows share the creator's layout. The view
        // is inflated unattached because RecyclerView adds it to the parent itself.
        final ViewDataBinding bd = DataBindingUtil.inflate(inflater, creator.getLayoutRes(), parent, false);
        BDRvHolder<T> holder = new BDRvHolder<>(bd);
        // These four hooks run once per holder, each deprecated form before its adapter-aware
        // form.
        creator.onBindingReady(holder, (BD) bd);
        creator.onBindingReadyWithAdapter(holder, (BD) bd, this);
        creator.bindBinding(holder, (BD) bd);
        creator.bindBindingWithAdapter(holder, (BD) bd, this);
        return holder;
    }

    @Override
    public void bindViewHolder(BDRvHolder<T> holder, int position, T model) {
        BDHelper.setBindingValue(holder.getBinding(), "setData", model);
        // This pushes the new model into the views now, so the creator's bindItem hooks already
        // see them updated.
        holder.getBinding().executePendingBindings();
        creator.bindItem(holder, position, model, (BD) holder.getBinding());
        creator.bindItemWithAdapter(holder, position, model, (BD) holder.getBinding(), this);
    }
}
