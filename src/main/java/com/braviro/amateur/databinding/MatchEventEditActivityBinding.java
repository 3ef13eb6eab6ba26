/*
 * Binds the match event edit screen to a MatchEventEditViewModel. The bound views are title,
 * status and extra labels, home and away team names, a score view, two radio groups of event
 * options and an edit icon. Views with binding tags are resolved by index and updated in
 * executeBindings. Eight further views, found by resource id, are only exposed as fields and are
 * never touched by the bind pass. setViewModel and observable changes from the view model set
 * dirty bits and request a rebind. executeBindings then snapshots the bits, reads every value
 * once, derives the editable flag, team side and null-safe team names, and applies them.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventEditViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commonui.view.NestedInnerRecyclerView;

public class MatchEventEditActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 18);
        sViewsWithIds.put(R.id.iv_confirm, 19);
        sViewsWithIds.put(R.id.fl_team_name, 20);
        sViewsWithIds.put(R.id.ll_event_extra, 21);
        sViewsWithIds.put(R.id.ll_first_list, 22);
        sViewsWithIds.put(R.id.rv_first_list, 23);
        sViewsWithIds.put(R.id.ll_second_list, 24);
        sViewsWithIds.put(R.id.rv_second_list, 25);
    }

    @NonNull
    public final DoubleTextView scoreView;
    @NonNull
    public final FrameLayout teamNameContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final LinearLayout eventExtraLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout firstListLayout;
    @NonNull
    public final LinearLayout secondListLayout;
    @NonNull
    public final RadioButton firstEventRadio;
    @NonNull
    public final RadioButton secondEventRadio;
    @NonNull
    public final RadioButton thirdEventRadio;
    @NonNull
    public final RadioButton fourthEventRadio;
    @NonNull
    public final RadioButton fifthEventRadio;
    @NonNull
    public final RadioButton sixthEventRadio;
    @NonNull
    public final RadioGroup firstRadioGroup;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final NestedInnerRecyclerView firstList;
    @NonNull
    public final NestedInnerRecyclerView secondList;
    @NonNull
    public final TextView matchTitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView awayNameText;
    @NonNull
    public final TextView homeNameText;
    @NonNull
    public final TextView extraText;
    /**
     * Dirty bits: 0x1 marks a new or changed view model and 0x2 comes from invalidateAll. Both are
     * checked together through the 0x3 mask in executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @Nullable
    private MatchEventEditViewModel viewModel;

    public MatchEventEditActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 26 slots: 0 to 17 for tagged views and 18 to 25 for the id-mapped views listed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        scoreView = (DoubleTextView) bindings[14];
        scoreView.setTag(null);
        // Id-mapped views such as this one skip setTag(null); only views found through a binding
        // tag have that tag cleared.
        teamNameContainer = (FrameLayout) bindings[20];
        closeButton = (ImageView) bindings[18];
        confirmButton = (ImageView) bindings[19];
        editIcon = (ImageView) bindings[3];
        editIcon.setTag(null);
        eventExtraLayout = (LinearLayout) bindings[21];
        actionLayout = (LinearLayout) bindings[1];
        actionLayout.setTag(null);
        firstListLayout = (LinearLayout) bindings[22];
        secondListLayout = (LinearLayout) bindings[24];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        divider = (View) bindings[15];
        divider.setTag(null);
        // The radio buttons sit at slots 7, 9, 8, 12, 13 and 11, so field order does not follow
        // slot order; match by index when changing the layout.
        firstEventRadio = (RadioButton) bindings[7];
        firstEventRadio.setTag(null);
        secondEventRadio = (RadioButton) bindings[9];
        secondEventRadio.setTag(null);
        thirdEventRadio = (RadioButton) bindings[8];
        thirdEventRadio.setTag(null);
        fourthEventRadio = (RadioButton) bindings[12];
        fourthEventRadio.setTag(null);
        fifthEventRadio = (RadioButton) bindings[13];
        fifthEventRadio.setTag(null);
        sixthEventRadio = (RadioButton) bindings[11];
        sixthEventRadio.setTag(null);
        firstRadioGroup = (RadioGroup) bindings[10];
        firstRadioGroup.setTag(null);
        secondRadioGroup = (RadioGroup) bindings[6];
        secondRadioGroup.setTag(null);
        firstList = (NestedInnerRecyclerView) bindings[23];
        secondList = (NestedInnerRecyclerView) bindings[25];
        matchTitleText = (TextView) bindings[2];
        matchTitleText.setTag(null);
        statusText = (TextView) bindings[16];
        statusText.setTag(null);
        awayNameText = (TextView) bindings[5];
        awayNameText.setTag(null);
        homeNameText = (TextView) bindings[4];
        homeNameText.setTag(null);
        extraText = (TextView) bindings[17];
        extraText.setTag(null);
        setRootTag(root);
        // Guarantees a first bind. With a null view model every text is null and every flag false,
        // so the screen binds as editable, with the score view shown and both radio groups hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Overwrites any pending 0x1 bit; 0x2 alone still passes the 0x3 mask.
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
        // Only variable id 8 is accepted; other ids return false without touching state.
        if (8 == variableId) {
            setViewModel((MatchEventEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchEventEditViewModel viewModel) {
        // Moves the observer at local field 0 from the previous view model to this one, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MatchEventEditViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(MatchEventEditViewModel ViewModel, int fieldId) {
        // Only field id 0 dirties the binding; other property ids are ignored and trigger no
        // rebind.
        switch (fieldId) {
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
        // Snapshot-and-clear under the lock keeps updates that arrive during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals hold the defaults used when the view model is null: every flag false and
        // every text null.
        MatchEventEditViewModel viewModel = this.viewModel;
        boolean viewModelIsApplyingChange = false;
        boolean viewModelIsReadOnly = false;
        boolean viewModelIsHomeTeam = false;
        boolean viewModelIsShowCardEvent = false;
        boolean viewModelIsShowGoalEvent = false;
        String viewModelEditTitle = null;
        String viewModelStatusText = null;
        String viewModelScoreText = null;
        String viewModelCurrentEventDesc = null;
        String viewModelHomeTeamName = null;
        String viewModelAwayTeamName = null;
        boolean viewModelNotApplyingChange = false;
        boolean viewModelNotReadOnly = false;
        boolean viewModelNotHomeTeam = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Scoped to this block because only the team names derived from it are needed
                // later.
                PBMatch viewModelMatch = null;
                if (viewModel != null) {
                    // Each getter result is stored once and reused below. isEditing() drives the
                    // score and divider visibility and the editable flag. getMinutesText() becomes
                    // the score text, getPlayerRoleLabel() the status text and getAssistLabel()
                    // the extra text.
                    viewModelIsApplyingChange = viewModel.isEditing();
                    viewModelEditTitle = viewModel.getRecordTitle();
                    viewModelStatusText = viewModel.getPlayerRoleLabel();
                    viewModelMatch = viewModel.getMatch();
                    viewModelScoreText = viewModel.getMinutesText();
                    viewModelIsReadOnly = viewModel.isReadOnly();
                    viewModelIsHomeTeam = viewModel.isHomeSide();
                    viewModelIsShowCardEvent = viewModel.isCard();
                    viewModelCurrentEventDesc = viewModel.getAssistLabel();
                    viewModelIsShowGoalEvent = viewModel.isGoal();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsApplyingChange) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Negations are precomputed because the view setters below take plain booleans.
                // For example, isEditing() true makes viewModelNotApplyingChange false, which
                // hides the score view and the divider.
                viewModelNotApplyingChange = !viewModelIsApplyingChange;
                viewModelNotReadOnly = !viewModelIsReadOnly;
                viewModelNotHomeTeam = !viewModelIsHomeTeam;
            PBTeam viewModelHomeTeam = null;
            PBTeam viewModelAwayTeam = null;
            // Walks from match to team to name with null checks: a missing match or team leaves
            // that name null, and the text view receives null instead of the walk failing.
            if (viewModelMatch != null) {
                viewModelAwayTeam = viewModelMatch.awayTeam;
                viewModelHomeTeam = viewModelMatch.homeTeam;
            }
            if (viewModelAwayTeam != null) {
                viewModelAwayTeamName = viewModelAwayTeam.name;
            }
            if (viewModelHomeTeam != null) {
                viewModelHomeTeamName = viewModelHomeTeam.name;
            }
        }
        // events can only be edited while no change is being applied and the view model is not read-only
        boolean viewModelIsEditable = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: isEditing() true gives false whatever isReadOnly() returns.
            // isEditing() false with isReadOnly() true gives false, and both false gives true.
            viewModelIsEditable = viewModelIsApplyingChange ? false : !viewModelIsReadOnly;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One pass applies every derived value. The editable flag alone drives the edit icon,
            // the action layout and all six radio buttons, so they always switch together.
            this.scoreView.setVisibility(BDAdapters.toVisibility(viewModelNotApplyingChange));
            DoubleTextViewAdapters.setText(this.scoreView, viewModelScoreText);
            this.editIcon.setVisibility(BDAdapters.toVisibility(viewModelIsEditable));
            this.actionLayout.setEnabled(viewModelIsEditable);
            this.divider.setVisibility(BDAdapters.toVisibility(viewModelNotApplyingChange));
            this.firstEventRadio.setEnabled(viewModelIsEditable);
            this.secondEventRadio.setEnabled(viewModelIsEditable);
            this.thirdEventRadio.setEnabled(viewModelIsEditable);
            this.fourthEventRadio.setEnabled(viewModelIsEditable);
            this.fifthEventRadio.setEnabled(viewModelIsEditable);
            this.sixthEventRadio.setEnabled(viewModelIsEditable);
            // The card group follows isCard() and the goal group follows isGoal(). The two flags
            // are independent, so both groups can be shown or hidden at once.
            this.firstRadioGroup.setVisibility(BDAdapters.toVisibility(viewModelIsShowCardEvent));
            this.secondRadioGroup.setVisibility(BDAdapters.toVisibility(viewModelIsShowGoalEvent));
            TextViewBindingAdapter.setText(this.matchTitleText, viewModelEditTitle);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            // Both team names are disabled together when read-only. Selection marks exactly one of
            // them: home when isHomeSide() is true, away otherwise.
            this.awayNameText.setEnabled(viewModelNotReadOnly);
            TextViewBindingAdapter.setText(this.awayNameText, viewModelAwayTeamName);
            BDAdapters.bindSelected(this.awayNameText, viewModelNotHomeTeam);
            this.homeNameText.setEnabled(viewModelNotReadOnly);
            TextViewBindingAdapter.setText(this.homeNameText, viewModelHomeTeamName);
            BDAdapters.bindSelected(this.homeNameText, viewModelIsHomeTeam);
            TextViewBindingAdapter.setText(this.extraText, viewModelCurrentEventDesc);
        }
    }
}
