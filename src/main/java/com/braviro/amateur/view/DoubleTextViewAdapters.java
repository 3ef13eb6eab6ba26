/*
 * The setter adapters push bound values into the row, and the inverse adapters read the right text
 * back. The change adapter ties the row's text watcher to the binding's attribute-changed callback
 * to close the two-way loop. The unannotated statics all forward to the two listener adapters.
 */
package com.braviro.amateur.view;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.text.Editable;

/**
 * Binding adapters of DoubleTextView. The layouts bind the label as "textLeft" or "title" and the
 * value under several names ("textRight", "rightText", "text", "content", "value", ...), all of
 * which set the right text. Each row holds one change listener and one after-change listener; a
 * new binding replaces the old one.
 */
public class DoubleTextViewAdapters {

    /**
     * Receives the live Editable after every right-text change and is called after the change
     * listener.
     */
    public interface ISimpleAfterTextRightChanged {
        void afterTextRightChanged(Editable editable);
    }

    @BindingAdapter("textLeft")
    public static void setTextLeft(DoubleTextView view, CharSequence text) {
        view.setTextLeft(text);
    }

    @BindingAdapter("title")
    public static void setTitle(DoubleTextView view, CharSequence text) {
        view.setTextLeft(text);
    }

    @BindingAdapter("textRight")
    public static void setTextRight(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("rightText")
    public static void setRightText(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("text")
    public static void setText(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("bindText")
    public static void bindText(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("content")
    public static void setContent(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("value")
    public static void setValue(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("valueText")
    public static void setValueText(DoubleTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    /**
     * Two-way binding only works for textRight, rightText and text, because only those three have
     * inverse getters.
     */
    @InverseBindingAdapter(attribute = "textRight")
    public static String getTextRight(DoubleTextView view) {
        return view.getTextRight();
    }

    @InverseBindingAdapter(attribute = "rightText")
    public static String getRightText(DoubleTextView view) {
        return view.getTextRight();
    }

    @InverseBindingAdapter(attribute = "text")
    public static String getText(DoubleTextView view) {
        return view.getTextRight();
    }

    /**
     * Either attribute may be bound alone, and a missing one arrives as null.
     */
    @BindingAdapter(value = {"onTextRightChange", "textRightAttrChanged"}, requireAll = false)
    public static void setTextRightChangeListener(DoubleTextView view,
                                                  final DoubleTextView.IOnTextRightChangeListener listener,
                                                  final InverseBindingListener attrChanged) {
        // Without two-way binding the listener is set as is, so a null listener clears the earlier
        // one.
        if (attrChanged == null) {
            view.setOnTextRightChangeListener(listener);
            return;
        }
        // The wrapper runs the user listener first, then tells the binding to read the text back
        // through getTextRight.
        view.setOnTextRightChangeListener(text -> {
            if (listener != null) {
                listener.onTextRightChanged(text);
            }
            // The read-back writes the model, and the model writes back through setTextRight,
            // which skips equal text and so ends the loop.
            attrChanged.onChange();
        });
    }

    /**
     * Forwards to setTextRightChangeListener with the same arguments.
     */
    public static void setTextRightAttrChanged(DoubleTextView view, DoubleTextView.IOnTextRightChangeListener listener,
                                               InverseBindingListener attrChanged) {
        setTextRightChangeListener(view, listener, attrChanged);
    }

    public static void setTextRightListeners(DoubleTextView view, DoubleTextView.IOnTextRightChangeListener listener,
                                             InverseBindingListener attrChanged) {
        setTextRightChangeListener(view, listener, attrChanged);
    }

    public static void setRightTextListeners(DoubleTextView view, DoubleTextView.IOnTextRightChangeListener listener,
                                             InverseBindingListener attrChanged) {
        setTextRightChangeListener(view, listener, attrChanged);
    }

    public static void setRightTextChangeListeners(DoubleTextView view, DoubleTextView.IOnTextRightChangeListener listener,
                                                   InverseBindingListener attrChanged) {
        setTextRightChangeListener(view, listener, attrChanged);
    }

    public static void setOnTextRightChange(DoubleTextView view, DoubleTextView.IOnTextRightChangeListener listener,
                                            InverseBindingListener attrChanged) {
        setTextRightChangeListener(view, listener, attrChanged);
    }

    /**
     * oldListener is what the previous binding pass set; the row keeps only the new one.
     */
    @BindingAdapter("afterTextRightChanged")
    public static void setAfterTextRightChanged(DoubleTextView view, ISimpleAfterTextRightChanged oldListener,
                                                ISimpleAfterTextRightChanged newListener) {
        // The old listener needs no removal, because the row holds a single field that this call
        // overwrites.
        view.setAfterTextRightChanged(newListener);
    }

    public static void setOnAfterTextRightChanged(DoubleTextView view, ISimpleAfterTextRightChanged oldListener,
                                                  ISimpleAfterTextRightChanged newListener) {
        setAfterTextRightChanged(view, oldListener, newListener);
    }
}
