/*
 * Binds the title block included in the teammate-upload screen: a position name in titleText and a
 * styled lineup-setting line in contentText, both taken from a MatchTeammateItemViewModel.
 * setViewModel subscribes to the model and marks the binding dirty, and executeBindings reads both
 * values under the 0x3 mask and writes them to the TextViews. The screen binding that includes
 * this one forwards invalidation, the lifecycle owner and the execution of pending bindings here.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.teammate.MatchTeammateItemViewModel;

public class MatchUploadTeammateTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView contentText;

    @NonNull
    public final TextView titleText;

    @Nullable
    private MatchTeammateItemViewModel viewModel;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // With no includes and no id table, every view is located through its tag.
        sViewsWithIds = null;
    }

    public MatchUploadTeammateTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 root, 1 titleText, 2 contentText.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 8 is routed to setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((MatchTeammateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchTeammateItemViewModel viewModel) {
        // Moves the change listener from the previous model to this one under local field id 0.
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
                return onViewModelChange((MatchTeammateItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(MatchTeammateItemViewModel ViewModelset, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the model sets bit 0x1 and returns true so a rebind is scheduled;
            // other ids are ignored.
            case 0 :
                {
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
        // Kept as Spanned so that any styling in the lineup-setting text reaches the TextView.
        Spanned viewModelLineupSettingText = null;
        MatchTeammateItemViewModel viewModel = this.viewModel;
        String viewModelPositionName = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null model leaves both texts null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineupSettingText
                    viewModelLineupSettingText = viewModel.getLineupSettingText();
                    // read viewModel.positionName
                    viewModelPositionName = viewModel.getPositionName();
                }


            // Both TextViews are written in one pass whenever either dirty bit is set.
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.contentText, viewModelLineupSettingText);
                TextViewBindingAdapter.setText(this.titleText, viewModelPositionName);
            }
        }
    }

}
