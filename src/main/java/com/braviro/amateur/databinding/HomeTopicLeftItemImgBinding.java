/*
 * Binds a layout of two image views and two frame layouts that has no data variable. The
 * constructor looks up each view once and exposes it as a final field. The only state is a dirty
 * flag that records a pending first pass, and executeBindings clears it without touching any view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.braviro.amateur.R;

public class HomeTopicLeftItemImgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the three views found by id to binding slots 1 to 3. Slot 0 is the root view, so the
     * array size passed to mapBindings is 4.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_photo, 1);
        viewIds.put(R.id.video_root, 2);
        viewIds.put(R.id.img_video, 3);
    }

    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView videoImage;
    @NonNull
    public final FrameLayout videoRoot;
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces that with 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public HomeTopicLeftItemImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewIds);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.videoImage = (ImageView) bindings[3];
        this.videoRoot = (FrameLayout) bindings[2];
        setRootTag(view);
        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // this layout declares no variables
        return true;
    }

    /**
     * The constructor passes 0 observed fields, so this never recognises a change and returns
     * false for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags under the lock is all this pass does. It leaves the field at 0, so
        // hasPendingBindings then reports false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
