/*
 * Binds a schedule list item to one UserScheduleViewModel, showing either match details (home and
 * away team names, team colours, score) or activity details (subject, team name, badge), plus
 * place, time and two state buttons. setViewModel stores the model, registers it as observed local
 * field 0 and sets dirty bit 0x1, while invalidateAll sets bit 0x2. A whole-object change
 * notification from the model sets 0x1 again through onFieldChange. Each rebind request leads to
 * executeBindings, which copies and clears the flags under the instance lock, reads all values
 * from the model in one pass and writes them to the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

public class UserScheduleItemNoborderBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings finds views only through binding tags and the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_item, 11);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_registration_details, 12);
    }


    // views

    @NonNull

    public final Button primaryButton;
    @NonNull

    public final Button secondaryButton;
    @NonNull

    public final Button registrationDetailsButton;
    @NonNull

    public final LinearLayout rootLayout;
    @NonNull

    public final TextView titleText;
    @NonNull

    private final TextView dateText;
    @NonNull

    public final RelativeLayout rlItem;
    @NonNull

    public final TextView subjectText;
    @NonNull

    public final TextView awayTeamText;
    @NonNull

    public final TextView homeTeamText;
    @NonNull

    public final TextView badgeText;
    @NonNull

    public final TextView teamNameText;
    @NonNull

    public final TextView scoreText;
    // variables
    @Nullable
    private UserScheduleViewModel viewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means the view model changed and bit 0x2 means a full refresh was requested; executeBindings
     * tests both together with the mask 0x3.
     */
    private long dirtyFlags = -1;

    public UserScheduleItemNoborderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the view model, which setViewModel registers
        // under id 0.
        super(bindingComponent, root, 1);
        // Collects 13 views into slots 0 to 12, with slot 0 holding the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Each view found by binding tag has its tag cleared after lookup; the id-mapped slots 11
        // and 12 are left as they are.
        this.primaryButton = (Button) bindings[9];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[10];
        this.secondaryButton.setTag(null);
        this.registrationDetailsButton = (Button) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.rlItem = (RelativeLayout) bindings[11];
        this.subjectText = (TextView) bindings[6];
        this.subjectText.setTag(null);
        this.awayTeamText = (TextView) bindings[3];
        this.awayTeamText.setTag(null);
        this.homeTeamText = (TextView) bindings[1];
        this.homeTeamText.setTag(null);
        this.badgeText = (TextView) bindings[5];
        this.badgeText.setTag(null);
        this.teamNameText = (TextView) bindings[4];
        this.teamNameText.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        // Tags the root with this binding and then schedules the first bind. With no view model
        // yet, that pass writes null text, false states, colour 0 and INVISIBLE for the match and
        // activity views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x2 bit alone is enough: executeBindings
            // refreshes every view whenever either bit is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 0x2 right after construction, until the first
            // executeBindings clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the bound view model variable
        if (8 == variableId) {
            setViewModel((UserScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserScheduleViewModel viewModel) {
        // updateRegistration moves the change listener from any previous model to this one, or
        // removes it for null. Notifications from the old model then no longer mark this binding
        // dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: a fresh binding holds 0x2, this OR turns it into 0x3, and one
            // executeBindings then binds all views from the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id falls through to false.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((UserScheduleViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) sets the dirty bit and returns true. A notification
     * for one specific property returns false and leaves the views unchanged.
     */
    private boolean onViewModelChanged(UserScheduleViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the observable changed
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
        // Copies and clears the flags in one synchronized block, so a change that arrives while
        // the views are being written sets new bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once into a local, so a concurrent setViewModel cannot swap the model
        // partway through this pass.
        com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel viewModel = this.viewModel;
        // Each value starts at null, false or 0, and those defaults are what the views receive
        // when the model is null.
        java.lang.String viewModelLeaveText = null;
        int viewModelHomeTeamColor = 0;
        boolean viewModelPlaceTextNotEmpty = false;
        java.lang.String viewModelPlaceText = null;
        java.lang.String viewModelTimeText = null;
        java.lang.String awayTeamName = null;
        boolean viewModelCanRequestLeave = false;
        boolean viewModelIsMatchSchedule = false;
        int matchVisibility = 0;
        boolean viewModelIsApplied = false;
        java.lang.String viewModelTeamName = null;
        PBUserSchedule viewModelSchedule = null;
        PBUserScheduleType viewModelScheduleType = null;
        boolean viewModelUserActivity = false;
        java.lang.String matchHomeTeamName = null;
        int activityVisibility = 0;
        java.lang.String viewModelSubject = null;
        boolean viewModelIsLeaved = false;
        java.lang.String viewModelApplyText = null;
        PBActivity activity = null;
        int viewModelAwayTeamColor = 0;
        PBMatch match = null;
        PBTeam activityTeam = null;
        PBTeam matchHomeTeam = null;
        PBTeam matchAwayTeam = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model none of these getters run, so the derived values keep their
            // defaults and both the match and the activity views end up INVISIBLE.
            if (viewModel != null) {
                // read viewModel.canRequestLeave
                viewModelCanRequestLeave = viewModel.canRequestLeave();
                // read viewModel.timeText
                viewModelTimeText = viewModel.getTimeText();
                // read viewModel.leaveText
                viewModelLeaveText = viewModel.getLeaveText();
                // read viewModel.matchSchedule
                viewModelIsMatchSchedule = viewModel.isMatchSchedule();
                // read viewModel.schedule
                viewModelSchedule = viewModel.getSchedule();
                // read viewModel.leaved
                viewModelIsLeaved = viewModel.isLeaved();
                // read viewModel.homeTeamColor
                viewModelHomeTeamColor = viewModel.getHomeTeamColor();
                // read viewModel.applied
                viewModelIsApplied = viewModel.isApplied();
                // read viewModel.applyText
                viewModelApplyText = viewModel.getApplyText();
                // read viewModel.awayTeamColor
                viewModelAwayTeamColor = viewModel.getAwayTeamColor();
                // read viewModel.placeText
                viewModelPlaceText = viewModel.getPlaceText();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsMatchSchedule) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.matchSchedule ? View.VISIBLE : View.INVISIBLE
            matchVisibility = (viewModelIsMatchSchedule) ? View.VISIBLE : View.INVISIBLE;
            // read Strings.allNotBlank(viewModel.placeText)
            viewModelPlaceTextNotEmpty = Strings.allNotBlank(new java.lang.String[]{viewModelPlaceText});
            // Each nested protobuf field is read only after a null check on its parent. A schedule
            // with no activity or match, or a missing team, leaves the matching text null instead
            // of throwing.
            if (viewModelSchedule != null) {
                // read viewModel.schedule.type
                viewModelScheduleType = viewModelSchedule.type;
                // read viewModel.schedule.activity
                activity = viewModelSchedule.activity;
                // read viewModel.schedule.match
                match = viewModelSchedule.match;
            }
            // read viewModel.schedule.type == PBUserScheduleType.USER_ACTIVITY_SCHEDULE
            viewModelUserActivity = viewModelScheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUserActivity) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (activity != null) {
                // read viewModel.schedule.activity.team
                activityTeam = activity.team;
                // read viewModel.schedule.activity.subject
                viewModelSubject = activity.subject;
            }
            if (match != null) {
                // read viewModel.schedule.match.awayTeam
                matchAwayTeam = match.awayTeam;
                // read viewModel.schedule.match.homeTeam
                matchHomeTeam = match.homeTeam;
            }
            // read viewModel.activitySchedule ? View.VISIBLE : View.INVISIBLE
            activityVisibility = (viewModelUserActivity) ? View.VISIBLE : View.INVISIBLE;
            if (activityTeam != null) {
                // read viewModel.schedule.activity.team.name
                viewModelTeamName = activityTeam.name;
            }
            if (matchAwayTeam != null) {
                // read viewModel.schedule.match.awayTeam.name
                awayTeamName = matchAwayTeam.name;
            }
            if (matchHomeTeam != null) {
                // read viewModel.schedule.match.homeTeam.name
                matchHomeTeamName = matchHomeTeam.name;
            }
        }
        // All ten bound views are rewritten whenever either bit is set, because changes are not
        // narrowed to single properties.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setEnabled(viewModelCanRequestLeave);
            TextViewBindingAdapter.setText(this.primaryButton, viewModelLeaveText);
            BDAdapters.bindSelected(this.primaryButton, viewModelIsLeaved);
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelApplyText);
            this.secondaryButton.setEnabled(viewModelCanRequestLeave);
            BDAdapters.bindSelected(this.secondaryButton, viewModelIsApplied);
            TextViewBindingAdapter.setText(this.titleText, viewModelPlaceText);
            // The title is shown or hidden by whether Strings.allNotBlank accepts the place text,
            // with BDAdapters.toVisibility turning that result into a visibility.
            this.titleText.setVisibility(BDAdapters.toVisibility(viewModelPlaceTextNotEmpty));
            TextViewBindingAdapter.setText(this.dateText, viewModelTimeText);
            TextViewBindingAdapter.setText(this.subjectText, viewModelSubject);
            this.subjectText.setVisibility(activityVisibility);
            TextViewBindingAdapter.setText(this.awayTeamText, awayTeamName);
            // Team colours are applied as raw colour ints from the model, and a null model gives
            // 0.
            this.awayTeamText.setTextColor(viewModelAwayTeamColor);
            this.awayTeamText.setVisibility(matchVisibility);
            TextViewBindingAdapter.setText(this.homeTeamText, matchHomeTeamName);
            this.homeTeamText.setTextColor(viewModelHomeTeamColor);
            this.homeTeamText.setVisibility(matchVisibility);
            // badgeText receives no text here, only the activity visibility.
            this.badgeText.setVisibility(activityVisibility);
            TextViewBindingAdapter.setText(this.teamNameText, viewModelTeamName);
            this.teamNameText.setVisibility(activityVisibility);
            this.scoreText.setVisibility(matchVisibility);
        }
    }

}
