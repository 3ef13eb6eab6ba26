/*
 * Binds one match row of the judge list to a LeagueMatchJudgeViewModel. executeBindings reads the
 * model once into locals and follows the match to its two teams and its field, null-checking each
 * step. It then derives visibility flags and a text size and writes fourteen views in one block.
 * Four judge HTML slots fill four text views, and two side layouts are shown only when the judge
 * count is positive. Bit 0x1 marks the model as replaced or changed and bit 0x2 asks for a full
 * rebind; a pass clears both at once under the instance lock.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class LeagueMatchJudgeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    @Nullable
    private LeagueMatchJudgeViewModel viewModel;

    private long dirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView scoreView;
    @NonNull
    private final android.widget.LinearLayout leftLayout;
    @NonNull
    private final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView homeTeamView;
    @NonNull
    public final android.widget.TextView awayTeamView;
    @NonNull
    public final android.widget.TextView fieldView;
    @NonNull
    public final android.widget.TextView fieldNameView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView scoreTextView;

    public LeagueMatchJudgeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fourteen entries with the root at 0; each one carries a binding tag, so each is cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewIds);
        this.avatarView = (android.widget.ImageView) bindings[5];
        this.avatarView.setTag(null);
        this.rowLayout = (android.widget.LinearLayout) bindings[0];
        this.rowLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[10];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[11];
        this.phoneView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[12];
        this.timeView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[13];
        this.scoreView.setTag(null);
        this.leftLayout = (android.widget.LinearLayout) bindings[8];
        this.leftLayout.setTag(null);
        this.rightLayout = (android.widget.LinearLayout) bindings[9];
        this.rightLayout.setTag(null);
        this.homeTeamView = (android.widget.TextView) bindings[4];
        this.homeTeamView.setTag(null);
        this.awayTeamView = (android.widget.TextView) bindings[2];
        this.awayTeamView.setTag(null);
        this.fieldView = (android.widget.TextView) bindings[7];
        this.fieldView.setTag(null);
        this.fieldNameView = (android.widget.TextView) bindings[6];
        this.fieldNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.scoreTextView = (android.widget.TextView) bindings[3];
        this.scoreTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x2 alone, which passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            setViewModel((LeagueMatchJudgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueMatchJudgeViewModel viewModel) {
        // Moves observation to this model in slot 0, so its change events reach onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onViewModelChange((LeagueMatchJudgeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks the row dirty; other ids return false.
     */
    private boolean onViewModelChange(LeagueMatchJudgeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: false flags, zero
        // count and size, and null texts.
        boolean viewModelAvatarViewVisible = false;
        boolean viewModelRowLayoutEnabled = false;
        boolean viewModelHasJudges = false;
        boolean viewModelFieldViewContains = false;
        int viewModelJudgeCount = 0;
        int viewModelScoreTextSize = 0;
        int viewModelMatchFieldNameVisibility = 0;
        android.text.Spanned viewModelNameViewText = null;
        android.text.Spanned viewModelPhoneViewText = null;
        android.text.Spanned viewModelTimeViewText = null;
        android.text.Spanned viewModelScoreViewText = null;
        android.text.Spanned viewModelScoreTextViewText = null;
        java.lang.String viewModelFieldViewText = null;
        java.lang.String viewModelStatusViewText = null;
        com.braviro.as.protos.match.PBMatch viewModelMatch = null;
        com.braviro.as.protos.team.PBTeam viewModelMatchAwayTeam = null;
        com.braviro.as.protos.team.PBTeam viewModelMatchHomeTeam = null;
        com.braviro.as.protos.court.PBField viewModelMatchField = null;
        java.lang.String viewModelMatchAwayTeamName = null;
        java.lang.String viewModelMatchHomeTeamName = null;
        java.lang.String viewModelMatchFieldName = null;
        boolean viewModelMatchFieldNameEmpty = false;
        LeagueMatchJudgeViewModel viewModel = this.viewModel;

        // Both bits lead to the same work, with the model re-read and every derived value rebuilt.
        // Example: with a null model the count stays 0, so both side layouts get
        // toVisibility(false).
        if ((dirtyFlags & 0x3L) != 0) {


                // isVsMode is read twice, once for the avatar's visibility and once for the row's
                // enabled state.
                if (viewModel != null) {
                    // read viewModel.getJudgeHtml(3)
                    viewModelTimeViewText = viewModel.getJudgeHtml(3);
                    // read viewModel.getJudgeHtml(1)
                    viewModelNameViewText = viewModel.getJudgeHtml(1);
                    // read viewModel.getRoundText()
                    viewModelFieldViewText = viewModel.getRoundText();
                    // read viewModel.getMatch()
                    viewModelMatch = viewModel.getMatch();
                    // read viewModel.getVersusText()
                    viewModelScoreTextViewText = viewModel.getVersusText();
                    // read viewModel.getMatchDateText()
                    viewModelStatusViewText = viewModel.getMatchDateText();
                    // read viewModel.getJudgeCount()
                    viewModelJudgeCount = viewModel.getJudgeCount();
                    // read viewModel.getJudgeHtml(4)
                    viewModelScoreViewText = viewModel.getJudgeHtml(4);
                    // read viewModel.isVsMode()
                    viewModelAvatarViewVisible = viewModel.isVsMode();
                    // read viewModel.getJudgeHtml(2)
                    viewModelPhoneViewText = viewModel.getJudgeHtml(2);
                    // read viewModel.isVsMode()
                    viewModelRowLayoutEnabled = viewModel.isVsMode();
                }


                // read Strings.allNotBlank(viewModel.getRoundText())
                viewModelFieldViewContains = Strings.allNotBlank(new java.lang.String[]{viewModelFieldViewText});
                // read ASUtils.getScoreTextSize(viewModel.getMatch())
                viewModelScoreTextSize = ASUtils.getMatchTextSize(viewModelMatch);
                // read viewModel.getJudgeCount() > 0
                viewModelHasJudges = viewModelJudgeCount > 0;
                // The match, then each of its away team, home team and field, is checked before
                // its name is read, so a match missing one part leaves only that name null.
                if (viewModelMatch != null) {
                    // read viewModel.getMatch().awayTeam
                    viewModelMatchAwayTeam = viewModelMatch.awayTeam;
                    // read viewModel.getMatch().homeTeam
                    viewModelMatchHomeTeam = viewModelMatch.homeTeam;
                    // read viewModel.getMatch().field
                    viewModelMatchField = viewModelMatch.field;
                }


                if (viewModelMatchAwayTeam != null) {
                    // read viewModel.getMatch().awayTeam.name
                    viewModelMatchAwayTeamName = viewModelMatchAwayTeam.name;
                }
                if (viewModelMatchHomeTeam != null) {
                    // read viewModel.getMatch().homeTeam.name
                    viewModelMatchHomeTeamName = viewModelMatchHomeTeam.name;
                }
                if (viewModelMatchField != null) {
                    // read viewModel.getMatch().field.name
                    viewModelMatchFieldName = viewModelMatchField.name;
                }


                // read Strings.anyBlank(viewModel.getMatch().field.name)
                viewModelMatchFieldNameEmpty = Strings.anyBlank(new java.lang.String[]{viewModelMatchFieldName});
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMatchFieldNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Strings.anyBlank(viewModel.getMatch().field.name) ? View.GONE : View.VISIBLE
                viewModelMatchFieldNameVisibility = ((viewModelMatchFieldNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarView.setVisibility(BDAdapters.toVisibility(viewModelAvatarViewVisible));
            this.rowLayout.setEnabled(viewModelRowLayoutEnabled);
            // nameView, phoneView, timeView and scoreView take getJudgeHtml with 1, 2, 3 and 4
            // respectively, as Spanned text.
            TextViewBindingAdapter.setText(this.nameView, viewModelNameViewText);
            TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneViewText);
            TextViewBindingAdapter.setText(this.timeView, viewModelTimeViewText);
            TextViewBindingAdapter.setText(this.scoreView, viewModelScoreViewText);
            // Both side layouts share one flag, judge count > 0: a count of 3 gives
            // toVisibility(true) and a count of 0 gives toVisibility(false).
            this.leftLayout.setVisibility(BDAdapters.toVisibility(viewModelHasJudges));
            this.rightLayout.setVisibility(BDAdapters.toVisibility(viewModelHasJudges));
            TextViewBindingAdapter.setText(this.homeTeamView, viewModelMatchAwayTeamName);
            TextViewBindingAdapter.setText(this.awayTeamView, viewModelMatchHomeTeamName);
            TextViewBindingAdapter.setText(this.fieldView, viewModelFieldViewText);
            // fieldView shows the round text, and its visibility follows Strings.allNotBlank on
            // that same text.
            this.fieldView.setVisibility(BDAdapters.toVisibility(viewModelFieldViewContains));
            TextViewBindingAdapter.setText(this.fieldNameView, viewModelMatchFieldName);
            // Unlike the other visibility writes, this one skips BDAdapters: a true anyBlank
            // result selects View.GONE and a false one View.VISIBLE.
            this.fieldNameView.setVisibility(viewModelMatchFieldNameVisibility);
            // statusView shows the match date text and scoreTextView the versus text.
            TextViewBindingAdapter.setText(this.statusView, viewModelStatusViewText);
            TextViewBindingAdapter.setText(this.scoreTextView, viewModelScoreTextViewText);
            // The size comes from ASUtils.getMatchTextSize on the match, which is null here
            // whenever the model is.
            TextViewBindingAdapter.setTextSize(this.scoreTextView, viewModelScoreTextSize);
        }
    }
}
