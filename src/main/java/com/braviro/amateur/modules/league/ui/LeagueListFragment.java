/*
 * Shows a paged list of leagues for the current city, with an ad banner and a load/empty/error
 * view as the list header. Loading starts in lazyLoad, on pull-to-refresh or retry, or on city,
 * login and league-created events. Each of these goes through loadPage, which does nothing but
 * show an empty result while cityId is not positive. The presenters call back into showLeagues,
 * showAdPlacements and the error methods. Those callbacks map the results through Rx on a
 * background thread, then update the adapter, the banner and the header view on the main thread.
 * adjustListHeight is re-run after each change that can alter the header so that the load view
 * fills the screen.
 */
package com.braviro.amateur.modules.league.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.LeagueListFragmentBinding;
import com.braviro.amateur.databinding.LeagueListHeaderBannerBinding;
import com.braviro.amateur.events.league.LeagueCreateEvent;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivityBuilder;
import com.braviro.amateur.modules.league.contract.list.LeagueListContract;
import com.braviro.amateur.modules.league.contract.list.LeagueListPresenter;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.BannerImageLoader;
import com.braviro.amateur.utils.ImageLoaderUtil;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.android.common.router.Router;
import com.braviro.as.protos.ad.PBAdOpenMode;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.ILoadMoreListener;
import com.braviro.commonui.view.paging.LoadingFooter;
import com.squareup.otto.Subscribe;
import com.youth.banner.Transformer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LeagueListFragment extends BaseLazyBDFragment<LeagueListFragmentBinding>
    implements AdGetContract.View, LeagueListContract.View {

  /**
   * Serves both as the page size for each request and as the threshold passed to the load-more
   * listener.
   */
  private static final int pageSize = ASUtils.getMaxCount();

  /**
   * Both presenters are detached by the generated finder through the AutoDetach marker.
   */
  @AutoDetach
  LeagueListPresenter leaguePresenter;
  @AutoDetach
  AdGetPresenter adPresenter;
  private BDRvListAdapter<LeagueListViewModel> adapter;
  private LeagueListHeaderBannerBinding headerBinding;
  /**
   * Index-aligned with the banner images, so a banner click position picks the placement it shows.
   */
  private List<PBAdPlacement> adPlacements = new ArrayList<>();
  /**
   * 0 means no city is known yet; loadPage only requests data when this is positive.
   */
  private int cityId;

  @Override
  public int getLayoutId() {
    return R.layout.league_list_fragment;
  }

  @Override
  public void initView() {
    leaguePresenter = new LeagueListPresenter(this);
    adPresenter = new AdGetPresenter(this);
    getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));

    // LEAGUE_LIST means a root-zone row always opens the info screen, never the management screen.
    adapter = LeagueAdapter.create(getActivity(), LeagueAdapter.FromPage.LEAGUE_LIST);
    getBinding().recyclerView.setAdapter(adapter);
    initHeader();
  }

  private void initHeader() {
    headerBinding = LeagueListHeaderBannerBinding.inflate(getLayoutInflater());
    headerBinding.banner.setImageLoader(new BannerImageLoader());
    headerBinding.banner.setBannerAnimation(Transformer.ZoomIn);
    headerBinding.banner.setDelayTime(5000);
    headerBinding.banner.isAutoPlay(true);
    headerBinding.banner.setIndicatorGravity(6);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    headerBinding.rootLayout.setLayoutParams(params);
    // Sizes the load view before the header is attached, so the first layout already fills the
    // space below the banner.
    adjustListHeight();
    getBinding().recyclerView.getAdapter().addHeaderView(headerBinding.getRoot());
  }

  private void updateBanner() {
    if (adPlacements.size() > 0) {
      headerBinding.banner.setVisibility(View.VISIBLE);
      // Only each placement's image string is handed to the banner; click handling reads the rest
      // from adPlacements by position.
      headerBinding.banner.setImages(Collections.mapList(adPlacements, new Function<PBAdPlacement, String>() {
        @Override
        public String apply(PBAdPlacement placement) {
          return placement.adContent.image;
        }
      }));
      headerBinding.banner.start();
    } else {
      headerBinding.banner.setVisibility(View.GONE);
    }
  }

  @Override
  public void initListener() {
    // Opens the tapped ad in one of three ways: an in-app web view, an external browser through a
    // VIEW intent, or a router route. A null clickUrl becomes an empty string. Any other open mode
    // does nothing.
    headerBinding.banner.setOnBannerListener(position -> {
      if (adPlacements == null || Collections.isEmpty(adPlacements)) return;
      PBAdPlacement placement = adPlacements.get(position);
      PBAdOpenMode mode = ProtoUtils.getOrDefaultEnum(placement.openMode, PBAdOpenMode.class);
      if (mode == PBAdOpenMode.AD_OPEN_MODE_APP) {
        AdWebViewActivityBuilder.builder().setShowUrl(true).setTitle(Views.getString(R.string.title_ad_activity)).setUrl(Values.stringOrEmpty(placement.adContent.clickUrl)).start(getActivity());
      } else if (mode == PBAdOpenMode.AD_OPEN_MODE_BROWSER) {
        Intent action = new Intent();
        action.setAction("android.intent.action.VIEW");
        action.setData(Uri.parse(Values.stringOrEmpty(placement.adContent.clickUrl)));
        startActivity(action);
      } else if (mode == PBAdOpenMode.AD_OPEN_MODE_APP_PAGE) {
        Router.open(getActivity(), Values.stringOrEmpty(placement.adContent.clickUrl));
      }
    });
    headerBinding.loadView.setOnRetryClickListener(view -> loadPage(0));
    getBinding().refreshLayout.setOnRefreshListener(() -> loadPage(0));
    // Both load-more and retry pass the adapter's current item count as the next start offset.
    getBinding().recyclerView.setLoadMoreListener(pageSize, new ILoadMoreListener() {
      @Override
      public void onLoadMore() {
        loadPage(adapter.getItemCount());
      }

      @Override
      public void onRetry() {
        loadPage(adapter.getItemCount());
      }

      @Override
      public boolean canLoadMore() {
        return true;
      }

      @Override
      public void onLoadStateChanged(boolean enabled, LoadingFooter.State state) {
      }
    });
  }

  /**
   * Passing 0 means a fresh load, which also reloads the banner ads for the league list index
   * slot. For any other offset, only leagues are requested.
   */
  private void loadPage(final int loadFromStart) {
    Ln.debug("loadFromStart:%s;%s", loadFromStart, cityId);
    if (cityId > 0) {
      leaguePresenter.loadLeagues(cityId, loadFromStart, pageSize);
      if (loadFromStart == 0) {
        this.adPresenter.loadOfficialAds(new ArrayList<>(java.util.Collections.singleton(PBInventoryType.INVENTORY_LEAGUE_LIST_INDEX_AD)));
      }
    } else {
      // With no known city, it stops any refresh spinner and shows an empty result (count 0, no
      // error) instead of calling the presenter.
      Ln.debug("loadFromStart:%s", getBinding().recyclerView.getAdapter().getItemCount());
      getBinding().refreshLayout.setRefreshing(false);
      headerBinding.loadView.showResult(0, false);
      adjustListHeight();
    }
  }

  @Override
  @SuppressLint("CheckResult")
  public void lazyLoad(boolean onceVisible) {
    Ln.debug("call onVisible(): onceVisible = [%s],isVisibleInViewPager():%s", onceVisible, isLazyVisible());
    // Loads on every visible call except a later one that already has items. For example, after a
    // city change while hidden cleared the list, the next visible call reloads. The city is read
    // from the location manager only while cityId is still 0, and a null current city leaves it 0.
    if (!onceVisible || adapter.getItemCount() == 0) {
      if (cityId == 0) {
        cityId = getAppComponent().locationManager().getCurrentCity() == null ? 0 : getAppComponent().locationManager().getCurrentCity().getCityOrProvinceId();
        Ln.debug("LeagueListCityId:%s", cityId);
      }
      loadPage(0);
    }
  }

  @Override
  public void lazyUnload(boolean onceVisible) {
    Ln.debug("call onInvisible(): onceVisible = [%s], isVisibleInViewPager():%s", onceVisible, isLazyVisible());
  }

  @Override
  public void setLoading(boolean active) {
    // The full loading view appears only for an empty list with no pull-to-refresh in progress, so
    // a refresh or a load-more shows only its own indicator.
    if (adapter.getItemCount() == 0 && !getBinding().refreshLayout.isRefreshing()) {
      headerBinding.loadView.showLoading();
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void showLeagues(final boolean reset, final PBLeagueList leagueList) {
    Ln.debug("onLoadLeagueListSuccess:%s", leagueList);
    // A null list, or a null leagues field, is expected to flatten to an empty stream, which still
    // yields an empty list. A reset then clears the adapter and shows an empty result.
    NullChecks.flattenToObservable(leagueList, pbLeagueList -> pbLeagueList.leagues).map(new Function<PBLeague, LeagueListViewModel>() {
      @Override
      public LeagueListViewModel apply(PBLeague pbLeague) {
        return new LeagueListViewModel(pbLeague);
      }
    }).compose(RxHelper.ioToMain())
        .compose(this.bindLifeCycle())
        .toList()
        .subscribe(new Consumer<List<LeagueListViewModel>>() {
          @Override
          public void accept(List<LeagueListViewModel> list) {
            // A reset replaces every item and notifies a full change. A load-more appends and
            // notifies only the inserted range. An empty load-more batch adds nothing.
            if (reset) {
              adapter.clear();
              adapter.addItems(list);
              adapter.notifyDataSetChanged();
              getBinding().refreshLayout.setRefreshing(false);
              headerBinding.loadView.showResult(list.size(), false);
              adjustListHeight();
            } else if (Collections.isNotEmpty(list)) {
              int positionStart = adapter.getItemCount();
              adapter.addItems(list);
              adapter.notifyItemRangeInserted(positionStart, list.size());
            }
            // The footer gets the size of this batch, not of the whole list.
            getBinding().recyclerView.updateFooterState(Collections.sizeOf(list));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            finishLoading(reset);
          }
        });
  }

  @Override
  public void onLoadError(boolean reset) {
    finishLoading(reset);
  }

  @SuppressLint("CheckResult")
  @Override
  public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
    Ln.debug("onLoadAdPlacementListSuccess:%s", pbAdPlacementList);
    NullChecks.flattenToObservable(pbAdPlacementList, placementList -> placementList.placements)
        .map(new Function<PBAdPlacement, PBAdPlacement>() {
          @Override
          public PBAdPlacement apply(PBAdPlacement item) {
            // Proto messages are rebuilt with new builders instead of being modified. Each image
            // field is replaced with the URL that ImageLoaderUtil produces for it.
            return item.newBuilder()
                .adContent(item.adContent.newBuilder()
                    .image(ImageLoaderUtil.getImageUrl(item.adContent.image))
                    .build())
                .build();
          }
        }).compose(RxHelper.ioToMain())
        .compose(this.bindLifeCycle())
        .toList()
        .subscribe(new Consumer<List<PBAdPlacement>>() {
          @Override
          public void accept(List<PBAdPlacement> list) {
            // Replaces the previous placements entirely, so the banner never mixes ads from two
            // loads.
            adPlacements.clear();
            adPlacements.addAll(list);
            updateBanner();
            adjustListHeight();
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // On a mapping error the banner is redrawn from the placements already held.
            updateBanner();
          }
        });
  }

  @Override
  public void onLoadAdPlacementListFailure() {
    updateBanner();
  }

  // 让加载视图填满横幅下方的剩余高度
  private void adjustListHeight() {
    if (headerBinding.loadView.getVisibility() == View.VISIBLE) {
      // The screen height minus the status bar minus dp_140 gives the space for the list. When the
      // banner is visible, dp_140 is subtracted again for the banner itself. For example, with a
      // 1920 px screen, a 60 px status bar and dp_140 equal to 420 px, the load view is 1440 px
      // without the banner and 1020 px with it.
      int listHeight = Systems.getScreenHeight(getActivity()) - Systems.getStatusBarHeight(getActivity()) - Views.getDimenPixelSize(R.dimen.dp_140);
      int headerHeight = Views.getDimenPixelSize(R.dimen.dp_140);
      if (headerBinding.banner.getVisibility() == View.VISIBLE) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight - headerHeight);
        headerBinding.loadView.setLayoutParams(params);
      } else {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listHeight);
        headerBinding.loadView.setLayoutParams(params);
      }
    }
  }

  private void finishLoading(boolean reset) {
    if (reset) {
      getBinding().refreshLayout.setRefreshing(false);
      // A failed reset shows the error state with the adapter count minus one as the item count. A
      // failed load-more only marks the footer as failed, so the loaded rows stay.
      headerBinding.loadView.showResult(adapter.getItemCount() - 1, true);
      adjustListHeight();
    } else {
      getBinding().recyclerView.onLoadResult(false);
    }
  }

  @Subscribe
  public void onChooseCityEvent(ChooseCityEvent event) {
    Ln.debug("onChooseCityEvent:%s", event);
    // A null city or an unchanged city id is ignored, so repeated events do not reload.
    if (event.getCity() == null) return;
    if (cityId == event.getCity().getCityOrProvinceId()) return;
    cityId = event.getCity().getCityOrProvinceId();
    Ln.debug("LeagueListCityId2:%s", cityId);
    if (isLazyVisible()) {
      if (adapter.getItemCount() > 0) {
        getBinding().recyclerView.scrollToPosition(0);
      }
      loadPage(0);
    } else {
      // While hidden, the old city's rows are cleared. The next lazyLoad then sees an empty list
      // and loads the new city.
      if (adapter != null) {
        adapter.clear();
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Subscribe
  public void onLeagueCreateEvent(LeagueCreateEvent event) {
    Ln.debug("onLeagueCreateEvent:%s", event);
    if (cityId > 0) {
      getBinding().recyclerView.scrollToPosition(0);
      // The refresh spinner is shown first, so setLoading does not also switch the header to its
      // loading view.
      getBinding().refreshLayout.setRefreshing(true);
      loadPage(0);
    }
  }

  @Subscribe
  public void onLoginEvent(LoginEvent event) {
    Ln.debug("onLoginEvent:%s", event);
    // Reloads from the first page once a city is known, so the list reflects the newly logged-in
    // user.
    if (cityId > 0) {
      getBinding().recyclerView.scrollToPosition(0);
      loadPage(0);
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void initData() {
  }

}
