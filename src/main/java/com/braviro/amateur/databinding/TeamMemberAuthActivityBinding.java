/*
 * Binds the member-auth screen from a MemberAuthViewModel: the member's avatar, a team-number
 * line, the user name as title and the position name as description. The team-number line is
 * hidden when the text that ASUtils builds is blank. setViewModel registers the model at slot 0,
 * marks bit 1 dirty and requests a rebind. executeBindings then reads everything and writes all
 * five bindings when bit 1 or the invalidate bit 2 is set. The hint, submit button, teammate list
 * and container are exposed for the caller.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.member.MemberAuthViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberAuthActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button actionSubmit;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final LinearLayout rlTeamMemberAuth;

    @NonNull
    public final RecyclerView rvTeammate;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMemberInfo;

    @NonNull
    public final TextView tvDescription;
    /**
     * May be null, in which case the title, description and avatar URL are bound as null.
     */
    @Nullable
    private MemberAuthViewModel mViewModel;
    /**
     * Bit 1 marks a model replacement or a field-0 change, and bit 2 marks invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public TeamMemberAuthActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 to 4 are the root, member info, avatar, title and description, matched
        // without ids. Slots 5 to 8 come from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionSubmit = (Button) bindings[8];
        this.ivAvatar = (CircleImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTeamMemberAuth = (LinearLayout) bindings[6];
        this.rvTeammate = (RecyclerView) bindings[7];
        this.tvHint = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvMemberInfo = (TextView) bindings[1];
        this.tvMemberInfo.setTag(null);
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription.setTag(null);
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

    /**
     * Accepts only variable id 8, as a MemberAuthViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((MemberAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MemberAuthViewModel viewModel) {
        // Observes the model at slot 0 before storing it, so a field-0 change marks bit 1 through
        // onViewModelChange.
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
                return onViewModelChange((MemberAuthViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(MemberAuthViewModel viewModel, int fieldId) {
        switch (fieldId) {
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
        String memberUserAvatar = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PBUser memberUser = null;
        MemberAuthViewModel viewModel = this.mViewModel;
        int memberInfoVisibility = 0;
        PBTeamMember member = null;
        String memberInfo = null;
        String viewModelTitle = null;
        String viewModelDescription = null;

        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {
                member = viewModel.getMember();
                viewModelTitle = viewModel.getUserName();
                viewModelDescription = viewModel.getPositionName();
            }

            // Called even when member is null, so getTeamNumberText receives null for a missing
            // model.
            memberInfo = ASUtils.getTeamNumberText(member);

            if (member != null) {
                memberUser = member.user;
            }

            // Strings.allNotBlank decides the line's visibility. For example, blank text gives
            // INVISIBLE and any non-blank text gives VISIBLE.
            boolean memberInfoNotEmpty = Strings.allNotBlank(memberInfo);

            if ((dirtyFlags & 3L) != 0) {
                if (memberInfoNotEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // INVISIBLE rather than GONE keeps the line's space in the layout when it is hidden.
            memberInfoVisibility = memberInfoNotEmpty ? (View.VISIBLE) : (View.INVISIBLE);

            if (memberUser != null) {
                memberUserAvatar = memberUser.avatar;
            }
        }

        if ((dirtyFlags & 3L) != 0) {

            // When the member or its user is absent, the avatar URL passed to bindUser stays
            // null.
            BDAdapters.bindUser(this.ivAvatar, memberUserAvatar);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.tvMemberInfo, memberInfo);
            // Visibility comes from the same memberInfo as the text just set, so the two cannot
            // disagree within one pass.
            this.tvMemberInfo.setVisibility(memberInfoVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, viewModelDescription);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.rl_team_member_auth, 6);
        sViewsWithIds.put(R.id.rv_teammate, 7);
        // The submit button's id is taken from the com.braviro.lesaifootball R class. Its slot 8
        // matches the cast in the constructor.
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_submit, 8);
    }
}
