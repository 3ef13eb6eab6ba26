/*
 * Holds the views of the team post main screen: a top bar, a search image, a header RecyclerView,
 * a title, a DataView, an input view and emoji containers. No data is bound. With no variables and
 * no observed fields, the dirty flag is only set by invalidateAll and cleared by executeBindings,
 * which writes no views, so the class works as a typed holder of views found by id.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commonui.view.DataView;

import ui.input.InputView;

public class TeamPostMainFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Every view except the root is found by id, and slots 1 to 10 follow the order listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_title, 1);
        sViewsWithIds.put(R.id.img_team_search, 2);
        sViewsWithIds.put(R.id.rv_team_header, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_link, 5);
        sViewsWithIds.put(R.id.data_view, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.lly_outer, 7);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_container, 8);
        sViewsWithIds.put(R.id.lly_bottom, 9);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_layout, 10);
    }

    // views
    @NonNull
    public final DataView dataView;
    @NonNull
    public final LinearLayout emojiconsContainer;
    @NonNull
    public final RelativeLayout emojiconsLayout;
    @NonNull
    public final ImageView searchImage;
    @NonNull
    public final InputView inputView;
    @NonNull
    public final LinearLayout outerLayout;
    @NonNull
    public final RecyclerView headerList;
    @NonNull
    public final RelativeLayout topBarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View linkView;
    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1: full rebind
    private long mDirtyFlags = -1L;

    public TeamPostMainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, so no object is registered and onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 11 slots: the root in 0 and the ten id-only views in 1 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.dataView = (DataView) bindings[6];
        this.emojiconsContainer = (LinearLayout) bindings[8];
        this.emojiconsLayout = (RelativeLayout) bindings[10];
        this.searchImage = (ImageView) bindings[2];
        // Field and id names differ: inputView is the view with id lly_bottom, and topBarLayout is
        // the one with id top_bar_title.
        this.inputView = (InputView) bindings[9];
        this.outerLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is reset to null after mapping.
        this.rootLayout.setTag(null);
        this.headerList = (RecyclerView) bindings[3];
        this.topBarLayout = (RelativeLayout) bindings[1];
        this.titleText = (TextView) bindings[4];
        this.linkView = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks a full rebind; no other bits are used.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
