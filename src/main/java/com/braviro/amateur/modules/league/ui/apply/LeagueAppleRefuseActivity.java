/*
 * Shows one refused team league application. initData builds a TeamLeagueApplyPresenter and asks
 * it to load the application whose id arrived as an extra. The presenter answers through
 * showApply, which wraps the result in an ApplyRefuseViewModel and binds it to the layout. The
 * detail button then reuses that view model's league to open the league detail screen.
 */
package com.braviro.amateur.modules.league.ui.apply;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueAppleRefuseActivityBinding;
import com.braviro.amateur.modules.league.contract.apply.TeamLeagueApplyContract;
import com.braviro.amateur.modules.league.contract.apply.TeamLeagueApplyPresenter;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.apply.ApplyRefuseViewModel;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.logger.Ln;

public class LeagueAppleRefuseActivity extends BaseBDActivity<LeagueAppleRefuseActivityBinding> implements TeamLeagueApplyContract.View {

    /**
     * Filled from the intent extra by the generated finder; stays 0 if the extra is absent.
     */
    @Extra int teamLeagueApplyId;

    @AutoDetach TeamLeagueApplyContract.Presenter presenter;

    private ApplyRefuseViewModel viewModel;

    @Override public int getLayoutId() {
        return R.layout.league_apple_refuse_activity;
    }

    @Override public void initView() {
        topBar.setTitle(R.string.title_league_apply_refuse);
    }

    @Override public void beforeInitView() {

    }

    @Override public void initListener() {
        getBinding().detailButton.setOnClickListener(v-> {
            // viewModel is null until showApply has run, so taps before the application loads do
            // nothing.
            if (viewModel != null) {
                LeagueDetailActivityBuilder.create().setLeague(new League(viewModel.getLeague())).start(getActivity());
            }
        });
    }

    @Override public void initData() {
        presenter = new TeamLeagueApplyPresenter(this);
        presenter.loadApply(teamLeagueApplyId);
    }

    @Override
    public void showApply(PBTeamLeagueApply pbTeamLeagueApply) {
        Ln.debug("call onLoadTeamLeagueApplySuccess(): pbTeamLeagueApply = [%s]", pbTeamLeagueApply);
        // Replacing the field here also makes later detail-button taps use the most recent
        // application.
        viewModel = new ApplyRefuseViewModel(pbTeamLeagueApply);
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void showApplyError() {

    }
}
