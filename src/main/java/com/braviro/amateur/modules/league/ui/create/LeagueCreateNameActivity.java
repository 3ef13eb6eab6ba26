/*
 * Lets the user enter a league's full name and short name, then hands both back through the event
 * hub. initData seeds a LeagueCreateNameViewModel from the injected extras and binds it to the
 * layout. The create button and the enter key on the short-name field both call submit. submit
 * checks the view model's enabled flag and that neither name is blank, then posts a
 * LeagueNameEvent holding a copy of the view model and closes the screen.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;
import android.widget.EditText;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueCreateNameActivityBinding;
import com.braviro.amateur.events.league.LeagueNameEvent;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateNameViewModel;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;

public class LeagueCreateNameActivity extends BaseBDActivity<LeagueCreateNameActivityBinding> {

    @Extra
    String fullName;
    @Extra
    String shortName;

    private LeagueCreateNameViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.league_create_name_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_create_name_activity);
        EditText fullNameInput = getBinding().firstText.getChildRight();
        getAppComponent().basicConfigManager();
        // Input is capped by byte length on each change: 40 bytes for the full name here and 16
        // for the short name below.
        Views.limitByteLengthOnChange(fullNameInput, 40);
        EditText shortNameInput = getBinding().secondText.getChildRight();
        getAppComponent().basicConfigManager();
        Views.limitByteLengthOnChange(shortNameInput, 16);
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initListener() {
        // After an enter action submits, returning true consumes it; any other editor action
        // returns false, so default handling goes on.
        getBinding().secondText.getChildRight().setOnEditorActionListener((view, actionId, event) -> {
            if (Views.isEnterAction(actionId, event)) {
                submit();
                return true;
            }
            return false;
        });
    }

    @OnSingleClick(name = "R.id.action_create")
    void onCreateClicked(View view) {
        if (view.getId() == R.id.action_create) {
            submit();
        }
    }

    @Override
    public void initData() {
        viewModel = new LeagueCreateNameViewModel(fullName, shortName);
        getBinding().setViewModel(viewModel);
        // Posting defers the keyboard request until the view is attached, so the keyboard opens on
        // the full-name field when the screen appears.
        getBinding().firstText.getChildRight().post(() -> Systems.showKeyboard(getBinding().firstText.getChildRight()));
    }

    private void submit() {
        // Does nothing while the enabled flag is false. The full name is checked before the short
        // name, so only the first missing field is reported.
        if (!viewModel.getEnabled().get()) return;
        if (Strings.anyBlank(viewModel.getFullName())) {
            ToastHelper.show("请填写赛事全称");
            return;
        }

        if (Strings.anyBlank(viewModel.getShortName())) {
            ToastHelper.show("请填写赛事简称");
            return;
        }

        // The event carries the object returned by copy(), not the instance bound to the layout,
        // and finish runs only after the event is posted.
        EventHub.postEvent(new LeagueNameEvent(viewModel.copy()));
        finish();
    }

}
