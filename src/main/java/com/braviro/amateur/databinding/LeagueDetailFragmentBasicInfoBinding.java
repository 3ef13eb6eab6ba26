/*
 * Binds a LeagueDetailViewModel to the basic-info section of the league detail screen, which
 * includes two ad layouts. The constructor maps the inflated view tree into an array once and
 * keeps typed references to the views. setViewModel registers the model for change notices and
 * sets a dirty bit. executeBindings later reads that bit mask, pulls the values from the model and
 * writes text and visibility into the rows. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this, and the two ad bindings are invalidated, checked for pending work and
 * executed along with this one.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.bean.MatchUnit;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.commons.utils.Strings;
import com.braviro.lesaifootball.R;

import java.util.List;

public class LeagueDetailFragmentBasicInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count of 27 matches the size of the bindings array; the root at index 0
        // includes two ad_layout instances, which land at indices 18 and 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"ad_layout", "ad_layout"}, new int[]{18, 19}, new int[]{R.layout.ad_layout, R.layout.ad_layout});
        // These views have ids but no binding expressions, so they are mapped by id to slots 20
        // through 26 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 20);
        sViewsWithIds.put(R.id.dtv_deadline, 21);
        sViewsWithIds.put(com.braviro.amateur.R.id.lly_apply_way_type, 22);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_apply_team_num, 23);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_apply_team, 24);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_apply_team_item, 25);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_apply_team_more, 26);
    }

    @Nullable
    public final AdLayoutBinding adLayoutFirst;
    @Nullable
    public final AdLayoutBinding adLayoutSecond;
    @NonNull
    public final DoubleTextView deadlineView;
    @NonNull
    public final DoubleTextView dtvFirst;
    @NonNull
    public final DoubleTextView dtvSecond;
    @NonNull
    public final ImageView imageView;
    @Nullable
    private LeagueDetailViewModel mViewModel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvApplyTeamNum;
    @NonNull
    private final DoubleTextView dtvStatus;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final DoubleTextView dtvRound;
    @NonNull
    private final DoubleTextView dtvOrganizer;
    @NonNull
    private final DoubleTextView dtvStartDate;
    @NonNull
    private final DoubleTextView dtvEndDate;
    @NonNull
    private final DoubleTextView dtvPrize;
    @NonNull
    private final DoubleTextView dtvMatch1;
    @NonNull
    private final DoubleTextView dtvMatch2;
    @NonNull
    private final DoubleTextView dtvMatch3;
    @NonNull
    private final DoubleTextView dtvMatch4;
    @NonNull
    private final DoubleTextView dtvTeam1;
    @NonNull
    private final DoubleTextView dtvTeam2;
    @NonNull
    public final TextView tvApplyTeamMore;
    @NonNull
    public final LinearLayout llApplyWayType;
    @NonNull
    public final LinearLayout llApplyTeam;
    @NonNull
    public final LinearLayout llApplyTeamItem;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    private final DoubleTextView dtvTeam3;
    /**
     * Bit mask of pending work: 1 and 2 mark the first and second ad layouts, 4 the view model and
     * 8 a full invalidation. Starting at -1 sets every bit, so nothing is skipped before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public LeagueDetailFragmentBasicInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots that onFieldChange handles: 0 and 1 for the ad
        // layouts and 2 for the view model.
        super(bindingComponent, root, 3);
        // mapBindings walks the tree once and returns every view and include binding at the slot
        // index assigned above.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.adLayoutFirst = (AdLayoutBinding) bindings[18];
        // Registering the include as a contained binding ties it to this binding's rebind cycle.
        setContainedBinding(this.adLayoutFirst);
        this.adLayoutSecond = (AdLayoutBinding) bindings[19];
        setContainedBinding(this.adLayoutSecond);
        this.deadlineView = (DoubleTextView) bindings[21];
        this.dtvFirst = (DoubleTextView) bindings[9];
        // Views that carry binding expressions were tagged so mapBindings could find them; the tag
        // is cleared once the reference is stored.
        this.dtvFirst.setTag(null);
        this.dtvSecond = (DoubleTextView) bindings[10];
        this.dtvSecond.setTag(null);
        this.imageView = (ImageView) bindings[12];
        this.imageView.setTag(null);
        this.llApplyTeam = (LinearLayout) bindings[24];
        this.llApplyTeamItem = (LinearLayout) bindings[25];
        this.llItem = (LinearLayout) bindings[20];
        this.llApplyWayType = (LinearLayout) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dtvStatus = (DoubleTextView) bindings[1];
        this.dtvStatus.setTag(null);
        this.tvTitle = (TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.dtvRound = (DoubleTextView) bindings[13];
        this.dtvRound.setTag(null);
        this.dtvOrganizer = (DoubleTextView) bindings[14];
        this.dtvOrganizer.setTag(null);
        this.dtvStartDate = (DoubleTextView) bindings[15];
        this.dtvStartDate.setTag(null);
        this.dtvEndDate = (DoubleTextView) bindings[16];
        this.dtvEndDate.setTag(null);
        this.dtvPrize = (DoubleTextView) bindings[17];
        this.dtvPrize.setTag(null);
        this.dtvMatch1 = (DoubleTextView) bindings[2];
        this.dtvMatch1.setTag(null);
        this.dtvMatch2 = (DoubleTextView) bindings[3];
        this.dtvMatch2.setTag(null);
        this.dtvMatch3 = (DoubleTextView) bindings[4];
        this.dtvMatch3.setTag(null);
        this.dtvMatch4 = (DoubleTextView) bindings[5];
        this.dtvMatch4.setTag(null);
        this.dtvTeam1 = (DoubleTextView) bindings[6];
        this.dtvTeam1.setTag(null);
        this.dtvTeam2 = (DoubleTextView) bindings[7];
        this.dtvTeam2.setTag(null);
        this.dtvTeam3 = (DoubleTextView) bindings[8];
        this.dtvTeam3.setTag(null);
        this.tvApplyTeamMore = (TextView) bindings[26];
        this.tvApplyTeamNum = (TextView) bindings[23];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind; no model is set yet, so that pass runs with null text and
        // false flags.
        invalidateAll();
    }

    @NonNull
    public static LeagueDetailFragmentBasicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or no tag at all,
        // throws.
        if ("layout/league_detail_fragment_basic_info_0".equals(view.getTag())) {
            return new LeagueDetailFragmentBasicInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static LeagueDetailFragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueDetailFragmentBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own container.
        return bind(inflater.inflate(com.braviro.amateur.R.layout.league_detail_fragment_basic_info, null, false), bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it in: bit 8 alone is enough because the mask
            // 12 in executeBindings covers it, and the child bindings are invalidated on their own
            // below.
            this.mDirtyFlags = 8;
        }
        this.adLayoutFirst.invalidateAll();
        this.adLayoutSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first; the ad layouts are asked
            // only when nothing is pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adLayoutFirst.hasPendingBindings()) {
            return true;
        }
        if (this.adLayoutSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            setViewModel((LeagueDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueDetailViewModel viewModel) {
        // Observing slot 2 routes later change notices from the model to onFieldChange with
        // localFieldId 2; passing null drops the registration.
        super.updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells listeners on this binding that the variable with id 8 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that both includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.adLayoutFirst.setLifecycleOwner(lifecycleOwner);
        this.adLayoutSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; each case sets that
        // slot's dirty bit and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAdLayoutFirst((AdLayoutBinding) object, fieldId);
            case 1:
                return onChangeAdLayoutSecond((AdLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModel((LeagueDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAdLayoutFirst(AdLayoutBinding AdLayoutFirst, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks this slot
        // dirty; changes to single properties return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls outside the mask 12, so an ad change on its own skips this binding's
            // rows and only re-runs the child bindings at the end of executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAdLayoutSecond(AdLayoutBinding AdLayoutSecond, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(LeagueDetailViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // This is the same bit that setViewModel sets, so a whole-object change on the model
            // rebinds every row.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under one lock means a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses a single model even if
        // setViewModel runs meanwhile.
        LeagueDetailViewModel viewModel = this.mViewModel;
        boolean firstVisible = false;
        boolean titleVisible = false;
        boolean imageVisible = false;
        boolean roundNotBlank = false;
        boolean organizerNotBlank = false;
        boolean startDateNotBlank = false;
        boolean endDateNotBlank = false;
        boolean team3NotBlank = false;
        boolean match0NameNotBlank = false;
        boolean match1NameNotBlank = false;
        boolean match2NameNotBlank = false;
        boolean match3NameNotBlank = false;
        boolean match4NameNotBlank = false;
        String secondText = null;
        String title = null;
        String round = null;
        String organizer = null;
        String startDate = null;
        String endDate = null;
        String prize = null;
        String team1 = null;
        String team2 = null;
        String team3 = null;
        String match0Name = null;
        String match0Content = null;
        String match1Name = null;
        String match1Content = null;
        String match2Name = null;
        String match2Content = null;
        String match3Name = null;
        String match3Content = null;
        String match4Name = null;
        String match4Content = null;
        // 12 is 4 | 8, the view model bit or the full invalidation bit. Example: after
        // setViewModel the flags are 4, and 4 & 12 = 4, so every row rebinds. After only an ad
        // change the flags are 1, and 1 & 12 = 0, so this block is skipped.
        if ((dirtyFlags & 12) != 0) {
            List<MatchUnit> matchUnits = null;
            // With no view model, every string stays null and every flag stays false, so rows are
            // cleared and their visibility is computed from false.
            if (viewModel != null) {
                matchUnits = viewModel.getMatchUnitList();
                team1 = viewModel.getFeeText();
                organizer = viewModel.getContactInfo();
                startDate = viewModel.getDateRange();
                // hasPayInfo controls the image, hasRaceRule controls dtvFirst and hasDiscount
                // controls tvTitle; the other getters supply text only.
                imageVisible = viewModel.hasPayInfo();
                title = viewModel.getDiscountDetail();
                team3 = viewModel.getRedPenaltyText();
                prize = viewModel.getAwardText();
                endDate = viewModel.getYellowPenaltyText();
                round = viewModel.getPlayerCountRange();
                firstVisible = viewModel.hasRaceRule();
                team2 = viewModel.getDepositText();
                secondText = viewModel.getRuleTypeDetail();
                titleVisible = viewModel.hasDiscount();
            }
            MatchUnit match0 = null;
            MatchUnit match1 = null;
            MatchUnit match2 = null;
            MatchUnit match3 = null;
            MatchUnit match4 = null;
            // A non-null list must hold at least five entries, because List.get throws
            // IndexOutOfBoundsException past its end. A null element leaves that row's name and
            // content null.
            if (matchUnits != null) {
                match0 = matchUnits.get(0);
                match2 = matchUnits.get(2);
                match3 = matchUnits.get(3);
                match1 = matchUnits.get(1);
                match4 = matchUnits.get(4);
            }
            // Each flag comes from Strings.allNotBlank called on a single value and decides
            // whether the matching row is shown.
            organizerNotBlank = Strings.allNotBlank(new String[]{organizer});
            startDateNotBlank = Strings.allNotBlank(new String[]{startDate});
            team3NotBlank = Strings.allNotBlank(new String[]{team3});
            endDateNotBlank = Strings.allNotBlank(new String[]{endDate});
            roundNotBlank = Strings.allNotBlank(new String[]{round});
            if (match0 != null) {
                match0Content = match0.getUnitInfo();
                match0Name = match0.getUnit();
            }
            if (match2 != null) {
                match2Content = match2.getUnitInfo();
                match2Name = match2.getUnit();
            }
            if (match3 != null) {
                match3Name = match3.getUnit();
                match3Content = match3.getUnitInfo();
            }
            if (match1 != null) {
                match1Name = match1.getUnit();
                match1Content = match1.getUnitInfo();
            }
            if (match4 != null) {
                match4Content = match4.getUnitInfo();
                match4Name = match4.getUnit();
            }
            // The unit name serves as both the row title and its visibility switch; the unit info
            // fills only the content line.
            match0NameNotBlank = Strings.allNotBlank(new String[]{match0Name});
            match2NameNotBlank = Strings.allNotBlank(new String[]{match2Name});
            match3NameNotBlank = Strings.allNotBlank(new String[]{match3Name});
            match1NameNotBlank = Strings.allNotBlank(new String[]{match1Name});
            match4NameNotBlank = Strings.allNotBlank(new String[]{match4Name});
        }
        if ((dirtyFlags & 12) != 0) {
            // dtvSecond, dtvPrize, dtvTeam1 and dtvTeam2 receive content only, so their visibility
            // stays as the layout defines it.
            this.dtvFirst.setVisibility(BDAdapters.toVisibility(firstVisible));
            DoubleTextViewAdapters.setContent(this.dtvSecond, secondText);
            this.imageView.setVisibility(BDAdapters.toVisibility(imageVisible));
            // Match unit 0 goes to dtvStatus, and units 1 to 4 go to dtvMatch1 through dtvMatch4.
            this.dtvStatus.setVisibility(BDAdapters.toVisibility(match0NameNotBlank));
            DoubleTextViewAdapters.setTitle(this.dtvStatus, match0Name);
            DoubleTextViewAdapters.setContent(this.dtvStatus, match0Content);
            // tvTitle shows the text from getDiscountDetail, and its visibility follows
            // hasDiscount.
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(BDAdapters.toVisibility(titleVisible));
            this.dtvRound.setVisibility(BDAdapters.toVisibility(roundNotBlank));
            DoubleTextViewAdapters.setContent(this.dtvRound, round);
            this.dtvOrganizer.setVisibility(BDAdapters.toVisibility(organizerNotBlank));
            DoubleTextViewAdapters.setContent(this.dtvOrganizer, organizer);
            this.dtvStartDate.setVisibility(BDAdapters.toVisibility(startDateNotBlank));
            DoubleTextViewAdapters.setContent(this.dtvStartDate, startDate);
            this.dtvEndDate.setVisibility(BDAdapters.toVisibility(endDateNotBlank));
            DoubleTextViewAdapters.setContent(this.dtvEndDate, endDate);
            DoubleTextViewAdapters.setContent(this.dtvPrize, prize);
            this.dtvMatch1.setVisibility(BDAdapters.toVisibility(match1NameNotBlank));
            DoubleTextViewAdapters.setTitle(this.dtvMatch1, match1Name);
            DoubleTextViewAdapters.setContent(this.dtvMatch1, match1Content);
            this.dtvMatch2.setVisibility(BDAdapters.toVisibility(match2NameNotBlank));
            DoubleTextViewAdapters.setTitle(this.dtvMatch2, match2Name);
            DoubleTextViewAdapters.setContent(this.dtvMatch2, match2Content);
            this.dtvMatch3.setVisibility(BDAdapters.toVisibility(match3NameNotBlank));
            DoubleTextViewAdapters.setTitle(this.dtvMatch3, match3Name);
            DoubleTextViewAdapters.setContent(this.dtvMatch3, match3Content);
            this.dtvMatch4.setVisibility(BDAdapters.toVisibility(match4NameNotBlank));
            DoubleTextViewAdapters.setTitle(this.dtvMatch4, match4Name);
            DoubleTextViewAdapters.setContent(this.dtvMatch4, match4Content);
            DoubleTextViewAdapters.setContent(this.dtvTeam1, team1);
            DoubleTextViewAdapters.setContent(this.dtvTeam2, team2);
            this.dtvTeam3.setVisibility(BDAdapters.toVisibility(team3NotBlank));
            DoubleTextViewAdapters.setContent(this.dtvTeam3, team3);
        }
        // The includes are brought up to date on every pass, even when the mask 12 skipped the
        // block above, which is how a change limited to the ads gets applied.
        executeBindingsOn(this.adLayoutFirst);
        executeBindingsOn(this.adLayoutSecond);
    }
}
