/*
 * Binds one match row of the user detail list to a UserMatchItemViewModel, writing three strings
 * into the three tagged text views. Setting the model or invalidating raises a dirty bit.
 * executeBindings then snapshots the bits, reads the three getters and writes all three views
 * together. The team views, arrow, match panel and event list carry no bound value; they are found
 * by resource id and exposed as fields.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserMatchItemViewModel;
import com.braviro.amateur.view.TeamView;

public class UserDetailMatchItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The five views listed here have no binding tag; they fill slots 4 to 8 after the tagged root
     * and text views at 0 to 3.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rl_match, 4);
        viewIndexMap.put(R.id.tv_host_name, 5);
        viewIndexMap.put(R.id.tv_guest_name, 6);
        viewIndexMap.put(R.id.iv_arrow, 7);
        viewIndexMap.put(R.id.rv_match_event, 8);
    }

    @Nullable
    private UserMatchItemViewModel viewModel;

    /**
     * Bits are 0x1 for a model change and 0x2 for invalidateAll. The initial -1 is replaced by 0x2
     * in the constructor.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RelativeLayout matchRoot;
    @NonNull
    public final RelativeLayout matchPanel;
    @NonNull
    public final RecyclerView eventRecycler;
    @NonNull
    public final TeamView guestTeamView;
    @NonNull
    public final TeamView hostTeamView;


    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView hostNameText;
    @NonNull
    public final TextView guestNameText;

    public UserDetailMatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 9 slots: 0 to 3 are tagged and 4 to 8 come from viewIndexMap. Only the tagged views get
        // setTag(null) below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap);
        this.arrowIcon = (ImageView) bindings[7];
        this.matchRoot = (RelativeLayout) bindings[0];
        this.matchRoot.setTag(null);
        this.matchPanel = (RelativeLayout) bindings[4];
        this.eventRecycler = (RecyclerView) bindings[8];
        this.guestTeamView = (TeamView) bindings[6];
        this.hostTeamView = (TeamView) bindings[5];
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.hostNameText = (TextView) bindings[2];
        this.hostNameText.setTag(null);
        this.guestNameText = (TextView) bindings[3];
        this.guestNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since executeBindings tests the mask 0x3 and rebinds all
                // three texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled, the same id setViewModel reports; other ids return false.
        if (8 == variableId) {
            setViewModel((UserMatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserMatchItemViewModel viewModel) {
        // Slot 0 is the single slot reserved in the constructor, and onFieldChange routes its
        // notifications to onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((UserMatchItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(UserMatchItemViewModel viewModel, int fieldId) {
        // Only field id 0 causes a rebind; any other field id returns false.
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass is bound
        // on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMatchTime = null;
        java.lang.String viewModelLeague = null;
        UserMatchItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTeams = null;

        // With a null model all three strings stay null, and the text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.matchTime
                    viewModelMatchTime = viewModel.getMatchTime();
                    // read viewModel.league
                    viewModelLeague = viewModel.getLeague();
                    // read viewModel.teams
                    viewModelTeams = viewModel.getTeams();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Targets follow the model, not the view names: timeText shows league, hostNameText
            // shows matchTime and guestNameText shows teams.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelLeague);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostNameText, viewModelMatchTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestNameText, viewModelTeams);
        }
    }
}
