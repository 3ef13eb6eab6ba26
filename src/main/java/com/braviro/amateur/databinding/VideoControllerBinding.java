/*
 * Looks up the play-control views of a layout rooted in a LinearLayout: the resume/pause image,
 * current-time text, progress bar and total-time text. These are exposed as public fields for
 * other code to drive. No variables or observables are bound, so the dirty flags only record a
 * pending pass that does nothing.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braviro.amateur.R;

/**
 * Play controls under a team album video, included by TeamPhotoPreviewVpItemBinding and
 * driven by VideoPlayHelper. Nothing is bound.
 */
public class VideoControllerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four controls' ids map to slots 1 to 4; slot 0 is the root, found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivResumePause;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final TextView tvCurrentProgress;
    @NonNull
    public final TextView tvMaxProgress;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_resume_pause, 1);
        sViewsWithIds.put(R.id.tv_current_progress, 2);
        sViewsWithIds.put(R.id.sb_progress, 3);
        sViewsWithIds.put(R.id.tv_max_progress, 4);
    }

    public VideoControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are registered.
        super(bindingComponent, root, 0);
        // Five views: the root and the four controls.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root was tagged; its tag is cleared once found, and the id-found controls carry
        // none.
        this.llRoot.setTag(null);
        this.ivResumePause = (ImageView) bindings[1];
        this.tvCurrentProgress = (TextView) bindings[2];
        this.sbProgress = (SeekBar) bindings[3];
        this.tvMaxProgress = (TextView) bindings[4];
        setRootTag(root);
        // Flag 0x1 keeps hasPendingBindings true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, here only 0x1, counts as a pending pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is taken and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock makes hasPendingBindings false once the pass
            // runs.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound; a pass only clears the flags.
    }
}
