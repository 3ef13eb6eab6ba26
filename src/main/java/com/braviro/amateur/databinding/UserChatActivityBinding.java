/*
 * Holds typed references to the seven views of a chat screen that has no bound variables. The
 * dirty-flag cycle still runs: invalidateAll marks a pass and executeBindings only clears the
 * flags, writing to no view. Only the root and leftLayout are located by binding tag; the other
 * five come through the ids in sViewsWithIds.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.lesaifootball.R;

public class UserChatActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps five view ids to array slots 2 to 6; these views carry no binding expression and are
     * found by id, so they keep their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lly_outer, 2);
        sViewsWithIds.put(com.braviro.amateur.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.braviro.amateur.R.id.rv_message_list, 4);
        sViewsWithIds.put(com.braviro.amateur.R.id.lv_input, 5);
        sViewsWithIds.put(R.id.emojicons_layout, 6);
    }

    @NonNull
    public final android.widget.RelativeLayout leftLayout;

    @NonNull
    public final android.widget.RelativeLayout rightLayout;

    @NonNull
    public final ui.input.InputView inputView;

    @NonNull
    public final com.braviro.commons.ui.pullrefresh.PullRefreshLayout refreshLayout;

    @NonNull
    public final android.support.v7.widget.RecyclerView messageList;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    public UserChatActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since nothing here is registered for change notifications; only the
        // tag-located views, the root and leftLayout, have their tags cleared after mapping.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.leftLayout = (android.widget.RelativeLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.inputView = (ui.input.InputView) bindings[5];
        this.refreshLayout = (com.braviro.commons.ui.pullrefresh.PullRefreshLayout) bindings[3];
        this.messageList = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 makes hasPendingBindings true until the next executeBindings, which only resets
     * it.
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
     * No variables are declared, so any id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * No observables are registered, so no change can ever be reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only takes and resets the dirty flags under the lock, because no view depends on data.
     */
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
