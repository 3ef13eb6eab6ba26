/*
 * Shows a refused league application: executeBindings copies the league name and the refusal
 * reason from an ApplyRefuseViewModel into two text views. The detail button is exposed only as a
 * field. The model is not observed, so the text refreshes only after setViewModel or invalidateAll
 * sets a dirty bit and a rebind runs.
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
import com.braviro.amateur.modules.league.viewmodel.apply.ApplyRefuseViewModel;

public class LeagueAppleRefuseActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 is the detail button, found by id because it has no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_league_detail, 3);
    }

    @NonNull
    public final Button detailButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView reasonText;
    @Nullable
    private ApplyRefuseViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public LeagueAppleRefuseActivityBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Zero observed-field slots: the model's own changes are not watched.
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 4, sIncludes, sViewsWithIds);
        // The detail button's tag is left as is, because it was located by id rather than by a
        // binding tag.
        this.detailButton = (Button)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.nameText = (TextView)bindings[1];
        this.nameText.setTag((Object)null);
        this.reasonText = (TextView)bindings[2];
        this.reasonText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is a full refresh, and bit 1 marks a new model.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(8 == variableId) {
            this.setViewModel((ApplyRefuseViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ApplyRefuseViewModel ViewModel) {
        // There is no updateRegistration, so later changes inside the same model show up only
        // after setViewModel is called again or the binding is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ApplyRefuseViewModel viewModel = this.mViewModel;
        String viewModelLeagueName = null;
        String viewModelRefuseReason = null;
        // Mask 3 covers both the new-model bit and the full-refresh bit. With a null model both
        // strings stay null and the text views are set to empty values.
        if((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelLeagueName = viewModel.getLeagueName();
            viewModelRefuseReason = viewModel.getRefuseReason();
        }

        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelLeagueName);
            TextViewBindingAdapter.setText(this.reasonText, viewModelRefuseReason);
        }

    }
}
