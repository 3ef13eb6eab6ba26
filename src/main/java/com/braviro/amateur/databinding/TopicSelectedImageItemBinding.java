/*
 * Wraps a selected image item whose root view is a PostImgView and exposes it as imageView. There
 * are no bound expressions or variables, so a binding pass only clears the single dirty bit.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.modules.topic.ui.send.PostImgView;

public class TopicSelectedImageItemBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    public final PostImgView imageView;

    private long dirtyFlags = -1;

    public TopicSelectedImageItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // There is a single slot, and the root at index 0 is the PostImgView itself.
        imageView = (PostImgView) mapBindings(component, view, 1, includedLayouts, viewIdMap)[0];
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single full-refresh bit. hasPendingBindings stays true only until the next
            // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted, although none is stored.
        return true;
    }
}
