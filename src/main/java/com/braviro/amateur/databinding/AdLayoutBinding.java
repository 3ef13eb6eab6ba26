/*
 * Binds the ad slot layout: a FrameLayout container holding an AdView that is looked up by its
 * resource id. It accepts a MatchScoreItemViewModel under variable id 8, but executeBindings
 * writes no values and only clears the dirty flags.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.score.MatchScoreItemViewModel;
import com.braviro.amateur.view.AdView;

public class AdLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ad_view id to binding index 1; the container is index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdView adView;
    private MatchScoreItemViewModel viewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.ad_view, 1);
    }

    public AdLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Only the container's tag is cleared; the AdView is located through sViewsWithIds.
        this.adView = (AdView) bindings[1];
        this.adContainer = (FrameLayout) bindings[0];
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 a whole-object change of the model;
            // neither bit selects any view update in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((MatchScoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MatchScoreItemViewModel viewModel) {
        // Only stores the reference; nothing in this class reads it back.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MatchScoreItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MatchScoreItemViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass. It makes hasPendingBindings false until
        // the next invalidateAll or model notification.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
