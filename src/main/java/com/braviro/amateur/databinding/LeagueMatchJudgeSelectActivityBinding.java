/*
 * Binds the judge-select screen header to a LeagueMatchJudgeSelectViewModel: team names, field
 * name, round text and match date go into five TextViews. The round and field views are shown or
 * hidden through BDAdapters, based on Strings.allNotBlank for their text. The tab strip, pager,
 * loading view, content layout and score view carry no expressions; they are found by resource id
 * and kept as public fields. Bit 0x1 marks the model as replaced or changed and bit 0x2 asks for a
 * full rebind, and either one triggers a single read-and-write pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeSelectViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class LeagueMatchJudgeSelectActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Views without a binding expression are located by resource id; each id maps to the array
        // index the constructor reads back, 6 through 10.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_score, 6);
        viewIds.put(R.id.loading_view, 7);
        viewIds.put(R.id.ll_content, 8);
        viewIds.put(R.id.smart_tab, 9);
        viewIds.put(R.id.view_pager, 10);
    }
    @Nullable
    private LeagueMatchJudgeSelectViewModel viewModel;

    private long dirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadingView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.braviro.commonui.view.tab.SmartTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView homeTextView;
    @NonNull
    public final android.widget.TextView awayTextView;
    @NonNull
    public final android.widget.TextView judgeNameView;
    @NonNull
    public final android.widget.TextView fieldNameView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView scoreView;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public LeagueMatchJudgeSelectActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven entries: the root at 0, five tagged views at 1 to 5, and the five id-mapped views
        // at 6 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        // Id-mapped views carry no binding tag, so unlike the tagged ones they get no
        // setTag(null).
        this.contentLayout = (android.widget.LinearLayout) bindings[8];
        this.loadingView = (com.braviro.commons.ui.widget.LoadingView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (com.braviro.commonui.view.tab.SmartTabLayout) bindings[9];
        this.homeTextView = (android.widget.TextView) bindings[3];
        this.homeTextView.setTag(null);
        this.awayTextView = (android.widget.TextView) bindings[2];
        this.awayTextView.setTag(null);
        this.judgeNameView = (android.widget.TextView) bindings[5];
        this.judgeNameView.setTag(null);
        this.fieldNameView = (android.widget.TextView) bindings[4];
        this.fieldNameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[1];
        this.statusView.setTag(null);
        this.scoreView = (android.widget.TextView) bindings[6];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so every bound view is rewritten.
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
            setViewModel((LeagueMatchJudgeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueMatchJudgeSelectViewModel viewModel) {
        // Moves observation to this model in slot 0 so its change events reach onViewModelChange.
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
                return onViewModelChange((LeagueMatchJudgeSelectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks the header dirty.
     */
    private boolean onViewModelChange(LeagueMatchJudgeSelectViewModel ViewModel, int fieldId) {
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
            // Clearing under the lock keeps changes that arrive during the pass for a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAwayTeamName = null;
        java.lang.String viewModelHomeTeamName = null;
        java.lang.String viewModelFieldName = null;
        boolean viewModelJudgeNameViewContains = false;
        boolean viewModelFieldNameContains = false;
        com.braviro.as.protos.court.PBField viewModelMatchField = null;
        com.braviro.as.protos.match.PBMatch viewModelMatch = null;
        java.lang.String viewModelStatusViewText = null;
        LeagueMatchJudgeSelectViewModel viewModel = this.viewModel;
        com.braviro.as.protos.team.PBTeam viewModelMatchHomeTeam = null;
        com.braviro.as.protos.team.PBTeam viewModelMatchAwayTeam = null;
        java.lang.String viewModelJudgeNameViewText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the round text, match and date stay null, so every text is
                // cleared and both allNotBlank checks get a null entry.
                if (viewModel != null) {
                    // read viewModel.getRoundText()
                    viewModelJudgeNameViewText = viewModel.getRoundText();
                    // read viewModel.getMatch()
                    viewModelMatch = viewModel.getMatch();
                    // read viewModel.getMatchDateText()
                    viewModelStatusViewText = viewModel.getMatchDateText();
                }


                // read Strings.allNotBlank(viewModel.getRoundText())
                viewModelJudgeNameViewContains = Strings.allNotBlank(new java.lang.String[]{viewModelJudgeNameViewText});
                // Each link from match to team or field is checked first, so a missing away team
                // leaves only that name null while the others still show.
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
                    viewModelAwayTeamName = viewModelMatchAwayTeam.name;
                }
                if (viewModelMatchHomeTeam != null) {
                    // read viewModel.getMatch().homeTeam.name
                    viewModelHomeTeamName = viewModelMatchHomeTeam.name;
                }
                if (viewModelMatchField != null) {
                    // read viewModel.getMatch().field.name
                    viewModelFieldName = viewModelMatchField.name;
                }


                // read Strings.allNotBlank(viewModel.getMatch().field.name)
                viewModelFieldNameContains = Strings.allNotBlank(new java.lang.String[]{viewModelFieldName});
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.homeTextView, viewModelAwayTeamName);
            TextViewBindingAdapter.setText(this.awayTextView, viewModelHomeTeamName);
            TextViewBindingAdapter.setText(this.judgeNameView, viewModelJudgeNameViewText);
            // Round text goes into judgeNameView, and its visibility follows allNotBlank on that
            // text.
            this.judgeNameView.setVisibility(BDAdapters.toVisibility(viewModelJudgeNameViewContains));
            TextViewBindingAdapter.setText(this.fieldNameView, viewModelFieldName);
            // The field name's visibility likewise follows allNotBlank on the name itself.
            this.fieldNameView.setVisibility(BDAdapters.toVisibility(viewModelFieldNameContains));
            TextViewBindingAdapter.setText(this.statusView, viewModelStatusViewText);
        }
    }
}
