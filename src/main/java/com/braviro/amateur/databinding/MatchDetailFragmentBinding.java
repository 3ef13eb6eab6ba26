/*
 * Holds the match detail screen's views and keeps the back button's visibility in step with a
 * match detail view model. The constructor finds every view once through mapBindings and schedules
 * a first pass. Calling setViewModel, or a whole-object change notice from the registered view
 * model, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and, when bit 0x1 or 0x2 is set, recomputes the visibility from hasCommunity.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;

public class MatchDetailFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id and stored at indices 2 to 6 of the
     * bindings array; indices 0 and 1 hold the root and the back button, which are found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.match_detail_data_view, 2);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.lly_outer, 3);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_container, 4);
        sViewsWithIds.put(R.id.lly_bottom, 5);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final ui.input.InputView commentInput;
    @NonNull
    public final android.widget.LinearLayout outerLayout;
    @NonNull
    public final com.braviro.commonui.view.DataView matchDataView;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel mViewModel;

    public MatchDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed on is the number of observable slots; slot 0 is the one setViewModel
        // registers the view model in.
        super(bindingComponent, root, 1);
        // Seven slots: the tagged root and back button plus the five id-mapped views. Each field
        // below is cast from a fixed slot, so any index change must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageButton) bindings[1];
        // Clears the binding tag that mapBindings used to locate the back button, now that the
        // view is held in a field.
        this.backButton.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout = (android.widget.RelativeLayout) bindings[6];
        this.commentInput = (ui.input.InputView) bindings[5];
        this.outerLayout = (android.widget.LinearLayout) bindings[3];
        this.matchDataView = (com.braviro.commonui.view.DataView) bindings[2];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The pass starts with bit 0x2, so the first executeBindings sets the button's visibility
        // even when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods holds the lock on this binding.
        synchronized(this) {
                // This is an assignment, not an OR: any bits pending from earlier are replaced by
                // the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, whether it came from setViewModel, a change
            // notice or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the value was not used.
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel ViewModel) {
        // Moves the listener in slot 0 to the new view model, so its later notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true to request a rebind. Notices
        // for any other property id are ignored, because the button depends only on hasCommunity,
        // which is read during a full pass.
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
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;
        boolean viewModelHasCommunity = false;
        boolean backButtonVisible = false;

        // Mask 0x3 matches after setViewModel (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                viewModelNotNull = viewModel != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // hasCommunity is called only when bit 0x8 recorded a non-null view model;
                // otherwise the value stays false.
                if (viewModel != null) {
                    // read viewModel.hasCommunity
                    viewModelHasCommunity = viewModel.hasCommunity();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null ? viewModel.hasCommunity : false
                backButtonVisible = viewModelNotNull ? viewModelHasCommunity : false;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null view model, bit 0x4 is set, hasCommunity is never called and
            // toVisibility receives false. A view model whose hasCommunity returns true passes
            // true.
            this.backButton.setVisibility(BDAdapters.toVisibility(backButtonVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel == null
        flag 3 (0x8L): viewModel != null
    flag mapping end*/
}
