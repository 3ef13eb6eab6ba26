/*
 * Edits the bonus section of a new league and returns it to the creation screen. Both the create
 * button and the enter key on the second text field call submitBonus. It posts LeagueBonusEvent
 * with a copy of the view model and closes the screen.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateBonusActivityBinding;
import com.braviro.amateur.events.league.LeagueBonusEvent;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Views;

public class LeagueCreateBonusActivity extends BaseBDActivity<LeagueCreateBonusActivityBinding> {

    @Extra LeagueBonusViewModel bonusViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_bonus_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_create_bonus_activity);
    }

    @Override
    public void initListener() {
        // Returning true consumes the enter action after submitting; other editor actions return
        // false and get default handling.
        getBinding().secondTextView.getChildRight().setOnEditorActionListener((v, actionId, event) -> {
            if (Views.isEnterAction(actionId, event)) {
                submitBonus();
                return true;
            }
            return false;
        });
    }

    @OnSingleClick(name = "R.id.action_create")
    void onSingleClick(View v) {
        if (v.getId() == R.id.action_create) {
            submitBonus();
        }
    }

    @Override
    public void afterInit() {
        // no-op
    }

    @Override
    public void initData() {
        // A new view model is used when none was passed at launch.
        if (bonusViewModel == null) {
            bonusViewModel = new LeagueBonusViewModel();
        }
        getBinding().setViewModel(bonusViewModel);
    }

    private void submitBonus() {
        // Submitting does nothing while the enabled flag is false, so neither the button nor the
        // enter key closes the screen then.
        if (!bonusViewModel.getEnabled().get()) {
            return;
        }
        EventHub.postEvent(new LeagueBonusEvent(bonusViewModel.copy()));
        finish();
    }
}
