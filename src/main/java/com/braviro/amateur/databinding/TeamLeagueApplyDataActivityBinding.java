/*
 * Binds a league-application detail screen to a LeagueJoinDataViewModel. The views are located
 * once in the constructor, and each rebind pulls the view model's texts and flags, plus fields of
 * the nested apply and team protobufs, into those views. setViewModel and whole-object change
 * notifications from the registered view model set the same dirty bit. invalidateAll sets a second
 * bit, and executeBindings reads and clears both under the instance lock before rewriting every
 * bound view. A null link anywhere in the view model → apply → team chain leaves the later values
 * null or false, and these are still pushed to the views.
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
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinDataViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commonui.view.NestedInnerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamLeagueApplyDataActivityBinding extends ViewDataBinding {
    
    @NonNull
    public final Button acceptButton;
    
    @NonNull
    public final Button refuseButton;
    
    @NonNull
    public final CircleImageView logoImage;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These views have ids but no binding expressions, so they are located by id. The values
        // are their slots in the bindings array, after the tagged slots 0 to 8, which is why
        // mapBindings below is asked for 12 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rr_data_list, 9);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_refuse, 10);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_accept, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DoubleTextView contactView;
    @NonNull
    private final View divider;
    @NonNull
    private final DoubleTextView infoView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final View separatorView;
    @NonNull
    private final LinearLayout actionLayout;
    @NonNull
    public final NestedInnerRecyclerView dataList;
    @NonNull
    public final TextView teamNameText;

    public TeamLeagueApplyDataActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns the views indexed by slot: tagged views
        // by their binding tag, and the three views at slots 9 to 11 through viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap);
        this.acceptButton = (Button) bindings[11];
        this.refuseButton = (Button) bindings[10];
        this.logoImage = (CircleImageView) bindings[1];
        // Clearing the tag removes the binding marker once the view is located; the id-mapped
        // buttons and dataList are not cleared here.
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactView = (DoubleTextView) bindings[3];
        this.contactView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.infoView = (DoubleTextView) bindings[5];
        this.infoView.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.separatorView = (View) bindings[7];
        this.separatorView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        this.dataList = (NestedInnerRecyclerView) bindings[9];
        this.teamNameText = (TextView) bindings[2];
        this.teamNameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first scheduled pass
        // binds whatever view model is present by then, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 already forces every binding and a
                // pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the bit set
            // by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the view model variable
        if (8 == variableId) {
            // A variable of another type throws ClassCastException here; any other id leaves the
            // binding untouched and returns false.
            setViewModel((LeagueJoinDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueJoinDataViewModel viewModel) {
        // Moves the slot-0 listener to the new view model so its notifications reach
        // onFieldChange; passing null only unregisters the previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its own variable 8 changed; the rebind is
        // scheduled separately on the next line.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((LeagueJoinDataViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding library's all-properties id, marks the view model dirty.
     * Notifications for a single property return false and cause no rebind.
     */
    private boolean onViewModelChanged(LeagueJoinDataViewModel object, int fieldId) {
        switch (fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets the flags again and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfo = null;
        boolean viewModelSelected = false;
        java.lang.String viewModelTitle = null;
        PBTeam viewModelApplyTeam = null;
        java.lang.String viewModelApplyTeamLogo = null;
        java.lang.String viewModelApplyTeamName = null;
        boolean viewModelInfoVisible = false;
        java.lang.String viewModelApplyContactInfo = null;
        PBTeamLeagueApply viewModelApply = null;
        LeagueJoinDataViewModel viewModel = mViewModel;

        // Both bits lead to the same work. For example, setViewModel leaves 0x1 and invalidateAll
        // leaves 0x2, and either one ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // The values come from these getters: info-row visibility from isPaid(), info text
                // from getPaidAmountText(), the title from getMemberCountText(), and visibility of
                // the separator and action row from isSelectedAndReviewing().
                if (viewModel != null) {
                    // read viewModel.isInfoVisible
                    viewModelInfoVisible = viewModel.isPaid();
                    // read viewModel.info
                    viewModelInfo = viewModel.getPaidAmountText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getMemberCountText();
                    // read viewModel.apply
                    viewModelApply = viewModel.getApply();
                    // read viewModel.isSelected
                    viewModelSelected = viewModel.isSelectedAndReviewing();
                }


                // apply is a protobuf message read through public fields; if apply is null, team
                // and contact info stay null.
                if (viewModelApply != null) {
                    // read viewModel.apply.team
                    viewModelApplyTeam = viewModelApply.team;
                    // read viewModel.apply.contactInfo
                    viewModelApplyContactInfo = viewModelApply.contactInfo;
                }


                // Without a team, logo and name stay null, but they are still passed to the
                // adapters below rather than skipped.
                if (viewModelApplyTeam != null) {
                    // read viewModel.apply.team.logo
                    viewModelApplyTeamLogo = viewModelApplyTeam.logo;
                    // read viewModel.apply.team.name
                    viewModelApplyTeamName = viewModelApplyTeam.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BDAdapters.bindImage(this.logoImage, viewModelApplyTeamLogo);
            DoubleTextViewAdapters.setText(this.contactView, viewModelApplyContactInfo);
            // divider and infoView share one flag, as do separatorView and actionLayout, so each
            // pair shows or hides together.
            this.divider.setVisibility(BDAdapters.toVisibility(viewModelInfoVisible));
            this.infoView.setVisibility(BDAdapters.toVisibility(viewModelInfoVisible));
            DoubleTextViewAdapters.setText(this.infoView, viewModelInfo);
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
            this.separatorView.setVisibility(BDAdapters.toVisibility(viewModelSelected));
            this.actionLayout.setVisibility(BDAdapters.toVisibility(viewModelSelected));
            TextViewBindingAdapter.setText(this.teamNameText, viewModelApplyTeamName);
        }
    }
    /**
     * Written only by setViewModel; executeBindings copies it into a local so a single pass works
     * with one view model.
     */
    @Nullable
    private LeagueJoinDataViewModel mViewModel;
    // bit 0 (0x1L): view model changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
}
