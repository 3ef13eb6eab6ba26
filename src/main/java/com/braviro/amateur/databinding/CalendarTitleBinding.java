/*
 * Binds the calendar title bar: a RelativeLayout root with a title text and previous- and
 * next-month ImageButtons found by resource id. It takes no variables and observes nothing, so
 * mDirtyFlags only records the full invalidation from invalidateAll, and executeBindings clears it
 * without writing to any view.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

public class CalendarTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageButton lastMonthButton;
    @NonNull
    public final ImageButton nextMonthButton;
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The title text is index 1, the two buttons are 2 and 3, and the root is index 0. The
        // button ids come from a second R class.
        sViewsWithIds.put(R.id.tv_calendar_title, 1);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_last_month, 2);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_next_month, 3);
    }

    public CalendarTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lastMonthButton = (ImageButton) bindings[2];
        this.nextMonthButton = (ImageButton) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        // Only the root's tag is cleared; the other three views are located by id.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation. CalendarChooseActivityBinding calls this from its
            // own invalidateAll.
            this.mDirtyFlags = 1L;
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
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
