/*
 * Holder for one row type in BDRVMultiAdapter that inflates its own layout through data binding.
 * The adapter calls onInit and then onPostInit once after creation. On each bind, unless
 * isBindable returns false, the adapter sets the model, runs onBindItem and marks the holder
 * bound.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding.multi;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;

public class BDMultiHolder<VO, BD extends ViewDataBinding>
        extends BDRvHolder<VO> {

    public BDMultiHolder(LayoutInflater inflater, int layoutRes, ViewGroup parent) {
        super(DataBindingUtil.inflate(inflater, layoutRes, parent, false));
    }

    protected boolean bound;

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    @Override
    public BD getBinding() {
        return super.getBinding();
    }

    public void onInit() {
    }

    public void onBindItem(int position, VO model) {
    }

    public void onPostInit() {
    }

    public boolean isBindable() {
        return true;
    }
}
