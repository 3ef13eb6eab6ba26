/*
 * Shows a match detail screen: a header with the line-ups, match events and an ad, above a paged
 * list of match discussions with a reply input. buildViews creates the presenters, adapters and
 * header, and must run before addListeners and bindMatchDetail, which read them. bindMatchDetail
 * takes a match response from the host and fills the view model, the events and a paired home/away
 * line-up table. It then stores matchId, asks the match presenter for fresh events and reloads the
 * discussion list, whose page loader reads that matchId. After that, presenter callbacks and Otto
 * events refresh the events, ads and discussions, and TopicChild drives the topic and reply
 * widgets.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.MatchDetailFragmentBinding;
import com.braviro.amateur.databinding.MatchDetailGoalCardEventItemBinding;
import com.braviro.amateur.databinding.MatchDetailInfoBinding;
import com.braviro.amateur.databinding.MatchDetailLineUpItemBinding;
import com.braviro.amateur.databinding.MatchDetailSubstitutionEventItemBinding;
import com.braviro.amateur.events.match.MatchChangeEvent;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.match.contract.detail.MatchDetailContract;
import com.braviro.amateur.modules.match.contract.detail.MatchDetailPresenter;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailViewModel;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.TopicChild;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.send.TopicAdapter;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.match.MatchReply;
import com.braviro.amateur.modules.topic.viewmodel.match.MatchTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.discuss.PBMatchDiscussComment;
import com.braviro.as.protos.discuss.PBMatchDiscussList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventList;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.squareup.otto.Subscribe;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import ui.coordinator.CustomAppbarOffsetChangedListener;

public class MatchDetailFragment extends BaseLazyBDFragment<MatchDetailFragmentBinding> implements
        AdGetContract.View, MatchDetailContract.FragmentView, TopicContract.MatchDiscussListView, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    @AutoDetach MatchDetailPresenter matchPresenter;
    @AutoDetach TopicPresenter topicPresenter;
    @AutoDetach AdGetPresenter adPresenter;
    private BDRvListAdapter<MatchDetailLineUpViewModel> lineUpAdapter;
    private BDRVMultiAdapter<MatchDetailEventViewModel> eventAdapter;
    /**
     * Stays 0 until bindMatchDetail sets it. The discussion page loader, the refresh listener, the
     * add-topic click and onMatchChangeEvent all read it.
     */
    private long matchId;
    /**
     * Number of line-up rows when the list is expanded (padded starters plus padded substitutes).
     * showLineUp compares against it to choose the toggle label.
     */
    private int fullLineUpCount;
    /**
     * Number of line-up rows when the list is collapsed (padded starters only). showLineUp uses it
     * to decide whether the list counts as expanded.
     */
    private int starterCount;
    private MatchDetailInfoBinding infoBinding;
    private MatchDetailViewModel viewModel;
    private DataView<MatchTopic> topicView;
    private TopicChild<MatchTopic> topicChild;
    private TopicAdapter topicAdapter;
    /**
     * Despite the name, after bindMatchDetail each list holds padded starters followed by padded
     * substitutes. Both lists then have the same length.
     */
    private List<PBUserMatch> homeStarters = new ArrayList<>();
    private List<PBUserMatch> awayStarters = new ArrayList<>();

    /**
     * Passed as the first argument to topicView.setup. It holds ASUtils.getMaxCount() and is fixed
     * once per class load.
     */
    private static final int dataType = ASUtils.getMaxCount();


    @Override
    public int getLayoutId() {
        return R.layout.match_detail_fragment;
    }

    @Override
    public void buildViews() {
        // Creates the presenters, the header binding and both adapters. Later calls such as
        // addListeners, bindMatchDetail and the presenter callbacks read these fields, so this
        // setup must run first.
        viewModel = new MatchDetailViewModel(null);
        matchPresenter = new MatchDetailPresenter(null, this);
        topicPresenter = new TopicPresenter(this);
        adPresenter = new AdGetPresenter(this);
        infoBinding = MatchDetailInfoBinding.inflate(LayoutInflater.from(getActivity()));
        infoBinding.lineUpRecycler.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
        infoBinding.lineUpRecycler.setAdapter(lineUpAdapter = createLineUpAdapter());

        infoBinding.matchEventRecycler.setLayoutManager(Views.createVerticalLayoutManager(getContext()));
        RVDivider.addDefault(infoBinding.matchEventRecycler);
        infoBinding.matchEventRecycler.setAdapter(eventAdapter = createEventAdapter());
        topicView = getBinding().matchDataView;
        // The loader lambda gets a page index and size from the DataView and passes the current
        // user id and matchId to the topic presenter. Results come back through onListLoaded or
        // onListError.
        topicView.setup(dataType,
                topicAdapter = new TopicAdapter(getActivity()),
                (reset, page, pageSize) -> {
                    topicPresenter.loadMatchDiscusses(getAppComponent().userManager().getUserId(), matchId, page, pageSize);
                    // 第一页拉取广告
                    if(page==0){
                        // Only page 0 also requests the match-detail ad slot. The result arrives
                        // in showAdPlacements.
                        List<PBInventoryType> ivs = new ArrayList<>();
                        ivs.add(PBInventoryType.INVENTORY_MATCH_DETAIL_FIRST_AD);
                        adPresenter.loadOfficialAds(ivs);
                    }
                }
        );
        // Bottom padding of that dimension, with clipping to padding turned off, lets rows draw
        // into the padded area while the last row can still scroll clear of it.
        topicView.getRecyclerView().setPadding(0, 0, 0, Views.getDimenPixelSize(R.dimen.topic_team_bottom_buttons_height));
        topicView.getRecyclerView().setClipToPadding(false);
        topicAdapter.setBackgroundRes(R.color.white);
        RVDivider.addDefault(topicView.getRecyclerView());
        // The match info header is added to the discussion list's adapter, so line-ups and events
        // scroll together with the discussions.
        topicView.getRecyclerView().getAdapter().addHeaderView(infoBinding.getRoot());
        // Built last because it takes topicView, the comment input and topicAdapter, all of which
        // must already exist.
        topicChild = new TopicChild<>(this, topicView, getBinding().commentInput, topicAdapter);
    }

    private BDRvListAdapter<MatchDetailLineUpViewModel> createLineUpAdapter() {
        // Each row holds one home and one away PBUserMatch, either of which may be a blank filler
        // or null. Tapping a player cell opens that entry's user detail through openUserDetail.
        return new BDRVFastAdapter<MatchDetailLineUpViewModel, MatchDetailLineUpItemBinding>(getContext(),new IBDCreator<MatchDetailLineUpViewModel, MatchDetailLineUpItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.match_detail_line_up_item;
            }

            @Override
            public void bindBinding(BDRvHolder<MatchDetailLineUpViewModel> holder, MatchDetailLineUpItemBinding binding) {
                super.bindBinding(holder, binding);
                binding.guestPlayerCell.setOnClickListener(view->{
                    openUserDetail(holder.getItem().getHomeMatch());
                });
                binding.hostPlayerCell.setOnClickListener(view->{
                    openUserDetail(holder.getItem().getAwayMatch());
                });

            }
        });
    }

    private BDRVMultiAdapter<MatchDetailEventViewModel> createEventAdapter() {
        return new BDRVMultiAdapter<MatchDetailEventViewModel>(getContext()) {
            @Override
            public int getItemViewType(int position) {
                // The view type is the event enum's value. An event type that can't be read gives
                // -1. newMultiHolder and bindViewHolder branch on the same values, so the three
                // checks must stay in step.
                PBMatchEventType pbMatchEventType = ProtoUtils.getOrDefaultEnum(getItem(position).getMatchEvent().type,
                        PBMatchEventType.class);
                if (pbMatchEventType == null) {
                    return -1;
                } else {
                    return pbMatchEventType.getValue();
                }
            }

            @Override
            public BDMultiHolder<MatchDetailEventViewModel, ? extends ViewDataBinding> newMultiHolder(ViewGroup parent, int viewType, Context context, LayoutInflater layoutInflater) {
                if (viewType == PBMatchEventType.MATCH_EVENT_GOAL.getValue() ||
                        viewType == PBMatchEventType.MATCH_EVENT_YELLOW.getValue() ||
                        viewType == PBMatchEventType.MATCH_EVENT_RED.getValue()){
                    // Goal, yellow and red cards share one layout. The home text opens the event's
                    // userMatch and the guest text opens relateUserMatch.
                    return new BDMultiHolder<MatchDetailEventViewModel, MatchDetailGoalCardEventItemBinding>(layoutInflater, R.layout.match_detail_goal_card_event_item, parent) {
                        @Override
                        public void onInit() {
                            super.onInit();
                            getBinding().homePlayerText.setOnClickListener(view -> {
                                openUserDetail(getItem().getMatchEvent().userMatch);
                            });
                            getBinding().guestPlayerText.setOnClickListener(view -> {
                                openUserDetail(getItem().getMatchEvent().relateUserMatch);
                            });
                        }
                    };
                }else{
                    if (viewType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE.getValue()) {
                        // For a substitution, the player-out text opens userMatch and the
                        // player-in text opens relateUserMatch.
                        return new BDMultiHolder<MatchDetailEventViewModel, MatchDetailSubstitutionEventItemBinding>(layoutInflater, R.layout.match_detail_substitution_event_item, parent) {
                            @Override
                            public void onInit() {
                                super.onInit();
                                getBinding().playerOutText.setOnClickListener(view -> {
                                    openUserDetail(getItem().getMatchEvent().userMatch);
                                });
                                getBinding().playerInText.setOnClickListener(view -> {
                                    openUserDetail(getItem().getMatchEvent().relateUserMatch);
                                });
                            }
                        };
                    }
                    // 其他类型的事件不显示
                    return new BDMultiHolder<>(layoutInflater, R.layout.recycler_view_empty_item, parent);
                }
            }

            @Override
            public void bindViewHolder(BDRvHolder<MatchDetailEventViewModel> holder, int position, MatchDetailEventViewModel item) {
                super.bindViewHolder(holder, position, item);
                // The view type is computed again so each binding cast matches the holder
                // newMultiHolder created for this type. Placeholder rows match neither branch and
                // are left unbound.
                int viewType = getItemViewType(position);
                if (viewType == PBMatchEventType.MATCH_EVENT_GOAL.getValue() ||
                        viewType == PBMatchEventType.MATCH_EVENT_YELLOW.getValue() ||
                        viewType == PBMatchEventType.MATCH_EVENT_RED.getValue()){
                        ((MatchDetailGoalCardEventItemBinding)holder.getBinding()).setEventViewModel(item);
                    }else {
                        if (viewType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE.getValue()) {
                        ((MatchDetailSubstitutionEventItemBinding) holder.getBinding()).setViewModel(item);
                    }
                }
            }
        };
    }

    private void openUserDetail(PBUserMatch userMatch) {
        // Any missing link in userMatch, teamMember or user ends the call, as does a user id that
        // intOrZero maps to 0. Blank filler rows and null sides of the line-up therefore open
        // nothing.
        if (userMatch == null || userMatch.teamMember == null || userMatch.teamMember.user == null) {
            return;
        }
        if (Values.intOrZero(userMatch.teamMember.user.userId) == 0) {
            return;
        }
        UserDetailActivityBuilder.create()
                .setPbUser(userMatch.teamMember.user)
                .start(getActivity());
    }

    @Override
    public void addListeners() {
        // showMoreText's selected state marks the expanded line-up, as set by showLineUp. When
        // the starter and full counts are equal there are no substitutes, so collapsing is a no-op
        // and expanding only shows a toast.
        infoBinding.showMoreLayout.setOnClickListener(view -> {
            if (infoBinding.showMoreText.isSelected()) {
                // 全部收起
                if (fullLineUpCount == starterCount) {
                    return;
                }
                showLineUp(homeStarters, awayStarters, starterCount);
            } else {
                // 全部展开
                if (fullLineUpCount == starterCount) {
                    ToastHelper.show("已全部显示");
                    return;
                }
                showLineUp(homeStarters, awayStarters, fullLineUpCount);
            }
        });
        // Pull-to-refresh reloads only the match events here. The result comes back through
        // showEvents.
        topicView.getRefreshLayout().setOnRefreshListener(() -> {
            // 先去下载一下赛事信息
            matchPresenter.loadEvents(matchId);
        });
        // The listener below is set only after initView.
        topicChild.initView();
        topicChild.setListener(new TopicChild.ITopicChildListener<MatchTopic>() {
            @Override
            public boolean canReply() {
                return true;
            }

            @Override
            public void onTopicDelete(MatchTopic item) {
            }

            @Override
            public void onReplySend(MatchTopic item, PBUser to, String replyMsg) {
                // A null topic or a blank message sends nothing. Otherwise the reply is built from
                // the signed-in user, the optional target user and the text.
                if (item == null || Strings.anyBlank(replyMsg)) {
                    return;
                }
                topicPresenter.addMatchDiscussComment(item.buildReply(getAppComponent().userManager().getPbUser(), to, replyMsg));
            }

            @Override
            public void onReplyDelete(MatchTopic topic, IReply iReply) {
                // The result comes back through onCommentDeleted, which updates TopicChild.
                topicPresenter.deleteMatchComment(topic.getTopicId(), iReply.getReplyId(), getAppComponent().userManager().getUserId());
            }

            @Override
            public void onInputVisibilityChanged(boolean visibility) {
                // Switching into input mode shows the comment input and may hide the back button;
                // see handleButtons.
                handleButtons(visibility);
            }

            // the like of a discussion (TopicChild.onLike), as the team posts have it
            @Override
            public void onTopicLike(MatchTopic item) {
                // Sends the liked flag as it reads before the request, together with the
                // discussion id (0 if unset). The outcome returns via onLikeChanged.
                topicPresenter.likeMatchDiscuss(item.getLiked().get(), Values.longOrZero(item.getDiscuss().discussId), getAppComponent().userManager().getUserId());
            }
        });
    }

    /**
     * Called by the click listener that the Finder's inject installs. It opens the topic composer
     * for the current matchId.
     */
    @OnSingleClick(name = "R.id.action_add_topic")
    void onAddTopicClick(View view) {
        if (view.getId() == R.id.action_add_topic) {
            TopicSendActivityBuilder.newInstance()
                    .matchId(matchId)
                    .start(getActivity());
        }
    }

    @Override
    public void lazyLoad(boolean onlyCreateViewOnInit) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onlyCreateViewOnInit);
    }

    @Override
    public void lazyUnload(boolean onlyCreateViewOnInit) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onlyCreateViewOnInit);
        // The TopicChild view state is torn down whenever the fragment becomes invisible, not only
        // when its view is destroyed.
        topicChild.onDestroyView();
    }

    @Override
    public void onPause() {
        topicChild.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        topicChild.clearCache();
        super.onDestroyView();
    }

    public void bindMatchDetail(PBMatchDetailRsp pbMatchDetailRsp, AppBarLayout appBarLayout) {
        // Until the lazy fragment is ready, the call schedules itself again after 100 ms through
        // RxHelper.runInForeground, bound to the fragment lifecycle. It keeps repeating until
        // isLazyReady is true.
        if (!isLazyReady()) {
            RxHelper.runInForeground(() -> {
                bindMatchDetail(pbMatchDetailRsp, appBarLayout);
            }, 100L, bindLifeCycle());
            return;
        }
        // A new listener is added on every successful call. Refresh is enabled only at vertical
        // offset 0, when the app bar is fully expanded, so a pull does not fight the collapsing
        // bar.
        appBarLayout.addOnOffsetChangedListener(new CustomAppbarOffsetChangedListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
                topicView.getRefreshLayout().setEnabled(verticalOffset == 0);
            }
        });
        // Replaces the view model built from a null response in buildViews. handleButtons reads
        // hasCommunity from it.
        getBinding().setViewModel(viewModel = new MatchDetailViewModel(pbMatchDetailRsp));
        showMatchEvents(pbMatchDetailRsp.match.matchEvents);
        // 处理队员排序
        homeStarters.clear();
        awayStarters.clear();
        List<PBUserMatch> homeSubstitutions = new ArrayList<>();
        List<PBUserMatch> awaySubstitutions = new ArrayList<>();
        // Only entries whose playerOrder reads as PMO_STARTING become starters. Every other value,
        // including one that can't be read, goes to the substitutes.
        for (PBUserMatch pbUserMatch : pbMatchDetailRsp.match.homeLineup) {
            if (ProtoUtils.getOrDefaultEnum(pbUserMatch.teamMember.playerOrder, PBPlayerMatchOrder.class) ==
                    PBPlayerMatchOrder.PMO_STARTING) {
                homeStarters.add(pbUserMatch);
            } else {
                homeSubstitutions.add(pbUserMatch);
            }
        }
        for (PBUserMatch pbUserMatch : pbMatchDetailRsp.match.awayLineup) {
            if (ProtoUtils.getOrDefaultEnum(pbUserMatch.teamMember.playerOrder, PBPlayerMatchOrder.class) ==
                    PBPlayerMatchOrder.PMO_STARTING) {
                awayStarters.add(pbUserMatch);
            } else {
                awaySubstitutions.add(pbUserMatch);
            }
        }
        // 先补齐首发人数
        int delta = awayStarters.size() - homeStarters.size();
        while (delta > 0) {
            homeStarters.add(new PBUserMatch.Builder().build());
            delta--;
        }
        delta = homeStarters.size() - awayStarters.size();
        while (delta > 0) {
            awayStarters.add(new PBUserMatch.Builder().build());
            delta--;
        }
        // Read after the starter padding, so it is the common starter count of both sides.
        starterCount = homeStarters.size();
        // 再添加替补人数
        homeStarters.addAll(homeSubstitutions);
        awayStarters.addAll(awaySubstitutions);
        // 最后再补齐首发人数+替补人数
        delta = awayStarters.size() - homeStarters.size();
        while (delta > 0) {
            homeStarters.add(new PBUserMatch.Builder().build());
            delta--;
        }
        delta = homeStarters.size() - awayStarters.size();
        while (delta > 0) {
            awayStarters.add(new PBUserMatch.Builder().build());
            delta--;
        }
        // Both lists now have this same length, so showLineUp never needs its null fallback for
        // them.
        fullLineUpCount = homeStarters.size();
        // The line-up always starts collapsed to the starters after new data is bound.
        showLineUp(homeStarters, awayStarters, starterCount);
        // matchId must be set before loadEvents and topicView.reload, because the page loader
        // reads it.
        matchId = pbMatchDetailRsp.match.matchId;
        matchPresenter.loadEvents(matchId);
        topicView.reload();
    }

    private void showMatchEvents(List<PBMatchEvent> matchEvents) {
        // Visibility follows the size of the list passed in; the adapter content is replaced
        // later, when the mapping completes.
        if (Collections.sizeOf(matchEvents) > 0) {
            infoBinding.eventListLayout.setVisibility(View.VISIBLE);
            infoBinding.eventEmptyLayout.setVisibility(View.GONE);
        } else {
            infoBinding.eventListLayout.setVisibility(View.GONE);
            infoBinding.eventEmptyLayout.setVisibility(View.VISIBLE);
        }
        // Each event is wrapped in a view model. ioToMain and bindLifeCycle set where the work
        // runs and tie it to the fragment, and toList gathers everything into one result. An empty
        // list clears the adapter.
        NullChecks.flattenToObservable(matchEvents, list -> list)
                .map(event -> new MatchDetailEventViewModel(event))
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(new SingleObserver<List<MatchDetailEventViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<MatchDetailEventViewModel> list) {
                        applyEvents(list);
                    }

                    private void applyEvents(List<MatchDetailEventViewModel> list) {
                        eventAdapter.clear();
                        eventAdapter.addItems(list);
                        eventAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a log line is written, so the adapter keeps its previous
                        // events while the layout visibility above has already changed.
                        Ln.errorWithThrowable(e, "execution occurs error:" + e);
                    }
                });
    }

    private void showLineUp(List<PBUserMatch> homeStarters, List<PBUserMatch> awayStarters, int lineUpShowCount) {
        Ln.debug("call showLineUp(): lineUpShowCount = [%s]", lineUpShowCount);
        // The toggle's selected state records whether the list is expanded. addListeners reads it
        // to choose between collapsing and expanding.
        if (lineUpShowCount == starterCount) {
            infoBinding.showMoreText.setSelected(false);
            infoBinding.showMoreText.setText("点击展开替补球员");
        } else {
            infoBinding.showMoreText.setSelected(true);
            infoBinding.showMoreText.setText("点击收起替补球员");
        }
        // Visibility depends on the list sizes, not on lineUpShowCount. If there are no starters
        // but some substitutes, the layout shows with zero rows until the list is expanded.
        int host = Collections.sizeOf(homeStarters);
        int guest = Collections.sizeOf(awayStarters);
        if (host > 0 || guest > 0) {
            infoBinding.lineUpLayout.setVisibility(View.VISIBLE);
            infoBinding.lineUpEmptyLayout.setVisibility(View.GONE);
        } else {
            infoBinding.lineUpLayout.setVisibility(View.GONE);
            infoBinding.lineUpEmptyLayout.setVisibility(View.VISIBLE);
        }
        lineUpAdapter.clear();
        // Builds lineUpShowCount rows, pairing index i of each list. An index past the end of
        // either list gives null for that side. For example, with starterCount 11 the collapsed
        // view shows rows 0 to 10.
        for (int i = 0; i < lineUpShowCount; i++) {
            PBUserMatch hostMatch = i < host ? homeStarters.get(i) : null;
            PBUserMatch guestMatch = i < guest ? awayStarters.get(i) : null;
            Ln.debug("call showLineUp(): host = [%s] guest = [%s]", hostMatch, guestMatch);
            lineUpAdapter.addItem(new MatchDetailLineUpViewModel(hostMatch, guestMatch));
        }
        lineUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEvents(PBMatchEventList pbMatchEventList) {
        Ln.debug("call onLoadMatchEventListSuccess(): pbMatchEventList = [%s]", pbMatchEventList);
        showMatchEvents(pbMatchEventList.matchEvents);
    }

    @Override
    public void showEventsError() {
        Ln.debug("call onLoadMatchEventListFailure():");
    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        if (pbAdPlacementList != null && Collections.isNotEmpty(pbAdPlacementList.placements)) {
            // Only the first placement is shown. A null list or an empty placements list clears
            // the ad view.
            infoBinding.adLayout.adView.setPlacement(pbAdPlacementList.placements.get(0));
        } else {
            infoBinding.adLayout.adView.setPlacement(null);
        }
    }

    @Override
    public void onLoadAdPlacementListFailure() {
        Ln.debug("call onLoadAdPlacementListFailure():");
    }

    @Subscribe
    public void onCreatedTopicEvent(CreatedTopicEvent event) {
        Ln.debug("onCreatedTopicEvent:%s", event);
        // After a topic is created, the reload runs 100 ms later on the foreground, bound to the
        // lifecycle. It scrolls to position 1, shows the refresh spinner and reloads the list from
        // the start.
        RxHelper.runInForeground(() -> {
            topicView.scrollToPosition(1);
            topicView.getRefreshLayout().setRefreshing(true);
            topicView.reload();
        }, 100L, bindLifeCycle());
    }

    @Override
    public void onListLoaded(boolean isReset, PBMatchDiscussList topicList) {
        Ln.debug("call onLoadMatchDiscussListSuccess(): isReset = [%s], topicList = [%s]", isReset, topicList);
        // Once TopicChild has applied the page, the discussion section in the header is hidden
        // whenever topicAdapter reports no items.
        topicChild.loadTopics(null, isReset, topicList, false, (list) -> {
            infoBinding.discussLayout.setVisibility(topicAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onListError(boolean isReset) {
        topicChild.finishLoading(isReset);
    }

    @Override
    public void onCommentReceived(PBMatchDiscussComment commentRsp) {
        topicChild.onAddReplySuccess(new MatchReply(commentRsp));
    }

    @Override
    public void onCommentDeleted(long topicId, long commentId, int userId) {
        topicChild.onReplyDeleted(topicId, commentId, userId);
    }

    @Override
    public void onLikeChanged(boolean requestValue, long topicId) {
        topicChild.onLikeUpdated(requestValue, topicId);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        topicChild.onEmojiconBackspaceClicked(v);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        topicChild.onEmojiconClicked(emojicon);
    }

    private void handleButtons(boolean isInputMode) {
        Ln.debug("call handleButtons(): isInputMode = [%s]", isInputMode);
        if (isInputMode) {
            // The back button is toggled only when the view model has a community. The comment
            // input is shown in input mode and hidden otherwise.
            if (viewModel.hasCommunity()) {
                getBinding().backButton.setVisibility(View.GONE);
            }
            getBinding().commentInput.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.hasCommunity()) {
                getBinding().backButton.setVisibility(View.VISIBLE);
            }
            getBinding().commentInput.setVisibility(View.GONE);
        }

    }

    @Subscribe
    public void onMatchChangeEvent(MatchChangeEvent event) {
        Ln.debug("onMatchChangeEvent:%s", event);
        // The event's map is keyed by match id. Events are reloaded only when this fragment's
        // match is in the changed set.
        PBMatch match = event.getMatches().get(Values.longOrZero(matchId));
        if (match != null) {
            matchPresenter.loadEvents(matchId);
        }
    }

    @Override
    public void initData() {

    }
}
