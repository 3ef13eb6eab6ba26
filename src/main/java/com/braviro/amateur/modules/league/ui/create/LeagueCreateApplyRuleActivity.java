/*
 * Edits the join rules of a new league on the LeagueCreateApplyRuleViewModel received at launch.
 * Two rows open further screens, one for the pay type and one for apply info. Their results come
 * back as LeaguePayTypeEvent and LeagueApplyInfoEvent and update the view model. Confirm posts
 * viewModel.copy() as LeagueCreateApplyRuleEvent for the creation screen and closes.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateApplyRuleActivityBinding;
import com.braviro.amateur.events.league.LeagueApplyInfoEvent;
import com.braviro.amateur.events.league.LeagueCreateApplyRuleEvent;
import com.braviro.amateur.events.league.LeaguePayTypeEvent;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateApplyRuleViewModel;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;
import com.squareup.otto.Subscribe;

public class LeagueCreateApplyRuleActivity extends BaseBDActivity<LeagueCreateApplyRuleActivityBinding> {

    @Extra LeagueCreateApplyRuleViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_apply_rule_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_create_apply_rule_activity);
    }

    @Override
    public void initListener() {
        // The real-person flag is true only when rb_yes is checked.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId)
                -> viewModel.setRealPerson(checkedId == R.id.rb_yes));
        getBinding().confirmButton.setOnClickListener(view -> submitRule());
        getBinding().fifthTextView.setOnClickListener(view ->
                LeagueCreatePayTypeActivityBuilder.create()
                        .setPayType(viewModel.getPayType())
                        .start(this));
        getBinding().firstTextView.setOnClickListener(view ->
                LeagueCreateApplyInfoActivityBuilder.newBuilder()
                        .setClothSize(Values.booleanOrFalse(viewModel.getClothSize()))
                        .start(this));
    }

    @Override
    public void afterInit() {
        // no-op
    }

    @Override
    public void initData() {
        // A view model is created when none was passed in, so the listeners and event handlers
        // have one to work on.
        if (viewModel == null) {
            viewModel = new LeagueCreateApplyRuleViewModel();
        }
        getBinding().setViewModel(viewModel);
    }

    private void submitRule() {
        // Confirm does nothing while the view model's enabled flag is false.
        if (!viewModel.getEnabled().get()) {
            return;
        }
        // Posting before finish lets the creation screen's subscriber replace its join-rule
        // section with this result.
        EventHub.postEvent(new LeagueCreateApplyRuleEvent(viewModel.copy()));
        finish();
    }

    @Subscribe
    public void onLeaguePayTypeEvent(LeaguePayTypeEvent event) {
        Ln.debug("onLeaguePayTypeEvent:%s", event.toString());
        // A null pay type is ignored. For online pay the fee and margin hints switch to their
        // required wording, and otherwise the plain hints are restored, so the hints follow the
        // pay type however often it changes.
        if (event.getPayType() != null) {
            viewModel.setPayType(event.getPayType());
            if (viewModel.isOnlinePay()) {
                getBinding().secondTextView.getChildRight()
                        .setHint(Views.getString(R.string.league_create_apply_rule_fee_required));
                getBinding().fourthTextView.getChildRight()
                        .setHint(Views.getString(R.string.league_create_apply_rule_margin_hint_required));
            } else {
                getBinding().secondTextView.getChildRight()
                        .setHint(Views.getString(R.string.league_create_apply_rule_fee));
                getBinding().fourthTextView.getChildRight()
                        .setHint(Views.getString(R.string.league_create_apply_rule_margin_hint));
            }
        }
    }

    @Subscribe
    public void onLeagueApplyInfoEvent(LeagueApplyInfoEvent event) {
        Ln.debug("onLeagueApplyInfoEvent:%s", event.toString());
        // Stores the choice made on the apply info screen, which was seeded from this same value.
        viewModel.setClothSize(event.isClothSize());
    }

}
