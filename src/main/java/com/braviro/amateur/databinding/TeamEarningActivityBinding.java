/*
 * Binds a TeamEarningViewModel to the team earning screen in both directions. The view model's
 * typeName fills earningView, and its teamFees flag decides how emptyLayout and hintLayout are
 * shown. Its typeLabel is shown in inputEdit, and edits typed into inputEdit are written back into
 * typeLabel. setViewModel and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates just the views they cover:
 * 0x1 means typeLabel changed, 0x2 means the view model was set or changed, and 0x4 means a full
 * refresh.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamEarningViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.commonui.view.NestedInnerRecyclerView;

public class TeamEarningActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button actionConfirmButton;
    @NonNull
    public final DoubleTextView earningView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout hintLayout;
    @NonNull
    public final NestedInnerRecyclerView teammateList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final TextView allEarningText;
    @NonNull
    public final TextView flagText;
    @NonNull
    public final View bottomView;
    @Nullable
    private TeamEarningViewModel viewModel;
    /**
     * Fires on each text change of inputEdit once executeBindings has attached the watcher. If the
     * view model or its typeLabel is null, the edit is dropped.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.typeLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            TeamEarningViewModel viewModel = TeamEarningActivityBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelTypeLabel = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTypeLabel = viewModel.getTypeLabel();

                viewModelJavaLangObjectNull = (viewModelTypeLabel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelTypeLabel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.top_title, 7);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_confirm, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tv_all_earning, 10);
        sViewsWithIds.put(R.id.tv_flag, 11);
        sViewsWithIds.put(R.id.ib_clear, 12);
        sViewsWithIds.put(R.id.rv_teammate, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }

    public TeamEarningActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: 0 tracks the typeLabel field and 1 tracks the view model
        // itself. onFieldChange switches on these same numbers.
        super(bindingComponent, root, 2);
        // Builds 15 slots, so the indices 6 to 14 in sViewsWithIds must stay below 15. Each cast
        // below must match the view type found at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.actionConfirmButton = ((Button) bindings[8]);
        this.earningView = ((DoubleTextView) bindings[2]);
        // Only views reached through binding tags have their tag cleared here. Views reached
        // through sViewsWithIds, such as slot 8, keep their tag.
        this.earningView.setTag(null);
        this.inputEdit = ((EditText) bindings[4]);
        this.inputEdit.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.clearButton = ((ImageButton) bindings[12]);
        this.emptyLayout = ((LinearLayout) bindings[3]);
        this.emptyLayout.setTag(null);
        this.hintLayout = ((LinearLayout) bindings[5]);
        this.hintLayout.setTag(null);
        this.teammateList = ((NestedInnerRecyclerView) bindings[13]);
        this.scrollView = ((NestedScrollView) bindings[9]);
        this.topBar = ((LinearLayout) bindings[6]);
        this.headerLayout = ((RelativeLayout) bindings[1]);
        this.headerLayout.setTag(null);
        this.topTitle = ((TextView) bindings[7]);
        this.allEarningText = ((TextView) bindings[10]);
        this.flagText = ((TextView) bindings[11]);
        this.bottomView = ((View) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 lies inside both the 0x7 and 0x6 masks, so the next
            // pass refreshes every bound view and also attaches the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id is ignored and false is returned. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setViewModel(((TeamEarningViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamEarningViewModel ViewModel) {
        // Moves slot 1 onto the new view model, so changes on the previous one no longer reach
        // this binding.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about variable id 8, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTypeLabel(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeViewModel(((TeamEarningViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTypeLabel(ObservableField<String> ViewModelTypeLabel, int fieldId) {
        // Only a change reported with field id 0 marks typeLabel dirty. Any other id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TeamEarningViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock. A change that arrives while views are
            // being updated then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamEarningViewModel viewModel = TeamEarningActivityBinding.this.viewModel;
        // viewModel.typeLabel
        ObservableField<String> viewModelTypeLabel = null;
        // viewModel.typeLabel.get()
        String viewModelTypeLabelGet = null;
        // viewModel.typeName
        String viewModelTypeName = null;
        // viewModel.teamFees
        boolean viewModelTeamFees = false;
        // !viewModel.teamFees
        boolean viewModelNotTeamFees = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // typeName and teamFees are re-read only for 0x2 or 0x4. A bare typeLabel change (0x1)
            // leaves them at their defaults, which is harmless because the 0x6 block below is
            // skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTypeName = viewModel.getTypeName();
                    viewModelTeamFees = viewModel.isTeamFees();
                }
                // With no view model, teamFees stays false. emptyLayout then gets
                // toVisibility(true) and hintLayout gets toVisibility(false).
                viewModelNotTeamFees = !viewModelTeamFees;
            }

            if (viewModel != null) {
                viewModelTypeLabel = viewModel.getTypeLabel();
            }
            // Re-points slot 0 at the current typeLabel field on every pass. After a view model
            // swap, the old field therefore stops triggering rebinds.
            updateRegistration(0, viewModelTypeLabel);
            if (viewModelTypeLabel != null) {
                viewModelTypeLabelGet = viewModelTypeLabel.get();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            DoubleTextViewAdapters.setText(this.earningView, viewModelTypeName);
            this.emptyLayout.setVisibility(BDAdapters.toVisibility(viewModelNotTeamFees));
            this.hintLayout.setVisibility(BDAdapters.toVisibility(viewModelTeamFees));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set. A typeLabel change (0x1) on its own refreshes
            // inputEdit without touching earningView or the layouts.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelTypeLabelGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the text watcher only on a full refresh (0x4), which the constructor
            // requests. This way the watcher is not re-added on ordinary rebinds.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextListener);
        }
    }
}
