/*
 * Runs the community home screen: a ViewPager of three CommunityHomeTopicListFragment tabs (all,
 * essence, focus) plus city, sort-order, reply and community buttons. On becoming visible it reads
 * the city from the location module off the main thread, then asks the presenter to load the
 * community for that city id. On success it keeps the community, publishes its id statically and
 * posts bus events that make the tab fragments reload and the red-point flags refresh.
 * ChangeRedPointEvent carries those flags back and drives the dot on the focus tab. Tabs are told
 * apart only by comparing page titles with string resources, so the three titles must stay
 * distinct.
 */
package com.braviro.amateur.modules.community.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.modules.citypicker.CityPickerActivity;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.community.ui.reply.CommunityReplyActivity;
import com.braviro.as.protos.community.PBCommunity;
import com.braviro.as.protos.community.PBCommunityGetRedPointRsp;
import com.braviro.as.protos.community.PBCommunityRedPointType;
import com.braviro.as.protos.community.PBCommunityTopicOrderBy;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.commonui.view.tab.SmartTabLayout;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeRedPointEvent;
import unnamed.ChooseCityEvent;
import unnamed.CommunityContract;
import unnamed.CommunityRedPointState;
import unnamed.CreatePostEvent;
import unnamed.CommunityRefreshEvent;
import unnamed.CommunityHomePresenter;
import unnamed.ClickUtils;
import unnamed.ActivityUtils;
import unnamed.DropdownUtils;
import unnamed.EventDispatcher;
import unnamed.ProtoUtils;
import unnamed.ResourceUtils;
import unnamed.RxSchedulers;
import unnamed.Logger;
import unnamed.TabPagerAdapter;
import unnamed.EventSubscriber;
import unnamed.HomeFragmentBinding;
import unnamed.Router;
import unnamed.LoginEvent;
import unnamed.ReloadCommunityEvent;
import unnamed.RequestRedPointEvent;
import unnamed.TopicListReloadEvent;

public class CommunityHomeFragment extends BaseBDFragment<HomeFragmentBinding> implements CommunityContract.HomeView {
    /**
     * Created in initView. The companion finder calls detach() on it when the fragment is
     * detached. It is declared as the contract interface but always holds a CommunityHomePresenter
     * here.
     */
    @AutoDetach
    CommunityContract.CommunityMemberManagePresenter presenter;

    /**
     * Sort order for the all tab. It is sent inside every TopicListReloadEvent and copied into
     * redPointState so the layout can show it.
     */
    private PBCommunityTopicOrderBy orderBy = PBCommunityTopicOrderBy.CTOB_TOPIC_CREATE_TIME;
    /**
     * Stays null until onCommunitySuccess. The reply and community buttons do nothing while it is
     * null.
     */
    private PBCommunity community;
    private int cityId;//都没有选择过,就是0,否则返回定位的或者选择的cityId
    /**
     * Rebuilt for every loaded community and bound to the layout. It is assigned only after
     * community is set, so a non-null value means community is non-null too, which the page
     * listener relies on.
     */
    private CommunityRedPointState redPointState;
    private TabPagerAdapter pagerAdapter;
    /**
     * Keeps the red-dot view of each tab so the focus tab's dot can be toggled later.
     */
    private RedPointTabAdapter tabViewFactory;

    /**
     * Static, so it outlives this instance and is shared with any caller of getSharedCommunityId.
     * It stays 0 until the first community loads.
     */
    private static int sharedCommunityId;

    @Override
    public int getLayoutId() {
        return R.layout.community_home_fragment;
    }

    @Override
    public void initView() {
        // The presenter is created before the tab bar because the page-change listener registered
        // there calls it.
        presenter = new CommunityHomePresenter(this);
        initTabBar();
    }

    private void initTabBar() {
        Logger.debug("call initTabBar(): ");
        // All three pages use the same fragment class. Each page decides which feed to load only
        // from its title.
        FragmentPagerItems.a pages = new FragmentPagerItems.a(getActivity());
        pages.a(R.string.as_all, CommunityHomeTopicListFragment.class);
        pages.a(R.string.title_community_essence, CommunityHomeTopicListFragment.class);
        pages.a(R.string.title_community_focus, CommunityHomeTopicListFragment.class);

        // Every tab view is built through RedPointTabAdapter.a, which records that tab's red-dot
        // view at its position.
        getBinding().tabLayout.setCustomTabView(tabViewFactory = new RedPointTabAdapter(getContext()));
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages.a());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        // Setting the limit to the page count (3) keeps every tab fragment alive instead of
        // recreating it when the user swipes away.
        getBinding().viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.notifyDataSetChanged();

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Logger.debug("call onPageSelected(): position = [%s]", position);
                // The sort dropdown applies only to the all tab. Other tabs hide it with
                // INVISIBLE, which keeps its space in the layout so nothing shifts.
                if (ResourceUtils.getString(R.string.as_all).equals(pagerAdapter.getPageTitle(position))) {
                    getBinding().orderByView.setVisibility(View.VISIBLE);
                } else {
                    getBinding().orderByView.setVisibility(View.INVISIBLE);
                    // Before the first community loads there are no flags to check.
                    if (redPointState == null) return;
                    if (ResourceUtils.getString(R.string.title_community_focus).equals(pagerAdapter.getPageTitle
                            (position)) && redPointState.hasNewFocusTopic()) {
                        // Opening the focus tab while it has a new-topic flag sends the
                        // CRPT_NEW_FOCUS_TOPIC type to the presenter. community is non-null here
                        // because redPointState is non-null.
                        presenter.requestRedPoint(ProtoUtils.unwrap(community.communityId), PBCommunityRedPointType
                                .CRPT_NEW_FOCUS_TOPIC);
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        getBinding().replyButton.setOnClickListener(view -> {
            // Ignores rapid repeat taps so the reply screen is not opened twice.
            if (ClickUtils.isFastClick()) return;
            if (community != null) {
                ActivityUtils.startActivity(getActivity(), CommunityReplyActivity.class);
                // Opening replies while a new-answer flag is set sends the CRPT_NEW_ANSWER type to
                // the presenter.
                if (redPointState.hasNewAnswer()) {
                    presenter.requestRedPoint(ProtoUtils.unwrap(community.communityId), PBCommunityRedPointType
                            .CRPT_NEW_ANSWER);
                }
            }
        });

        getBinding().orderByView.setOnClickListener(view ->
                DropdownUtils.showDropdown(getContext(), getBinding().orderByView, newOrderBy -> {
                    // Picking the order already in use does nothing, which avoids a needless
                    // reload.
                    if (newOrderBy == orderBy) {
                        return;
                    }
                    orderBy = newOrderBy;
                    if (redPointState != null) redPointState.setOrderBy(orderBy);
                    // Only the all page is reloaded. The event carries that page's index as its
                    // source id, so the other tab fragments ignore it.
                    pagerAdapter.forPageTitle(R.string.as_all, (key, page) -> EventDispatcher.post(new
                            TopicListReloadEvent(page, cityId, orderBy, community)));
                }));
        getBinding().communityButton.setOnClickListener(view -> {
            if (ClickUtils.isFastClick() || community == null) return;
            Router.get().withCommunityId(ProtoUtils.unwrap(community.communityId)).navigate(getActivity());
        });

        getBinding().cityView.setOnClickListener(v ->
                ActivityUtils.startActivity(getActivity(), CityPickerActivity.class));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onVisible() {
        // When a last city exists, its name is shown at once, before the asynchronous lookup below
        // finishes.
        if (getAppComponent().getLocationModule().getLastCity() != null) {
            showCity(getAppComponent().getLocationModule().getCity());
        }

        // getCity runs on an IO thread and the result is delivered on the main thread, because the
        // callback touches fields and views.
        RxSchedulers.fromCallable(() -> getAppComponent().getLocationModule().getCity())
                .compose(RxSchedulers.ioToMain())
                .subscribe(data -> {
                    // cityId is filled from location only while it is still 0, so a city the user
                    // already picked is not overwritten. A failed lookup leaves it at 0.
                    if (cityId == 0) {
                        cityId = data.isSuccess() ? data.getData().getId() : 0;
                        Logger.debug("call() onVisible:  mCityId=[%s]", cityId);
                    }
                    // Runs on every visibility change, so the community is reloaded even when the
                    // city is unchanged.
                    loadCommunity();
                }, e -> Logger.error(e, "CommunityHomeFragment get getLocation occurs error:" + e));
    }

    private void loadCommunity() {
        Logger.debug("call loadCommunity(): mCityId = [%s]", cityId);
        // With no city yet (0) no request is made, so the tabs stay empty until a city is known.
        if (cityId != 0) presenter.loadCommunity(cityId);
    }

    @Override
    public void onCommunityStart() {
        Logger.debug("call onCommunityStart(): ");
    }

    @Override
    public void onCommunitySuccess(PBCommunity pbCommunity) {
        Logger.debug("call onCommunitySuccess(): pbCommunity = [%s]", pbCommunity);
        if (pbCommunity == null) return;
        community = pbCommunity;
        // Published for other screens through getSharedCommunityId.
        sharedCommunityId = ProtoUtils.unwrap(community.communityId);
        // Source id -1 means every tab fragment accepts this reload, not just one page.
        EventDispatcher.post(new TopicListReloadEvent(-1, cityId, orderBy, community));
        EventDispatcher.post(new RequestRedPointEvent(ProtoUtils.unwrap(community.communityId)));
        // A new state object per community, so flags from a previous community are not carried
        // over.
        getBinding().setRedPointState(redPointState = new CommunityRedPointState(community));
        redPointState.setOrderBy(orderBy);
        // false makes the tab fragments stop their refresh spinner. onCommunityEnd posts true,
        // which makes them run handleComplete(true).
        EventDispatcher.post(new CommunityRefreshEvent(false));
    }

    @Override
    public void onCommunityEnd() {
        EventDispatcher.post(new CommunityRefreshEvent(true));
    }

    @Override
    public void onRedPointSuccess(PBCommunityRedPointType getType) {
        Logger.debug("call onRedPointSuccess(): getType = [%s]", getType);
        // After the presenter reports success, the red-point flags are requested again so a fresh
        // ChangeRedPointEvent updates the dots.
        EventDispatcher.post(new RequestRedPointEvent(ProtoUtils.unwrap(community.communityId)));
    }

    @Override
    public void onRedPointFailed(PBCommunityRedPointType getType) {
        Logger.debug("call onRedPointFailed(): getType = [%s]", getType);
    }

    /**
     * 处理城市选择器的显示
     */
    private void showCity(City city) {
        // Falls back to the default city label when no city is known.
        if (city == null) {
            getBinding().cityView.setText(ResourceUtils.getString(R.string.city_default_value));
        } else {
            getBinding().cityView.setText(city.getName());
        }
    }

    /**
     * Returns the id of the last community loaded by any instance, or 0 before any load.
     */
    public static int getSharedCommunityId() {
        return sharedCommunityId;
    }

    @EventSubscriber
    public void onLocationCityChanged(ChooseCityEvent chooseCityEvent) {
        showCity(chooseCityEvent.getCity());
    }

    @EventSubscriber
    public void onChooseCityEvent(ChooseCityEvent chooseCityEvent) {
        Logger.debug("CommunityHomeFragmentChooseCityEvent:%s;%s", cityId, chooseCityEvent);

        if (chooseCityEvent.getCity() == null) {
            return;
        }

        // Choosing the current city again does not reload. For example, with cityId 10 and an
        // event for city 10, the method returns here.
        if (cityId == chooseCityEvent.getCity().getId()) {
            return;
        }
        cityId = chooseCityEvent.getCity().getId();
        loadCommunity();
    }


    @EventSubscriber
    public void onLoginEvent(LoginEvent loginEvent) {
        Logger.debug("LoginEvent:%s", loginEvent);
        // Reloads for the current city after a login. It does nothing while cityId is still 0.
        loadCommunity();
    }

    @EventSubscriber
    public void onReloadCommunityEvent(ReloadCommunityEvent reloadCommunityEvent) {
        Logger.debug("LoginEvent:%s", reloadCommunityEvent);
        loadCommunity();
    }

    @EventSubscriber
    public void onChangeCommunityRedPointEvent(ChangeRedPointEvent changeRedPointEvent) {
        Logger.debug("onChangeCommunityRedPointEvent:%s", changeRedPointEvent);
        // Flags that arrive before any community has loaded are dropped.
        if (redPointState != null) {
            PBCommunityGetRedPointRsp redPointRsp = changeRedPointEvent.getRedPointRsp();
            redPointState.setNewAnswer(ProtoUtils.unwrap(redPointRsp.hasNewAnswer));
            redPointState.setNewFocusTopic(ProtoUtils.unwrap(redPointRsp.hasNewFocusTopic));
            // Only the focus tab has a dot toggled here. The new-answer flag is only stored in the
            // state bound to the layout.
            pagerAdapter.forPageTitle(R.string.title_community_focus, (key, page) ->
                    tabViewFactory.setRedPointVisible
                    (page, redPointState.hasNewFocusTopic()));
        }
    }

    @EventSubscriber
    public void onCreatePostEvent(CreatePostEvent createPostEvent) {
        // Switches to the all tab. That tab's fragment reloads itself on the same event.
        pagerAdapter.forPageTitle(R.string.as_all, (key, page) -> getBinding().viewPager.setCurrentItem(page));
    }

    /**
     * Builds each tab view with a title and a hidden red dot, and keeps the dot views indexed by
     * tab position.
     */
    public class RedPointTabAdapter implements SmartTabLayout.g {
        private final LayoutInflater inflater;
        private List<TextView> redPointViews;

        RedPointTabAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            redPointViews = new ArrayList<>();
        }

        void setRedPointVisible(int position, boolean visible) {
            // Positions outside the recorded tabs are ignored, for example before the tabs are
            // built.
            if (position >= 0 && position < redPointViews.size()) {
                redPointViews.get(position).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public View a(ViewGroup container, int position, PagerAdapter adapter) {
            View tabItem = inflater.inflate(R.layout.community_red_point_tab_item, container, false);
            TextView textView = tabItem.findViewById(R.id.tv_tab);
            // Inserted at the tab's own position, so the list index matches the tab index when
            // tabs are built in order 0, 1, 2.
            redPointViews.add(position, tabItem.findViewById(R.id.tv_red_point));
            if (textView != null) {
                textView.setText(adapter.getPageTitle(position));
            }
            return tabItem;
        }
    }
}
