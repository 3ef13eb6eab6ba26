/*
 * Activity base that installs its layout through data binding and exposes the binding, cast
 * unchecked to the subclass's type BD.
 */
package com.braviro.commons.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

public abstract class SimpleBDActivity<BD> extends SimpleActivity {
    private ViewDataBinding binding;

    @Override
    public void setLayoutRes(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
    }

    @SuppressWarnings("unchecked")
    public BD getBinding() {
        // Null until setLayoutRes has run during onCreate.
        return (BD) binding;
    }
}
