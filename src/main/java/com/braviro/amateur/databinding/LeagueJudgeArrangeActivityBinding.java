/*
 * Holds the views of the judge arrangement screen (a tab strip, a view pager, a manage text, a
 * bottom frame and a random-arrange button), found by id for callers to drive directly. It
 * declares no binding variables and observes nothing, so setVariable, onFieldChange and
 * executeBindings have no values to move. executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commonui.view.tab.SmartTabLayout;

public class LeagueJudgeArrangeActivityBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonRandomArrange;
    @NonNull
    public final FrameLayout layoutBottom;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final SmartTabLayout smartTab;
    @NonNull
    public final TextView textManage;
    @NonNull
    public final ViewPager viewPager;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view in the layout to its slot in the bindings array; slot 0 is the root
        // and is not listed.
        sViewsWithIds.put(R.id.tv_judge_manage, 1);
        sViewsWithIds.put(R.id.smart_tab, 2);
        sViewsWithIds.put(R.id.vp_judge, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
        sViewsWithIds.put(R.id.btn_random_arrange, 5);
    }
    public LeagueJudgeArrangeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots, since no variable is declared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonRandomArrange = (Button) bindings[5];
        this.layoutBottom = (FrameLayout) bindings[4];
        this.container = (LinearLayout) bindings[0];
        // Only the root has its tag reset; the five views found by id keep theirs.
        this.container.setTag(null);
        this.smartTab = (SmartTabLayout) bindings[2];
        this.textManage = (TextView) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use; it is set here and cleared by the next
            // executeBindings.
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
        boolean variableSet = true;
        // Every variable id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots exist, so no case matches and every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
