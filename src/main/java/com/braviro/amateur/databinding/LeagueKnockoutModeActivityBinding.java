/*
 * Holds typed references to the views of the knockout-mode screen layout. That layout has a
 * standard option row and a custom option row, each with a text view and a flag view, plus a
 * submit button. The constructor resolves all eight views at once through mapBindings and the id
 * table below, then marks the binding dirty. No variables or expressions exist, so a rebind only
 * clears the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.lesaifootball.R;

public class LeagueKnockoutModeActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array, and slot 0 is left for the
        // root layout.
        sViewsWithIds.put(R.id.rl_standard, 1);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_standard, 2);
        sViewsWithIds.put(com.braviro.amateur.R.id.view_flag_standard, 3);
        sViewsWithIds.put(R.id.rl_custom, 4);
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_custom, 5);
        sViewsWithIds.put(com.braviro.amateur.R.id.view_flag_custom, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll or executeBindings replaces the
     * value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlCustom;
    @NonNull
    public final RelativeLayout rlStandard;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final View viewFlagCustom;
    @NonNull
    public final View viewFlagStandard;

    public LeagueKnockoutModeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 covers the root at slot 0 and the seven id-mapped views at slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried once the view is captured.
        this.rootLayout.setTag(null);
        this.rlCustom = (RelativeLayout) bindings[4];
        this.rlStandard = (RelativeLayout) bindings[1];
        this.tvCustom = (TextView) bindings[5];
        this.tvStandard = (TextView) bindings[2];
        this.viewFlagCustom = (View) bindings[6];
        this.viewFlagStandard = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here; it keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; there are no view values to push.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
