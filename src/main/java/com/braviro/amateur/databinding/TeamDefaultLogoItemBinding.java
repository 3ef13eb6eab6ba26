/*
 * Holds the views of a list item made of a LinearLayout root and one CircleImageView, ivTeamLogo,
 * with no data variables. The constructor fills both fields from mapBindings and marks the binding
 * dirty. executeBindings only clears dirtyFlags, so the caller has to set the logo image itself
 * through ivTeamLogo.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamDefaultLogoItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // ivTeamLogo is found by its id and placed in slot 1; slot 0 is the root.
        viewIdMap.put(R.id.iv_team_logo, 1);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CircleImageView ivTeamLogo;
    private long dirtyFlags = -1L;

    public TeamDefaultLogoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIdMap);
        this.ivTeamLogo = (CircleImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; ivTeamLogo was located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable. The following rebind request
            // keeps hasPendingBindings true until executeBindings runs.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
