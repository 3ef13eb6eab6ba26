/*
 * Wraps the match detail info layout: an event list, a line-up list with a show-more row,
 * empty-state rows, a discussion row and an included ad layout. No variables are bound here. The
 * binding's work is to keep the included ad binding in step by forwarding invalidation, pending
 * checks, the lifecycle owner and each pass to it. The static inflate and bind methods create it
 * from the layout resource, and bind checks the root's tag first.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public class MatchDetailInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root at index 0 includes ad_layout, and the binding for that included
        // layout is placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"ad_layout"},
            new int[] {1},
            new int[] {com.braviro.lesaifootball.R.layout.ad_layout});
        // The remaining views, at indices 2 to 11, are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_event_list, 2);
        sViewsWithIds.put(com.braviro.amateur.R.id.rv_match_event, 3);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_event_empty_list, 4);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_line_up, 5);
        sViewsWithIds.put(com.braviro.amateur.R.id.rv_line_up, 6);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_show_more, 7);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_show_more, 8);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_line_up_empty_list, 9);
        sViewsWithIds.put(com.braviro.amateur.R.id.textView3, 10);
        sViewsWithIds.put(com.braviro.amateur.R.id.ll_discuss, 11);
    }
    // views
    @Nullable
    public final AdLayoutBinding adLayout;
    @NonNull
    public final android.widget.LinearLayout discussLayout;
    @NonNull
    public final android.widget.LinearLayout eventEmptyLayout;
    @NonNull
    public final android.widget.LinearLayout eventListLayout;
    @NonNull
    public final android.widget.LinearLayout lineUpLayout;
    @NonNull
    public final android.widget.LinearLayout lineUpEmptyLayout;
    @NonNull
    public final android.widget.LinearLayout showMoreLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView lineUpRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView matchEventRecycler;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView showMoreText;

    public MatchDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every field below is cast from a fixed slot of this array, so the indices must match
        // those registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adLayout = (AdLayoutBinding) bindings[1];
        // Makes this binding the container of the ad binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.adLayout);;
        this.discussLayout = (android.widget.LinearLayout) bindings[11];
        this.eventEmptyLayout = (android.widget.LinearLayout) bindings[4];
        this.eventListLayout = (android.widget.LinearLayout) bindings[2];
        this.lineUpLayout = (android.widget.LinearLayout) bindings[5];
        this.lineUpEmptyLayout = (android.widget.LinearLayout) bindings[9];
        this.showMoreLayout = (android.widget.LinearLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineUpRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.matchEventRecycler = (android.support.v7.widget.RecyclerView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[10];
        this.showMoreText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Clearing only this binding's bits would leave the ad content unrefreshed, so the refresh
        // is passed on to the child as well.
        adLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the ad binding still has dirty bits.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings observe under one lifecycle.
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdLayoutChanged((AdLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAdLayoutChanged(AdLayoutBinding AdLayout, int fieldId) {
        // Only field id 0 of the ad binding sets bit 0x1; other ids return false.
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
        synchronized(this) {
            // The copied bits are cleared but never tested, because no expression here depends on
            // them. Each pass only runs the ad binding's own pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(adLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        View root = inflater.inflate(com.braviro.amateur.R.layout.match_detail_info, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static MatchDetailInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the layout's root must be exactly this string. A view from another layout, or
        // a view with no tag, fails at once with a RuntimeException that includes the tag found.
        if (!"layout/match_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatchDetailInfoBinding(bindingComponent, view);
    }
}
