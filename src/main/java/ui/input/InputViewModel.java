/*
 * Holds the input text for the bound layout and a hasText flag derived from it. onTextChanged
 * ignores its Editable argument and recomputes the flag from the stored text field.
 */
package ui.input;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.text.Editable;

import com.braviro.commons.utils.Strings;

import lombok.Getter;
import lombok.Setter;

public class InputViewModel extends BaseObservable {

    @Getter
    private ObservableBoolean hasText = new ObservableBoolean();
    @Getter
    @Setter
    private String text;

    public void onTextChanged(Editable s) {
        updateHasText();
    }

    private void updateHasText() {
        hasText.set(Strings.allNotBlank(text));
    }

    /**
     * notifyChange refreshes every bound property, so the edit text is emptied as well as the
     * flag.
     */
    public void clear() {
        text = "";
        updateHasText();
        notifyChange();
    }

}
