/*
 * Binds the calendar picking screen. It is a root LinearLayout with an included calendar_title
 * layout that gets its own CalendarTitleBinding, plus a calendar view, a back-to-month label, a
 * subtitle and a time row found by resource id. This binding sets no values of its own. Its work
 * is keeping the child binding in step, so invalidation, pending-state checks, the lifecycle owner
 * and each binding pass are all passed on to calendarTitle.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.view.CalendarView;

public class CalendarChooseActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView backToMonthView;
    @Nullable
    public final CalendarTitleBinding calendarTitle;
    @NonNull
    public final LinearLayout timeLayout;
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    private long mDirtyFlags = -1;

    static {
        // Six binding slots: index 0 is the root, 1 the included title layout, and 2 to 5 the
        // views listed in sViewsWithIds. Some of those ids come from a second R class.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"calendar_title"}, new int[]{1}, new int[]{R.layout.calendar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_backToMonth, 2);
        sViewsWithIds.put(R.id.calendar_view, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.ll_HHmm, 5);
    }

    public CalendarChooseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot; onFieldChange routes slot 0 to the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backToMonthView = (TextView) bindings[2];
        this.calendarView = (CalendarView) bindings[3];
        this.calendarTitle = (CalendarTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the child's rebind requests go
        // through this binding's pass.
        setContainedBinding(this.calendarTitle);
        this.timeLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the title row.
        this.calendarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pending change in the title counts as pending here even
        // when this binding's own flags are zero.
        if (this.calendarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.calendarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCalendarTitle((CalendarTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCalendarTitle(CalendarTitleBinding calendarTitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
        // Local flags are cleared first and the child pass runs after, so the title binding's
        // views update in the same pass.
        executeBindingsOn(this.calendarTitle);
    }
}
