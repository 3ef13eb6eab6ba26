/*
 * Data-binding adapters that connect SBTextView and SBImageView to bound attributes, in both
 * directions. The setter adapters skip the write when the new value matches what the view already
 * shows. That stops a two-way binding from looping: a user edit fires the watcher, the binding
 * reads the value back, and without the check it would set the same text again. The watcher
 * adapters keep one TextWatcher per view, tracked in a view tag. Each watcher forwards to any
 * user-supplied watcher and then tells the binding that the attribute changed, and the inverse
 * adapters supply the value the binding reads.
 */
package com.braviro.amateur.view.sponsor;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ListenerUtil;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

import com.braviro.amateur.R;

public class SponsorBoardViewAdapters {
    private static final String TAG = "SponsorBoardViewAdapters";

    @BindingAdapter("sb_tv_text")
    public static void bindSbTvText(SBTextView view, final CharSequence newTextValue) {
        final CharSequence oldValue = view.getText();
        // The same object, or null against empty text, counts as unchanged.
        if (newTextValue == oldValue || (newTextValue == null && oldValue.length() == 0)) return;
        // Plain text is compared character by character, so an equal new String does not reset the
        // text and move the cursor. Spanned values use equals, so a change in spans still counts.
        if (!(newTextValue instanceof Spanned)) {
            if (!textDiffers(newTextValue, oldValue)) return;
        } else if (newTextValue.equals(oldValue)) return;
        view.setText(newTextValue);
    }

    @BindingAdapter("sb_tv_hint")
    public static void bindSbTvHint(SBTextView view, final CharSequence newHintValue) {
        final CharSequence oldValue = view.getText();
        if (newHintValue == oldValue || (newHintValue == null && oldValue.length() == 0)) return;
        if (!(newHintValue instanceof Spanned)) {
            if (!textDiffers(newHintValue, oldValue)) return;
        } else if (newHintValue.equals(oldValue)) return;
        view.setHint(newHintValue);
    }

    @BindingAdapter("sb_tv_editable")
    public static void bindSbTvEditable(SBTextView view, final boolean newEditableValue) {
        view.setEditable(newEditableValue);
    }

    @InverseBindingAdapter(attribute = "sb_tv_text", event = "sb_tv_textAttrChanged")
    public static String getSbTvText(SBTextView view) {
        return view.getText().toString();
    }

    @BindingAdapter(value = {"OnSb_tv_textAttrChanged", "sb_tv_textAttrChanged"}, requireAll = false)
    public static void bindSbTvTextWatcher(SBTextView view, final TextWatcher oldTextWatcher, final InverseBindingListener textAttrChanged) {
        // Stays null when no change listener is bound. The previously tracked watcher is then
        // still removed below, and nothing new is added.
        TextWatcher newTextWatcher = null;
        if (textAttrChanged != null) {
            newTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.afterTextChanged(s);
                    }
                    // Runs after the forwarded callback, so a user watcher sees the change before
                    // the binding reads the value back.
                    textAttrChanged.onChange();
                }
            };
        }
        // trackListener stores the new watcher in the view's tag under R.id.textWatcher and
        // returns the one stored before, so repeated binds replace watchers instead of stacking
        // them.
        TextWatcher old = ListenerUtil.trackListener(view, newTextWatcher, R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (newTextWatcher != null) {
            view.addTextChangedListener(newTextWatcher);
        }
    }

    @BindingAdapter("sb_iv_editable")
    public static void bindSbIvEditable(SBImageView view, final boolean newEditableValue) {
        view.setEditable(newEditableValue);
    }

    @BindingAdapter("description")
    public static void bindDescription(SBImageView view, final CharSequence newTextValue) {
        // Compares against the EditText's live text, not the stored description field.
        final CharSequence oldValue = view.getDescription();
        if (newTextValue == oldValue || (newTextValue == null && oldValue.length() == 0)) return;
        if (newTextValue instanceof Spanned) {
            if (newTextValue.equals(oldValue)) return;
        } else if (!textDiffers(newTextValue, oldValue)) return;
        view.setDescription(newTextValue);
    }

    @InverseBindingAdapter(attribute = "description", event = "descriptionAttrChanged")
    public static String getDescription(SBImageView view) {
        return view.getDescription();
    }

    @BindingAdapter(value = {"OnDescriptionChanged", "descriptionAttrChanged"}, requireAll = false)
    public static void bindDescriptionWatcher(SBImageView view, final TextWatcher oldTextWatcher, final InverseBindingListener textAttrChanged) {
        TextWatcher newTextWatcher = null;
        if (textAttrChanged != null) {
            newTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.onTextChanged(s, start, before, count);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (oldTextWatcher != null) {
                        oldTextWatcher.afterTextChanged(s);
                    }
                    textAttrChanged.onChange();
                }
            };
        }
        // The tag is kept on the SBImageView, while the watcher itself is attached to its inner
        // EditText, so both removal and adding go through getEditText.
        TextWatcher old = ListenerUtil.trackListener(view, newTextWatcher, R.id.textWatcher);
        if (old != null) {
            view.getEditText().removeTextChangedListener(old);
        }
        if (newTextWatcher != null) {
            view.getEditText().addTextChangedListener(newTextWatcher);
        }
    }

    /**
     * A null-aware comparison by content. Both null gives false and exactly one null gives true.
     * Otherwise it compares lengths and then each character; for example, "abc" against "abd"
     * differs at index 2 and returns true.
     */
    private static boolean textDiffers(CharSequence text1, CharSequence text2) {
        if (text1 == null != (text2 == null)) {
            return true;
        } else if (text1 == null) {
            return false;
        } else {
            int length = text1.length();
            if (length != text2.length()) {
                return true;
            } else {
                for (int i = 0; i < length; ++i) {
                    if (text1.charAt(i) != text2.charAt(i)) {
                        return true;
                    }
                }

                return false;
            }
        }
    }
}
