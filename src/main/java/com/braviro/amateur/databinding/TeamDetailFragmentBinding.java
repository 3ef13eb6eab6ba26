/*
 * Binds a fragment layout to a TeamDetailViewModel, where only ibAction depends on data.
 * setViewModel registers the view model in observable slot 0 and sets dirty bit 0x1. invalidateAll
 * sets 0x2, and each path requests a rebind. executeBindings reads isManager() and
 * getActionMargin() and applies them through BDAdapters as ibAction's visibility and bottom
 * margin. The data view, input view and containers are found by id and left for the host to drive.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.detail.TeamDetailViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commonui.view.DataView;

import ui.input.InputView;

public class TeamDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids come from two R classes, and some field names differ from their ids. Slot 4
     * (llyContainer) is emojicons_container, slot 5 (inputView) is lly_bottom, and slot 6
     * (rlyLayout) is emojicons_layout. Slot 1, ibAction, is not listed and has its tag cleared
     * instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.team_detail_data_view, 2);
        viewIdMap.put(com.braviro.lesaifootball.R.id.lly_outer, 3);
        viewIdMap.put(com.braviro.lesaifootball.R.id.emojicons_container, 4);
        viewIdMap.put(R.id.lly_bottom, 5);
        viewIdMap.put(com.braviro.lesaifootball.R.id.emojicons_layout, 6);
    }

    @NonNull
    public final ImageButton ibAction;
    @NonNull
    public final LinearLayout llyContainer;
    @NonNull
    public final RelativeLayout rlyLayout;
    @NonNull
    public final InputView inputView;
    @NonNull
    public final LinearLayout llyOuter;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final DataView teamDetailDataView;
    // variables
    @Nullable
    private TeamDetailViewModel viewModel;
    /**
     * Starts with every bit set, so the first pass applies both values.
     */
    private long dirtyFlags = -1L;

    public TeamDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, used by the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewIdMap);
        this.ibAction = (ImageButton) bindings[1];
        this.ibAction.setTag(null);
        this.llyContainer = (LinearLayout) bindings[4];
        this.rlyLayout = (RelativeLayout) bindings[6];
        this.inputView = (InputView) bindings[5];
        this.llyOuter = (LinearLayout) bindings[3];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teamDetailDataView = (DataView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with 0x2, which still passes the 0x3 mask.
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
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((TeamDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamDetailViewModel viewModel) {
        // Slot 0 observes the new view model; a null argument drops the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TeamDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TeamDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the binding dirty; other ids return false.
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
        synchronized (this) {
            // Reading and clearing under the lock lets concurrent changes set new bits and
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TeamDetailViewModel viewModel = this.viewModel;
        // Despite its name, this holds the int from getActionMargin(), which is used as a bottom
        // margin.
        int androidViewViewVISIBLEAndroidViewViewGONEViewModelFAction = 0;
        boolean viewModelFAction = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the flag stays false and the int stays 0. ibAction is then
            // hidden and gets a bottom margin of 0.
            if (viewModel != null) {
                // read viewModel.getActionMargin()
                androidViewViewVISIBLEAndroidViewViewGONEViewModelFAction = viewModel.getActionMargin();
                // read viewModel.isManager()
                viewModelFAction = viewModel.isManager();
            }

        }

        // Visibility and margin are applied independently. Example: a non-manager whose
        // getActionMargin() returns 24 gets toVisibility(false) and still has a bottom margin of
        // 24 applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibAction.setVisibility(BDAdapters.toVisibility(viewModelFAction));
            BDAdapters.bindLayoutMarginBottom(this.ibAction, androidViewViewVISIBLEAndroidViewViewGONEViewModelFAction);
        }
    }
}
