/*
 * Edits a team description of at most 50 characters and shows how many characters are left.
 * teamDesc starts from the injected extra and is rewritten on every text change, and then the
 * TextWatcher trims any overflow. The right top-bar button returns the field's text with result
 * code 10030 under "edit_desc_result_contact", which TeamEditInfoActivity.onActivityResult reads.
 */
package com.braviro.amateur.modules.team.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.common.autoannotation.Extra;

import unnamed.SingleClickListener;
import unnamed.StringUtils;
import unnamed.TeamEditDescBinding;
import unnamed.Toaster;

public class TeamEditDescActivity extends BaseBDActivity<TeamEditDescBinding> {
    @Extra
    String teamDesc;
    /**
     * Character cap. The counter shows maxLength minus the current length.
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
    public void initListener() {
        topBar.getRightView().setOnClickListener((new SingleClickListener() {
            @Override
            public void onSingleClick(View v) { //保存后返回修改后的 结果
                setResult(10030, new Intent().putExtra("edit_desc_result_contact", getBinding().etDesc.getText().toString()));
                finish();
            }
        }));

        getBinding().etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so teamDesc already holds the new
                // text when the limit check reads it.
                teamDesc = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At exactly 50 characters the counter shows 0. Pasting up to 53 characters takes
                // the else branch.
                if (maxLength >= teamDesc.length()) {
                    getBinding().tvCount.setText(StringUtils.format("{0}", maxLength - teamDesc.length()));
                } else {
                    Toaster.show("你输入的字数已经超过了限制");
                    // Deleting from index maxLength to the end cuts 53 characters back to 50. The
                    // edit runs the watcher again, which now sees 50 characters and sets the
                    // counter to 0.
                    s.delete(maxLength, teamDesc.length());
                    getBinding().etDesc.setText(s);
                }
            }
        });
    }

    @Override
    public void initData() {
        // An empty or missing extra leaves the field blank and shows the full 50 as the count.
        if (StringUtils.isNotEmpty(teamDesc)) {
            getBinding().etDesc.setText(teamDesc);
            getBinding().tvCount.setText(StringUtils.format("{0}", maxLength - teamDesc.length()));
        } else {
            getBinding().tvCount.setText(StringUtils.format("{0}", maxLength));
        }
    }

    @Override
    public void afterInit() {
    }
}
