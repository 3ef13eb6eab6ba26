/*
 * Binds one team join-application row: a TeamApplyItemViewModel supplies the application, whose
 * user fills the avatar and name and whose reason fills the reason text. setViewModel registers
 * the model as observable slot 0, marks bit 1 dirty and requests a rebind. A field-0 notification
 * from the model sets the same bit through onFieldChange. executeBindings snapshots and clears the
 * flags and, when bit 1 or the full-invalidate bit 2 is set, pulls the data and writes all three
 * views together. The accept and refuse buttons and the description text are only exposed for
 * callers to wire up.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamApplyItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserTeamApply;

public class TeamMateFragmentApplyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final UserAvatarView avatarView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvReason;
    /**
     * Set only through setViewModel or setVariable. It may be null, in which case the views are
     * bound with null data.
     */
    @Nullable
    private TeamApplyItemViewModel mViewModel;
    /**
     * Bit 1 means the model was replaced or changed, and bit 2 means a full invalidate. It starts
     * at -1 (all bits set) until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags;

    public TeamMateFragmentApplyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 to 3 are the root, avatar, name and reason views, matched without ids.
        // Slots 4 to 6 come from the static id table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAccept = (Button) bindings[5];
        this.btnRefuse = (Button) bindings[6];
        this.avatarView = (UserAvatarView) bindings[1];
        // Bound views have their tags cleared after mapping. The id-table views, such as the
        // buttons, keep theirs.
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvReason = (TextView) bindings[3];
        this.tvReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted, and any other id returns false so the caller
        // knows it was not consumed. An object of the wrong type for id 8 throws
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((TeamApplyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamApplyItemViewModel viewModel) {
        // Registering slot 0 before storing the model makes later notifications from this model
        // arrive in onFieldChange, replacing any model observed before.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TeamApplyItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TeamApplyItemViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. Any other field id returns false and leaves the flags
            // untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PBUserTeamApply apply = null;
        String reason = null;
        PBUser user = null;
        String userName = null;
        TeamApplyItemViewModel viewModel = this.mViewModel;

        // Mask 3 covers both bit 1 and the invalidate bit 2. For example, right after construction
        // the flags are 2, and 2 & 3 = 2, so the row binds once even before a model is set.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {
                apply = viewModel.getTeamApply();
            }

            if (apply != null) {
                user = apply.user;
                reason = apply.reason;
            }

            // Called even when user is null, so getDisplayName receives null for a missing model
            // or application.
            userName = ASUtils.getDisplayName(user);
        }

        // The same mask guards the writes, so the values read above are applied to all three views
        // together.
        if ((dirtyFlags & 3L) != 0) {

            BDAdapters.bindPbUser(this.avatarView, user);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvReason, reason);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.btn_accept, 5);
        sViewsWithIds.put(R.id.btn_refuse, 6);
    }
}
