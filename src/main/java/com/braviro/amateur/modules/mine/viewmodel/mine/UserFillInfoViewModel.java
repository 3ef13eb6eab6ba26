/*
 * Single text-field form state with a hint, a maximum length exposed to the view and an observable
 * flag that says whether the input is non-blank. The flag starts false and changes only when
 * updateValid runs.
 */
package com.braviro.amateur.modules.mine.viewmodel.mine;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.text.Editable;

import com.braviro.commons.utils.Strings;

/**
 * @ClassName: 填写资料的ViewModel
 */
public class UserFillInfoViewModel extends BaseObservable {

    private String input;
    private String hint;
    private ObservableBoolean valid = new ObservableBoolean(false);
    private int maxLength;

    public UserFillInfoViewModel(int maxLength) {
        this.maxLength = maxLength;
    }

    public void onTextChanged(Editable s) {
        // Reads the stored input rather than the Editable, so the new text must already have been
        // passed to setInput.
        updateValid();
    }

    public void updateValid() {
        // True only when the input is non-blank; null, empty or whitespace-only input gives false.
        valid.set(Strings.allNotBlank(input));
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getHint() {
        return hint;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public ObservableBoolean getValid() {
        return valid;
    }

    public void setHint(String hint) {
        this.hint = hint;
        // The hint changes are pushed to the view with a full notify, while setInput changes are
        // not.
        notifyChange();
    }
}
