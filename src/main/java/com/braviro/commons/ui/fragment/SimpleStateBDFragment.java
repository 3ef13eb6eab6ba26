/*
 * Data-binding variant of SimpleStateFragment: the binding and its root view are created once, and
 * later view recreations get back the same view and binding.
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
 * Fragment基类（SimpleStateFragment + DataBinding）
 */
@Deprecated
public abstract class SimpleStateBDFragment<BD> extends SimpleStateFragment implements IBDFragmentLife {

    private BD binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; when the view is destroyed and created again, the stored
        // rootView and binding are reused, so bound state is kept.
        if (rootView == null) {
            return rootView = inflateBindingView();
        }
        return rootView;
    }

    /**
     * Inflates with the fragment's context and no parent; the fragment manager attaches the
     * returned root.
     */
    public View inflateBindingView() {
        ViewDataBinding viewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(),
                        null, false);
        this.binding = (BD) viewDataBinding;
        return viewDataBinding.getRoot();
    }

    protected BD getBinding() {
        return binding;
    }

}
