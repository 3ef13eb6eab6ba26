/*
 * Holds the views of the team description edit screen: the root layout plus descEdit and
 * numberText, which are found by view id through sViewsWithIds. There are no variables or observed
 * fields. Callers therefore set values on descEdit and numberText directly, and executeBindings
 * only clears the pending flag.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

public class TeamEditDescActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final TextView numberText;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_edit_desc, 1);
        sViewsWithIds.put(R.id.tv_edit_num, 2);
    }

    public TeamEditDescActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found through its binding tag; slots 1 and 2 come from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root's tag is cleared; descEdit and numberText, found by id, keep theirs.
        this.rootLayout.setTag(null);
        this.descEdit = ((EditText) bindings[1]);
        this.numberText = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, so hasPendingBindings returns true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists to store; true is returned whatever id or value is passed.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
