/*
 * Renders one team activity row from a TeamScheduleViewModel. It shows the team name, subject,
 * formatted start time and address, plus two buttons whose text, enabled state and selected state
 * come from the model. setScheduleViewModel registers the model in observed slot 0, sets dirty bit
 * 0x1 and requests a rebind. A whole-object change on the model sets the same bit, and 0x2 is the
 * full-refresh bit from invalidateAll. executeBindings reads every value from the model and its
 * PBActivity in one pass when either bit is set, then writes all views together. rlItem,
 * separatorText, arrowIcon and detailsButton are only exposed through the viewIds table.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class TeamActivityItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Ids from two R classes map to slots 9 to 12. These come after the root at 0 and the
        // eight bound views at 1 to 8, which is why the constructor asks for 13 slots.
        viewIds.put(R.id.rl_item, 9);
        viewIds.put(R.id.tv_separator, 10);
        viewIds.put(R.id.iv_arrow, 11);
        viewIds.put(com.braviro.lesaifootball.R.id.btn_registration_details, 12);
    }
    // views
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button detailsButton;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout rlItem;
    @NonNull
    public final android.widget.TextView subjectText;
    @NonNull
    public final android.widget.TextView separatorText;
    @NonNull
    public final android.widget.TextView teamNameText;
    // variables
    @Nullable
    private TeamScheduleViewModel scheduleViewModel;

    // runtime flags
    private long dirtyFlags = -1L;

    public TeamActivityItemBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        // One observed slot, used for the view model.
        super(BindingComponent, root, 1);
        // Of the 13 slots, only the root and bound views 1 to 8 have their tags cleared. The
        // id-only views at 9 to 12 keep theirs.
        final Object[] bindings = mapBindings(BindingComponent, root, 13, includes, viewIds);
        this.primaryButton = (android.widget.Button) bindings[7];
        this.primaryButton.setTag(null);
        this.secondaryButton = (android.widget.Button) bindings[8];
        this.secondaryButton.setTag(null);
        this.detailsButton = (android.widget.Button) bindings[12];
        this.arrowIcon = (android.widget.ImageView) bindings[11];
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.rlItem = (android.widget.LinearLayout) bindings[9];
        this.subjectText = (android.widget.TextView) bindings[2];
        this.subjectText.setTag(null);
        this.separatorText = (android.widget.TextView) bindings[10];
        this.teamNameText = (android.widget.TextView) bindings[1];
        this.teamNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 the model bit. Both pass the 0x3 mask, so a full
            // refresh and a model change bind exactly the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setScheduleViewModel((TeamScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScheduleViewModel(@Nullable TeamScheduleViewModel ScheduleViewModel) {
        // Moves slot 0 to the new model so its notifications reach onScheduleViewModelChanged. A
        // null model clears the slot, and the next pass binds every view from default values.
        updateRegistration(0, ScheduleViewModel);
        this.scheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScheduleViewModelChanged((TeamScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onScheduleViewModelChanged(TeamScheduleViewModel object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object notification, sets the bit. Notifications for a
            // single property id return false and trigger no rebind.
            case 0: {
                synchronized (this) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String activitySubject = null;
        java.lang.String teamName = null;
        java.lang.String activityAddress = null;
        java.lang.String dateTimeFormat = null;
        boolean hasData = false;
        boolean isEditable = false;
        boolean scheduleViewModelIsJoined = false;
        java.lang.String scheduleViewModelUnJoin = null;
        boolean commonUtilsStringsAllNotBlankActivityAddress = false;
        java.lang.String scheduleViewModelJoin = null;
        // Copied into a local so the whole pass works on one model, even if the field is replaced
        // during the pass.
        TeamScheduleViewModel scheduleViewModel = this.scheduleViewModel;
        boolean scheduleViewModelIsMeetJoined = false;

        // Either bit triggers a full re-read, because every displayed value comes from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            PBActivity scheduleViewModelActivityTeamActivity = null;
            // With a null model, every local keeps its default: null strings and false flags. Both
            // buttons are then disabled, and every visibility call receives false.
            if (scheduleViewModel != null) {
                // read scheduleViewModel.isJoined
                scheduleViewModelIsJoined = scheduleViewModel.isLeaveAllowed();
                // read scheduleViewModel.unJoin
                scheduleViewModelUnJoin = scheduleViewModel.getLeaveLabel();
                // read scheduleViewModel.isEditable
                isEditable = scheduleViewModel.isEditable();
                // read scheduleViewModel.hasData
                hasData = scheduleViewModel.isOnLeave();
                // read scheduleViewModel.activity
                scheduleViewModelActivityTeamActivity = scheduleViewModel.getActivity();
                // read scheduleViewModel.isMeetJoined
                scheduleViewModelIsMeetJoined = scheduleViewModel.isApplied();
                // read scheduleViewModel.join
                scheduleViewModelJoin = scheduleViewModel.getSignUpLabel();
            }

            // Declared outside the null check, so the formatter, the address check and the
            // team-name read below run even when there is no activity, using these null values.
            java.lang.Long activityStartTime = null;
            PBTeam activityTeam = null;
            // Fields are read straight off the PBActivity. Without an activity, start time, team,
            // subject and address all stay null.
            if (scheduleViewModelActivityTeamActivity != null) {
                // read scheduleViewModel.activity.startTime
                activityStartTime = scheduleViewModelActivityTeamActivity.startTime;
                // read scheduleViewModel.activity.team
                activityTeam = scheduleViewModelActivityTeamActivity.team;
                // read scheduleViewModel.activity.subject
                activitySubject = scheduleViewModelActivityTeamActivity.subject;
                // read scheduleViewModel.activity.address
                activityAddress = scheduleViewModelActivityTeamActivity.address;
            }

            // read <ASDates.dateTimeFormat2.format(activity.startTime)>
            dateTimeFormat = ASDates.dateTimeFormat2.format(activityStartTime);
            // read <Strings.allNotBlank(activity.address)>
            commonUtilsStringsAllNotBlankActivityAddress = Strings.allNotBlank(new String[]{activityAddress});
            // read scheduleViewModel.activity.team.name
            teamName = (activityTeam != null) ? activityTeam.name : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text, enabled, selected and visibility write sits under the same 0x3 mask as
            // the reads, so the row is always rewritten as a whole.
            TextViewBindingAdapter.setText(this.primaryButton, scheduleViewModelUnJoin);
            // isLeaveAllowed drives the enabled state of both buttons, so they are enabled or
            // disabled together. Each button's selected state comes from its own flag: isOnLeave
            // for the first, isApplied for the second.
            this.primaryButton.setEnabled(scheduleViewModelIsJoined);
            BDAdapters.bindSelected(this.primaryButton, hasData);
            TextViewBindingAdapter.setText(this.secondaryButton, scheduleViewModelJoin);
            this.secondaryButton.setEnabled(scheduleViewModelIsJoined);
            BDAdapters.bindSelected(this.secondaryButton, scheduleViewModelIsMeetJoined);
            TextViewBindingAdapter.setText(this.timeText, dateTimeFormat);
            TextViewBindingAdapter.setText(this.addressText, activityAddress);
            // Strings.allNotBlank gets a one-element array holding only the address, so the
            // address row's visibility depends on that single value.
            this.addressText.setVisibility(BDAdapters.toVisibility(commonUtilsStringsAllNotBlankActivityAddress));
            // The divider and the info panel both use isEditable, so they show or hide as a pair.
            this.dividerView.setVisibility(BDAdapters.toVisibility(isEditable));
            this.infoLayout.setVisibility(BDAdapters.toVisibility(isEditable));
            TextViewBindingAdapter.setText(this.subjectText, activitySubject);
            TextViewBindingAdapter.setText(this.teamNameText, teamName);
        }
    }
}
