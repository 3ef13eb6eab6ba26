/*
 * Binds one row of a member authorization list to a MemberAuthViewModel, filling a selection
 * checkbox, an avatar, a name line, a role line and a subtitle. setViewModel stores the model,
 * listens to it and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and either one schedules
 * a rebind. executeBindings takes and clears the bits under the lock, reads each getter once and
 * writes the results into the mapped views. Change events from the model come back through
 * onFieldChange and set bit 0x1 again, so every change re-reads the whole row.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.member.MemberAuthViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;

public class TeamMemberAuthItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Both stay null because the layout includes no sub-layouts and all six mapped views are
        // reached through their binding tags rather than by id.
        includedLayouts = null;
        viewIds = null;
    }

    @Nullable
    private MemberAuthViewModel mViewModel;
    @NonNull
    public final CheckBox authCheckBox;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    private final TextView nameView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView roleView;
    @NonNull
    public final TextView subtitleView;

    public TeamMemberAuthItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // The array holds six views by binding index, so each cast below has to match the view
        // type at that index in the layout, and each view's tag is cleared once it has been
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.authCheckBox = (CheckBox) bindings[5];
        this.authCheckBox.setTag(null);
        this.avatarView = (UserAvatarView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleView = (TextView) bindings[1];
        this.roleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; this call replaces them with 0x2 and queues the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which loses nothing because
                // 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding as it
        // was.
        if (8 == variableId) {
            setViewModel((MemberAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MemberAuthViewModel ViewModel) {
        // Moves the change listener in slot 0 from the previous model to this one, so events from
        // the old model stop reaching onFieldChange; a null model just drops the listener.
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
                return onViewModelChanged((MemberAuthViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MemberAuthViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other property id returns
        // false and no rebind follows.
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
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        PBTeamMember viewModelPbTeamMember = null;
        PBUser viewModelPbTeamMemberUser = null;
        String viewModelSubtitle = null;
        String viewModelAuthDesc = null;
        String viewModelName = null;
        MemberAuthViewModel viewModel = mViewModel;
        boolean bol = false;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null model every local keeps its default, so the checkbox is cleared
                    // and the name and subtitle get null text.
                    if (viewModel != null) {
                        viewModelPbTeamMember = viewModel.getMember();
                        viewModelSubtitle = viewModel.getPositionName();
                        viewModelChecked = viewModel.isSelected();
                        viewModelAuthDesc = viewModel.getUserName();
                    }


                    // Computed even when the member is null, whereas the avatar's user is read
                    // only from a non-null member and otherwise reaches bindPbUser as null.
                    viewModelName = ASUtils.getTeamNumberText(viewModelPbTeamMember);
                    if (viewModelPbTeamMember != null) {
                        viewModelPbTeamMemberUser = viewModelPbTeamMember.user;
                    }
                    bol = Strings.allNotBlank(viewModelName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(bol) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    CompoundButtonBindingAdapter.setChecked(this.authCheckBox, viewModelChecked);
                    BDAdapters.bindPbUser(this.avatarView, viewModelPbTeamMemberUser);
                    TextViewBindingAdapter.setText(this.nameView, viewModelAuthDesc);
                    TextViewBindingAdapter.setText(this.roleView, viewModelName);
                    // the member info line stays in the layout but is hidden when empty
                    this.roleView.setVisibility(bol ? View.VISIBLE : View.INVISIBLE);
                    TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
