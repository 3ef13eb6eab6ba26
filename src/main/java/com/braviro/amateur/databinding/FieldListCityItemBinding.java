/*
 * Shows one county's name in a text view and marks that view selected according to the view model.
 * A new view model, or a whole-object change on it, sets bit 0x1, and invalidateAll sets 0x2.
 * Either bit makes executeBindings read the county and the selection flag and write both to the
 * text view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.fight.viewmodel.field.FieldListCityViewModel;
import com.braviro.commonui.view.picker.address.County;

/**
 * One county of the pitch list filter: its name, selected while it is the chosen county.
 */
public class FieldListCityItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView cityTextView;
    @Nullable
    private FieldListCityViewModel viewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No views are found by id; both views carry binding tags and mapBindings places them by
        // those tags.
        sViewsWithIds = null;
    }

    public FieldListCityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityTextView = (TextView) bindings[1];
        this.cityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((FieldListCityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FieldListCityViewModel viewModel) {
        // Re-registering slot 0 drops the observer on the previous view model, so only the current
        // one's changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a change with field id 0, sent when the whole observable changes, marks the
                // row dirty; a change naming a single property returns false and no pass runs, so
                // a selection change shows only if it is reported the first way.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FieldListCityViewModel viewModel = this.viewModel;
        // Both dirty bits lead to the same full write of the name and the selected state.
        if ((dirtyFlags & 0x3L) != 0) {
            County county = null;
            String name = null;
            boolean selected = false;
            if (viewModel != null) {
                county = viewModel.getCounty();
                selected = viewModel.isSelected();
            }
            // A view model with no county, or no view model at all, leaves name null and selected
            // false, so the row shows no text and is not selected.
            if (county != null) {
                name = county.getName();
            }
            TextViewBindingAdapter.setText(this.cityTextView, name);
            // Setting the selected state lets state-dependent drawables or text colors on this
            // view mark the chosen county.
            this.cityTextView.setSelected(selected);
        }
    }
}
