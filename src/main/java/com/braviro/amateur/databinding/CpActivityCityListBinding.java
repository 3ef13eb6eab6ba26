/*
 * Binds the city picker screen. It holds an included cp_view_search layout with its own
 * CpViewSearchBinding, a location row with the located city and an open button, a loading view, a
 * RecyclerView of cities, a side letter bar and a letter overlay, all found by resource id. No
 * values are bound here. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are passed on to searchBinding, so the search bar stays in step with this binding.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.citypicker.view.SideLetterBar;
import com.braviro.commons.ui.widget.LoadingView;

public class CpActivityCityListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button locationOpenButton;
    @Nullable
    public final CpViewSearchBinding searchBinding;
    @NonNull
    public final LinearLayout layoutLocate;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final LoadingView loadingView;
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final TextView letterOverlay;
    @NonNull
    public final TextView locatedCity;
    private long mDirtyFlags = -1;

    static {
        // Ten slots: 0 is the root, 1 the included search layout, and 2 to 9 the views mapped by
        // id. Several of those ids come from a second R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"cp_view_search"}, new int[]{1}, new int[]{R.layout.cp_view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ll_location, 2);
        sViewsWithIds.put(R.id.layout_locate, 3);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.tv_located_city, 4);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_location_open, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.rv_all_city, 7);
        sViewsWithIds.put(R.id.tv_letter_overlay, 8);
        sViewsWithIds.put(R.id.side_letter_bar, 9);
    }

    public CpActivityCityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot; onFieldChange routes slot 0 to the search binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.locationOpenButton = (Button) bindings[5];
        this.searchBinding = (CpViewSearchBinding) bindings[1];
        // Makes this binding the container of searchBinding, so the child's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.searchBinding);
        this.layoutLocate = (LinearLayout) bindings[3];
        this.locationLayout = (LinearLayout) bindings[2];
        this.loadingView = (LoadingView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityList = (RecyclerView) bindings[7];
        this.sideLetterBar = (SideLetterBar) bindings[9];
        this.letterOverlay = (TextView) bindings[8];
        this.locatedCity = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation. Bit 1 is set when the search binding reports a
            // whole-object change in onChangeSearchBinding.
            this.mDirtyFlags = 2L;
        }
        // Passes the invalidation on, so a full refresh also reaches the search bar.
        this.searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the search bar keeps this binding pending even when its own flags
        // are zero.
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing anything, and nothing is passed on to
        // the search binding from here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this screen.
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchBinding((CpViewSearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchBinding(CpViewSearchBinding cpViewSearchBinding, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other ids are ignored.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The child pass runs after this binding's flags are cleared, so the search bar updates in
        // the same pass.
        executeBindingsOn(this.searchBinding);
    }
}
