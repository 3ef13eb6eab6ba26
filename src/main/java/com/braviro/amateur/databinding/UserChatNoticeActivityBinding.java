/*
 * Gives typed access to a two-view notice list screen with no data variables. executeBindings
 * clears the dirty flags but writes to no view, so listView is only exposed as a field.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;

public class UserChatNoticeActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the list view is found by id, at slot 1; the root at slot 0 comes from its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_message_list, 1);
    }

    @NonNull
    public final com.braviro.commonui.view.DataView listView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserChatNoticeActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots are reserved, and only the tag-located root has its tag cleared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listView = (com.braviro.commonui.view.DataView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 marks a pending pass, which does nothing but reset the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * No variables exist, so any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Nothing is registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
