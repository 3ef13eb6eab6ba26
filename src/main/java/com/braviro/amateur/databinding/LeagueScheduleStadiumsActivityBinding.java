/*
 * Binds three text fields to a LeagueScheduleStadiumsViewModel in both directions. executeBindings
 * writes the model's first, second and third option names into etFirst, etSecond and etThird. On a
 * full refresh it also attaches a watcher to each field, and that watcher pushes every edit back
 * through the matching setter. The model sits in observer slot 0. Only a new model or its property
 * 0 sets bit 1, which rewrites the fields. invalidateAll sets bit 2, the only bit that installs
 * the watchers.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel;
import com.braviro.lesaifootball.R;

public class LeagueScheduleStadiumsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etFirst;
    @NonNull
    public final EditText etSecond;
    @NonNull
    public final EditText etThird;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvTopTitle;
    @Nullable
    private LeagueScheduleStadiumsViewModel mViewModel;
    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener etFirstandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If no model is set, the edit is dropped and stored
            // nowhere.
            String etFirstTextString = TextViewBindingAdapter.getTextString(etFirst);
            LeagueScheduleStadiumsViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setFirstOptionName(etFirstTextString);
            }
        }
    };
    /**
     * Mirrors the etFirst listener for the second field. Each listener reads mViewModel at call
     * time, so it always follows whichever model was set last.
     */
    private InverseBindingListener etSecondandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etSecondTextString = TextViewBindingAdapter.getTextString(etSecond);
            LeagueScheduleStadiumsViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setSecondOptionName(etSecondTextString);
            }
        }
    };
    /**
     * Listener for the third field, forwarding its text to setThirdOptionName.
     */
    private InverseBindingListener etThirdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etThirdTextString = TextViewBindingAdapter.getTextString(etThird);
            LeagueScheduleStadiumsViewModel viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                viewModel.setThirdOptionName(etThirdTextString);
            }
        }
    };
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // tvTopTitle and btnSubmit are found by id, so the constructor leaves their tags as they
        // are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title, 5);
        sViewsWithIds.put(R.id.action_submit, 6);
    }

    public LeagueScheduleStadiumsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Seven views in all. Each cast relies on its index matching the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[6];
        this.etFirst = (EditText) bindings[2];
        this.etFirst.setTag(null);
        this.etSecond = (EditText) bindings[3];
        this.etSecond.setTag(null);
        this.etThird = (EditText) bindings[4];
        this.etThird.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlContainer = (RelativeLayout) bindings[1];
        this.rlContainer.setTag(null);
        this.tvTopTitle = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within mask 3 and is the only bit in mask 2. A full refresh therefore
            // both fills the fields and attaches the three watchers.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the bound layout variable
        if (8 == variableId) {
            // A value of the wrong type throws ClassCastException. Other ids return false.
            this.setViewModel((LeagueScheduleStadiumsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueScheduleStadiumsViewModel ViewModel) {
        // Moves the slot-0 listener to the new model. The inverse listeners need no re-attaching
        // because they read mViewModel when they run.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((LeagueScheduleStadiumsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LeagueScheduleStadiumsViewModel variable, int fieldId) {
        boolean isChanged = true;
        switch (fieldId) {
            // Only id 0, meaning all properties, is tracked. Any other id returns false and leaves
            // the fields untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                break;
            default:
                isChanged = false;
                break;
        }
        return isChanged;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // fresh bits.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeagueScheduleStadiumsViewModel viewModel = this.mViewModel;
        String viewModelFirstStadium = null;
        String viewModelThirdStadium = null;
        String viewModelSecondStadium = null;
        if ((dirtyFlags & 3L) != 0L) {
            // Without a model, all three fields receive null text.
            if (viewModel != null) {
                viewModelThirdStadium = viewModel.getThirdOptionName();
                viewModelFirstStadium = viewModel.getFirstOptionName();
                viewModelSecondStadium = viewModel.getSecondOptionName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // When the text differs from what a field shows, the write passes through that field's
            // attached watcher, which calls the matching setter with the value just read. On the
            // first pass, the watchers are attached only after these writes.
            TextViewBindingAdapter.setText(this.etFirst, viewModelFirstStadium);
            TextViewBindingAdapter.setText(this.etSecond, viewModelSecondStadium);
            TextViewBindingAdapter.setText(this.etThird, viewModelThirdStadium);
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Attached only on bit 2, so swapping the model alone does not re-attach them. The
            // three null callbacks leave the inverse listener as the only code run after each text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.etFirst, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etFirstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etSecondandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etThird, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etThirdandroidTextAttrChanged);
        }
    }
}
