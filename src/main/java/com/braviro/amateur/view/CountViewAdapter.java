/*
 * Binding adapters that make CountView's cv_count attribute two-way bindable. The getter and
 * setter read and write the count. bindCountChanged installs one change listener that calls an
 * optional onCountChanged handler and then notifies the InverseBindingListener, so the bound field
 * is updated from the view. setCount ignores equal values, which stops a write-back from looping
 * through the text watcher.
 */
package com.braviro.amateur.view;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;

import com.braviro.amateur.R;

public class CountViewAdapter {

    @InverseBindingAdapter(attribute = "cv_count")
    public static int getCountValue(CountView view) {
        // Read by data binding after the cv_countAttrChanged listener fires.
        return view.getCount();
    }

    @BindingAdapter(value = {"cv_count"})
    public static void setCountValue(CountView view, int newValue) {
        view.setCount(newValue);
    }

    @BindingAdapter(value = {"onCountChanged", "cv_countAttrChanged"}, requireAll = false)
    public static void bindCountChanged(
            CountView view,
            final CountView.OnCountChangeListener countChanged,
            final InverseBindingListener attrChanged
    ) {
        CountView.OnCountChangeListener newValue;
        if (attrChanged == null) {
            // Without two-way binding the user's handler, possibly null, is registered as it is.
            newValue = countChanged;
        } else {
            newValue = (countView, count) -> {
                if (countChanged != null) {
                    countChanged.onCountChanged(countView, count);
                }
                // Runs after the user's handler, so that handler sees the view before the bound
                // field is updated.
                attrChanged.onChange();
            };
        }
        // Stores the new listener under a view tag id and returns the previous one, so rebinding
        // replaces the old listener instead of adding another.
        final CountView.OnCountChangeListener oldValue = ListenerUtil.trackListener(view,
                                                                                    newValue,
                                                                                    R.id.cv_onCountChangeListener
        );
        if (oldValue != null) {
            view.removeOnCountChangeListener(oldValue);
        }
        if (newValue != null) {
            view.addOnCountChangeListener(newValue);
        }
    }

    public interface SimpleAfterCountChanged {
        void onValueChanged(int count);
    }

    static final void dispatchAfterChanged(SimpleAfterCountChanged simpleAfterCountChanged, CountView countView, int count) {
        if (simpleAfterCountChanged != null) {
            // Passes the view's current count and ignores the count argument.
            simpleAfterCountChanged.onValueChanged(countView.getCount());
        }
    }
}
