/*
 * Fills one team header row from a Team object. The logo goes into avatarImage, the sponsor flag
 * into verifiedIcon's visibility, the hint number and hasHint into hintText, the summary into
 * nameText and the team name into levelText. Setting a Team registers it in observed slot 0, and a
 * field-0 notice from it marks the row dirty. executeBindings clears the flags under the lock,
 * reads every value from the Team and its PBTeam once, and then writes the five content views
 * together.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class TeamPostHeaderItemBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // There are no id-only views: every slot from 1 to 5 carries bindings, so each of these
        // views is found by tag and has its tag reset to null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SingleTextView nameText;
    @Nullable
    private Team team;
    // 0x1: team changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView hintText;
    @NonNull
    public final TextView levelText;

    public TeamPostHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: the root in slot 0 and the five bound views in slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.avatarImage = (CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.verifiedIcon = (ImageView) bindings[1];
        this.verifiedIcon.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (SingleTextView) bindings[4];
        this.nameText.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setTeam((Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(@Nullable Team Team) {
        // Swaps the observed object in slot 0, so only the current team's change notices are
        // handled.
        updateRegistration(0, Team);
        this.team = Team;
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
                return onTeamChanged((Team) object, fieldId);
        }
        return false;
    }
    private boolean onTeamChanged(Team Team, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty; other field ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a notice during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer pbTeamHintNumber = null;
        java.lang.String pbTeamHintNumberText = null;
        // The local is named viewModel, but it holds the team field.
        Team viewModel = this.team;
        java.lang.String pbTeamLogo = null;
        boolean viewModelHintIsValid = false;
        java.lang.String viewModelUserNickname = null;
        boolean viewModelUserVerified = false;
        PBTeam pbTeam = null;
        java.lang.String pbTeamName = null;

        // Mask 0x3 covers both a team change and a full rebind, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null team both flags stay false and every text stays null, so
                // verifiedIcon and hintText both get toVisibility(false) and all texts are set
                // from null.
                if (viewModel != null) {
                    viewModelHintIsValid = viewModel.hasHint();
                    pbTeam = viewModel.getTeam();
                    viewModelUserNickname = viewModel.getSummary();
                    viewModelUserVerified = viewModel.isSponsor();
                }

                // pbTeam is null when there is no team or getTeam returns null. Logo, hint
                // number and name then stay null.
                if (pbTeam != null) {
                    pbTeamLogo = pbTeam.logo;
                    pbTeamHintNumber = pbTeam.hintNumber;
                    pbTeamName = pbTeam.name;
                }

                // Converted even when the number is null. Whether hintText is shown depends only
                // on hasHint, not on this value.
                pbTeamHintNumberText = Strings.toStringOrEmpty(pbTeamHintNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string goes to BDAdapters.bindTeam as is, including null when there is no
            // PBTeam.
            BDAdapters.bindTeam(this.avatarImage, pbTeamLogo);
            this.verifiedIcon.setVisibility(BDAdapters.toVisibility(viewModelUserVerified));
            TextViewBindingAdapter.setText(this.hintText, pbTeamHintNumberText);
            this.hintText.setVisibility(BDAdapters.toVisibility(viewModelHintIsValid));
            // nameText shows the team summary, and levelText shows the team name.
            TextViewBindingAdapter.setText(this.nameText, viewModelUserNickname);
            TextViewBindingAdapter.setText(this.levelText, pbTeamName);
        }
    }
}
