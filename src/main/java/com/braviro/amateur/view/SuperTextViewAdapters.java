package com.braviro.amateur.view;

import android.databinding.BindingAdapter;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;

/**
 * Binding adapters of SuperTextView; each sets the value shown on the right (a logo as its picture).
 */
public class SuperTextViewAdapters {

    @BindingAdapter("text")
    public static void setText(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }

    /** The team logo rows (create, edit) bind the logo's upload key: shown as the badge in the row's iv_team_logo. */
    @BindingAdapter("bindText")
    public static void bindText(SuperTextView view, CharSequence text) {
        BDAdapters.bindTeam(view.findViewById(R.id.iv_team_logo), text == null ? null : text.toString());
    }

    @BindingAdapter("rightText")
    public static void setRightText(SuperTextView view, CharSequence text) {
        bindText(view, text);
    }

    @BindingAdapter("nickname")
    public static void setNickname(SuperTextView view, CharSequence text) {
        view.setTextRight(text);
    }
}
