/*
 * Lists the leagues the current user has joined in a paged DataView. initView creates the
 * presenter and sets up the DataView with a page loader that calls loadUserLeagues for the
 * logged-in user's id, and initData starts the first load. Results come back through showLeagues,
 * which turns each league into a LeagueListViewModel off the main thread, while failures come back
 * through onLoadError. A league-creation event reloads the list.
 */
package com.braviro.amateur.modules.mine.ui.league;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserLeagueActivityBinding;
import com.braviro.amateur.events.league.LeagueZoneCreateEvent;
import com.braviro.amateur.modules.league.contract.list.LeagueListContract;
import com.braviro.amateur.modules.league.contract.list.LeagueListPresenter;
import com.braviro.amateur.modules.league.ui.LeagueAdapter;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.squareup.otto.Subscribe;

/**
 * 用户加入的所有联赛列表
 *
 */
public class UserLeagueActivity extends BaseBDActivity<UserLeagueActivityBinding>
    implements LeagueListContract.UserLeaguesView {

  /**
   * Read once, when the class is initialised, and shared by every instance as the page size.
   */
  private static final int pageSize = ASUtils.getMaxCount();
  private DataView<LeagueListViewModel> dataView;
  @AutoDetach LeagueListPresenter presenter;

  @Override
  public int getLayoutId() {
    return R.layout.user_league_activity;
  }

  @Override
  public void initView() {
    topBar.setTitle(R.string.title_user_league_activity);
    presenter = new LeagueListPresenter(this);

    dataView = getBinding().dataView;
    RVDivider.addDefault(dataView.getRecyclerView());
    dataView.setup(pageSize, LeagueAdapter.create(
        getActivity(),
        LeagueAdapter.FromPage.USER_LEAGUE
    ),
        (isReset, page, size) -> presenter.loadUserLeagues(
            getAppComponent().userManager().getUserId(), page, size
        ));
    dataView.loadingView.setEmptyTips(Views.getString(R.string.league_empty_desc));
  }

  @Override
  public void beforeInitView() {
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {
    dataView.reload();
  }

  @Override
  public void setLoading(boolean isLoadData) {
    // The full loading view appears only while the list is empty, so paging or refreshing over
    // existing rows keeps them visible. isLoadData is not used here.
    if (dataView.getAdapter().getItemCount() == 0) {
      dataView.getLoadingView().showLoading();
    }
  }

  @Override
  public void showLeagues(boolean isReset, PBLeagueList pbLeagueList) {
    Ln.debug("call onLoadUserLeagueListSuccess(): isReset = [%s], pbLeagueList = [%s]", isReset,
        pbLeagueList);
    // Leagues are taken out of pbLeagueList.leagues and each is wrapped in a LeagueListViewModel.
    // The work moves from io to the main thread, is tied to the activity lifecycle, and is
    // gathered into a single list for the DataView.
    dataView.setDataFrom(isReset, () -> NullChecks.flattenToObservable(pbLeagueList,
        entity -> entity.leagues
    )
        .map(LeagueListViewModel::new)
        .compose(RxHelper.ioToMain())
        .compose(lifeCycleTransformer())
        .toList()
        .toObservable());
  }

  @Override
  public void onLoadError(boolean isLoadData) {
    dataView.finishLoading(isLoadData);
  }

  // 联赛创建成功之后，更新列表
  @Subscribe public void onLeagueZoneCreateSuccessEvent(LeagueZoneCreateEvent event) {
    Ln.debug("onLeagueZoneCreateSuccessEvent: event = [%s]", event);
    // Only creation events reload the list; other LeagueZoneCreateEvent cases are ignored.
    if (event.isCreate()) {
      dataView.reload();
    }
  }
}
