/*
 * Edits the stadium options of a league held in stadiumsViewModel, which is bound to the layout
 * and returned to the caller on success. The submit view, wired by the Finder, sends the league id
 * and the view model's option fields to the presenter. The presenter's callbacks show loading on
 * start and dismiss it on failure. On success they show a toast, set RESULT_OK with the view model
 * under "key_stadiums_viewmodel", and finish the screen.
 */
package com.braviro.amateur.modules.league.ui.schedule;

import android.content.Intent;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueScheduleStadiumsActivityBinding;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleStadiumsContract;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleStadiumsPresenter;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.lesaifootball.common.utils.LoadingHelper;

public class LeagueScheduleStadiumsActivity extends BaseBDActivity<LeagueScheduleStadiumsActivityBinding> implements LeagueScheduleStadiumsContract.View {

    @Extra
    LeagueScheduleStadiumsViewModel               stadiumsViewModel;
    private LeagueScheduleStadiumsContract.Presenter presenter;

    @Override
    public void beforeInitView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_stadiums_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.title_league_schedule_stadium_activity);
        // onSubmitClick uses this presenter, so it must exist before the submit view can be
        // clicked.
        presenter = new LeagueScheduleStadiumsPresenter(this);
    }

    @Override
    public void initListener() {

    }

    @OnSingleClick(name = "R.id.action_submit")
    void onSubmitClick(View v) {
        // Only a click from the submit id triggers a save, even if the listener ends up attached
        // to another view.
        if (v.getId() == R.id.action_submit) {
            presenter.saveStadiums(stadiumsViewModel.getLeague().leagueId,
                    stadiumsViewModel.buildOptionFields());
        }
    }

    @Override
    public void initData() {
        // Without the extra, a view model is built with a null argument so the binding still
        // receives an object.
        if (null == stadiumsViewModel) {
            stadiumsViewModel = new LeagueScheduleStadiumsViewModel(null);
        }
        getBinding().setViewModel(stadiumsViewModel);
    }

    @Override
    public void onSaveStarted() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onSaveFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onSaveSucceeded() {
        ToastHelper.show(Views.getString(R.string.league_stadiums_success));
        Intent intent = new Intent();
        intent.putExtra("key_stadiums_viewmodel", stadiumsViewModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
