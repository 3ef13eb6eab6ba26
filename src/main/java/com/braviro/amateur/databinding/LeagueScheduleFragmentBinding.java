/*
 * Binds a schedule screen made of a loading view, a content layout holding a SmartTabLayout and a
 * ChildViewPager, and an included ad layout with its own AdLayoutBinding. The parent drives the
 * child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * adLayout, so refreshing or checking this binding covers the ad layout too. A
 * LeagueScheduleViewModel can be stored, but no expression reads it, so the binding pass only
 * clears the dirty bits and runs the child's bindings.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleViewModel;
import com.braviro.lesaifootball.R;

public class LeagueScheduleFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Six binding slots in all. The included ad_layout hangs under the root at index 0, and
        // its binding lands at index 1.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"ad_layout"}, new int[]{1}, new int[]{R.layout.ad_layout});
        viewIds = new SparseIntArray();
        // Views found by id take indices 2 to 5, matching the casts in the constructor.
        viewIds.put(com.braviro.amateur.R.id.load_view, 2);
        viewIds.put(com.braviro.amateur.R.id.ll_content, 3);
        viewIds.put(com.braviro.amateur.R.id.smart_tab_schedule, 4);
        viewIds.put(com.braviro.amateur.R.id.view_pager_schedule, 5);
    }

    // views
    @Nullable
    public final com.braviro.amateur.databinding.AdLayoutBinding adLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.braviro.commonui.view.tab.SmartTabLayout scheduleTabLayout;
    @NonNull
    public final com.braviro.amateur.view.ChildViewPager scheduleViewPager;
    // variables
    @Nullable
    private com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleViewModel viewModel;
    private long dirtyFlags = -1L;

    public LeagueScheduleFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the view model and 1 for the included ad binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIds);
        this.adLayout = (com.braviro.amateur.databinding.AdLayoutBinding) bindings[1];
        // Makes this binding the container of the ad binding, so rebind requests from the child
        // are routed through this one.
        setContainedBinding(this.adLayout);
        this.contentLayout = (android.widget.RelativeLayout) bindings[3];
        this.loadView = (com.braviro.commons.ui.widget.LoadingView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scheduleTabLayout = (com.braviro.commonui.view.tab.SmartTabLayout) bindings[4];
        this.scheduleViewPager = (com.braviro.amateur.view.ChildViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child's bits are reset too, so a full refresh here also redraws the ad layout.
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the ad binding counts as pending here, even when this binding's own bits
        // are zero.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LeagueScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueScheduleViewModel viewModel) {
        // Only stores the reference. No observer is registered and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((LeagueScheduleViewModel) object, fieldId);
            case 1:
                return onAdLayoutChanged((com.braviro.amateur.databinding.AdLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(LeagueScheduleViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAdLayoutChanged(com.braviro.amateur.databinding.AdLayoutBinding AdLayout, int fieldId) {
        switch (fieldId) {
            // Property id 0 from the ad binding marks bit 0x2; other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // None of this binding's own views carry expressions, so the only work is running the ad
        // binding's pending bindings through the base helper.
        executeBindingsOn(adLayout);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
