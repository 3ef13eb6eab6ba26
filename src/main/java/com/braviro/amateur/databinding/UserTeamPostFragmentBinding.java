/*
 * Binding for a layout with a DataView, an outer LinearLayout, an emoji container and layout, and
 * a bottom InputView, all under a root RelativeLayout. It binds no data and observes nothing; it
 * only exposes these views as fields. Its single dirty bit tracks whether the first pass has run.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;

import ui.input.InputView;

public class UserTeamPostFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.data_view, 1);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.lly_outer, 2);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_container, 3);
        sViewsWithIds.put(R.id.lly_bottom, 4);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_layout, 5);
    }


    // views

    @NonNull

    public final com.braviro.commonui.view.DataView dataView;
    @NonNull

    public final android.widget.LinearLayout emojiconsContainer;
    @NonNull

    public final android.widget.RelativeLayout emojiconsLayout;

    @NonNull

    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final ui.input.InputView bottomInputView;
    @NonNull

    public final android.widget.LinearLayout outerLayout;

    private long dirtyFlags = -1;

    public UserTeamPostFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dataView = (com.braviro.commonui.view.DataView) bindings[1];
        this.emojiconsContainer = (android.widget.LinearLayout) bindings[3];
        this.emojiconsLayout = (android.widget.RelativeLayout) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4, mapped from the bottom container id, is cast to InputView. The layout must
        // therefore place an InputView under that id, or this cast fails when the binding is
        // built.
        this.bottomInputView = (InputView) bindings[4];
        this.outerLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there is no variable or observed field to track
            // separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The pass has nothing to write, so it only resets the flag under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
