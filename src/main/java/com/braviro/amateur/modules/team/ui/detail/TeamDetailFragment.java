/*
 * Shows a team's detail page: a header with statistics, a result pie chart, photos, the next
 * schedule item and two ad slots, above a paged list of team timeline topics with inline replies.
 * Five presenters fetch data and call back into the contract methods here, which fill infoBinding
 * and the TopicChild helper. Header clicks go through one shared listener into
 * onActionButtonClick. initView must run before initListener and initData, because those use
 * infoBinding, topicChild and the presenters it creates. Otto @Subscribe handlers reload the
 * schedule, photos or ads, or patch the bound view models, when team state changes elsewhere.
 */
package com.braviro.amateur.modules.team.ui.detail;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseLazyBDFragment;
import com.braviro.amateur.databinding.TeamDetailFragmentBinding;
import com.braviro.amateur.databinding.TeamDetailInfoBinding;
import com.braviro.amateur.databinding.TeamPhotoItemBinding;
import com.braviro.amateur.events.match.UserActivityStatusChangeEvent;
import com.braviro.amateur.events.match.UserMatchStatusChangeEvent;
import com.braviro.amateur.events.team.ActionFollowTeamEvent;
import com.braviro.amateur.events.team.AdPlaceChangedEvent;
import com.braviro.amateur.events.team.TeamActivityCreateEvent;
import com.braviro.amateur.events.team.TeamActivityDeleteEvent;
import com.braviro.amateur.events.team.TeamFollowEvent;
import com.braviro.amateur.events.team.TeamJoinEvent;
import com.braviro.amateur.events.team.TeamPhotoDeleteEvent;
import com.braviro.amateur.events.team.TeamPhotoListUpdatedEvent;
import com.braviro.amateur.events.topic.CreatedTopicEvent;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetContract;
import com.braviro.amateur.modules.advertisement.contract.get.AdGetPresenter;
import com.braviro.amateur.modules.match.ui.MatchJoinActivity;
import com.braviro.amateur.modules.match.ui.MatchJoinActivityBuilder;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.team.contract.detail.TeamDetailContract;
import com.braviro.amateur.modules.team.contract.detail.TeamDetailPresenter;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoContract;
import com.braviro.amateur.modules.team.contract.photo.TeamPhotoPresenter;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultContract;
import com.braviro.amateur.modules.team.contract.schedule.TeamScheduleResultPresenter;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.modules.team.ui.photo.TeamPhotoListActivityBuilder;
import com.braviro.amateur.modules.team.ui.schedule.TeamScheduleResultActivityBuilder;
import com.braviro.amateur.modules.team.viewmodel.detail.TeamDetailViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.TeamStatisticsViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotosViewModel;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.modules.topic.components.IReply;
import com.braviro.amateur.modules.topic.components.TopicChild;
import com.braviro.amateur.modules.topic.components.TopicType;
import com.braviro.amateur.modules.topic.contract.main.TopicContract;
import com.braviro.amateur.modules.topic.contract.main.TopicPresenter;
import com.braviro.amateur.modules.topic.ui.send.TopicAdapter;
import com.braviro.amateur.modules.topic.ui.send.TopicSendActivityBuilder;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamReply;
import com.braviro.amateur.modules.topic.viewmodel.team.TeamTopic;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVGridDivider;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBTeamScheduleRsp;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserSchedule;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.as.protos.team.PBTeamPhoto;
import com.braviro.as.protos.team.PBTeamPhotoList;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.as.protos.team.PBTeamTimelineComment;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.DataView;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One fragment implements every view contract the presenters need, so each presenter is given this
 * fragment as its view.
 */
public class TeamDetailFragment extends BaseLazyBDFragment<TeamDetailFragmentBinding> implements
        AdGetContract.View, TeamDetailContract.FragmentView, TeamPhotoContract.View, TeamScheduleResultContract.ApplyActivityView,
        TeamScheduleResultContract.ApplyView, TeamScheduleResultContract.TeamScheduleView, TopicContract.TeamTimeLineMemberInfoView,
        TopicContract.TeamTopicListView, EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    /**
     * Passed as the first argument of DataView.setup. It is evaluated once at class
     * initialization, so it stays the same for the life of the process.
     */
    private static final int maxCount = ASUtils.getMaxCount();

    /**
     * Filled from the fragment arguments by the finder's inject. initData and most handlers
     * dereference it without a null check, so the argument must be present.
     */
    @Extra Team team;
    @AutoDetach TeamDetailPresenter teamDetailPresenter;
    @AutoDetach TopicPresenter topicPresenter;
    @AutoDetach
    TeamPhotoContract.Presenter teamPhotoPresenter;
    @AutoDetach
    TeamScheduleResultPresenter teamScheduleResultPresenter;
    @AutoDetach
    AdGetPresenter adGetPresenter;
    /**
     * matchId and activityId hold the ids of the first schedule item set in showTeamSchedule, and
     * the sign-up and leave buttons send them. Both are 0 until a schedule has loaded.
     */
    private long matchId;
    private int activityId;
    /**
     * Created in initData from the team's detail info. canReply, handleButtons and
     * isTeamSecretNotMember all assume it is already set.
     */
    private TeamDetailViewModel teamDetailViewModel;

    private TeamDetailInfoBinding infoBinding;
    private TopicAdapter topicAdapter;
    private DataView<TeamTopic> topicDataView;
    private TopicChild<TeamTopic> topicChild;
    /**
     * The last photo list shown. The photo cell click handler passes it, together with the tapped
     * position, to the preview.
     */
    private List<PBTeamPhoto> teamPhotos;
    private BDRvListAdapter<TeamPhotosViewModel> photoAdapter;

    /**
     * Shared by every header view so that all their clicks reach the single switch in
     * onActionButtonClick.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            onActionButtonClick(v);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.team_detail_fragment;
    }

    @Override
    public void initView() {
        // The detail presenter gets null as its first argument and this fragment as its view. The
        // schedule presenter gets this fragment three times, matching the three schedule contracts
        // the class implements.
        teamDetailPresenter = new TeamDetailPresenter(null, this);
        topicPresenter = new TopicPresenter(this, this);
        teamScheduleResultPresenter = new TeamScheduleResultPresenter(this, this, this);
        adGetPresenter = new AdGetPresenter(this);
        teamPhotoPresenter = new TeamPhotoPresenter(this);

        topicDataView  = getBinding().teamDetailDataView;
        topicAdapter = new TopicAdapter(getActivity());
        // Each call fetches one page of team timelines for the current user. When page is 0, the
        // two ad slots are also requested again, so a reload from the top refreshes the ads too.
        topicDataView.setup(maxCount, topicAdapter, (reset, page, pageSize) -> {
            topicPresenter.loadTeamTimelines(getAppComponent().userManager().getUserId(),
                    team.getTeam().teamId, page, pageSize);
            if (page == 0) {
                loadAdPlacements();
            }
        });
        // The bottom padding is the height of the bottom buttons dimension, and clipping is turned
        // off, so the list can scroll its last rows above that area while the padding still draws
        // content.
        topicDataView.getRecyclerView().setPadding(0, 0, 0,
                Views.getDimenPixelSize(R.dimen.topic_team_bottom_buttons_height));
        topicDataView.getRecyclerView().setClipToPadding(false);
        topicDataView.getRefreshLayout().setTopOffset(Views.getDimenPixelSize(R.dimen.dp_7));

        topicAdapter.setBackgroundRes(R.drawable.bg_info_white_border_gray_without_top);
        topicAdapter.setHorizontalMargin(Views.getDimenPixelSize(R.dimen.dp_7));
        // Inflated with the recycler view as parent but not attached, so it gets matching layout
        // params and is added only as the header below.
        infoBinding = TeamDetailInfoBinding.inflate(LayoutInflater.from(getActivity()),
                topicDataView.getRecyclerView(), false);

        RecyclerView photoList = infoBinding.teamPhotoList;
        // A four-column grid with a dp_4 divider. initData and the photo events request page 0
        // with size 4, which fills exactly one row.
        photoList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        photoList.addItemDecoration(new RVGridDivider(R.dimen.dp_4, 4));
        photoAdapter = createPhotoAdapter();
        photoList.setAdapter(photoAdapter);

        // The info layout becomes the header of the topic list, so the whole page scrolls as one
        // RecyclerView. Topics therefore start at position 1, which onCreatedTopicEvent relies on.
        topicDataView.getRecyclerView().getAdapter().addHeaderView(infoBinding.getRoot());
        // TopicChild ties together the list, the input view and the adapter. initListener calls
        // its initView, so it has to be created here first.
        topicChild = new TopicChild<>(this, topicDataView, getBinding().inputView, topicAdapter);

    }

    /**
     * Requests both team-detail inventory types in one call. showAdPlacements takes the first
     * placement of each type from the response.
     */
    private void loadAdPlacements() {
        List<PBInventoryType> inventoryTypes = new ArrayList<>();
        inventoryTypes.add(PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD);
        inventoryTypes.add(PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD);
        adGetPresenter.loadTeamAds(team.getTeam().teamId, inventoryTypes);
    }

    @Override
    public void initListener() {
        // infoBinding exists only after initView, so the header listeners are attached here, after
        // it.
        infoBinding.llTeamStatistics.setOnClickListener(clickListener);
        infoBinding.llEditable.setOnClickListener(clickListener);

        infoBinding.llUserStatistics.setOnClickListener(clickListener);

        infoBinding.llTeamPhotoEmpty.setOnClickListener(clickListener);

        infoBinding.dtvSchedule.setOnClickListener(clickListener);

        infoBinding.rlMatch.setOnClickListener(clickListener);

        infoBinding.rlActivity.setOnClickListener(clickListener);

        infoBinding.btnCancelSignUp.setOnClickListener(clickListener);

        // 检录详情
        infoBinding.btnRegistrationDetails.setOnClickListener(clickListener);

        infoBinding.btnSignUp.setOnClickListener(clickListener);

        topicChild.initView();
        // TopicChild reports topic actions back through this listener. Each callback casts its
        // untyped object to TeamTopic and forwards to topicPresenter, usually with the logged-in
        // user's id.
        topicChild.setListener(new TopicChild.ITopicChildListener() {

            @Override
            public void onTopicDelete(Object object) {
                deleteTopic(((TeamTopic) object));
            }

            @Override
            public void onReplyDelete(Object object, IReply reply) {
                deleteReply(((TeamTopic) object), reply);
            }

            @Override
            public void onReplySend(Object object, PBUser user, String message) {
                sendReply((TeamTopic) object, user, message);
            }

            @Override
            public void onTopicLike(Object object) {
                likeTopic((TeamTopic) object);
            }

            @Override
            public void onInputVisibilityChanged(boolean shown) {
                TeamDetailFragment.this.handleButtons(shown);
            }

            public void likeTopic(TeamTopic teamTopic) {
                // Sends the topic's current liked flag together with its timeline id. The new
                // state is applied to the list when onLikeChanged is called.
                topicPresenter.likeTeamTimeline(teamTopic.getLiked().get(),
                        teamTopic.getTeamTimeline().timelineId, getAppComponent().userManager().getUserId());
            }

            @Override
            public boolean canReply() {
                // Non-followers get a dialog offering to follow, and the method returns false at
                // once without waiting for the answer. Accepting posts an ActionFollowTeamEvent
                // with the team id, where a null id becomes 0, for a subscriber elsewhere to
                // perform. Ignoring only closes the dialog.
                boolean followed = teamDetailViewModel.isFollowed();
                if (!followed) {
                    new ConfirmDialog.Builder(getContext())
                            .setMessage("需要关注才能回复话题")
                            .setPositiveButton("关注", (dialog, which) -> {
                                dialog.dismiss();
                                EventHub.postEvent(new ActionFollowTeamEvent(Values.intOrZero(team.getTeam().teamId)));
                            }).setNegativeButton("忽略", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
                }
                return followed;
            }

            public void sendReply(TeamTopic teamTopic, PBUser user, String message) {
                // A missing topic or a blank message is dropped, so no empty comment is sent.
                if (teamTopic == null || Strings.anyBlank(message)) {
                    return;
                }
                // The comment is built from the topic with the logged-in user's profile, the reply
                // target and the text. The stored reply is inserted later through
                // onCommentReceived.
                PBTeamTimelineComment teamComment = teamTopic
                        .buildReply(getAppComponent().userManager().getPbUser(), user, message);
                topicPresenter.addTeamTimelineComment(teamComment);
            }

            public void deleteReply(TeamTopic teamTopic, IReply reply) {
                topicPresenter.deleteTeamComment(teamTopic.getTopicId(),
                        reply.getReplyId(), getAppComponent().userManager().getUserId());
            }

            public void deleteTopic(TeamTopic teamTopic) {
                topicPresenter.deleteTeamTimeline(teamTopic.getTeamTimeline().timelineId,
                        getAppComponent().userManager().getUserId());
            }
        });
    }

    @OnSingleClick(name = "R.id.action_add_topic")
    void onActionButtonClick(View v) {
        // The member flag is read at click time, with null treated as false. When no schedule is
        // bound, the schedule type falls back to ProtoUtils' default for the enum.
        boolean isMember = Values.booleanOrFalse(team.getDetailInfo().isTeamMember);
        PBUserScheduleType scheduleType = ProtoUtils.getOrDefaultEnum(infoBinding.getTeamSchedule() == null
                ? null : infoBinding.getTeamSchedule().getScheduleType(), PBUserScheduleType.class);
        // Each case opens a screen or sends an apply request according to the clicked view's id.
        // Ids with no case do nothing.
        switch (v.getId()) {
            case R.id.ll_standings:
                // Opens the schedule-result screen at page index 0. The schedule row below uses 1
                // for a match and 2 for an activity, so the index follows the kind of item.
                TeamScheduleResultActivityBuilder.create().setTeam(team).setTeamMember(isMember).setPageIndex(0).start(getActivity());
                break;
            case R.id.ll_statistics:
                UserDetailActivityBuilder.create()
                        .setPbUser(getAppComponent().userManager().getPbUser())
                        .start(getActivity());
                break;
            // Any other schedule type, including the default used when nothing is bound, opens
            // nothing.
            case R.id.dtv_schedule:
                if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                    TeamScheduleResultActivityBuilder.create().setTeam(team).setTeamMember(isMember).setPageIndex(1).start(getActivity());
                } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                    TeamScheduleResultActivityBuilder.create().setTeam(team).setTeamMember(isMember).setPageIndex(2).start(getActivity());
                }
                break;
            case R.id.rl_schedule:
                // 赛程
                MatchDetailActivityBuilder.create()
                        .setMatch(infoBinding.getTeamSchedule().getMatch())
                        .setPageIndex(1)
                        .start(getActivity());
                break;
            case R.id.rl_activity:
                 // 活动
                 openActivitySignup(infoBinding.getTeamSchedule().getActivity().team.teamId,
                         infoBinding.getTeamSchedule().getActivity().activityId);
                break;
            // A selected cancel button sends the WAIT_CONFIRM status, and an unselected one sends
            // LEAVE. For example, with a match schedule and the button not selected,
            // applyMatch(teamId, matchId, USER_MATCH_LEAVE) is sent using the matchId cached by
            // showTeamSchedule. A success reply is broadcast by showApplyResult.
            case R.id.btn_leave: {
                if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                    if (infoBinding.btnCancelSignUp.isSelected()) {
                        teamScheduleResultPresenter.applyMatch(team.getTeam().teamId, matchId,
                                PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM);
                    } else {
                        teamScheduleResultPresenter.applyMatch(team.getTeam().teamId, matchId, PBUserMatchStatus.USER_MATCH_LEAVE);
                    }
                } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                    if (infoBinding.btnCancelSignUp.isSelected()) {
                        teamScheduleResultPresenter.applyActivity(activityId, PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM);
                    } else {
                        teamScheduleResultPresenter.applyActivity(activityId, PBUserActivityStatus.USER_ACTIVITY_LEAVE);
                    }
                }
                break;
            }
            // Matches open the join screen through a built bundle and IntentUtils rather than the
            // builder's own start method. Activities reuse the same signup screen as the activity
            // row.
            case R.id.btn_registration_details: {
                // 检录详情 或 报名详情
                if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                    Bundle args = MatchJoinActivityBuilder.create()
                            .setMatch(infoBinding.getTeamSchedule().getMatch())
                            .setTeamId(team.getTeam().teamId)
                            .buildBundle();
                    IntentUtils.startActivityWithBundle(getActivity(), MatchJoinActivity.class, args);
                } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                    // 活动
                    openActivitySignup(infoBinding.getTeamSchedule().getActivity().team.teamId,
                            infoBinding.getTeamSchedule().getActivity().activityId);
                }
                break;
            }
            // Same pattern as the leave button, but with the sign-up button's selected state. A
            // selected button sends WAIT_CONFIRM, and an unselected one sends APPLIED for either a
            // match or an activity.
            case R.id.btn_registered: {
                if (scheduleType == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                    if (infoBinding.btnSignUp.isSelected()) {
                        teamScheduleResultPresenter.applyMatch(team.getTeam().teamId, matchId,
                                PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM);
                    } else {
                        teamScheduleResultPresenter.applyMatch(team.getTeam().teamId, matchId, PBUserMatchStatus.USER_MATCH_APPLIED);
                    }
                } else if (scheduleType == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                    if (infoBinding.btnSignUp.isSelected()) {
                        teamScheduleResultPresenter.applyActivity(activityId, PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM);
                    } else {
                        teamScheduleResultPresenter.applyActivity(activityId, PBUserActivityStatus.USER_ACTIVITY_APPLIED);
                    }
                }
                break;
            }
            // The add-topic button is wired by the finder's inject rather than in initListener. It
            // opens the topic editor for this team.
            case R.id.action_add_topic: {
                TopicSendActivityBuilder.newInstance()
                        .teamId(team.getTeam().teamId)
                        .start(getActivity());
                break;
            }
            // Both the photo row and its empty placeholder open the full photo list for the team.
            case R.id.ll_team_photo:
            case R.id.ll_team_photo_empty: {
                TeamPhotoListActivityBuilder.newBuilder()
                        .setTeam(team)
                        .start(getActivity());
                break;
            }
        }
    }

    /**
     * The signup screen's button is shown only when the bound schedule is editable. This reads
     * infoBinding's schedule, so one must already be bound.
     */
    private void openActivitySignup(int teamId, int activityId) {
        ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(infoBinding.getTeamSchedule().isEditable())
                .setTeamId(teamId)
                .setActivityId(activityId)
                .start(getActivity());
    }

    @Override
    public void initData() {
        Ln.debug("call action(): team:%s", team.getTeam());
        // The view model takes the detail info and the secret flag, with null read as false. It is
        // bound to both the page layout and the header.
        teamDetailViewModel = new TeamDetailViewModel(team.getDetailInfo(),
                Values.booleanOrFalse(team.getTeam().infoSecret));
        getBinding().setViewModel(teamDetailViewModel);
        infoBinding.setTeamDetail(teamDetailViewModel);

        // 获取战绩
        if (teamDetailViewModel.isTeamMember()) {
            // Members load team statistics, four photos, the first schedule item (page 0, size 1)
            // and, when logged in, their own statistics. Non-members get statistics and photos
            // only when the team is not secret, and none of these loads when it is.
            teamDetailPresenter.loadCompetitionStatistics(team.getTeam().teamId);
            teamPhotoPresenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, 0, 4);
            teamScheduleResultPresenter.loadTeamSchedule(team.getTeam().teamId, 0, 1);
            if (getAppComponent().userManager().isLoggedIn()) {
                teamDetailPresenter.loadUserStatistics(team.getTeam().teamId);
            }
        } else if (!Values.booleanOrFalse(team.getTeam().infoSecret)) {
            teamDetailPresenter.loadCompetitionStatistics(team.getTeam().teamId);
            teamPhotoPresenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, 0, 4);
        }

        // The topic list and the member info load whatever the membership. Hiding topics of secret
        // teams is handled in onListLoaded.
        topicDataView.reload();

        topicPresenter.loadTeamMemberInfo(team.getTeam().teamId, getAppComponent().userManager().getUserId());

    }

    @Override
    public void lazyLoad(boolean onceVisible) {
        Ln.debug("call onVisible(): onceVisible = [%s]", onceVisible);
        // Each time the page becomes visible, the single schedule item is fetched again, so
        // sign-up state changed on other screens is picked up.
        teamScheduleResultPresenter.loadTeamSchedule(team.getTeam().teamId, 0, 1);
    }

    @Override
    public void lazyUnload(boolean onceVisible) {
        Ln.debug("call onInvisible(): onceVisible = [%s]", onceVisible);
        // TopicChild's view teardown runs whenever the page is hidden, not only when the view is
        // destroyed. onDestroyView separately clears its cache.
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

    @Override
    public void showLoading() {
    }

    @Override
    public void onCompetitionStatisticsLoaded(PBTeamCompetitionStatisticsRsp pbTeamCompetitionStatisticsRsp) {
        // A null response is replaced with an empty one, so the view model and chart still render
        // with every count at zero.
        if (pbTeamCompetitionStatisticsRsp == null) {
            pbTeamCompetitionStatisticsRsp = new PBTeamCompetitionStatisticsRsp.Builder().build();
        }
        Ln.debug("call onLoadTeamStatisticsSuccess(): pbTeamCompetitionStatisticsRsp = [%s]", pbTeamCompetitionStatisticsRsp);
        infoBinding.setTeamStatistics(new TeamStatisticsViewModel(pbTeamCompetitionStatisticsRsp));
        int win = Values.intOrZero(pbTeamCompetitionStatisticsRsp.win);
        int lose = Values.intOrZero(pbTeamCompetitionStatisticsRsp.lose);
        int draw = Values.intOrZero(pbTeamCompetitionStatisticsRsp.flat);
        int unRecord = Values.intOrZero(pbTeamCompetitionStatisticsRsp.unRecord);
        // When there are no results at all, each slice gets 1, which draws four equal slices
        // instead of an empty chart.
        boolean allEmpty = win == 0 && lose == 0 && draw == 0 && unRecord == 0;

        infoBinding.pieChart.setIntervalAngle(6);
        // The slice order is lose, unRecord, draw, win, paired by index with the four colors
        // below. For example, win 3 and lose 1 with no others gives slices 1, 0, 0, 3, while all
        // zero gives 1, 1, 1, 1.
        infoBinding.pieChart.setData(Arrays.asList(allEmpty ? 1 : lose
                ,  allEmpty ? 1 : unRecord,  allEmpty ? 1 : draw ,  allEmpty ? 1 : win),
                Arrays.asList(
                        Views.getColor(R.color.green_font_2fb),
                        Views.getColor(R.color.font_weaken_888),
                        Views.getColor(R.color.blue_font_539),
                        Views.getColor(R.color.red_font_f65)));
    }

    @Override
    public void onCompetitionStatisticsFailed() {
        Ln.debug("call onLoadTeamStatisticsFailure():");
    }

    @Override
    public void onUserStatisticsLoaded(PBUserStatisticsRsp pbUserStatisticsRsp) {
        Ln.debug("call onLoadUserStatisticsSuccess(): pbUserStatisticsRsp = [%s]", pbUserStatisticsRsp);
        infoBinding.setUserStatistics(new UserStatisticsViewModel(pbUserStatisticsRsp));
    }

    @Override
    public void onUserStatisticsFailed() {
        Ln.debug("call onLoadUserStatisticsFailure():");
    }

    @Override
    public void showTeamSchedule(boolean isReset, PBTeamScheduleRsp pbTeamScheduleRsp) {
        Ln.debug("call onLoadTeamScheduleSuccess(): isReset = [%s], pbTeamScheduleRsp = [%s]", isReset, pbTeamScheduleRsp);
        // 设置赛程信息和显示按钮
        if (Collections.sizeOf(pbTeamScheduleRsp.item) == 0) {
            // An empty item list shows the empty placeholder. Otherwise only the first item is
            // used, matching the size-1 request.
            infoBinding.llScheduleInfo.setVisibility(View.GONE);
            infoBinding.llScheduleInfoEmpty.setVisibility(View.VISIBLE);
        } else {
            infoBinding.llScheduleInfo.setVisibility(View.VISIBLE);
            infoBinding.llScheduleInfoEmpty.setVisibility(View.GONE);
            PBUserSchedule pbUserSchedule = pbTeamScheduleRsp.item.get(0);
            // A missing match or activity is replaced with an empty message, so the field reads
            // below never hit null. For an activity-only item, this makes matchId 0.
            if (pbUserSchedule.match == null || pbUserSchedule.activity == null) {
                PBUserSchedule.Builder builder = pbUserSchedule.newBuilder();
                if (pbUserSchedule.match == null) {
                    builder.match(new PBMatch.Builder().build());
                }
                if (pbUserSchedule.activity == null) {
                    builder.activity(new PBActivity.Builder().build());
                }
                pbUserSchedule = builder.build();
            }
            matchId = Values.longOrZero(pbUserSchedule.match.matchId);
            if (pbUserSchedule.activity != null) {
                activityId = Values.intOrZero(pbUserSchedule.activity.activityId);
                // The activity is rebuilt with this page's team attached, so openActivitySignup
                // can read activity.team.teamId. The member flag and the schedule type, defaulted
                // when absent, go into the bound view model.
                infoBinding.setTeamSchedule(new TeamScheduleViewModel(pbUserSchedule.match,
                        pbUserSchedule.activity.newBuilder().team(team.getTeam()).build(),
                        Values.booleanOrFalse(team.getDetailInfo().isTeamMember),
                        ProtoUtils.getOrDefaultEnum(pbUserSchedule.type, PBUserScheduleType.class)));
            } else {
                activityId = 0;
                infoBinding.setTeamSchedule(new TeamScheduleViewModel(pbUserSchedule.match,
                        new PBActivity.Builder().team(team.getTeam()).build(),
                        Values.booleanOrFalse(team.getDetailInfo().isTeamMember),
                        ProtoUtils.getOrDefaultEnum(pbUserSchedule.type, PBUserScheduleType.class)));
            }
        }
    }

    @Override
    public void showTeamScheduleFailed(boolean isReset) {
        Ln.debug("call onLoadTeamScheduleFailure(): isReset = [%s]", isReset);
    }

    @Override
    public void showApplyLoading() {
        // Match and activity apply both use the shared LoadingDialog, and the matching hide
        // callbacks dismiss whichever dialog is current.
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void showApplyResult(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplySuccess(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
        // Success is posted as an event instead of being applied in place.
        // onUserMatchStatusChangeEvent below is the handler that patches the bound schedule from
        // such events.
        EventHub.postEvent(new UserMatchStatusChangeEvent(matchId, pbUserMatchStatus));
    }

    @Override
    public void showApplyFailed(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplyFailure(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
    }

    @Override
    public void hideApplyLoading() {
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showApplyActivityLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void showApplyActivityResult(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplySuccess(): activityId = [%s], pbUserActivityStatus = [%s]", activityId, pbUserActivityStatus);
        // Posted the same way as match results. onUserActivityStatusChangeEvent updates the bound
        // activity status.
        EventHub.postEvent(new UserActivityStatusChangeEvent(activityId, pbUserActivityStatus));
    }

    @Override
    public void showApplyActivityFailed(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplyFailure(): activityId = [%s], pbUserActivityStatus = [%s]", activityId, pbUserActivityStatus);
    }

    @Override
    public void hideApplyActivityLoading() {
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showAdPlacements(PBAdPlacementList pbAdPlacementList) {
        Ln.debug("call onLoadAdPlacementListSuccess(): pbAdPlacementList = [%s]", pbAdPlacementList);
        // A null list leaves the ads that are currently shown unchanged.
        if (pbAdPlacementList == null) {
            return;
        }

        PBAdPlacement placement1 = null;
        PBAdPlacement placement2 = null;
        // Keeps the first placement of each of the two inventory types, and ignores later
        // duplicates and other types. A type with no placement passes null to its ad view.
        for (PBAdPlacement placement : pbAdPlacementList.placements) {
            PBInventoryType type = ProtoUtils.getOrDefaultEnum(placement.adInventory.type, PBInventoryType.class);
            if (placement1 == null && type == PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD) {
                placement1 = placement;
            } else if (placement2 == null && type == PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD) {
                placement2 = placement;
            }
        }

        infoBinding.adLayoutOne.adView.setPlacement(placement1);
        infoBinding.adLayoutTwo.adView.setPlacement(placement2);
        // The second ad's container gets dp_10 of top space only while its ad view is visible
        // after setPlacement. Otherwise its padding is zero.
        if (infoBinding.adLayoutTwo.adView.getVisibility() == View.VISIBLE) {
            infoBinding.adLayoutTwo.adContainer.setPadding(0, Views.getDimenPixelSize(R.dimen.dp_10), 0, 0);
        } else {
            infoBinding.adLayoutTwo.adContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onLoadAdPlacementListFailure() {
        Ln.debug("call onLoadAdPlacementListFailure():");
    }

    @Subscribe
    public void onCreatedTopicEvent(CreatedTopicEvent event) {
        Ln.debug("onCreatedTopicEvent:%s", event);
        // Scrolls to position 1, the first topic after the header, shows the refresh spinner, and
        // reloads the list from the start.
        topicDataView.scrollToPosition(1);
        topicDataView.getRefreshLayout().setRefreshing(true);
        topicDataView.reload();
    }

    @Override
    public void onLoadStart() {
        Ln.debug("call onLoadTeamTimeLineMemberInfoStart(): ");
    }

    @Override
    public void onMemberInfoLoaded(PBTeamTimeline teamTimeline) {
        Ln.debug("call onLoadTeamTimeLineMemberInfoSuccess(): teamTimeline = [%s]", teamTimeline);
        // The member info text is shown on the right of the topic title row, with a horn icon next
        // to it.
        infoBinding.dtvTeamTopic.setTextRight(teamTimeline.text);
        infoBinding.dtvTeamTopic.setDrawableRightPadding(Views.getDimenPixelSize(R.dimen.dp_4));
        infoBinding.dtvTeamTopic.setTextRightDrawable(Views.getDrawable(R.drawable.icon_horn));

    }

    @Override
    public void onLoadError() {
        Ln.debug("call onLoadTeamTimeLineMemberInfoFailure(): ");
    }

    @Subscribe
    public void onActivityDeleteEvent(TeamActivityDeleteEvent event) {
        // Deleting an activity fetches the single schedule item shown in the header again.
        teamScheduleResultPresenter.loadTeamSchedule(team.getTeam().teamId, 0, 1);

    }

    /**
     * True when the viewer is not a member and the team keeps its info secret. onListLoaded passes
     * this to TopicChild and uses it for the not-teammate notice.
     */
    private boolean isTeamSecretNotMember() {
        Ln.debug("onLoadTeamTopicListSuccess:%s;%s;",
                teamDetailViewModel.isTeamMember(), Values.booleanOrFalse(team.getTeam().infoSecret));
        return !teamDetailViewModel.isTeamMember()
                && Values.booleanOrFalse(team.getTeam().infoSecret);
    }

    @Override
    public void onListLoaded(boolean isReset, PBTeamTimelineList pbTeamTimelineList) {
        Ln.debug("onLoadTeamTopicListSuccess:%s;%s;%s;", pbTeamTimelineList,
                teamDetailViewModel.shouldShowMemberActions(),
                isTeamSecretNotMember());

        // TopicChild resets or appends the topics. The callback then hides the topic section when
        // the adapter is empty, and shows the not-teammate notice only for a secret team with no
        // items.
        topicChild.loadTopics(team, isReset, pbTeamTimelineList, isTeamSecretNotMember(), topics -> {
            Ln.debug("onLoadTopicListSuccess:%s", topicAdapter.getItemCount());
            infoBinding.llTeamTopic.setVisibility(topicAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            infoBinding.tvNotTeammate.setVisibility(isTeamSecretNotMember()
                    && topicAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onListError(boolean isReset) {
        // A failed load only ends the loading state for that reset or append, and no message is
        // shown.
        topicChild.finishLoading(isReset);
    }

    @Override
    public void onCommentReceived(PBTeamTimelineComment comment) {
        // The returned comment is wrapped as a team post reply before TopicChild inserts it.
        topicChild.onAddReplySuccess(new TeamReply(comment, TopicType.TEAM_POST_ITEM));
    }


    @Override
    public void showUploading() {

    }

    @Override
    public void showPhotoUploaded(Message message, boolean notifyView) {

    }

    @Override
    public void showUploadError(boolean notifyView) {

    }

    @Override
    public void showPhotos(boolean isReset, PBTeamPhotoList pbTeamPhotoList) {
        Ln.debug("call onLoadTeamPhotoListSuccess(): isReset = [%s], pbTeamPhotoList = [%s]", isReset, pbTeamPhotoList);
        // An empty list hides the grid and shows the placeholder, then returns before the adapter
        // is cleared, so any old items stay in the hidden grid.
        if (Collections.isEmpty(pbTeamPhotoList.photos)) {
            infoBinding.teamPhotoList.setVisibility(View.GONE);
            infoBinding.llTeamPhotoEmpty.setVisibility(View.VISIBLE);
            return;
        }
        photoAdapter.clear();
        // teamPhotos keeps the raw list for the preview click handler. Each photo becomes a view
        // model through RxHelper.ioToMain and bindLifeCycle, and toList collects them so the
        // adapter is filled once in onSuccess.
        teamPhotos = NullChecks.emptyIfNull(pbTeamPhotoList.photos);
        Observable.fromIterable(teamPhotos)
                .map(TeamPhotosViewModel::new)
                .compose(RxHelper.ioToMain())
                .compose(bindLifeCycle())
                .toList()
                .subscribe(new SingleObserver<List<TeamPhotosViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<TeamPhotosViewModel> teamPhotosViewModels) {
                        updatePhotos(teamPhotosViewModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Ln.debug("call onLoadTeamPhotoListSuccess#onError(): e = [%s]", e);
                    }

                    private void updatePhotos(List<TeamPhotosViewModel> photosViewModels) {
                        photoAdapter.addItems(photosViewModels);
                        photoAdapter.notifyDataSetChanged();
                    }
                });
        // The visibility switch happens right away, before the asynchronous items arrive.
        infoBinding.teamPhotoList.setVisibility(View.VISIBLE);
        infoBinding.llTeamPhotoEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showPhotosError(boolean isReset) {

    }

    @Override
    public void onCommentDeleted(long topicId, long commentId, int userId) {
        // Forwards the deleted reply's topic, comment and user ids so TopicChild can remove it
        // from the list.
        topicChild.onReplyDeleted(topicId, commentId, userId);
    }

    @Override
    public void onTimelineRemoved(long commentId, int commentCount) {
        topicChild.onTopicRemoved(commentId, commentCount);

    }

    @Override
    public void onLikeChanged(boolean liked, long topicId) {
        // Applies the server's liked state for the topic id to the list.
        topicChild.onLikeUpdated(liked, topicId);
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        topicChild.onEmojiconBackspaceClicked(view);
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        topicChild.onEmojiconClicked(emojicon);
    }

    /**
     * Input mode hides the action button and shows the reply input. Leaving it hides the input and
     * shows the action button only for managers; for anyone else, the button keeps its current
     * visibility.
     */
    private void handleButtons(boolean isInputMode) {
        Ln.debug("call handleButtons(): isInputMode = [%s]", isInputMode);
        if (isInputMode) {
            getBinding().ibAction.setVisibility(View.GONE);
            getBinding().inputView.setVisibility(View.VISIBLE);
        } else {
            if (teamDetailViewModel.isManager()) {
                getBinding().ibAction.setVisibility(View.VISIBLE);
            }
            getBinding().inputView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onUserMatchStatusChangeEvent(UserMatchStatusChangeEvent event) {
        Ln.debug("onUserMatchStatusChangeEvent:%s", event);
        // Ignored unless a match schedule is bound, the event is for that same match, and the
        // status actually differs. Only then is the bound view model updated.
        if (infoBinding.getTeamSchedule() == null
                || ProtoUtils.getOrDefaultEnum(infoBinding.getTeamSchedule().getScheduleType(), PBUserScheduleType.class) !=
                PBUserScheduleType.USER_MATCH_SCHEDULE) {
            return;
        }
        PBMatch match = infoBinding.getTeamSchedule().getMatch();
        if (match == null) {
            return;
        }
        if (event.getMatchId() != Values.longOrZero(match.matchId)) {
            return;
        }
        // A match without userMatch is compared against ProtoUtils' default status.
        if (event.getFinalStatus() ==
                ProtoUtils.getOrDefaultEnum((match.userMatch == null) ? null : match.userMatch.status, PBUserMatchStatus.class)) {
            return;
        }
        infoBinding.getTeamSchedule().setMatchStatus(event.getFinalStatus());
    }

    @Subscribe
    public void onUserActivityStatusChangeEvent(UserActivityStatusChangeEvent event) {
        Ln.debug("onUserActivityStatusChangeEvent:%s", event);
        // Same filtering as for matches: the schedule must be an activity, the id must match, and
        // the status must differ from the bound one.
        if (infoBinding.getTeamSchedule() == null
                || ProtoUtils.getOrDefaultEnum(infoBinding.getTeamSchedule().getScheduleType(), PBUserScheduleType.class) !=
                PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
            return;
        }
        PBActivity activity = infoBinding.getTeamSchedule().getActivity();
        if (activity == null) {
            return;
        }
        if (event.getActivityId() != Values.intOrZero(activity.activityId)) {
            return;
        }
        if (event.getStatus() == ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class)) {
            return;
        }
        infoBinding.getTeamSchedule().setActivityStatus(event.getStatus());
    }

    @Subscribe
    public void onTeamFollowEvent(TeamFollowEvent event) {
        // Events for other teams are ignored. Otherwise the header's follow state takes the new
        // value.
        if (event.getTeamId() != team.getTeam().teamId) {
            return;
        }
        Ln.debug("onTeamFollowEvent:%s", event);
        infoBinding.getTeamDetail().setFollow(event.isNewIsFollowed());
    }

    @Subscribe
    public void onTeamJoinEvent(TeamJoinEvent event) {
        // Skips the event when the view model or detail info is missing, when it concerns another
        // team, or when its source is this class's name. After a join or leave,
        // handleButtons(false) recomputes the action button for the new role.
        if (teamDetailViewModel != null
                && teamDetailViewModel.getDetailInfo() != null
                && event.getTeamId() == teamDetailViewModel.getDetailInfo().team.teamId
                && !event.getSource().equals(TeamDetailFragment.class.getName())) {
            Ln.debug("call onTeamJoinEvent(): event = [%s]", event);
            if (event.isJoined()) {
                teamDetailViewModel.join();
            } else {
                teamDetailViewModel.leave();
            }
            handleButtons(false);
        }

    }

    private BDRvListAdapter<TeamPhotosViewModel> createPhotoAdapter() {
        // Each photo cell opens the preview over the full teamPhotos list at the cell's adapter
        // position. Taps do nothing until photos have loaded.
        return new BDRVFastAdapter<>(getActivity(), new IBDCreator<TeamPhotosViewModel, TeamPhotoItemBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.team_photo_item;
            }

            @Override
            public void bindBinding(BDRvHolder<TeamPhotosViewModel> holder, TeamPhotoItemBinding binding) {
                holder.getItemView().setOnClickListener(v -> {
                    if (Collections.isNotEmpty(teamPhotos)) {
                        IntentUtils.openTeamPhotoPreview(getActivity(), team, teamPhotos, holder.getPosition());
                    }
                });
            }
        });
    }

    /**
     * Requires initData to have run first, because it updates the existing view model instead of
     * creating one.
     */
    public void setTeam(Team team) {
        this.team = team;
        teamDetailViewModel.setDetailInfo(team.getDetailInfo());
    }

    @Subscribe
    public void onAdPlaceChangedEvent(AdPlaceChangedEvent adPlaceChangedEvent) {
        Ln.debug("onAdPlaceChangedEvent:%s", adPlaceChangedEvent);
        // Fetches both ad slots again when ad placement changes.
        loadAdPlacements();
    }

    @Subscribe
    public void onTeamPhotoDeleteEvent(TeamPhotoDeleteEvent event) {
        Ln.debug("onTeamPhotoDeleteEvent:%s", event);
        // Both photo deletion and photo list updates fetch the first four photos again.
        teamPhotoPresenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, 0, 4);
    }

    @Subscribe
    public void onTeamPhotoListUpdatedEvent(TeamPhotoListUpdatedEvent event) {
        Ln.debug("onTeamPhotoListUpdatedEvent:%s", event);
        teamPhotoPresenter.loadPhotos(getAppComponent().userManager().getUserId(), team.getTeam().teamId, 0, 4);
    }

    @Subscribe
    public void onTeamActivityCreateEvent(TeamActivityCreateEvent event) {
        Ln.debug("onTeamActivityCreateEvent:%s", event);
        // A newly created activity triggers a fresh fetch of the single schedule item.
        teamScheduleResultPresenter.loadTeamSchedule(team.getTeam().teamId, 0, 1);
    }
}
