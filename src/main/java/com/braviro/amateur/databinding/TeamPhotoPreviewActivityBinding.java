/*
 * Binds the team photo preview screen to a TeamPhotoPreViewViewModel. It puts the photo's upload
 * date text in titleText and the uploader's nickname in countText, and the other views are only
 * exposed for the screen's own code. The constructor maps the layout's views into fixed slots and
 * then calls invalidateAll, which marks a full rebind. setViewModel registers the model in
 * observed slot 0, so a field-0 change notice from the model sets the dirty bit through
 * onFieldChange. executeBindings takes and clears mDirtyFlags under the lock, then reads the model
 * once and writes both texts.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.widget.GFViewPager;

import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoPreViewViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.qiniu.R;

import ui.SingleTextView;

public class TeamPhotoPreviewActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Ids listed here belong to views with no binding expressions, and each is put into the
        // given slot of the bindings array, so slots 3 to 8 are filled from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_back, 3);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_photo_tab, 4);
        sViewsWithIds.put(com.braviro.amateur.R.id.vp_pager, 5);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_bottom, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ib_photo_down, 7);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ib_photo_del, 8);
    }
    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final ImageButton downloadButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SingleTextView titleText;
    @NonNull
    public final SingleTextView tabText;
    @NonNull
    public final GFViewPager photoPager;
    @Nullable
    private TeamPhotoPreViewViewModel viewModel;
    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SingleTextView countText;

    public TeamPhotoPreviewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots, matching the single slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root and fills 9 slots; slots 0 to 2 are the views
        // with bindings, whose tags are reset to null below once found.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.backButton = (ImageButton) bindings[3];
        this.deleteButton = (ImageButton) bindings[8];
        this.downloadButton = (ImageButton) bindings[7];
        this.bottomLayout = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (SingleTextView) bindings[2];
        this.titleText.setTag(null);
        this.tabText = (SingleTextView) bindings[4];
        this.countText = (SingleTextView) bindings[1];
        this.countText.setTag(null);
        this.photoPager = (GFViewPager) bindings[5];
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads titleText
        // and countText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending model bit is replaced by the
                // full-rebind bit; 0x2 still passes the 0x3 test in executeBindings, so both texts
                // are redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and its value is ignored.
        if (8 == variableId) {
            setViewModel((TeamPhotoPreViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamPhotoPreViewViewModel ViewModel) {
        // Swaps the object observed in slot 0, so change notices from a previously set model no
        // longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onViewModelChanged((TeamPhotoPreViewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TeamPhotoPreViewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; a notice for any other field id returns
            // false and causes no refresh.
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
            // Copy and clear happen in one synchronized block, so a change flagged while this pass
            // runs sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNickname = null;
        TeamPhotoPreViewViewModel viewModel = this.viewModel;
        java.lang.String viewModelChosenDateTime = null;
        PBTeamPhoto pbPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the date text stays null and getNickName is called with null,
                // so both texts are set from those values.
                if (viewModel != null) {
                    viewModelChosenDateTime = viewModel.getUploadDateText();
                    pbPhoto = viewModel.getPhoto();
                }
                viewModelUserNickname = ASUtils.getNickName(pbPhoto!=null?pbPhoto.user:null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelChosenDateTime);
            TextViewBindingAdapter.setText(this.countText, viewModelUserNickname);
        }
    }
}
