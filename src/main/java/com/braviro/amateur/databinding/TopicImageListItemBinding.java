/*
 * Binds a single image URL to the one image view in a list item layout. setImageUrl stores the
 * URL, sets a dirty bit and requests a rebind, and executeBindings then passes the URL to
 * BDAdapters.bindImage. Nothing is observed, so onFieldChange never reports a change.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.braviro.amateur.utils.binding.BDAdapters;

public class TopicImageListItemBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    public final ImageView imageView;

    @Nullable
    private String imageUrl;

    /**
     * Bit 0x1 means a new URL and bit 0x2 a full refresh. Every access holds the lock on this.
     */
    private long dirtyFlags = -1;

    public TopicImageListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // There is a single slot, and the root view at index 0 is the image view itself.
        imageView = (ImageView) mapBindings(component, view, 1, includedLayouts, viewIdMap)[0];
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted, and the value is cast to String.
        if (variableId == 8) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        // A String cannot be observed, so unlike view model setters there is no observer
        // registration here, only a dirty bit.
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        java.lang.String imageUrl = this.imageUrl;

        // 0x3 matches either a new URL or a full refresh. A null URL is still passed on to
        // bindImage.
        if ((dirtyFlags & 0x3L) != 0) {
            BDAdapters.bindImage(this.imageView, imageUrl);
        }
    }
}
