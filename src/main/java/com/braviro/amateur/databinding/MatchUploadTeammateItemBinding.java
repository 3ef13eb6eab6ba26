/*
 * Binds one teammate row in the upload list: two CheckBoxes for starting and substitute status, a
 * position label, a team-number text and the player's nickname, all read from a
 * MatchTeammateItemViewModel. setViewModel subscribes to the model and flags the row as dirty.
 * executeBindings then reads every value once, follows viewModel.userMatch.teamMember.user with
 * null checks, and chooses the label's visibility. It writes all six view properties together.
 * getViewModel returns whichever model was set last.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.teammate.MatchTeammateItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;

public class MatchUploadTeammateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CheckBox startingCheckBox;

    @NonNull
    public final CheckBox substitutionCheckBox;

    /**
     * startingLayout and substitutionLayout are located by id and never bound; the CheckBoxes in
     * slots 4 and 5 carry the bound state.
     */
    @NonNull
    public final LinearLayout startingLayout;

    @NonNull
    public final LinearLayout substitutionLayout;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    /**
     * With a null model, the CheckBoxes are unchecked and titleText and nameText receive null.
     */
    @Nullable
    private MatchTeammateItemViewModel viewModel;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are the two LinearLayouts, located by id; the other slots are found
        // through their tags.
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_starting, 6);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_substitution, 7);
    }

    public MatchUploadTeammateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: 0 root, 1 titleText, 2 infoText, 3 nameText, 4 starting CheckBox, 5
        // substitute CheckBox, and 6 and 7 the two layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.startingCheckBox = (CheckBox) bindings[4];
        this.startingCheckBox.setTag(null);
        this.substitutionCheckBox = (CheckBox) bindings[5];
        this.substitutionCheckBox.setTag(null);
        this.startingLayout = (LinearLayout) bindings[6];
        this.substitutionLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.infoText = (TextView) bindings[2];
        this.infoText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is routed to setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((MatchTeammateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchTeammateItemViewModel viewModel) {
        // Moves the change listener from the previous model to this one under local field id 0, so
        // the model's notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MatchTeammateItemViewModel getViewModel() {
        // Returns the model last passed to setViewModel, even if executeBindings has not yet run
        // for it.
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MatchTeammateItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(MatchTeammateItemViewModel ViewModelset, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the model sets bit 0x1 and returns true so a rebind is scheduled;
            // other ids are ignored.
            case 0 :
                {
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
        // Locals start at false and null, so a missing model or a broken chain binds unchecked
        // boxes and null texts.
        int viewModelPositionLabelNameTextAndroidVisibility = 0;
        String viewModelPositionLabel = null;
        String viewModelPlayerName = null;
        PBUser userMatchTeamMemberUser = null;
        PBUserMatch viewModelUserMatch = null;
        boolean viewModelSubstitution = false;
        boolean viewModelStarting = false;
        PBTeamMember userMatchTeamMember = null;
        boolean viewModelPositionLabelNotBlank = false;
        // The model is read before the flags are taken; a model set during this pass leaves its
        // own dirty bit for the next pass.
        MatchTeammateItemViewModel viewModel = this.viewModel;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Everything is recomputed when either bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // The text shown in titleText comes from getTeamNumberText, and nameText shows
                // getPositionLabel.
                if (viewModel != null) {
                    // read viewModel.playerName
                    viewModelPlayerName = viewModel.getTeamNumberText();
                    // read viewModel.userMatch
                    viewModelUserMatch = viewModel.getUserMatch();
                    // read viewModel.substitution
                    viewModelSubstitution = viewModel.isSubstitute();
                    // read viewModel.starting
                    viewModelStarting = viewModel.isStarting();
                    // read viewModel.positionLabel
                    viewModelPositionLabel = viewModel.getPositionLabel();
                }


                // teamMember is read only when userMatch is present; otherwise user stays null
                // further down the chain.
                if (viewModelUserMatch != null) {
                    // read viewModel.userMatch.teamMember
                    userMatchTeamMember = viewModelUserMatch.teamMember;
                }

                // The result of Strings.allNotBlank for the single label decides the visibility
                // below.
                viewModelPositionLabelNotBlank = Strings.allNotBlank(new String[] { viewModelPositionLabel });
                // Records the chosen branch in the local copy of the flags: 0x8 when the label is
                // not blank, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelPositionLabelNotBlank) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                // Example: a userMatch without a teamMember leaves user null, and that null is
                // what ASUtils.getNickName receives for infoText.
                if (userMatchTeamMember != null) {
                    // read viewModel.userMatch.teamMember.user
                    userMatchTeamMemberUser = userMatchTeamMember.user;
                }

                // the position label is hidden (but keeps its space) when blank
                viewModelPositionLabelNameTextAndroidVisibility = (viewModelPositionLabelNotBlank) ? View.VISIBLE : View.INVISIBLE;
        }
        // All six properties are rewritten together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.startingCheckBox, viewModelStarting);
            CompoundButtonBindingAdapter.setChecked(this.substitutionCheckBox, viewModelSubstitution);
            TextViewBindingAdapter.setText(this.nameText, viewModelPositionLabel);
            // nameText gets the label text first, and its visibility then follows the same
            // not-blank check.
            this.nameText.setVisibility(viewModelPositionLabelNameTextAndroidVisibility);
            TextViewBindingAdapter.setText(this.infoText, ASUtils.getNickName(userMatchTeamMemberUser));
            TextViewBindingAdapter.setText(this.titleText, viewModelPlayerName);
        }
    }

}
