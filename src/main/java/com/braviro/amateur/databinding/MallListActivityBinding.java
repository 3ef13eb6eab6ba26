/*
 * Exposes the FrameLayout with id fly_content and the root LinearLayout of the mall list screen.
 * It has no variables and no observed fields, so each binding pass only resets mDirtyFlags.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.braviro.lesaifootball.R;

public class MallListActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fly_content is taken from com.braviro.lesaifootball.R, not from com.braviro.amateur.R,
        // so the id must exist there.
        sViewsWithIds.put(R.id.fly_content, 1);
    }

    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MallListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots; the array of 2 holds the root at index 0 and fly_content at index 1.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 makes hasPendingBindings report true until the next executeBindings zeroes the
     * flags.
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
     * Every id is accepted and ignored, so the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
