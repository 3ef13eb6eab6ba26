/*
 * Binds one tile of the team photo grid to a TeamPhotosViewModel: a thumbnail loaded through
 * BDAdapters.bindTeamGallerySmall and a caption holding the video duration, whose visibility
 * follows isVideo. setViewModel and the model's change events set dirty bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings clears the bits and re-reads all three getters on either.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotosViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

public class TeamPhotoItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    @Nullable
    private TeamPhotosViewModel mViewModel;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView photoView;
    @NonNull
    private final TextView captionView;

    public TeamPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Three slots, 0 the frame, 1 the image and 2 the caption; each cast has to match the
        // layout at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (ImageView) bindings[1];
        this.photoView.setTag(null);
        this.captionView = (TextView) bindings[2];
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the bits with 0x2 is enough for a full pass, because executeBindings
                // tests both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the tile unchanged.
        if (8 == variableId) {
            setViewModel((TeamPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamPhotosViewModel ViewModel) {
        // The slot 0 listener moves to the new model so only its change events reach
        // onFieldChange; storing null drops the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TeamPhotosViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TeamPhotosViewModel ViewModel, int fieldId) {
        // Field id 0 is the only change that marks the tile dirty and returns true.
        switch (fieldId) {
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
        // Reading and zeroing the bits together under the lock keeps a change that arrives during
        // binding from being lost, since it sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasVideo = false;
        String viewModelVideoDuration = null;
        TeamPhotosViewModel viewModel = mViewModel;
        String viewModelGalleryUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model the URL and duration stay null and the video flag false,
                    // and the tile is bound with those values.
                    if (viewModel != null) {
                        viewModelVideoDuration = viewModel.getVideoDuration();
                        viewModelHasVideo = viewModel.isVideo();
                        viewModelGalleryUrl = viewModel.getThumbnailUrl();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    BDAdapters.bindTeamGallerySmall(this.photoView, viewModelGalleryUrl);
                    // The duration text is set whether or not the item is a video; only the
                    // caption's visibility depends on isVideo.
                    TextViewBindingAdapter.setText(this.captionView, viewModelVideoDuration);
                    this.captionView.setVisibility(BDAdapters.toVisibility(viewModelHasVideo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
