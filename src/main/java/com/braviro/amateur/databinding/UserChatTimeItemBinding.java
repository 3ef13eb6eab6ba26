/*
 * Gives typed access to a chat time row: a root layout, a time container and a text view, with no
 * bound variables. The dirty-flag cycle runs, but executeBindings changes no view.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;

public class UserChatTimeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both non-root views are found by id at slots 1 and 2, so they keep their tags; only the root
     * is tag-located.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_chat_message_time, 1);
        sViewsWithIds.put(R.id.tv_chat_message_time, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout timeLayout;

    @NonNull
    public final ui.SingleTextView timeText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserChatTimeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots; three views are mapped, and only the root has its tag cleared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLayout = (android.widget.RelativeLayout) bindings[1];
        this.timeText = (ui.SingleTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 marks a pending pass that only resets the flags.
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
     * Any id is reported as set; there is nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }



    /**
     * Nothing is observed, so this always returns false.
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
