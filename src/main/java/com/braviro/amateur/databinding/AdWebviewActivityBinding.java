/*
 * Holds a LinearLayout root and a HyWebView found by its resource id, with no variables and no
 * observed fields. The only state is mDirtyFlags. invalidateAll sets bit 1 and requests a rebind,
 * and executeBindings clears the bit without touching any view; hasPendingBindings reports on that
 * bit alone.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.web.HyWebView;

public class AdWebviewActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    @NonNull
    public final HyWebView webView;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // web_view_ad becomes binding index 1. The root layout is index 0 and is the only view
        // whose tag is cleared.
        sViewsWithIds.put(R.id.web_view_ad, 1);
    }

    public AdWebviewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange has no cases to route.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (HyWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
