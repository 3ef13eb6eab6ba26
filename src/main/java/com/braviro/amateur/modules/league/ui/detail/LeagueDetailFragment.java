/*
 * Shows one league's details: a header view with league info, ads and applying teams, above a
 * paged list of the league's topics. buildViews must run before initData, because initData uses
 * the list view that buildViews stores. initData then creates the three presenters, adds the
 * header and reloads the list. Each page request goes through the loader callback to
 * TopicPresenter, and its result comes back in onListLoaded, which also triggers a team-list load.
 * Page 0 additionally loads ads. Otto events from other screens reload the topic list, the ads or
 * the team list.
 */
package com.braviro.amateur.modules.league.ui.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.LeagueDetailFragmentBinding;
import com.braviro.amateur.databinding.LeagueTopicListItemBinding;
import com.braviro.amateur.events.league.LeagueJoinSubmitEvent;
import com.braviro.amateur.events.league.TeamJoinLeagueSuccessEvent;
import com.braviro.amateur.events.league.TeamLeagueApplyReviewEvent;
import com.braviro.amateur.events.team.AdPlaceChangedEvent;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.events.topic.LeagueTopicRefreshEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyContract;
import com.braviro.amateur.modules.league.contract.teams.TeamLeagueApplyPresenter;
import com.braviro.amateur.modules.league.ui.topic.TopicActivityBuilder;
import com.braviro.amateur.modules.league.ui.topic.TopicImageAdapter;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailItem;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.league.LeagueTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.as.protos.topic.PBLeagueTopicList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.decoration.ItemDecorationUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class LeagueDetailFragment extends BaseLazyBDFragment<LeagueDetailFragmentBinding> implements
        AdGetContract.View, TeamLeagueApplyContract.View, TopicContract.LeagueTopicListView {

    /**
     * Read once when the class is initialized and passed to the list view as the page size.
     */
    private static final int pageSize = ASUtils.getMaxCount();
    /**
     * The list loader calls these presenters, so no load may start before initData creates them.
     */
    @AutoDetach TopicPresenter topicPresenter;
    @AutoDetach AdGetPresenter adPresenter;
    @AutoDetach TeamLeagueApplyPresenter teamApplyPresenter;
    /**
     * Injected from the "viewModel" fragment argument. Its league id keys every topic, ad and team
     * request.
     */
    @Extra LeagueDetailViewModel viewModel;
    private com.braviro.commonui.view.DataView<LeagueDetailItem> listView;
    private LeagueDetailInfoView infoView;

    @Override
    public int getLayoutId() {
        return R.layout.league_detail_fragment;
    }

    @Override
    public void buildViews() {
        listView = this.getBinding().topicDataView;
        // The loader receives the page number and offset from the list view. Only page 0 also
        // refreshes the ad placements, so loading later pages does not fetch ads again.
        listView.setup(pageSize, createAdapter(), (isFirst, page, offset) -> {
            topicPresenter.loadLeagueTopics(viewModel.getPbLeague().leagueId.intValue(), page, offset);
            if (page == 0) loadAds();
        });
    }

    private void loadAds() {
        // Ad requests always ask for the same two league-introduction inventory slots, in this
        // order.
        List<PBInventoryType> list = new ArrayList<>();
        list.add(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD);
        list.add(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD);
        adPresenter.loadLeagueAds(viewModel.getPbLeague().leagueId.intValue(), list);
    }

    @OnSingleClick(name = "R.id.action_add_topic")
    void onAddTopicClicked(View v) {
        // The id check keeps this handler limited to the add-topic button even if it is bound to
        // another view.
        if (v.getId() == R.id.action_add_topic) {
            TopicSendActivityBuilder.newInstance()
                    .leagueId(viewModel.getPbLeague().leagueId)
                    .start(getActivity());
        }
    }

    @Override
    public void initData() {
        Ln.debug("call action(): league:[%s]", viewModel.getPbLeague());
        Ln.debug("call action(): rvparams:%s", listView.getRecyclerView().getLayoutParams());
        topicPresenter = new TopicPresenter(this);
        adPresenter = new AdGetPresenter(this);
        teamApplyPresenter = new TeamLeagueApplyPresenter(this);

        // Presenters are created before reload because the loader calls them, and the header is
        // added to the adapter before the first page is requested.
        getBinding().setViewModel(viewModel);
        infoView = new LeagueDetailInfoView(getActivity(), viewModel);
        listView.getRecyclerView().getAdapter().addHeaderView(infoView.getRootView());
        listView.reload();
    }

    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
    }

    private BDRvListAdapter<LeagueDetailItem> createAdapter() {
        return new BDRVFastAdapter<>(getContext(), new IBDCreator<LeagueDetailItem, LeagueTopicListItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.league_topic_list_item;
            }

            @Override
            public void bindBinding(final BDRvHolder<LeagueDetailItem> holder, LeagueTopicListItemBinding binding) {
                // Each holder gets its own horizontal image list with a TopicImageAdapter when its
                // binding is created. bindItem relies on that adapter type when it casts.
                setupImageList(binding);
            }

            private RecyclerView setupImageList(LeagueTopicListItemBinding binding) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvImages.setLayoutManager(layoutManager);
                TopicImageAdapter adapter = new TopicImageAdapter(getActivity());
                ItemDecorationUtil.addSpacing(binding.rvImages, Views.getDimenPixelSize(R.dimen.dp_10));
                binding.rvImages.setAdapter(adapter);
                return binding.rvImages;
            }

            @Override
            public void onBindingReady(final BDRvHolder<LeagueDetailItem> holder, LeagueTopicListItemBinding binding) {
                super.onBindingReady(holder, binding);
                binding.rlItem.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Opening a topic passes a copy whose viewCount is one higher, with a null
                        // count treated as 0, so null becomes 1 and 7 becomes 8. The list item is
                        // then updated to that copy through RxHelper.runInForeground with an
                        // argument of 1000L.
                        PBLeagueTopic topic = holder.getItem().getTopic()
                                .newBuilder()
                                .viewCount(Values.intOrZero(holder.getItem().getTopic().viewCount) + 1)
                                .build();
                        TopicActivityBuilder.newBuilder()
                                .setLeagueTopic(new LeagueTopic(topic))
                                .startActivity(getActivity());
                        RxHelper.runInForeground(() -> holder.getItem().setTopic(topic), 1000L);
                    }
                });
                OnSingleClickListener clickListener = new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The avatar and name views share this listener. Only ids iv_logo and
                        // tv_name open the topic author's profile, and any other id does nothing.
                        switch (v.getId()) {
                            case R.id.iv_logo:
                            case R.id.tv_name:
                                UserDetailActivityBuilder.create()
                                        .setPbUser(holder.getItem().getTopic().user)
                                        .start(getActivity());
                                break;
                        }
                    }
                };
                binding.avatarImage.setOnClickListener(clickListener);
                binding.tvName.setOnClickListener(clickListener);
            }

            @Override
            public void bindItem(BDRvHolder<LeagueDetailItem> holder, int adapterPosition, LeagueDetailItem item, LeagueTopicListItemBinding binding) {
                List<String> images = item.getTopic().images;
                // Topics without images hide the strip but leave its adapter as it is. Otherwise
                // the holder's adapter has its old images replaced by this topic's before it is
                // shown, because holders are reused across topics.
                if (Collections.isEmpty(images)) {
                    binding.rvImages.setVisibility(View.GONE);
                } else {
                    TopicImageAdapter adapter = (TopicImageAdapter) binding.rvImages.getAdapter();
                    adapter.clear();
                    adapter.addItems(images);
                    adapter.notifyDataSetChanged();
                    binding.rvImages.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onListLoaded(boolean isFirstPage, PBLeagueTopicList pbLeagueTopicList) {
        // The result's topics are wrapped as LeagueDetailItem, delivered on the main thread, bound
        // to the fragment lifecycle and collected into one list. That list is handed to
        // setDataFrom together with isFirstPage.
        listView.setDataFrom(isFirstPage, () -> NullChecks.flattenToObservable(pbLeagueTopicList, topicList -> topicList.topics)
                .map(LeagueDetailItem::new)
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .toObservable());
        // The applying-team list is refetched after every loaded page, not only the first. A null
        // league id is sent as 0.
        teamApplyPresenter.loadTeamList(Values.intOrZero(viewModel.getPbLeague().leagueId));
    }

    @Override
    public void showLoadError(boolean isFirstPage) {

    }

    @Override
    public void onLoadStarted(boolean isFirstPage) {

    }

    @Override
    public void onLoadError(boolean isFirstPage) {
        // Only the failure callback reports back to the list, through finishLoading. showLoadError
        // and onLoadStarted do nothing.
        listView.finishLoading(isFirstPage);
    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        // Ad placements and team lists go to the header view, not to the topic list.
        infoView.setAdPlacements(pbAdPlacementList);
    }

    @Override
    public void onLoadAdPlacementListFailure() {
        Ln.debug("call onLoadAdPlacementListFailure():");
    }

    @Override
    public void showTeamList(boolean isFirstPage, PBTeamLeagueApplyList pbTeamLeagueApplyList) {
        Ln.debug("onLoadTeamListSuccess:%s", pbTeamLeagueApplyList);
        infoView.showApplyTeams(pbTeamLeagueApplyList);
    }

    @Override
    public void setLoading(boolean visible) {

    }

    @Override
    public void addListeners() {

    }

    @Subscribe
    public void onCreatePostEvent(CreatedTopicEvent event) {
        Ln.debug("onCreatePostEvent:%s", event);
        // After a topic is created, the list jumps to the top, shows the refresh indicator and
        // reloads so the new topic can appear.
        listView.scrollToPosition(0);
        listView.getRefreshLayout().setRefreshing(true);
        listView.reload();
    }

    @Subscribe
    public void onLeagueTopicRefreshEvent(LeagueTopicRefreshEvent event) {
        Ln.debug("onLeagueTopicRefreshEvent:%s", event);
        // Items are matched by topic id with Numbers.isEqual, and only the first match is updated
        // in place.
        LeagueDetailItem myItem = Collections.firstMatch(listView.getAdapter().getItems(), matchItem -> Numbers.isEqual(matchItem.getTopic().topicId, event.getTopic().topicId));
        // the refreshed topic may not be in this league's list
        if (myItem != null) {
            myItem.setTopic(event.getTopic());
        }
    }

    @Subscribe
    public void onAdPlaceChangedEvent(AdPlaceChangedEvent event) {
        Ln.debug("onAdPlaceChangedEvent:%s", event);
        // A placement change refetches only the ads and leaves the topic list as it is.
        loadAds();
    }

    @Subscribe
    public void onTeamJoinLeagueSuccessEvent(TeamJoinLeagueSuccessEvent event) {
        Ln.debug("onTeamJoinLeagueSuccessEvent: event = [%s]", event);
        // Join events reload the whole topic list, which refreshes the team list again once a page
        // arrives in onListLoaded.
        listView.reload();
    }

    @Subscribe
    public void onLeagueJoinSubmitEvent(LeagueJoinSubmitEvent event) {
        Ln.debug("onLeagueJoinSubmitEvent: event = [%s]", event);
        listView.reload();
    }

    @Subscribe
    public void onTeamLeagueApplyReviewEvent(TeamLeagueApplyReviewEvent event) {
        Ln.debug("onTeamLeagueApplyReviewEvent: event = [%s]", event);
        // Unlike the join events, a review event refetches only the team list and leaves the
        // topics alone.
        teamApplyPresenter.loadTeamList(Values.intOrZero(viewModel.getPbLeague().leagueId));
    }
}
