/*
 * Maps the minute attribute to setMinute, reads it back with getMinute, and turns every text
 * change into a binding change notice.
 */
package com.braviro.amateur.view;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;

/**
 * Two-way data binding for the "minute" attribute of MinuteView.
 */
public class MinuteViewAdapter {

    @InverseBindingAdapter(attribute = "minute")
    public static int getMinute(MinuteView view) {
        return view.getMinute();
    }

    @BindingAdapter("minute")
    public static void setMinute(MinuteView view, int minute) {
        view.setMinute(minute);
    }

    @BindingAdapter(value = {"onMinuteChanged", "minuteAttrChanged"}, requireAll = false)
    public static void bindMinuteChanged(MinuteView view, final MinuteView.OnMinuteChangeListener listener,
                                         final InverseBindingListener attrChanged) {
        // Without two-way binding the listener is set directly, and a null listener clears the
        // earlier one.
        if (attrChanged == null) {
            view.setOnMinuteChangeListener(listener);
            return;
        }
        view.setOnMinuteChangeListener((minuteView, minute) -> {
            if (listener != null) {
                listener.onMinuteChanged(minuteView, minute);
            }
            // Runs after the user listener so the binding reads the new minute through getMinute.
            attrChanged.onChange();
        });
    }
}
