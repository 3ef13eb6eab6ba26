/*
 * Holds typed references to a swipe item's views: the SwipeMenuLayout root, a left menu, a content
 * frame and a right menu. The children are found by id through the static viewIds table. No
 * variables or observed fields exist, so setVariable stores nothing (it returns true for any id)
 * and onFieldChange never reports a change. executeBindings only clears the dirty flag, and
 * callers work with the public view fields directly.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;

public class SwipeItemDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its index in the array filled by mapBindings: the left menu goes to 1,
        // the content frame to 2 and the right menu to 3, with the root at 0.
        viewIds.put(R.id.swipe_left, 1);
        viewIds.put(R.id.swipe_content, 2);
        viewIds.put(R.id.swipe_right, 3);
    }
    // views
    @NonNull
    private final com.braviro.amateur.view.swipe.SwipeMenuLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final com.braviro.amateur.view.swipe.SwipeMenuView leftMenu;
    @NonNull
    public final com.braviro.amateur.view.swipe.SwipeMenuView rightMenu;

    // runtime flags
    private long dirtyFlags = -1L;

    public SwipeItemDefaultBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // Zero observed slots, because nothing in this layout is bound to data.
        super(BindingComponent, root, 0);
        // The array size is 4: slot 0 for the root plus slots 1 to 3 from viewIds.
        final Object[] bindings = mapBindings(BindingComponent, root, 4, includes, viewIds);
        this.rootLayout = (com.braviro.amateur.view.swipe.SwipeMenuLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        // The menus and the content frame are read by the indices set in viewIds. Unlike the root,
        // their tags are not cleared here.
        this.leftMenu = (com.braviro.amateur.view.swipe.SwipeMenuView) bindings[1];
        this.rightMenu = (com.braviro.amateur.view.swipe.SwipeMenuView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit. Since nothing is bound, it only keeps hasPendingBindings
            // true until the next executeBindings.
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
        boolean variableSet = true;
        // Returns true for any id without storing the value.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false once a pass has
            // started.
            this.dirtyFlags = 0;
        }
    }
}
