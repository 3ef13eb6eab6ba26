/*
 * Shows a city-scoped topic feed: it restores a cached list at startup, asks the presenter for
 * newer or older pages, and merges the results into a linked list that the DataView displays.
 * initData reads the current city and restores cached topics and date bounds, and it loads only
 * when a city id is known. The presenter callbacks update topicList, tempTopicIds,
 * mMaxDate/mMinDate and the pinned list topTopics. The cache is written on pause and on ExitEvent
 * and read back by restoreTopicCache. Otto subscriptions react to login, city changes and
 * load-more requests.
 */
package com.braviro.amateur.modules.topic.ui.home;

import android.annotation.SuppressLint;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.HomeFragmentBinding;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.team.ChooseCityEvent;
import com.braviro.amateur.events.topic.LoadMoreTopicEvent;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.topic.contract.home.HomeContract;
import com.braviro.amateur.modules.topic.contract.home.HomePresenter;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.commons.core.event.ExitEvent;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.utils.Animations;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.braviro.lesaifootball.common.utils.date.ASDates;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeFragment extends BaseBDFragment<HomeFragmentBinding> implements HomeContract.View {

    private DataView<TopicViewModel> dataView;
    private HomeAdapter adapter;
    private HomeContract.Presenter presenter;

    /**
     * Holds the last non-null community returned by the presenter; its communityId sets the
     * adapter's label mode.
     */
    private PBCommunity community;//圈子对象
    /**
     * Compared against the configured topicRefreshDaysLimit in initData to decide whether the
     * cached list counts as expired.
     */
    private long lastUpdateTime; //最后刷新时间
    /**
     * Taken from the updateTime of non-recommended topics and sent as the bound when pulling newer
     * items; resetTopicData sets it to now, and saveTopicCache persists it.
     */
    private long mMaxDate;//最新日期
    /**
     * Bound used when paging older items; it only moves down to a smaller non-zero updateTime.
     */
    private long mMinDate;//最早日期
    /**
     * A value of 0 means no city is known, and initData then requests nothing.
     */
    private int cityId = 0;//切换之后得到的ID
    /**
     * Pinned topics are kept apart from the paged results and moved to the end of topicList after
     * each merge.
     */
    private List<TopicViewModel> topTopics;
    /**
     * Ids of every topic received or restored, sent with each request; cleared on reset and on a
     * failed reset load.
     */
    private List<Long> tempTopicIds = new ArrayList<>();
    /**
     * A LinkedList, so newer pages can be added at the front with addFirst and older pages at the
     * back with addLast.
     */
    private LinkedList<TopicViewModel> topicList = new LinkedList();

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        dataView = getBinding().dataView;
        presenter = new HomePresenter(this);
        adapter = new HomeAdapter(getActivity());
        // When the DataView passes true, this requests newer topics (upPull false) with a limit of
        // 5; when it passes false, it requests older topics with a limit of 15. A full refresh is
        // asked for only while topicList is empty, and the offset argument is ignored.
        dataView.setup(15, adapter, (boolan, currOffset, limit) ->
                loadTopic(!boolan, Collections.sizeOf(topicList) == 0, boolan ? 5 : 15));
        RVDivider.addDefault(dataView.getRecyclerView());
        topTopics = new ArrayList<>();
    }


    @Override
    public void initListener() {
        // After the adapter updates the topic, dataView.refresh re-enters the setup callback and
        // loads newer items.
        adapter.setRefreshListener(topicId -> {
            adapter.refreshTopic(topicId);
            dataView.refresh();
        });
        getBinding().cityActionText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                IntentUtils.startActivity(getActivity(), CityPickerActivity.class);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        City city = getAppComponent().locationManager().getCurrentCity();
        // The label falls back to the default city string when there is no current city.
        showCityName(city);
        cityId = city == null ? 0 : city.getCityOrProvinceId();
        getAppComponent().homeManager().loadReadTopicKeys();
        boolean hasLocalTopic = restoreTopicCache();
        // With no cache, isExpired is always true; otherwise it depends on ASDates.isExpired with
        // the configured day limit, which is treated as 0 when missing.
        boolean isExpired = !hasLocalTopic || ASDates.isExpired(lastUpdateTime,
                Values.intOrZero(getAppComponent().basicConfigManager().loadAssetBasicConfig().topicRefreshDaysLimit));
        if (cityId != 0) {
            updateAdapterCity();
            loadCommunity();
            // With a cache, upPull is true and 5 items are requested, using mMinDate as the bound;
            // without one, 30 items are requested from mMaxDate.
            loadTopic(hasLocalTopic, isExpired, hasLocalTopic ? 5 : 30);
        }
        // This runs even when cityId is 0 and no request was made.
        if(!hasLocalTopic)
            dataView.loadingView.showResult(0, false);
    }

    @Override
    public void onPause() {
        // Saving on every pause lets initData restore the list next time.
        saveTopicCache();
        super.onPause();
    }

    //加载
    private void loadCommunity() {
        presenter.loadCommunity(cityId);
    }

    //加载
    private void loadTopic(boolean upPull, boolean isRefreshAll, int limit) {
        // Paging relies on the date bound and the excluded id list rather than an offset, so the
        // offset passed below is always 0.
        Ln.debug("call loadTopic(): upPull = [%s], isRefreshAll = [%s], limit = [%s], tempTopicIds = [%s]" +
                        "mMaxDate = [%s]mMinDate = [%s]"
                , upPull, isRefreshAll, limit, tempTopicIds, mMaxDate, mMinDate);
        // upPull selects mMinDate as the bound for paging older topics; otherwise mMaxDate is the
        // bound for newer ones. The ids already held are sent along.
        presenter.loadTopics(
                getAppComponent().userManager().getUserId()
                , cityId
                , tempTopicIds
                , upPull ? mMinDate : mMaxDate
                , upPull
                , isRefreshAll
                , 0, limit);
    }

    @Override
    public void onTopicsLoading() {
        // The loading view appears only over an empty list, so a refresh keeps the existing items
        // on screen.
        if (dataView.getAdapter().getItemCount() == 0)
            dataView.getLoadingView().showLoading();
    }

    @Override
    public void onTopicsLoaded(boolean isReset, boolean upPull, PBTopicList pbTopicList) {
        Ln.debug("call onSearchTopicSuccess(): isReset = [%s], isUpPull = [%s], pbTopicList = [%s]",
                isReset, upPull, Collections.sizeOf(pbTopicList.topics));
        // Refreshed on every successful response, including an empty one.
        lastUpdateTime = getAppComponent().homeManager().refreshLocalTopicLastLoadTime();
        // A reset empties all three lists and sets both bounds to now before this response adjusts
        // them.
        if (isReset) resetTopicData();
        // For a pull of newer items, the count tip is shown, and a response of 30 or more also
        // clears topicList.
        if (!upPull) onRefreshCount(Collections.sizeOf(pbTopicList.topics));

        // For each topic, the stream updates the date bounds (skipping recommended topics),
        // records the id, diverts pinned topics to topTopics, and wraps the rest as
        // TopicViewModel. It then collects them into one list on the main thread.
        NullChecks.flattenToObservable(pbTopicList, it -> it.topics).doOnNext(t ->{
            //记录时间起止位
            if(!Values.booleanOrFalse(t.recommend)) {
                long updateTime = Values.longOrZero(t.updateTime);
                // Example: with mMinDate 1000, a topic at 800 lowers it to 800, while a topic with
                // updateTime 0 leaves it unchanged.
                if(upPull)
                    mMinDate = (updateTime < mMinDate && updateTime != 0) ? updateTime : mMinDate;
                else
                    mMaxDate = updateTime > mMaxDate ? updateTime : mMaxDate;
            }

        }).doOnNext(t -> {
            //要归档的数据ID
            tempTopicIds.add(Values.longOrZero(t.topicId));

        }).filter(t -> {
            //置顶的话题提取
            if (Values.booleanOrFalse(t.top)) {
                // A pinned topic's id was already recorded by the step above, but the topic itself
                // is kept out of the merged page.
                topTopics.add(new TopicViewModel(t));
            }
            return !Values.booleanOrFalse(t.top);

        }).map(TopicViewModel::new).compose(RxHelper.ioToMain()).compose(bindLifeCycle()).toList()
                .subscribe(new SingleObserver<List<TopicViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<TopicViewModel> topicViewModels) {
                        handleTopics(topicViewModels);
                    }

                    private void handleTopics(List<TopicViewModel> list) {
                        // With nothing to merge, this only stops the spinner, shows the content
                        // and scrolls to the top; pinned topics from this pass are not re-added to
                        // topicList here.
                        if (Collections.isEmpty(list)) {
                            dataView.getRefreshLayout().setRefreshing(false);
                            dataView.loadingView.showContent();
                            dataView.getRecyclerView().scrollToPosition(0);
                            return;
                        }
                        // A reset replaces the whole list; otherwise newer pages go to the front
                        // and older pages to the back.
                        if (isReset) {
                            topicList.clear();
                            topicList.addAll(list);
                        } else {
                            if(!upPull){
                                // The placeholder goes in first, so the newer items end up in
                                // front of it and it separates them from the older content.
                                addPlaceholder();
                            }
                            Collections.forEachItem(list, it -> {
                                if (upPull) {
                                    topicList.addLast(it);
                                } else {
                                    // Each addFirst puts the item ahead of the previous one, so a
                                    // page [a, b, c] ends up as c, b, a at the front.
                                    topicList.addFirst(it);
                                }
                            });
                        }
                        // Pinned topics are removed and then re-added so that they sit at the end
                        // of the list.
                        if (Collections.isNotEmpty(topTopics)) {
                            topicList.removeAll(topTopics);
                            topicList.addAll(topTopics);
                        }
                        dataView.setData(true, topicList);
                        // After newer items arrive, the view jumps back to the top, where they
                        // were inserted.
                        if(!upPull)
                            dataView.scrollToPosition(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the mapping stream only reach the log.
                        Ln.debug("call onError(): e = [%s]", e);
                    }
                });

    }

    /**
     * The value 30 matches the full-refresh limit. Example: a response of 30 topics wipes the old
     * list, so the new page replaces it; 29 topics are merged on top.
     */
    private void onRefreshCount(int size) {
        showUpdateTip(size);
        if (size >= 30) {
            topicList.clear();
        }
    }

    /**
     * Any earlier placeholder near the front is removed first, so only the newest one remains
     * among the first entries.
     */
    private void addPlaceholder() {
        removeInvalidTopics(topicList);
        topicList.addFirst(new TopicViewModel());
    }

    @Override
    public void onTopicsFailed(boolean isReset) {
        Ln.debug("call onSearchTopicFailed():");
        // On a failed reset, the ids and the list are cleared, so the next load starts from
        // nothing; topTopics and the date bounds are kept.
        dataView.finishLoading(isReset);
        if (isReset) {
            tempTopicIds.clear();
            topicList.clear();
        }
    }

    @Override
    public void onCommunityLoaded(PBCommunity pbCommunity) {
        Ln.debug("call onCommunitySuccess(): pbCommunity = [%s]", pbCommunity);
        // A null result keeps the previous community, but null is still passed to saveCommunity.
        if (pbCommunity != null) {
            community = pbCommunity;
        }
        getAppComponent().homeManager().saveCommunity(pbCommunity);
        if (adapter != null && community != null)
            adapter.setLabelMode(Values.intOrZero(community.communityId));
    }

    @Override
    public void onCommunityFailed() {
        Ln.debug("call onCommunityFailed():");
        // Label mode 0 is the same value used when the community id is missing.
        adapter.setLabelMode(0);
    }

    private void resetTopicData() {
        tempTopicIds.clear();
        topicList.clear();
        topTopics.clear();
        //重置日期起始值
        mMaxDate = ASDates.currentTimeMillis();
        mMinDate = ASDates.currentTimeMillis();
    }

    /**
     * 把当前城市同步给适配器
     */
    private void updateAdapterCity() {
        if (adapter != null)
            adapter.setLabelSource(cityId);
    }

    private void showCityName(City city) {
        if (city == null)
            getBinding().cityActionText.setText(Views.getString(R.string.city_default_value));
        else
            getBinding().cityActionText.setText(city.getCityOrProvinceName());
    }

    /**
     * Moves pinned topics to the end, drops placeholders near the front and stores at most 30
     * entries. The date range is stored even when the list is empty.
     */
    private void saveTopicCache() {
        topicList.removeAll(topTopics);
        topicList.addAll(topTopics);
        if (Collections.isNotEmpty(topicList)) {
            removeInvalidTopics(topicList);
            // Example: with 45 entries, only positions 0 to 29 are saved, so pinned items at the
            // end can be left out.
            if (Collections.sizeOf(topicList) > 30) {
                List<TopicViewModel> cacheList = new ArrayList<>();
                cacheList.addAll(topicList.subList(0, 30));
                getAppComponent().homeManager().saveLocalTopics(cacheList);
            } else getAppComponent().homeManager().saveLocalTopics(topicList);
        }
        getAppComponent().homeManager().saveTopicDataRange(mMaxDate, mMinDate);
    }

    /**
     * Only positions 0 to 6 are checked, the region where placeholders are inserted; entries whose
     * topic id is null or 0 are removed.
     */
    private void removeInvalidTopics(LinkedList<TopicViewModel> list) {
        if (Collections.isEmpty(topicList)) return;
        int size = Collections.sizeOf(list);
        for (int i = 0; i < size; i++) {
            if (i > 6) break;
            TopicViewModel vm = list.get(i);
            if (vm.getTopic().topicId == null || Values.longOrZero(vm.getTopic().topicId) == 0) {
                list.remove(vm);
                size--;
            }
        }
    }

    /**
     * Returns true only for a non-empty cache, after restoring the list, the load time, the date
     * range and the id list, and showing the list.
     */
    private boolean restoreTopicCache() {
        List<TopicViewModel> localTopics = getAppComponent().homeManager().getLocalTopics();
        if (Collections.isNotEmpty(localTopics)) {
            topicList.clear();
            topicList.addAll(localTopics);
            lastUpdateTime = getAppComponent().homeManager().getLocalTopicLastLoadTime();
            restoreDateRange();
            tempTopicIds.clear();
            // The ids are rebuilt from the cache so that the next request excludes topics already
            // shown.
            Collections.forEachItem(topicList, x -> tempTopicIds.add(Values.longOrZero(x.getTopic().topicId)));
            dataView.setData(false, topicList);
            return true;
        }
        return false;
    }

    private void showUpdateTip(int size) {
        // A count above 0 shows the number of updated items; otherwise the no-updates text is
        // shown.
        if (size > 0)
            getBinding().refreshCountText.setText(Strings.format("已更新{0}条内容", size));
        else
            getBinding().refreshCountText.setText("暂无内容更新");
        getBinding().refreshTitleLayout.setVisibility(View.VISIBLE);
        getBinding().refreshTitleLayout.startAnimation(Animations.fadeIn(200));
        // The banner fades in over 200 ms and is hidden again 3000 ms later.
        RxHelper.runInForeground(() -> {
            getBinding().refreshTitleLayout.startAnimation(Animations.fadeOut(200));
            getBinding().refreshTitleLayout.setVisibility(View.GONE);
        }, 3000);
    }

    /**
     * The stored bounds are widened by the cached topics. Example: with a stored max of 500, a
     * cached topic at 700 raises mMaxDate to 700. Unlike onTopicsLoaded, recommended topics count
     * here too.
     */
    private void restoreDateRange() {
        mMaxDate = getAppComponent().homeManager().getLocalTopicMaxData();
        mMinDate = getAppComponent().homeManager().getLocalTopicMinData();
        Collections.forEachItem(topicList, it -> {
            //记录时间起止位
            long updateTime = Values.longOrZero(it.getTopic().updateTime);
            if (updateTime > mMaxDate)
                mMaxDate = updateTime;
            if (updateTime != 0 && updateTime < mMinDate)
                mMinDate = updateTime;
        });
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Ln.debug("LoginEvent:%s", event);
        loadCommunity();
        // The full refresh runs only when nothing, pinned or regular, is held.
        if (Collections.isEmpty(topTopics) && Collections.isEmpty(topicList))
            loadTopic(false, true, 30);
    }

    @Subscribe
    public void onLoadMoreTopicEvent(LoadMoreTopicEvent event) {
        Ln.debug("onLoadMoreTopicEvent:%s", event);
        // This goes through the setup callback, which requests newer topics.
        dataView.refresh();
    }

    @Subscribe
    public void onChooseCityEvent(ChooseCityEvent event) {
        Ln.debug("onChooseCityEvent:mCityId = [%s], event = [%s]", cityId, event);
        // A null city, or the same city, leaves everything unchanged.
        if (event.getCity() == null) return;
        if (cityId == event.getCity().getCityOrProvinceId()) return;
        // True when a city was already set before this event; cityId is read before it is
        // overwritten below.
        boolean canUseCache = cityId != 0;
        cityId = event.getCity().getCityOrProvinceId();
        updateAdapterCity();
        showCityName(event.getCity());
        loadCommunity();
        // Switching from a known city always performs a full refresh of 30. Coming from no city, a
        // full refresh happens only when nothing is held; otherwise dataView.refresh is used.
        if (canUseCache)
            loadTopic(false, true, 30);
        else if (canUseCache == false && Collections.isEmpty(topicList) && Collections.isEmpty(topTopics))
            loadTopic(false, true, 30);
        else
            dataView.refresh();
    }

    @Subscribe
    public void onExitEvent(ExitEvent event) {
        Ln.debug("onExitEvent:%s", event);
        // Saving here as well as in onPause keeps the cache current when the app exits.
        saveTopicCache();
    }
}
