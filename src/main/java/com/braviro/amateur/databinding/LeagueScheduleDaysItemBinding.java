/*
 * Binds one weekday row to a ScheduleDay in both directions: the row shows the day's week name and
 * a CheckBox whose checked state mirrors the ObservableBoolean returned by getSelected(). The day
 * is watched in slot 0 and that boolean in slot 1, each change marking its own dirty bit, and
 * executeBindings uses the bits to decide which views to refresh. In the other direction,
 * checkListener writes the CheckBox state back into the same ObservableBoolean when the user
 * toggles it. Bit 0x4 is the full-refresh bit, and it is also the bit that installs the listener.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleDay;

public class LeagueScheduleDaysItemBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView textView;
    // variables
    @Nullable
    private ScheduleDay day;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean dayCheck = checkBox.isChecked();
            if ((day) != null) {
                // read day.selected
                final android.databinding.ObservableBoolean dayGetSelected = day.getSelected();
                // day != null
                final boolean dayCheckAndroidDatabindingObservableObject0 = (day) != null;
                // read day.selected != null
                final boolean dayGetSelectedAndroidDatabindingObservableObject0 = (dayGetSelected) != null;
                if (dayCheckAndroidDatabindingObservableObject0) {
                    if (dayGetSelectedAndroidDatabindingObservableObject0) {
                        // Setting the boolean notifies slot 1, so a later pass sets the box to the
                        // value it already holds.
                        dayGetSelected.set(dayCheck);

                    }
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public LeagueScheduleDaysItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the day and 1 for its selected boolean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both the 0x7 and 0x5 masks and is the only bit that re-runs
            // setListeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setDay((ScheduleDay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDay(@Nullable ScheduleDay day) {
        // Moves the slot-0 listener to the new day; the slot-1 boolean is re-registered during the
        // next executeBindings.
        updateRegistration(0, day);
        this.day = day;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDayChanged((ScheduleDay) object, fieldId);
            case 1:
                // Slot 1 is the ObservableBoolean registered during executeBindings, not the day
                // itself.
                return onDayCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onDayChanged(ScheduleDay day, int fieldId) {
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

    private boolean onDayCheckedChanged(android.databinding.ObservableBoolean dayChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only the check bit is set, so the next pass refreshes the box but leaves the
                    // week-name text alone.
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
        // day
        final ScheduleDay day = this.day;
        // day.weekName
        String dayWeekName = null;
        // day.checked.get()
        boolean dayCheckedGetJavaLangBooleanDayCheckedFalse = false;
        // day.checked
        android.databinding.ObservableBoolean dayChecked = null;
        // day != null
        final boolean dayCheckAndroidDatabindingObservableObject0 = (day) != null;

        // Any of the three bits re-reads getSelected() and re-registers it. Replacing the day
        // therefore moves the slot-1 listener to the new day's boolean, and a null day clears it.
        if ((dirtyFlags & 0x7L) != 0) {
            // read day.checked
            dayChecked = dayCheckAndroidDatabindingObservableObject0 ? dayChecked = day.getSelected() : null;
            updateRegistration(1, dayChecked);

            // The week name is re-read only for a day change or a full refresh; a lone boolean
            // change (0x2) skips it.
            if ((dirtyFlags & 0x5L) != 0) {
                // read day != null
                // read day.weekName
                dayWeekName = dayCheckAndroidDatabindingObservableObject0 ? dayWeekName = day.getWeekName() : null;
            }// read day.checked.get()
            // A null day or a null boolean leaves the box unchecked.
            dayCheckedGetJavaLangBooleanDayCheckedFalse = (dayChecked) != null ? dayChecked.get() : false;
        }
        // Example: the first pass has flags 0x4, and 0x4 & 0x7, 0x4 & 0x4 and 0x4 & 0x5 are all
        // nonzero, so every step runs. A later toggle of the boolean gives 0x2, so only setChecked
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dayCheckedGetJavaLangBooleanDayCheckedFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // No plain change listener is passed; the inverse listener alone reacts to user
            // toggles.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkListener);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dayWeekName);

        }
    }

    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): day.checked
        flag 2 (0x4L): null
    flag mapping end*/
}
