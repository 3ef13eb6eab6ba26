/*
 * Captures the views of the judge management screen by id so callers can use them directly: a
 * judge count text, a separator, a loading view, a swipeable recycler view, a bottom layout and an
 * add-judge button. No binding variable is declared and no object is observed. The binding cycle
 * only sets and clears one dirty bit, and no values are pushed to any view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.view.swipe.SwipeMenuRecyclerView;
import com.braviro.commons.ui.widget.LoadingView;

public class LeagueJudgeManagerActivityBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonAddJudge;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final TextView textJudgeNum;
    @NonNull
    public final View separator;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are filled from this table; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tv_judge_num, 1);
        sViewsWithIds.put(R.id.v_core_separator, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.action_judge_add, 6);
    }
    public LeagueJudgeManagerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-object slots.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttonAddJudge = (Button) bindings[6];
        this.loadingView = (LoadingView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        // The root is the only view whose tag is reset.
        this.container.setTag(null);
        this.recyclerView = (SwipeMenuRecyclerView) bindings[4];
        this.layoutBottom = (LinearLayout) bindings[5];
        this.textJudgeNum = (TextView) bindings[1];
        this.separator = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and schedules a pass; the constructor relies on this to replace
            // the initial -1.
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
        // Returns true for any variable id, even though no variable exists to store it in.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

}
