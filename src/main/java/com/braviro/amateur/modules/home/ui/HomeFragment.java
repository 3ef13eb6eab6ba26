/*
 * Home screen that shows the chosen city, the community found for it and a paged list of topics
 * for that city. The flow is: initData reads the stored city and, when there is one, asks the
 * presenter for the community and the first topic page. Results come back through the
 * HomeContract.View callbacks. The static communityId and the adapter's community id are updated
 * from the community result. Bus events for login, topic reload and city choice call the same load
 * paths again. The create button uses the current communityId for both of its destinations.
 */
package com.braviro.amateur.modules.home.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.home.contract.SelectCreateAction;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commonui.view.DataView;

import unnamed.ActivityUtils;
import unnamed.ChooseCityEvent;
import unnamed.ClickUtils;
import unnamed.DropdownUtils;
import unnamed.HomeContract;
import unnamed.HomeFragmentBinding;
import unnamed.HomePresenter;
import unnamed.LoginEvent;
import unnamed.Logger;
import unnamed.PhotoUploadRouter;
import unnamed.ProtoUtils;
import unnamed.RecyclerUtils;
import unnamed.ReloadTopicEvent;
import unnamed.ResourceUtils;
import unnamed.Router;
import unnamed.RxListUtils;
import unnamed.RxSchedulers;
import unnamed.Subscribe;
import unnamed.ThrottleClickListener;
import unnamed.TopicAdapter;
import unnamed.TopicViewModel;

public class HomeFragment extends BaseBDFragment<HomeFragmentBinding> implements HomeContract.View {
  /**
   * This field is static, so every instance shares the value and it outlives the fragment. A value
   * of 0 means no community is known.
   */
  private static int communityId;
  private HomeContract.Presenter communityPresenter;
  private DataView<TopicViewModel> topicList;
  private TopicAdapter topicAdapter;
  /**
   * 0 means no city is chosen. In that case initData starts no loads.
   */
  private int cityId;
  private PBCommunity community;

  @Override public int getLayoutId() {
    return R.layout.home_fragment;
  }

  @Override public void initView() {
    topicList = getBinding().dataView;

    communityPresenter = new HomePresenter(this);

    //初始化话题列表
    topicAdapter = new TopicAdapter(getActivity());
    // The page size 10 here has to match the 10 that loadTopics sends. isReset is ignored and only
    // the page is forwarded.
    topicList.setup(10, topicAdapter, (isReset, page, pageSize) -> {
      loadTopics(page);
    });
    RecyclerUtils.initRecyclerView(topicList.getRecyclerView());
  }

  @Override public void initListener() {
    getBinding().createButton.setOnClickListener(new ThrottleClickListener() {
      @Override public void onThrottleClick(View v) {
        // A fast-click check runs on top of the throttled listener.
        if (ClickUtils.isFastClick()) {
          return;
        }
        // The chosen action picks the destination. Both destinations receive the current static
        // communityId, which may still be 0.
        DropdownUtils.showCreateMenu(getContext(), v, action -> {
          if (action == SelectCreateAction.CreateTopic) {
            Router.builder().communityId(communityId).start(getActivity());
          } else if (action == SelectCreateAction.UploadPhoto) {
            PhotoUploadRouter.builder().communityId(communityId).start(getActivity());
          }
        });
      }
    });

    getBinding().cityView.setOnClickListener(new ThrottleClickListener() {
      @Override public void onThrottleClick(View v) {
        ActivityUtils.startActivity(getActivity(), CityPickerActivity.class);
      }
    });
  }

  @SuppressLint("CheckResult") @Override public void initData() {
    City city = getAppComponent().cityManager().getCity();
    showCity(city);
    // Example: with no stored city, cityId is 0 and only the default city text and the location
    // request happen.
    cityId = city == null ? 0 : city.getId();
    // Location is requested whether or not a city is known.
    getAppComponent().locationManager().requestLocation();
    if (cityId != 0) {
      updateAdapterCity();
      loadCommunity();
      loadTopics(0);
    } else {
      // With no city, the loading view is ended at once with a count of 0 instead of fetching.
      topicList.loadingView.showComplete(0, false);
    }
  }

  @Override public void onSearchTopicStart() {
    // The loading view appears only while the list is empty.
    if (topicList.getAdapter().getItemCount() == 0) {
      topicList.getLoadingView().showLoading();
    }
  }

  @Override public void onSearchTopicSuccess(boolean isReset, PBTopicList pbTopicList) {
    Logger.debug("call onSearchTopicSuccess(): pbTopicList = [%s]", pbTopicList.topics);
    // Each topic becomes a TopicViewModel. The stream is bound to the fragment lifecycle and
    // handed to DataView as one list.
    topicList.loadData(isReset, () -> RxListUtils.fromList(pbTopicList, list -> list.topics).map(TopicViewModel::new).compose(RxSchedulers.applySchedulers()).compose(bindToLifecycle()).toList()
        .toObservable());
  }

  @Override public void onSearchTopicFailed(boolean isReset) {
    Logger.debug("call onSearchTopicFailed():");
    topicList.loadFailed(isReset);
  }

  private void updateAdapterCity() {
    if (topicAdapter != null) {
      topicAdapter.setCityId(cityId);
    }
  }

  private void loadCommunity() {
    communityPresenter.loadCommunity(cityId);
  }

  private void loadTopics(int page) {
    Logger.debug("loadTopic:%s;%s", topicAdapter.getItemCount(), page);
    communityPresenter.searchTopics(getAppComponent().userManager().getUserId(), cityId, page, 10);
  }

  /**
   * 显示城市
   */
  private void showCity(City mCity) {
    if (mCity == null) {
      getBinding().cityView.setText(ResourceUtils.getString(R.string.city_default_value));
    } else {
      getBinding().cityView.setText(mCity.getName());
    }
  }

  @Override public void onCommunitySuccess(PBCommunity pbCommunity) {
    Logger.debug("call onCommunitySuccess(): pbCommunity = [%s]", pbCommunity);
    // A null response keeps the earlier community. If there has never been one, the method returns
    // and communityId is left unchanged.
    if (pbCommunity != null) {
      this.community = pbCommunity;
    }
    if (this.community == null) {
      return;
    }
    communityId = ProtoUtils.intValue(this.community.communityId);
    if (topicAdapter != null) {
      topicAdapter.setCommunityId(communityId);
    }
  }

  @Override public void onCommunityFailed() {
    Logger.debug("call onCommunityFailed():");
    // Both the adapter and the static communityId are reset to 0.
    communityId = 0;
    topicAdapter.setCommunityId(0);
  }

  @Subscribe public void onLoginEvent(LoginEvent event) {
    Logger.debug("LoginEvent:%s", event);
    loadCommunity();
  }

  @Subscribe public void onReloadTopicEvent(ReloadTopicEvent event) {
    Logger.debug("onReloadTopicEvent:%s", event);
    reloadTopics();
  }

  private void reloadTopics() {
    // A community is fetched again only if none is known. The list then jumps to the top, shows
    // the refresh spinner and refreshes, which goes back through the page loader.
    if (communityId == 0) {
      loadCommunity();
    }
    if (topicList != null) {
      topicList.scrollToPosition(0);
      topicList.getRefreshLayout().setRefreshing(true);
      topicList.refresh();
    }
  }

  @Subscribe public void onChooseCityEvent(ChooseCityEvent event) {
    Logger.debug("onChooseCityEvent:%s", event);
    // Events with no city, or with the city already shown, are ignored.
    if (event.getCity() == null) {
      return;
    }
    if (cityId == event.getCity().getId()) {
      return;
    }
    // cityId is updated first so that the community and topic requests below use the new city.
    // loadCommunity is called directly because reloadTopics skips it while the old communityId is
    // still non-zero.
    cityId = event.getCity().getId();
    updateAdapterCity();
    showCity(event.getCity());
    loadCommunity();
    reloadTopics();
    // The previous city's community no longer applies until the new one arrives.
    communityId = 0;
    this.community = null;
  }
}
