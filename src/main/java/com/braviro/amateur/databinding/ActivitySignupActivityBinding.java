/*
 * Binds a team activity sign-up screen to an observable ActivitySignupViewModel. setViewModel
 * registers the model and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings then
 * reads status texts, button texts and flags from the model and walks the chain from its detail
 * response to the activity and on to the team. Those values fill the team logo and name, six
 * DoubleTextView rows, the remark, the two bottom buttons' text and selected state, and the action
 * button's visibility. The top bar, the bottom-button row and the three avatar RecyclerViews are
 * only looked up for the owning screen to fill.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.activity.ActivitySignupViewModel;
import com.braviro.amateur.view.DoubleTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySignupActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These five views are located by resource id and occupy slots 15 to 19. Every other named
        // view comes from a binding tag in slots 0 to 14.
        viewIds.put(R.id.top_bar, 15);
        viewIds.put(R.id.ll_team_apply_avatars, 16);
        viewIds.put(R.id.ll_team_leave_avatars, 17);
        viewIds.put(R.id.ll_team_player_avatars, 18);
        viewIds.put(R.id.ll_bottom_btn, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bottomButtonLayout;
    @NonNull
    public final RecyclerView applyAvatarList;
    @NonNull
    public final RecyclerView leaveAvatarList;
    @NonNull
    public final RecyclerView playerAvatarList;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final CircleImageView teamLogoView;
    @NonNull
    private final TextView teamNameView;
    @NonNull
    public final DoubleTextView addressView;
    @NonNull
    public final DoubleTextView titleView;
    @NonNull
    public final DoubleTextView subjectView;
    @NonNull
    public final DoubleTextView cityView;
    @NonNull
    public final DoubleTextView dateView;
    @NonNull
    public final DoubleTextView countView;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final TextView remarkText;
    // variables
    @Nullable
    private ActivitySignupViewModel viewModel;

    /**
     * Bit 0x1 records a model change and bit 0x2 a full rebind. The initial -1 becomes 0x2 once
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public ActivitySignupActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable is tracked: the view model, at local field id 0.
        super(bindingComponent, root, 1);
        // Twenty slots in all, numbered 0 through 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, includedLayouts, viewIds);
        this.remarkText = (TextView) bindings[9];
        this.remarkText.setTag(null);
        this.leftButton = (Button) bindings[13];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[14];
        this.rightButton.setTag(null);
        this.addressView = (DoubleTextView) bindings[8];
        this.addressView.setTag(null);
        this.titleView = (DoubleTextView) bindings[7];
        this.titleView.setTag(null);
        this.subjectView = (DoubleTextView) bindings[6];
        this.subjectView.setTag(null);
        this.cityView = (DoubleTextView) bindings[10];
        this.cityView.setTag(null);
        this.dateView = (DoubleTextView) bindings[11];
        this.dateView.setTag(null);
        this.countView = (DoubleTextView) bindings[12];
        this.countView.setTag(null);
        this.actionButton = (ImageButton) bindings[3];
        this.actionButton.setTag(null);
        this.teamLogoView = (CircleImageView) bindings[4];
        this.teamLogoView.setTag(null);
        // Views taken from viewIds keep their tags; only tagged views have their binding tag
        // cleared with setTag(null).
        this.bottomButtonLayout = (LinearLayout) bindings[19];
        this.applyAvatarList = (RecyclerView) bindings[16];
        this.leaveAvatarList = (RecyclerView) bindings[17];
        this.playerAvatarList = (RecyclerView) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.teamNameView = (TextView) bindings[5];
        this.teamNameView.setTag(null);
        this.topBarLayout = (LinearLayout) bindings[15];
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);

        // Guarantees a first pass that writes every view even if no model is ever set.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only accepted one; any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((ActivitySignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ActivitySignupViewModel viewModel) {
        // Moves the change listener from any previous model to this one. Passing null only
        // unregisters.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that id 8 changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ActivitySignupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ActivitySignupViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change, field id 0, is the only notification that dirties the screen.
            // A single-property notification returns false, so the views stay as they were until
            // another change or invalidateAll.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so bits raised during binding schedule a further
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelLeftBtnText = null;
        java.lang.String viewModelSignupCount = null;
        java.lang.String viewModelApplyPendingCount = null;
        // The three flags start false. With a null model, both buttons end unselected and the
        // action button gets the visibility for false.
        boolean viewModelLeft = false;
        java.lang.String viewModelTeamLogo = null;
        boolean viewModelShowRightBtn = false;
        java.lang.String viewModelRightBtnText = null;
        com.braviro.as.protos.activity.PBActivityApplyDetailRsp viewModelActivityDetail = null;
        java.lang.String viewModelStartTime = null;
        boolean viewModelShowLeftBtn = false;
        java.lang.String viewModelSeeText = null;
        com.braviro.as.protos.activity.PBActivity viewModelActivityDetailActivity = null;
        java.lang.String viewModelTeamName = null;
        java.lang.String viewModelActivityDetailActivityRemark = null;
        java.lang.String viewModelActivityDetailActivityAddress = null;
        com.braviro.as.protos.team.PBTeam viewModelActivityDetailActivityTeam = null;
        java.lang.String viewModelActivityDetailActivitySubject = null;
        com.braviro.amateur.modules.team.viewmodel.activity.ActivitySignupViewModel viewModel = this.viewModel;

        // Either bit triggers a complete recomputation, with no per-field skipping.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // Model-to-view mapping: isApplied selects the right button, isLeave the left
                    // one, and isUpdatable drives the action button. getAppliedText, getLeaveText
                    // and getPendingText fill cityView, dateView and countView.
                    viewModelShowRightBtn = viewModel.isApplied();
                    viewModelLeftBtnText = viewModel.getLeaveButtonText();
                    viewModelSignupCount = viewModel.getLeaveText();
                    viewModelLeft = viewModel.isUpdatable();
                    viewModelApplyPendingCount = viewModel.getPendingText();
                    viewModelRightBtnText = viewModel.getApplyButtonText();
                    viewModelActivityDetail = viewModel.getDetail();
                    viewModelStartTime = viewModel.formatStartTime();
                    viewModelSeeText = viewModel.getAppliedText();
                    viewModelShowLeftBtn = viewModel.isLeave();
                }


                // Each hop is null-checked, so a missing detail, activity or team leaves the later
                // strings null instead of throwing. For example, a detail whose activity has no
                // team still binds the subject, address and remark, but passes null for the team
                // name and logo.
                if (viewModelActivityDetail != null) {
                    viewModelActivityDetailActivity = viewModelActivityDetail.activity;
                }


                if (viewModelActivityDetailActivity != null) {
                    viewModelActivityDetailActivityRemark = viewModelActivityDetailActivity.remark;
                    viewModelActivityDetailActivityTeam = viewModelActivityDetailActivity.team;
                    viewModelActivityDetailActivityAddress = viewModelActivityDetailActivity.address;
                    viewModelActivityDetailActivitySubject = viewModelActivityDetailActivity.subject;
                }


                if (viewModelActivityDetailActivityTeam != null) {
                    viewModelTeamName = viewModelActivityDetailActivityTeam.name;
                    viewModelTeamLogo = viewModelActivityDetailActivityTeam.logo;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelActivityDetailActivityRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelLeftBtnText);
            com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.leftButton, viewModelShowLeftBtn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelRightBtnText);
            com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.rightButton, viewModelShowRightBtn);
            // The activity's address, the formatted start time and the subject go to the right
            // side of addressView, titleView and subjectView through setTextRight. The next three
            // rows use the separate setRightText adapter.
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.addressView, viewModelActivityDetailActivityAddress);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.titleView, viewModelStartTime);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.subjectView, viewModelActivityDetailActivitySubject);
            com.braviro.amateur.view.DoubleTextViewAdapters.setRightText(this.cityView, viewModelSeeText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setRightText(this.dateView, viewModelSignupCount);
            com.braviro.amateur.view.DoubleTextViewAdapters.setRightText(this.countView, viewModelApplyPendingCount);
            // The boolean from isUpdatable is converted into a visibility value by a project
            // helper before it is applied.
            this.actionButton.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelLeft));
            // The logo string, which is null when no team is present, is handed to the bindTeam
            // adapter for the circular image view.
            com.braviro.amateur.utils.binding.BDAdapters.bindTeam(this.teamLogoView, viewModelTeamLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, viewModelTeamName);
        }
    }
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
}
