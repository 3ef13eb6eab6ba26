/*
 * Keeps direct references to the home screen's top bar, city action, refresh title, refresh count
 * and data view so callers can use them. The layout binds no expressions, so there is no variable
 * to store and no value to write. The dirty-flag methods still follow the base-class cycle, but
 * executeBindings only clears the flags.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;

public class HomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every view except the root is reached through this id map, in slots 1 to 5. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.top_bar_title, 1);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_city, 2);
        sViewsWithIds.put(R.id.ly_refresh_title, 3);
        sViewsWithIds.put(R.id.tv_refresh_count, 4);
        sViewsWithIds.put(R.id.data_view, 5);
    }
    @NonNull
    public final android.widget.TextView cityActionText;
    @NonNull
    public final com.braviro.commonui.view.DataView dataView;
    @NonNull
    public final android.widget.LinearLayout refreshTitleLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout topBarLayout;
    @NonNull
    public final android.widget.TextView refreshCountText;
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observation slots, because nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cityActionText = (android.widget.TextView) bindings[2];
        this.dataView = (com.braviro.commonui.view.DataView) bindings[5];
        this.refreshTitleLayout = (android.widget.LinearLayout) bindings[3];
        // The root field is private, so callers reach it through the binding's root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBarLayout = (android.widget.RelativeLayout) bindings[1];
        this.refreshCountText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and executeBindings clears it without reading it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags is all this pass does, which makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
