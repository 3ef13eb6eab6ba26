/*
 * A compound view that shows an image with an optional description field and a delete control, all
 * inflated from one layout into this CoordinatorLayout. Construction inflates the layout and looks
 * up the image, the description EditText and the delete view once, and the later calls act on
 * those cached children. The description is kept in a field and pushed into the EditText by
 * refreshDescription. That call hides the field when editing is off and Strings.anyBlank holds for
 * the text. setEditable first reads the typed text back into the field, so switching modes keeps
 * what the user entered.
 */
package com.braviro.amateur.view.sponsor;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.commons.utils.Strings;

public class SBImageView extends android.support.design.widget.CoordinatorLayout {
    private ImageView ivContent;
    private View deleteView;
    private String description;
    private EditText editText;
    private boolean editable;

    public SBImageView(Context context) {
        this(context, null);
    }

    public SBImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SBImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addView(new CoordinatorLayout(context));
        // Inflates with this view as the parent, so the ids looked up next are found among its own
        // children.
        inflate(context, R.layout.sponsor_iv, this);
        bindIvContent();
        bindEditText();
        bindDeleteView();
    }

    private ImageView bindIvContent() {
        return ivContent = findViewById(R.id.iv_content);
    }

    private EditText bindEditText() {
        editText = findViewById(R.id.et_description);
        return editText;
    }

    private void refreshDescription() {
        editText.setText(description);
        // Editing on always shows the field, even when it is empty. Editing off hides it only when
        // Strings.anyBlank holds for the description.
        editText.setVisibility((!editable) && Strings.anyBlank(description) ? View.GONE : View.VISIBLE);
    }

    private View bindDeleteView() {
        deleteView = findViewById(R.id.action_delete);
        return deleteView;
    }

    public void setOnDeleteListener(View.OnClickListener listener) {
        if (deleteView != null)
            deleteView.setOnClickListener(listener);
        else
            bindDeleteView();
    }

    public View getvDelete() {
        return deleteView;
    }

    public ImageView getIvContent() {
        return ivContent;
    }

    public String getDescription() {
        // Reads the live EditText content rather than the description field, so text the user
        // typed is included.
        return editText.getText().toString();
    }

    public void setDescription(CharSequence description) {
        // A null description is stored as an empty string before refreshing.
        this.description = description == null ? "" : description.toString();
        refreshDescription();
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        try {
            // Captured before refreshing, because refreshDescription writes the field back into
            // the EditText and would otherwise drop what the user typed.
            description = editText.getText().toString();
            if (editable) {
                deleteView.setVisibility(VISIBLE);
                refreshDescription();
            } else {
                deleteView.setVisibility(GONE);
                refreshDescription();
                // Runs after the refresh, so the text is written before the field is locked.
                ASUtils.disableEditText(editText);
            }
        } catch (Exception e) {
            // Any exception here is only logged, for example a null child view. The editable flag
            // has already been stored by then.
            ThrowableExtension.printStackTrace(e);
        }
    }
}
