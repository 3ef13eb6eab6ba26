/*
 * No-op TextWatcher, so callers override only the callbacks they use on an EditText or other text
 * view.
 */
package com.braviro.commons.ui.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after each edit is applied; changing s here triggers the watcher again.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
