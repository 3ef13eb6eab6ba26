package com.braviro.amateur.view;

import android.databinding.BindingAdapter;

/**
 * Binding adapters of SuperTextView; each sets the value shown on the right.
 */
public class SuperTextViewAdapters {

    @BindingAdapter("text")
    public static void setText(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("bindText")
    public static void bindText(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("rightText")
    public static void setRightText(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    @BindingAdapter("nickname")
    public static void setNickname(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }
}
