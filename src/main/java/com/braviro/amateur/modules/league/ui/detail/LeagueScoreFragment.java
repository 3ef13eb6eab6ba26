/*
 * Shows league score content inside fragment_container. The base class gets the container id and,
 * from getBundleObservable, an Observable of the match goal URL that basicConfigManager returns
 * for leagueId.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDFragment;
import com.braviro.amateur.databinding.LeagueScoreFragmentBinding;
import com.braviro.common.autoannotation.Extra;

import io.reactivex.Observable;

public class LeagueScoreFragment extends WeexBaseBDFragment<LeagueScoreFragmentBinding> {

    /**
     * Filled from the "leagueId" argument. Without that argument it stays 0, and 0 is the id
     * passed to getMatchGoalUrl.
     */
    @Extra int leagueId;

    @Override
    public int getLayoutId() {
        return R.layout.league_score_fragment;
    }

    @Override
    public void initView() {
    }


    @Override
    public void initListener() {
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public Observable<String> getBundleObservable() {
        return getAppComponent().basicConfigManager().getMatchGoalUrl(leagueId);
    }
}
