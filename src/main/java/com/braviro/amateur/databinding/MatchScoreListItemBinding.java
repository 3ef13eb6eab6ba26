/*
 * Binds one match row to a MatchScoreItemViewModel, filling the league, round, date, score,
 * status, handicap, field and knockout-detail views in a ConstraintLayout. Setting the model
 * registers it as observable slot 0 and sets bit 1 of dirtyFlags. A whole-object change notice
 * through onFieldChange sets the same bit, and invalidateAll sets bit 2. executeBindings then
 * pulls every value from either the model or its match object and writes all of them to the views
 * together. The two TeamView fields and the arrow image are only located here, never written.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.TeamView;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Strings;

public class MatchScoreListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @Nullable
    private MatchScoreItemViewModel itemViewModel;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView knockoutDetailText;
    @NonNull
    public final TeamView guestNameView;
    @NonNull
    public final TeamView hostNameView;
    @NonNull
    public final TextView leagueText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView fieldText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final View dividerView;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // These three views carry no expressions, so they are found by id and placed at slots 11
        // to 13. The ten bound views take slots 1 to 10 through their tags, which gives the
        // 14-slot array below.
        viewIdMap.put(R.id.tv_host_name, 11);
        viewIdMap.put(R.id.tv_guest_name, 12);
        viewIdMap.put(R.id.iv_arrow, 13);
    }

    public MatchScoreListItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Reserves one registration slot, used for the observed item model.
        super(dataBindingComponent, root, 1);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, root, 14, includedLayouts, viewIdMap);
        this.arrowImage = (ImageView) bindings[13];
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.primaryText = (TextView) bindings[3];
        this.primaryText.setTag((Object) null);
        this.knockoutDetailText = (TextView) bindings[10];
        this.knockoutDetailText.setTag((Object) null);
        this.guestNameView = (TeamView) bindings[12];
        this.hostNameView = (TeamView) bindings[11];
        this.leagueText = (TextView) bindings[1];
        this.leagueText.setTag((Object) null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag((Object) null);
        this.fieldText = (TextView) bindings[8];
        this.fieldText.setTag((Object) null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag((Object) null);
        this.scoreText = (TextView) bindings[4];
        this.scoreText.setTag((Object) null);
        this.extraText = (TextView) bindings[7];
        this.extraText.setTag((Object) null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; together with bit 1 it forms the mask 3 that
            // executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 maps to the item model; any other id returns false and changes nothing.
        if (8 == variableId) {
            setItemViewModel((MatchScoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable MatchScoreItemViewModel itemViewModel) {
        // Drops the listener on the previous model and attaches one to the new model at slot 0.
        // Later whole-object notices from that model then reach onItemViewModelChanged.
        updateRegistration(0, itemViewModel);
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public MatchScoreItemViewModel getItemViewModel() {
        return this.itemViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemViewModelChanged((MatchScoreItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemViewModelChanged(MatchScoreItemViewModel itemViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 1 and returns true. Notices about single
        // properties return false and do not cause a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        PBMatch viewModelMatch;
        PBField mMatchField;
        PBLeague mMatchLeague;
        // These defaults reach the views when the model is null. Every text is cleared, the status
        // icon is not selected, the league text is not clickable and its color becomes 0.
        boolean booleanMatchStatus = false;
        boolean toViewModelLeagueClickable = false;
        boolean stringMatchKnockoutMatchDetailIsNotBlank = false;
        int toViewModelLeagueTextColor = 0;
        int mMatchFieldAndroidVisibilityGone = 0;
        int viewModelScoreFontSize = 0;
        String viewModelLeagueName = null;
        String viewModelSecondaryText = null;
        String mMatchKnockoutMatchDetail = null;
        String mMatchFieldName = null;
        Spanned viewModelScoreText = null;
        String viewModelPrimaryText = null;
        String viewModelStatusText = null;
        String viewModelExtraText = null;
        synchronized (this) {
            // The flags are taken and reset under the lock, so a notice arriving during the view
            // writes below schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchScoreItemViewModel itemViewModel = this.itemViewModel;
        // Bit 1 (model set or changed) and bit 2 (invalidateAll) both lead to a full recompute of
        // every value; no view has its own dirty bit.
        if ((dirtyFlags & 3) != 0) {
            if (itemViewModel != null) {
                viewModelSecondaryText = itemViewModel.getRoundText();
                viewModelMatch = itemViewModel.getMatch();
                viewModelScoreText = itemViewModel.getTitleHtml();
                viewModelPrimaryText = itemViewModel.getMatchDateText();
                viewModelStatusText = itemViewModel.getTitle();
                booleanMatchStatus = itemViewModel.isSelected();
                toViewModelLeagueTextColor = itemViewModel.getLeagueColor();
                viewModelExtraText = itemViewModel.getHandicapText();
                toViewModelLeagueClickable = itemViewModel.isNormalLeague();
            } else {
                viewModelMatch = null;
            }
            // This runs before the null check on the match, so getMatchTextSize receives null when
            // there is no model or the model has no match.
            viewModelScoreFontSize = ASUtils.getMatchTextSize(viewModelMatch);
            if (viewModelMatch != null) {
                mMatchKnockoutMatchDetail = viewModelMatch.knockoutMatchDetail;
                // The league and field come from the match object rather than the model, and both
                // stay null when there is no match.
                mMatchLeague = viewModelMatch.league;
                mMatchField = viewModelMatch.field;
            } else {
                mMatchLeague = null;
                mMatchField = null;
            }
            // One flag controls two views: the knockout detail text and the divider are shown or
            // hidden together.
            stringMatchKnockoutMatchDetailIsNotBlank = Strings.allNotBlank(new String[]{mMatchKnockoutMatchDetail});
            // getLeagueDisplayName also receives null when the match has no league or there is no
            // match.
            viewModelLeagueName = ASUtils.getLeagueDisplayName(mMatchLeague);
            if (mMatchField != null) {
                mMatchFieldName = mMatchField.name;
            }
            // If there is no field, the name stays null before this check. When anyBlank reports
            // the name blank, fieldText gets 8, which is View.GONE; otherwise it gets 0,
            // View.VISIBLE.
            boolean stringMatchFieldNameIsBlank = Strings.anyBlank(new String[]{mMatchFieldName});
            if ((dirtyFlags & 3) != 0) {
                // Records the branch in the local flags as bit 8 (blank) or bit 4. The shared
                // field was already reset above, so these bits do not carry over to the next pass.
                dirtyFlags = stringMatchFieldNameIsBlank ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            mMatchFieldAndroidVisibilityGone = stringMatchFieldNameIsBlank ? 8 : 0;
        }
        // All views are written in one block under the same mask. A rebind therefore overwrites
        // every bound view, including the click state and text color of leagueText.
        if ((dirtyFlags & 3) != 0) {
            // The status icon's selected state follows isSelected through BDAdapters.bindSelected.
            BDAdapters.bindSelected(this.statusIcon, booleanMatchStatus);
            TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
            TextViewBindingAdapter.setText(this.knockoutDetailText, mMatchKnockoutMatchDetail);
            this.knockoutDetailText.setVisibility(BDAdapters.toVisibility(stringMatchKnockoutMatchDetailIsNotBlank));
            this.leagueText.setClickable(toViewModelLeagueClickable);
            TextViewBindingAdapter.setText(this.leagueText, viewModelLeagueName);
            this.leagueText.setTextColor(toViewModelLeagueTextColor);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryText);
            TextViewBindingAdapter.setText(this.fieldText, mMatchFieldName);
            this.fieldText.setVisibility(mMatchFieldAndroidVisibilityGone);
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreText);
            // The int from getMatchTextSize is widened to float for the adapter.
            TextViewBindingAdapter.setTextSize(this.scoreText, (float) viewModelScoreFontSize);
            TextViewBindingAdapter.setText(this.extraText, viewModelExtraText);
            this.dividerView.setVisibility(BDAdapters.toVisibility(stringMatchKnockoutMatchDetailIsNotBlank));
        }
    }
}
