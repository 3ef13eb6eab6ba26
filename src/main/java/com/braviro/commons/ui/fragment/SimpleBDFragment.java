/*
 * Inflates getLayoutId() through data binding and returns the binding's root as the fragment view.
 * The binding is cast to BD and kept for getBinding, which returns null until onCreateView has
 * run.
 */
package com.braviro.commons.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.commons.ui.interfaces.IBDFragmentLife;

/**
 * Fragment基类（SimpleFragment + DataBinding）
 */
@Deprecated
public abstract class SimpleBDFragment<BD> extends SimpleFragment implements IBDFragmentLife {

    private BD binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createBindingView();
    }

    /**
     * Uses the activity's inflater and ignores the one onCreateView receives. Inflating with no
     * parent and no attach lets the fragment manager attach the root. Each call creates a new
     * binding and replaces the stored one.
     */
    public View createBindingView() {
        ViewDataBinding viewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(),
                        null, false);
        this.binding = (BD) viewDataBinding;
        return viewDataBinding.getRoot();
    }

    public BD getBinding() {
        return binding;
    }

}
