/*
 * Binds one row of a user schedule list to a UserScheduleViewModel. A schedule can hold a match
 * between two teams or an activity with a subject and team. setViewModel or a whole-object change
 * sets bit 0x1 and invalidateAll sets 0x2. When either is set, executeBindings reads every value,
 * walks from the schedule to its activity or match and on to teams and league, and writes all
 * views in one block. The league text and layout follow isMatchSchedule, while matchInfoLayout
 * follows isActivitySchedule.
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

import com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.R;

public class UserScheduleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 12 to 16 are found through these ids, while slots 0 to 11 are tagged views; that is
     * why only the tagged views get their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_item, 12);
        viewIdMap.put(com.braviro.amateur.R.id.rl_item, 13);
        viewIdMap.put(com.braviro.amateur.R.id.tv_vs, 14);
        viewIdMap.put(com.braviro.amateur.R.id.tv_separator, 15);
        viewIdMap.put(R.id.btn_registration_details, 16);
    }

    /**
     * Shows the leave text and the leave-selected state.
     */
    @NonNull
    public final Button firstButton;
    /**
     * Shows the apply text and the applied state.
     */
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button detailsButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    private final TextView leagueText;
    @NonNull
    private final RelativeLayout leagueLayout;
    @NonNull
    private final LinearLayout matchInfoLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final LinearLayout rlItemLayout;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView awayTeamName;
    @NonNull
    public final TextView homeTeamName;
    @NonNull
    public final TextView separator;
    @NonNull
    public final TextView teamName;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView vsText;
    @Nullable
    private UserScheduleViewModel viewModel;
    /**
     * Starts with every bit set so pending work is reported before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public UserScheduleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Seventeen slots, 0 to 16; for example, slot 13 (rl_item) becomes rlItemLayout and slot
        // 16 becomes detailsButton.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap);
        this.firstButton = (Button) bindings[10];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[11];
        this.secondButton.setTag(null);
        this.detailsButton = (Button) bindings[16];
        this.itemLayout = (LinearLayout) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[9];
        this.statusText.setTag(null);
        this.leagueText = (TextView) bindings[1];
        this.leagueText.setTag(null);
        this.leagueLayout = (RelativeLayout) bindings[2];
        this.leagueLayout.setTag(null);
        this.matchInfoLayout = (LinearLayout) bindings[5];
        this.matchInfoLayout.setTag(null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        this.rlItemLayout = (LinearLayout) bindings[13];
        this.subjectText = (TextView) bindings[7];
        this.subjectText.setTag(null);
        this.awayTeamName = (TextView) bindings[4];
        this.awayTeamName.setTag(null);
        this.homeTeamName = (TextView) bindings[3];
        this.homeTeamName.setTag(null);
        this.separator = (TextView) bindings[15];
        this.teamName = (TextView) bindings[6];
        this.teamName.setTag(null);
        this.vsText = (TextView) bindings[14];
        setRootTag(root);
        // Called last, so the rebind it requests sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which mask 0x3 in executeBindings matches, so every
            // view is rewritten.
            dirtyFlags = 0x2;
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
        // 8 is the id of the view model binding variable
        if (8 == variableId) {
            setViewModel((UserScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserScheduleViewModel viewModel) {
        // Registers the view model as local field 0, so its change callbacks reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((UserScheduleViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, marks the row dirty; notices about single properties
     * return false and cause no refresh.
     */
    private boolean onViewModelChanged(UserScheduleViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-bind sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what a null view model or missing nested objects produce: null texts,
        // false flags, and text color 0 for both team names.
        String viewModelTeamTeamName = null;
        UserScheduleViewModel viewModel = this.viewModel;
        boolean viewModelScheduleMatchValue = false;
        PBLeague viewModelMatchLeague = null;
        String viewModelMatchLeagueName = null;
        int viewModelAwayTeamColor = 0;
        PBTeam viewModelSubjectTeam = null;
        PBUserSchedule viewModelSchedule = null;
        boolean viewModelScheduleSubjectValue = false;
        boolean viewModelLeaveSelected = false;
        String viewModelApplyText = null;
        String viewModelLeaveText = null;
        int viewModelHomeTeamColor = 0;
        String viewModelTime = null;
        PBActivity viewModelActivity = null;
        boolean viewModelButtonEnabled = false;
        boolean viewModelApplied = false;
        boolean viewModelStatusVisible = false;
        PBTeam viewModelAwayTeam = null;
        String viewModelAwayTeamName = null;
        PBMatch viewModelMatch = null;
        String viewModelScheduleStatus = null;
        String viewModelSubject = null;
        PBTeam viewModelHomeTeam = null;
        String viewModelHomeTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelButtonEnabled = viewModel.canRequestLeave();
                viewModelTime = viewModel.getTimeText();
                viewModelLeaveText = viewModel.getLeaveText();
                viewModelScheduleSubjectValue = viewModel.isActivitySchedule();
                viewModelScheduleMatchValue = viewModel.isMatchSchedule();
                viewModelSchedule = viewModel.getSchedule();
                viewModelLeaveSelected = viewModel.isLeaved();
                viewModelHomeTeamColor = viewModel.getHomeTeamColor();
                viewModelApplied = viewModel.isApplied();
                viewModelApplyText = viewModel.getApplyText();
                viewModelAwayTeamColor = viewModel.getAwayTeamColor();
                viewModelScheduleStatus = viewModel.getPlaceText();
            }

            // The schedule, its activity and its match may each be null; every step below checks
            // before reading the next level, so a missing level leaves the later texts null.
            if (viewModelSchedule != null) {
                viewModelActivity = viewModelSchedule.activity;
                viewModelMatch = viewModelSchedule.match;
            }

            // the status text is shown only when it is not blank
            viewModelStatusVisible = Strings.allNotBlank(new String[]{viewModelScheduleStatus});

            if (viewModelActivity != null) {
                viewModelSubjectTeam = viewModelActivity.team;
                viewModelSubject = viewModelActivity.subject;
            }
            if (viewModelMatch != null) {
                viewModelAwayTeam = viewModelMatch.awayTeam;
                viewModelMatchLeague = viewModelMatch.league;
                viewModelHomeTeam = viewModelMatch.homeTeam;
            }

            if (viewModelSubjectTeam != null) {
                viewModelTeamTeamName = viewModelSubjectTeam.name;
            }
            if (viewModelAwayTeam != null) {
                viewModelAwayTeamName = viewModelAwayTeam.name;
            }

            // Called even when the match or its league is missing, so getLeagueDisplayName may
            // receive null.
            viewModelMatchLeagueName = ASUtils.getLeagueDisplayName(viewModelMatchLeague);

            if (viewModelHomeTeam != null) {
                viewModelHomeTeamName = viewModelHomeTeam.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share the enabled state from canRequestLeave; their text and selected
            // state come separately from the leave and apply values.
            TextViewBindingAdapter.setText(this.firstButton, viewModelLeaveText);
            this.firstButton.setEnabled(viewModelButtonEnabled);
            BDAdapters.bindSelected(this.firstButton, viewModelLeaveSelected);
            TextViewBindingAdapter.setText(this.secondButton, viewModelApplyText);
            this.secondButton.setEnabled(viewModelButtonEnabled);
            BDAdapters.bindSelected(this.secondButton, viewModelApplied);
            // The status text is written even when it is blank; it is hidden through its
            // visibility, not through its content.
            TextViewBindingAdapter.setText(this.statusText, viewModelScheduleStatus);
            this.statusText.setVisibility(BDAdapters.toVisibility(viewModelStatusVisible));
            TextViewBindingAdapter.setText(this.leagueText, viewModelMatchLeagueName);
            // The league text and its layout are both driven by isMatchSchedule, so they appear
            // and disappear together.
            this.leagueText.setVisibility(BDAdapters.toVisibility(viewModelScheduleMatchValue));
            this.leagueLayout.setVisibility(BDAdapters.toVisibility(viewModelScheduleMatchValue));
            this.matchInfoLayout.setVisibility(BDAdapters.toVisibility(viewModelScheduleSubjectValue));
            TextViewBindingAdapter.setText(this.timeText, viewModelTime);
            TextViewBindingAdapter.setText(this.subjectText, viewModelSubject);
            TextViewBindingAdapter.setText(this.awayTeamName, viewModelAwayTeamName);
            // Team name colors come from the view model's getters, not from the team objects.
            this.awayTeamName.setTextColor(viewModelAwayTeamColor);
            TextViewBindingAdapter.setText(this.homeTeamName, viewModelHomeTeamName);
            this.homeTeamName.setTextColor(viewModelHomeTeamColor);
            // For an activity, the team name comes from the activity's own team, separately from
            // the home and away names of a match.
            TextViewBindingAdapter.setText(this.teamName, viewModelTeamTeamName);
        }
    }

}
