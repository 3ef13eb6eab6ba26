/*
 * Lets the user choose with a yes/no radio group whether apply info is needed and reports the
 * choice through EventHub. initData checks the button that matches the launch flag, and the group
 * listener keeps the flag in step. The action button posts LeagueApplyInfoEvent with the flag and
 * closes the screen.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateApplyInfoActivityBinding;
import com.braviro.amateur.events.league.LeagueApplyInfoEvent;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;

public class LeagueCreateApplyInfoActivity extends BaseBDActivity<LeagueCreateApplyInfoActivityBinding> {

    @Extra boolean needApplyInfo;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_apply_info_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_apply_info);
    }

    @Override
    public void initListener() {
        getBinding().actionButton.setOnClickListener(v -> {
            EventHub.postEvent(new LeagueApplyInfoEvent(needApplyInfo));
            finish();
        });
        // Any checked id other than rb_yes counts as no.
        getBinding().clothSizeGroup.setOnCheckedChangeListener((group, checkedId) -> needApplyInfo = checkedId == R.id.rb_yes);
    }

    @Override
    public void afterInit() {
        // no-op
    }

    @Override
    public void initData() {
        getBinding().clothSizeGroup.check(needApplyInfo ? R.id.rb_yes : R.id.rb_no);
    }
}
