/*
 * Binds one team-avatar list item to an ActivityTeamAvatarsItemViewModel. The model's user
 * activity is followed through its team member to a PBUser, and that user feeds the avatar image,
 * the nickname text and whether the row is clickable. Changes come in through setViewModel or
 * through the observed model's whole-object notifications, and each one sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the object's
 * lock, and writes to the views only when a relevant bit was set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.activity.ActivityTeamAvatarsItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.activity.PBUserActivity;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class ActivityTeamAvatarsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final RelativeLayout itemLayout;
    private final TextView nameText;
    private ActivityTeamAvatarsItemViewModel viewModel;
    /**
     * Bit 1 marks a changed or replaced view model and bit 2 a full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityTeamAvatarsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; slot 0 holds the view model registered in setViewModel
        // and is routed back through onFieldChange.
        super(bindingComponent, root, 1);
        // Collects three bound views by index: 0 is the root RelativeLayout, 1 the avatar and 2
        // the name text. Clearing each tag afterwards removes the marker mapBindings used to find
        // the view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending model bits are replaced, but bit 2 alone still
            // passes the mask 3 check in executeBindings and refreshes every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is recognized; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setViewModel((ActivityTeamAvatarsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityTeamAvatarsItemViewModel viewModel) {
        // Moves observation from the previous model to the new one before storing it, so property
        // callbacks from the old model no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ActivityTeamAvatarsItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ActivityTeamAvatarsItemViewModel viewModel, int fieldId) {
        // Only field id 0 from the model sets bit 1 and returns true; notifications for any other
        // property id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelUserActivityTeamMemberUserCommonTypeGetNickName = null;
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelHighlighted = false;
        ActivityTeamAvatarsItemViewModel viewModel = this.viewModel;
        PBUser viewModelUserActivityTeamMemberUser = null;
        // Mask 3 covers both bits. After setViewModel the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. Either way the model is read again.
        long dirtyFlags2 = dirtyFlags & 3;
        if (dirtyFlags2 != 0) {
            PBUserActivity viewModelUserActivity = null;
            // A null model leaves the user null and highlighted false, and these values still
            // reach the views below.
            if (viewModel != null) {
                viewModelUserActivity = viewModel.getUserActivity();
                viewModelHighlighted = viewModel.isHighlighted();
            }
            PBTeamMember viewModelUserActivityTeamMember = null;
            if (viewModelUserActivity != null) {
                viewModelUserActivityTeamMember = viewModelUserActivity.teamMember;
            }
            if (viewModelUserActivityTeamMember != null) {
                viewModelUserActivityTeamMemberUser = viewModelUserActivityTeamMember.user;
            }
            // Called even when a link in the chain was null, in which case it receives a null
            // user.
            viewModelUserActivityTeamMemberUserCommonTypeGetNickName = ASUtils.getNickName(viewModelUserActivityTeamMemberUser);
        }
        if (dirtyFlags2 != 0) {
            BDAdapters.bindPbUser(this.avatarView, viewModelUserActivityTeamMemberUser);
            TextViewBindingAdapter.setText(this.nameText, viewModelUserActivityTeamMemberUserCommonTypeGetNickName);
            // The row accepts clicks only while the model reports highlighted; with no model it is
            // made non-clickable.
            this.itemLayout.setClickable(viewModelHighlighted);
        }
    }
}
