/*
 * Holds the views of a rank screen: a LinearLayout root and a FrameLayout found by id and exposed
 * as fragmentContainer. It takes no variables and observes nothing, so its binding pass only
 * consumes the dirty bits.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.lesaifootball.R;

public class LeagueRankFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The view with this id fills index 1 in the bindings array; index 0 is the tagged root.
        viewIds.put(R.id.fragment_container, 1);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public LeagueRankFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored, so callers are told every
        // variable was accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
