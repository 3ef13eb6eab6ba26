/*
 * Lets the user edit a team description of at most 50 characters, with a counter of the characters
 * left. The text arrives as the injected description and is prefilled in initData. A TextWatcher
 * tracks it, and it is sent back to the caller as a result when the top bar's right button is
 * tapped.
 */
package com.braviro.amateur.modules.team.ui.edit;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamEditDescActivityBinding;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.helper.ToastHelper;

public class TeamEditDescActivity extends BaseBDActivity<TeamEditDescActivityBinding> {
    @Extra
    String description;
    /**
     * Limit used both for the remaining-count label and for trimming input that is too long.
     */
    private final int maxLength = 50;

    @Override
    public int getLayoutId() {
        return R.layout.team_edit_desc_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_team_edit_desc_activity);
        topBar.setRightText(R.string.team_edit_desc_confirm);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {
        topBar.getRightView().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Result code 10030 and the key "edit_desc_result_contact" are what
                // TeamEditInfoActivity.onActivityResult checks. The value is read from the
                // EditText, not from description.
                setResult(10030, new Intent().putExtra("edit_desc_result_contact", getBinding().descEdit.getText().toString()));
                finish();
            }
        });
        getBinding().descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so description already holds the new
                // text when its length is checked below.
                description = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Within the limit, the label shows maxLength minus the length, so 42 characters
                // shows 8. Past it, a toast is shown, the text from index maxLength - 1 onward is
                // deleted, and the result is written back to the field.
                if (maxLength >= description.length()) {
                    getBinding().numberText.setText(Strings.format("{0}", (maxLength - description.length())));
                } else {
                    ToastHelper.show("你输入的字数已经超过了限制");
                    s.delete(maxLength - 1, description.length());
                    getBinding().descEdit.setText(s);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Blank or missing text leaves the field empty and the counter at the full 50.
        if (Strings.allNotBlank(description)) {
            getBinding().descEdit.setText(description);
            getBinding().numberText.setText(Strings.format("{0}", (maxLength - description.length())));
        } else {
            getBinding().numberText.setText(Strings.format("{0}", maxLength));
        }
    }
}
