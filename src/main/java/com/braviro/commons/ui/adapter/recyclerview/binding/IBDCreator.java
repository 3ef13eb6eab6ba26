/*
 * Callbacks for BDRVFastAdapter: only the layout is required, and every hook defaults to doing
 * nothing. After a holder is created, onBindingReady, onBindingReadyWithAdapter, bindBinding and
 * bindBindingWithAdapter run in that order. After each bind, bindItem runs and then
 * bindItemWithAdapter.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

public abstract class IBDCreator<ViewObject, Binding> {

    /**
     * One layout for every row, whatever the view type.
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * deprecate by onBindingReadyWithAdapter
     * 最原始的使用方法，仅提供BDHolder<VO>和BD两个变量，没有Adapter
     */
    @Deprecated
    public void onBindingReady(BDRvHolder<ViewObject> holder, Binding binding) {
    }

    /**
     * 额外提供Adapter参数的onBindingReady方法
     * 此方法对应为{@link IBDCreator#onBindingReady(BDRvHolder, Object)}的增强
     */
    public void onBindingReadyWithAdapter(BDRvHolder<ViewObject> holder, Binding binding, RecyclerView.Adapter adapter) {
    }

    @Deprecated
    public void bindItem(BDRvHolder<ViewObject> holder, int position, ViewObject model, Binding binding) {
    }

    /**
     * Called after the model is set and pending bindings are executed, so the views already show
     * the model.
     */
    public void bindItemWithAdapter(BDRvHolder<ViewObject> holder, int position, ViewObject model, Binding binding, RecyclerView.Adapter adapter) {
    }

    @Deprecated
    public void bindBinding(BDRvHolder<ViewObject> holder, Binding binding) {
    }

    public void bindBindingWithAdapter(BDRvHolder<ViewObject> holder, Binding binding, RecyclerView.Adapter adapter) {
    }



}
