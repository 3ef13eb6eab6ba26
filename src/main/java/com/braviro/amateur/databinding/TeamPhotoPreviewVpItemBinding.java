/*
 * Holds the views of one pager page. The page can show a zoomable photo, or a video area with a
 * play button, preview image and progress view, plus an included video controller layout with its
 * own VideoControllerBinding. The binding keeps no data of its own: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the controller
 * binding, so the included layout is refreshed together with this page. Its own dirty flags are
 * set and cleared but write no views here.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.braviro.amateur.R;
import com.welvanor.androidtranscoder.view.VideoPlayView;

public class TeamPhotoPreviewVpItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 binding slots; the view in slot 1, the FrameLayout, includes the
        // video_controller layout, whose binding is stored in slot 2.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(1, 
            new String[] {"video_controller"},
            new int[] {2},
            new int[] {com.braviro.amateur.R.layout.video_controller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.rl_video, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.iv_preview, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.action_play, 8);
    }
    // views
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ImageView previewImage;
    @Nullable
    public final VideoControllerBinding videoController;
    @NonNull
    public final VideoPlayView videoView;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final ImageView progressView;
    @NonNull
    public final RelativeLayout videoLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: included controller changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public TeamPhotoPreviewVpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.playButton = (ImageButton) bindings[8];
        this.photoView = (PhotoView) bindings[3];
        this.previewImage = (ImageView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This FrameLayout in slot 1 is the host of the included controller layout.
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.progressView = (ImageView) bindings[7];
        this.videoLayout = (RelativeLayout) bindings[4];
        this.videoController = (VideoControllerBinding) bindings[2];
        // Registers the controller binding as contained in this one, linking it to this binding as
        // its parent.
        setContainedBinding(this.videoController);
        this.videoView = (VideoPlayView) bindings[5];
        setRootTag(root);
        // Called after videoController is assigned, because invalidateAll calls methods on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the controller too makes a full refresh of this page cover the included
        // layout.
        videoController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this page as well.
        if (videoController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for every id and stores nothing; the class has no variable fields.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included layout so both bindings use one lifecycle.
        videoController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onControllerChanged((VideoControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onControllerChanged(VideoControllerBinding Controller, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the 0x1 bit; other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the controller's pending bindings; the copied flags
        // select nothing.
        executeBindingsOn(videoController);
    }
}
