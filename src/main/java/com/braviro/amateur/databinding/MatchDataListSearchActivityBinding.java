/*
 * Binds the league search screen: a root LinearLayout and a DataView that is looked up by its id
 * rather than by a binding tag, with no variables. The constructor fills two slots, exposes the
 * DataView publicly so callers can drive it, and requests a first rebind. executeBindings only
 * resets the dirty flag, because nothing in the layout is bound to data.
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
import com.braviro.commonui.view.DataView;

/**
 * 联赛搜索页面
 */
public class MatchDataListSearchActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final DataView dataView;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The DataView has no binding tag, so mapBindings finds it by R.id.data_view and stores it
        // at slot 1, after the tagged root at slot 0.
        viewIds.put(R.id.data_view, 1);
    }

    public MatchDataListSearchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.dataView = (DataView)bindings[1];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only the root's tag is cleared; this code leaves the DataView's tag untouched.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag bit; setting it makes hasPendingBindings true until
            // executeBindings resets it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
