/*
 * Shows a league's ranking board as Weex content placed in fragment_container. The bundle URL is
 * fetched from the basic config manager for leagueId, which arrives as an injected argument, so
 * the field must be set before getBundleObservable runs. sharePng fires a parameterless global
 * event to the Weex instance.
 */
package com.braviro.amateur.modules.league.ui.detail;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.WeexBaseBDFragment;
import com.braviro.amateur.databinding.LeagueRankFragmentBinding;
import com.braviro.common.autoannotation.Extra;

import io.reactivex.Observable;

import java.util.Map;

public class LeagueRankFragment extends WeexBaseBDFragment<LeagueRankFragmentBinding> {

  @Extra
  int leagueId;

  @Override
  public int getLayoutId() {
    return R.layout.league_rank_fragment;
  }

  @Override
  public Observable<String> getBundleObservable() {
    return getAppComponent().basicConfigManager().getMatchBoardListUrl(leagueId);
  }

  @Override
  public int getContainerId() {
    return R.id.fragment_container;
  }

  public void sharePng() {
    weexComponent.getWeexInstance().fireGlobalEvent("generateSharePng", (Map) null);
  }

  @Override
  public void initView() {
  }

  @Override
  public void initListener() {
  }

}
