/*
 * Builds the user's "mine" page: profile, team list, schedule list, statistics and unread counts,
 * plus shortcuts to other screens. initView and initData create the presenters, and
 * refreshUserData starts their loads when a user is logged in. Each presenter reports back through
 * the view-interface callbacks below, which fill two RecyclerView adapters and the data-binding
 * view models and cache the latest team and league lists. @Subscribe handlers react to login,
 * team, match, activity and unread-count events by reloading or patching those lists. Taps that go
 * through loginClick reach performLoginClick only via LoginFilterAspect's around advice.
 */
package com.braviro.amateur.modules.mine.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.MineMainFragmentBinding;
import com.braviro.amateur.databinding.UserScheduleItemNoborderBinding;
import com.braviro.amateur.databinding.UserTeamListItemBinding;
import com.braviro.amateur.events.match.UserActivityStatusChangeEvent;
import com.braviro.amateur.events.match.UserMatchStatusChangeEvent;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.mine.UserInfoChangedEvent;
import com.braviro.amateur.events.notice.ChangeChatUnreadCountEvent;
import com.braviro.amateur.events.notice.ChangeNoticeUnreadCountEvent;
import com.braviro.amateur.events.notice.ReloadChatUnreadCountEvent;
import com.braviro.amateur.events.notice.ReloadNoticeUnreadCountEvent;
import com.braviro.amateur.events.team.ExitTeamEvent;
import com.braviro.amateur.events.team.TeamActivityCreateEvent;
import com.braviro.amateur.events.team.TeamActivityDeleteEvent;
import com.braviro.amateur.modules.league.contract.list.LeagueListContract;
import com.braviro.amateur.modules.league.contract.list.LeagueListPresenter;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.match.ui.MatchJoinActivityBuilder;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.mine.contract.mine.UserClickMyTeamContract;
import com.braviro.amateur.modules.mine.contract.mine.UserClickMyTeamPresenter;
import com.braviro.amateur.modules.mine.contract.mine.UserDetailContract;
import com.braviro.amateur.modules.mine.contract.mine.UserDetailPresenter;
import com.braviro.amateur.modules.mine.contract.schedule.UserScheduleContract;
import com.braviro.amateur.modules.mine.contract.schedule.UserSchedulePresenter;
import com.braviro.amateur.modules.mine.contract.statistics.UserStatisticsContract;
import com.braviro.amateur.modules.mine.contract.statistics.UserStatisticsPresenter;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamContract;
import com.braviro.amateur.modules.mine.contract.team.UserMineTeamPresenter;
import com.braviro.amateur.modules.mine.ui.adapter.UserTeamAdapter;
import com.braviro.amateur.modules.mine.ui.chatnotice.UserChatNoticeActivity;
import com.braviro.amateur.modules.mine.ui.edit.UserEditActivity;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivityBuilder;
import com.braviro.amateur.modules.mine.ui.followfans.UserFollowFansActivityBuilder;
import com.braviro.amateur.modules.mine.ui.league.UserLeagueActivity;
import com.braviro.amateur.modules.mine.ui.notice.UserNoticeActivity;
import com.braviro.amateur.modules.mine.ui.post.UserPostActivity;
import com.braviro.amateur.modules.mine.ui.schedule.UserScheduleActivity;
import com.braviro.amateur.modules.mine.ui.team.UserTeamActivity;
import com.braviro.amateur.modules.mine.viewmodel.chat.UserChatUnReadNoticesViewModel;
import com.braviro.amateur.modules.mine.viewmodel.mine.MineMainViewModel;
import com.braviro.amateur.modules.mine.viewmodel.notice.UserUnReadNoticesViewModel;
import com.braviro.amateur.modules.mine.viewmodel.schedule.UserScheduleViewModel;
import com.braviro.amateur.modules.others.ui.AboutActivity;
import com.braviro.amateur.modules.others.ui.DisclaimerActivity;
import com.braviro.amateur.modules.others.ui.FeedBackActivity;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.mall.MallListActivityBuilder;
import com.braviro.amateur.modules.team.ui.search.TeamSearchActivity;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.topic.ui.collection.MineCollectionActivity;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.UmengEventUtil;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.BaseEnv;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;

import io.reactivex.Observable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MineMainFragment extends BaseBDFragment<MineMainFragmentBinding>
        implements LeagueListContract.UserLeaguesView, UserClickMyTeamContract.View, UserDetailContract.View, UserScheduleContract.ApplyActivityView,
        UserScheduleContract.ApplyView, UserScheduleContract.UserScheduleView, UserStatisticsContract.View, UserMineTeamContract.View {
    /**
     * Built once in the static initializer and reused by every loginClick call to make its
     * per-call join point.
     */
    private static JoinPoint.StaticPart loginClickJoinPoint;

    private BDRVFastAdapter<UserScheduleViewModel, UserScheduleItemNoborderBinding> scheduleAdapter;
    private BDRVFastAdapter<Team, UserTeamListItemBinding> teamAdapter;
    /**
     * Last league list from showLeagues, null until the first load. performLoginClick opens its
     * first entry directly when the user has exactly one league.
     */
    private PBLeagueList leagueList;
    /**
     * Last team page from showTeamList, null until the first load. The team shortcut in
     * performLoginClick reads its first entry.
     */
    private PBTeamList teamList;
    /**
     * Created in initData and bound to the layout. It holds the user, the team count and the badge
     * count that the callbacks update.
     */
    private MineMainViewModel mineMainViewModel;

    @AutoDetach
    LeagueListPresenter leagueListPresenter;
    @AutoDetach
    UserSchedulePresenter schedulePresenter;
    @AutoDetach
    UserMineTeamPresenter mineTeamPresenter;
    @AutoDetach
    UserStatisticsPresenter statisticsPresenter;
    @AutoDetach
    UserDetailPresenter detailPresenter;
    @AutoDetach
    UserClickMyTeamPresenter clickMyTeamPresenter;

    static {
        // Runs once when the class loads, so loginClickJoinPoint exists before any instance can
        // call loginClick.
        initJoinPoints();
    }

    // Static join point describing the execution of loginClick(int), used by the login filter aspect.
    private static void initJoinPoints() {
        // The method name, declaring class, parameter type and return type given here must be kept
        // in step with loginClick's real signature if it is renamed or its parameters change.
        Factory factory = new Factory("MineMainFragment.java", MineMainFragment.class);
        loginClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "loginClick", "com.braviro.amateur.modules.mine.ui.MineMainFragment", "int", "i", "",
                        "void"), 263);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_main_fragment;
    }

    @Override
    public void initView() {
        // These create mineTeamPresenter, clickMyTeamPresenter, schedulePresenter and
        // statisticsPresenter. refreshUserData calls all of them together with the two presenters
        // built in initData, so it must not run before both have finished.
        initTeamList();
        initScheduleList();
        initStatistics();
    }

    @Override
    public void initListener() {
        // A pull reruns the same loads as initData. The spinner is cleared in onUserDetailLoaded,
        // onUserDetailFailed and the error callbacks.
        getBinding().refreshLayout.setOnRefreshListener(() -> refreshUserData());
        getBinding().contentFrame.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), UserNoticeActivity.class);
            RxHelper.runInBackground(() -> UmengEventUtil.logClick(UmengEventUtil.EventClick.CLICK_ALERT));

        });
        getBinding().loginContainer.setOnClickListener(v -> IntentUtils.startActivity(getActivity(), UserChatNoticeActivity.class));

        // The follow row passes false and the fan row passes true to the same follow/fans screen.
        getBinding().followLayout.setOnClickListener(v -> UserFollowFansActivityBuilder.newBuilder().setShowFollowFan(false).start(getActivity()));
        getBinding().fanLayout.setOnClickListener(v -> UserFollowFansActivityBuilder.newBuilder().setShowFollowFan(true).start(getActivity()));
        findView(R.id.btn_mine_click_login).setOnClickListener(v -> IntentUtils.startWeChatLogin(getActivity(), "Mine"));
    }

    private void initTeamList() {
        mineTeamPresenter = new UserMineTeamPresenter(this);
        clickMyTeamPresenter = new UserClickMyTeamPresenter(this);
        // The divider is indented on the left by the dp_10 dimension.
        RVDivider.addWithLeftInset(getBinding().teamList, Views.getDimenPixelSize(R.dimen.dp_10));
        getBinding().teamList.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));

        teamAdapter = UserTeamAdapter.create(getActivity(), obj -> onTeamClick(obj));
        getBinding().teamList.setAdapter(teamAdapter);
    }

    public void onTeamClick(Team team) throws Exception{
        // The detail screen opens first. The click is reported only when the team carries a
        // nonzero hint number; a null hintNumber counts as 0 and is not reported. A report that
        // succeeds leads to onTeamClickSucceeded, which reloads the teams so the badge counts
        // refresh.
        TeamDetailActivityBuilder.create().setTeam(team).start(getActivity());
        if (Values.intOrZero(team.getTeam().hintNumber) != 0) {
            clickMyTeamPresenter.clickMyTeam(team.getTeam().teamId);
        }
    }

    @Override
    public void initData() {
        // The view model must exist before the binding and refreshUserData, because the load
        // callbacks and performLoginClick read it.
        mineMainViewModel = new MineMainViewModel();
        detailPresenter = new UserDetailPresenter(this);
        leagueListPresenter = new LeagueListPresenter(this);
        getBinding().setMineMainViewModel(mineMainViewModel);
        refreshUserData();
        updateEmptyViews();
        // On the Google channel build, the share entry and its separator are hidden.
        if (BaseEnv.getInstance().isGoogleChannel()) {
            getBinding().recommendShareText.setVisibility(View.GONE);
            getBinding().recommendSeparator.setVisibility(View.GONE);
        }
    }

    private void refreshUserData() {
        // When logged out nothing is requested, so the lists keep whatever they last showed.
        if (getAppComponent().userManager().isLoggedIn()) {
            detailPresenter.loadUserDetail();

            mineTeamPresenter.loadTeams(getAppComponent().userManager().getUserId());
            schedulePresenter.loadSchedule(0, 1);
            leagueListPresenter.loadUserLeagues(getAppComponent().userManager().getUserId(), 0, 2);
            statisticsPresenter.loadStatistics(getAppComponent().userManager().getUserId());
            // Unread counts are not loaded here; the fragment updates them only when
            // ChangeNoticeUnreadCountEvent or ChangeChatUnreadCountEvent reaches the handlers
            // below.
            EventHub.postEvent(new ReloadNoticeUnreadCountEvent());
            EventHub.postEvent(new ReloadChatUnreadCountEvent());
        }
    }

    @OnSingleClick(name = {
            "R.id.in_mine_main_login", "R.id.dtv_mine_team", "R.id.dtv_mine_statistic", "R.id.dtv_mine_tour",
            "R.id.unlogin_mine_team", "R.id.unlogin_mine_statistic", "R.id.unlogin_mine_tour",
            "R.id.dtv_information_feedback", "R.id.dtv_recommed_share", "R.id.dtv_about_us", "R.id.action_score_shop",
            "R.id.ly_user_topic", "R.id.ly_user_collection", "R.id.ly_user_league",
            "R.id.tv_create_team", "R.id.tv_team_create",
            "R.id.tv_team_join", "R.id.txt_disclaimer"
    })
    void onMineItemClick(View v) {
        // The ids checked here open their screens directly. Every other id in the annotation falls
        // to loginClick: team, statistic, tour, profile, score shop, topic and league.
        int viewId = v.getId();
        if (viewId == R.id.dtv_information_feedback) {
            IntentUtils.startActivity(getActivity(), FeedBackActivity.class);
        } else if (viewId == R.id.dtv_recommed_share) {
            showShareDialog();
        } else if (viewId == R.id.dtv_about_us) {
            IntentUtils.startActivity(getActivity(), AboutActivity.class);
        }
        else if(viewId == R.id.ly_user_collection){
            IntentUtils.startActivity(getActivity(), MineCollectionActivity.class);
        }
        else if(viewId == R.id.tv_create_team||viewId == R.id.tv_team_create){
            IntentUtils.startActivity(getActivity(), TeamCreateActivity.class);
        }
        else if(viewId == R.id.tv_team_join){
            IntentUtils.startActivity(getActivity(), TeamSearchActivity.class);
        }
        else if(viewId == R.id.txt_disclaimer){
            IntentUtils.startActivity(getActivity(), DisclaimerActivity.class);
        }
        else {
            loginClick(viewId);
        }
    }

    /**
     * Reached only through AjcClosure1.run when the aspect proceeds. Because it is static, it
     * reaches the fragment's fields and presenters through the fragment argument.
     */
    static final void performLoginClick(MineMainFragment fragment, int viewId, JoinPoint joinPoint) {
        if (viewId == R.id.dtv_mine_statistic || viewId == R.id.unlogin_mine_statistic) {
            // The logged-in and logged-out statistic rows both open the user detail screen for the
            // cached PB user.
            UserDetailActivityBuilder.create().setPbUser(fragment.getAppComponent().userManager().getPbUser()).start(fragment.getActivity());
        } else if (viewId == R.id.dtv_mine_tour || viewId == R.id.unlogin_mine_tour) {
            IntentUtils.startActivity(fragment.getActivity(), UserScheduleActivity.class);
        }
        else if (viewId == R.id.in_mine_main_login) {
            IntentUtils.startActivity(fragment.getActivity(), UserEditActivity.class);
        } else if (viewId == R.id.action_score_shop) {
            MallListActivityBuilder.create().start(fragment.getActivity());
            RxHelper.runInBackground(() -> {
                UmengEventUtil.logClick(UmengEventUtil.EventClick.CLICK_MALL);
            });

        }
        else if (viewId == R.id.ly_user_league) {
            // Example: with a leagueCount of 1 and a loaded list of at least one league,
            // leagues[0] opens in detail. With a leagueCount of 1 but no list loaded yet, or a
            // count of 0 or 2 and more, the league list screen opens.
            if (fragment.getLeagueCount() == 1 && fragment.leagueList != null && Collections.sizeOf(fragment.leagueList.leagues) > 0) {
                LeagueDetailActivityBuilder.create()
                        .setLeague(new League(fragment.leagueList.leagues.get(0)))
                        .start(fragment.getActivity());
            } else {
                IntentUtils.startActivity(fragment.getActivity(), UserLeagueActivity.class);
            }
        } else if (viewId == R.id.ly_user_topic) {
            IntentUtils.startActivity(fragment.getActivity(), UserPostActivity.class);
        } else if (viewId == R.id.dtv_mine_team || viewId == R.id.unlogin_mine_team) {
            // Example: a team count of 1 with a loaded list opens teams[0] at page index 1 as a
            // member. A count of 4 or more opens the full team screen. Counts of 0, 2 and 3 open
            // nothing here; with three teams or fewer, all of them already appear on this page,
            // since showTeamList caps the list at three.
            if (fragment.mineMainViewModel.getTeamCount() == 1 && fragment.teamList != null && Collections.sizeOf(fragment.teamList.teams) > 0) {
                TeamDetailActivityBuilder.create()
                        .setPageIndex(1)
                        .setTeam(new Team(fragment.teamList.teams.get(0)))
                        .setTeamMember(true)
                        .start(fragment.getActivity());
            } else if (fragment.mineMainViewModel.getTeamCount() > 3) {
                IntentUtils.startActivity(fragment.getActivity(), UserTeamActivity.class);
            }
        }
    }

    // Routed through LoginFilterAspect, which runs performLoginClick via the closure.
    @LoginFilter
    private void loginClick(int viewId) {
        // aroundLoginFilter is declared to throw Throwable, so any failure is caught and passed on
        // unchanged by rethrow.
        try {
            // A fresh join point is made per call from the static part, with this fragment as both
            // this and target and the boxed viewId as its argument.
            JoinPoint joinPoint = Factory.makeJP(loginClickJoinPoint, this, this, Conversions.intObject(viewId));
            LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
            // The order fragment, viewId, join point must match the indices AjcClosure1.run reads
            // from its state.
            Object[] state = {this, Conversions.intObject(viewId), joinPoint};
            // Whether performLoginClick runs is decided by the aspect through this closure.
            aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private int getLeagueCount() {
        // A missing leagueCount on the user counts as 0, which sends the league tap to the list
        // screen.
        return Values.intOrZero(mineMainViewModel.getUser().leagueCount);
    }

    private void initScheduleList() {
        // The fragment is passed three times because it implements UserScheduleView, ApplyView and
        // ApplyActivityView.
        schedulePresenter = new UserSchedulePresenter(this, this, this);
        RVDivider.addWithLeftInset(getBinding().scheduleList, Views.getDimenPixelSize(R.dimen.dp_10));
        getBinding().scheduleList.setLayoutManager(Views.createVerticalLayoutManager(getActivity()));
        scheduleAdapter = createScheduleAdapter(getActivity());
        getBinding().scheduleList.setAdapter(scheduleAdapter);
    }

    private BDRVFastAdapter<UserScheduleViewModel, UserScheduleItemNoborderBinding> createScheduleAdapter(Activity activity) {
        return new BDRVFastAdapter<>(activity, new IBDCreator<UserScheduleViewModel, UserScheduleItemNoborderBinding>() {
            @Override
            public int getLayoutRes() {
                return R.layout.user_schedule_item_noborder;
            }

            @Override
            public void bindBinding(BDRvHolder<UserScheduleViewModel> holder, UserScheduleItemNoborderBinding binding) {
                super.bindBinding(holder, binding);

                // The handlers read holder.getItem() at click time rather than at bind time, so a
                // recycled row acts on the schedule it currently shows. Schedule types other than
                // match and activity do nothing.
                binding.rlItem.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        // A match schedule opens the match detail screen at page index 1.
                        MatchDetailActivityBuilder.create().setMatch(holder.getItem().getSchedule().match).setPageIndex(1).start(getActivity());
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        openActivitySignup(holder.getItem().getSchedule().activity.team.teamId, holder.getItem().getSchedule().activity.activityId);
                    }
                });

                binding.primaryButton.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        // A selected primary button requests WAIT_CONFIRM, and an unselected one
                        // requests LEAVE. For example, tapping an unselected primary button on a
                        // match row sends USER_MATCH_LEAVE.
                        PBUserMatchStatus status = binding.primaryButton.isSelected() ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM : PBUserMatchStatus.USER_MATCH_LEAVE;
                        // The request goes out for the team through which the user is registered
                        // in that match.
                        int teamId = holder.getItem().getSchedule().match.userMatch.teamMember.teamId;
                        schedulePresenter.applyMatch(teamId, holder.getItem().getSchedule().match.matchId, status);
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        PBUserActivityStatus status = binding.primaryButton.isSelected() ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM : PBUserActivityStatus.USER_ACTIVITY_LEAVE;
                        schedulePresenter.applyActivity(holder.getItem().getSchedule().activity.activityId, status);
                    }
                });

                binding.secondaryButton.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        // On the secondary button, a selected state again requests WAIT_CONFIRM,
                        // and an unselected state requests APPLIED instead of LEAVE.
                        PBUserMatchStatus status = binding.secondaryButton.isSelected() ? PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM : PBUserMatchStatus.USER_MATCH_APPLIED;
                        int teamId = holder.getItem().getSchedule().match.userMatch.teamMember.teamId;
                        schedulePresenter.applyMatch(teamId, holder.getItem().getSchedule().match.matchId, status);
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        PBUserActivityStatus status = binding.secondaryButton.isSelected() ? PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM : PBUserActivityStatus.USER_ACTIVITY_APPLIED;
                        int activityId = holder.getItem().getSchedule().activity.activityId;
                        schedulePresenter.applyActivity(activityId, status);
                    }
                });

                // The registration details button opens match join for matches and the same signup
                // screen as a row tap for activities.
                binding.registrationDetailsButton.setOnClickListener(v -> {
                    if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_MATCH_SCHEDULE) {
                        MatchJoinActivityBuilder.create()
                                .setMatch(holder.getItem().getSchedule().match)
                                .setTeamId(holder.getItem().getSchedule().match.userMatch.teamMember.teamId)
                                .start(getActivity());
                    } else if (ProtoUtils.getOrDefaultEnum(holder.getItem().getSchedule().type, PBUserScheduleType.class) == PBUserScheduleType.USER_ACTIVITY_SCHEDULE) {
                        openActivitySignup(holder.getItem().getSchedule().activity.team.teamId, holder.getItem().getSchedule().activity.activityId);
                    }

                });
            }
        });
    }

    private void openActivitySignup(int teamId, int activityId) {
        ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(true)
                .setTeamId(teamId)
                .setActivityId(activityId)
                .start(getActivity());
    }

    private void initStatistics() {
        statisticsPresenter = new UserStatisticsPresenter(this);
        // Statistics start out visible; showStatistics hides them if the response is null.
        getBinding().statisticLayout.setVisibility(View.VISIBLE);
    }

    private void updateEmptyViews() {
        // When logged out, both placeholders are hidden. When logged in, only their texts are set,
        // and showSchedule and showStatistics decide visibility. teamEmptyBinding is the
        // placeholder for an empty schedule list, and scheduleEmptyBinding is the one shown when
        // statistics are missing.
        if (!getAppComponent().userManager().isLoggedIn()) {
            getBinding().teamEmptyBinding.rootLayout.setVisibility(View.GONE);
            getBinding().scheduleEmptyBinding.rootLayout.setVisibility(View.GONE);
        } else {
            getBinding().teamEmptyBinding.emptyText.setText("暂无行程信息");
            getBinding().scheduleEmptyBinding.emptyText.setText("暂无统计信息");
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void showSchedule(boolean isReset, PBUserScheduleRsp pbUserScheduleRsp) {
        Ln.debug("call onLoadUserScheduleSuccess(): isReset = [%s], pbUserScheduleRsp = [%s]", isReset, pbUserScheduleRsp);
        // Example: a total of 4 sets the title to the tour label followed by " (4)". A missing
        // info, a null total or a total of 0 shows the label alone.
        if (pbUserScheduleRsp.info != null &&
                pbUserScheduleRsp.info.total != null &&
                Values.intOrZero(pbUserScheduleRsp.info.total) != 0) {
            getBinding().mineTourText.setTextLeft(Strings.format("{0} ({1})",
                    Views.getString(R.string.dtv_mine_tour), String.valueOf(Values.intOrZero(pbUserScheduleRsp.info.total))));
        } else {
            getBinding().mineTourText.setTextLeft(Views.getString(R.string.dtv_mine_tour));
        }
        if (Collections.sizeOf(pbUserScheduleRsp.item) == 0) {
            getBinding().scheduleList.setVisibility(View.GONE);
            getBinding().teamEmptyBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().scheduleList.setVisibility(View.VISIBLE);
            getBinding().teamEmptyBinding.rootLayout.setVisibility(View.GONE);

            // Each item is wrapped in a UserScheduleViewModel and collected into one list. The
            // adapter is then cleared and refilled, so the whole list is replaced rather than
            // appended.
            NullChecks.flattenToObservable(pbUserScheduleRsp, response -> response.item)
                    .map(UserScheduleViewModel::new)
                    .toList()
                    .toObservable()
                    .compose(RxHelper.ioToMain())
                    .subscribe(userScheduleViewModels -> {
                        scheduleAdapter.clear();
                        scheduleAdapter.addItems(userScheduleViewModels);
                        scheduleAdapter.notifyDataSetChanged();
                    }, e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));
        }
    }

    @Override
    public void showLoadError(boolean isReset) {
        Ln.debug("call onLoadUserScheduleFailure(): isReset = [%s]", isReset);
        // Only the refresh spinner is reset; the list keeps its previous contents.
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void onApplyStart() {
        // Paired with onApplyFinish, which dismisses the dialog.
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onApplySuccess(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplySuccess(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
        // The local row is patched first, then the event is posted. If that event also reaches
        // onUserMatchStatusChangeEvent here, the second updateMatchStatus finds the status already
        // equal and changes nothing.
        updateMatchStatus(matchId, pbUserMatchStatus);
        EventHub.postEvent(new UserMatchStatusChangeEvent(matchId, pbUserMatchStatus));
    }

    private void updateMatchStatus(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        // Only the first row whose match id equals matchId is looked at, and its status is set
        // only when it differs. Example: a row already at the requested status is left untouched,
        // and the loop still stops there.
        for (UserScheduleViewModel schedule : scheduleAdapter.getItems()) {
            PBMatch match = schedule.getSchedule().match;
            if (match != null && Values.longOrZero(match.matchId) == matchId) {
                // A match with no userMatch passes null, so the comparison uses getOrDefaultEnum's
                // default status.
                if (ProtoUtils.getOrDefaultEnum(match.userMatch == null ? null : match.userMatch.status, PBUserMatchStatus.class) != pbUserMatchStatus) {
                    schedule.setMatchStatus(pbUserMatchStatus);
                }
                break;
            }
        }
    }

    @Override
    public void onApplyError(long matchId, PBUserMatchStatus pbUserMatchStatus) {
        Ln.debug("call onUserMatchApplyFailure(): matchId = [%s], pbUserMatchStatus = [%s]", matchId, pbUserMatchStatus);
        getBinding().refreshLayout.setRefreshing(false);
    }

    public void hideLoading() {
        LoadingDialog.dismissCurrent();
    }

    public void showLoading() {
        LoadingDialog.showLoading(getContext());
    }

    @Override
    public void onApplySuccess(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplySuccess(): activityId = [%s], pbUserActivityStatus = [%s]", activityId, pbUserActivityStatus);
        updateActivityStatus(activityId, pbUserActivityStatus);
        EventHub.postEvent(new UserActivityStatusChangeEvent(activityId, pbUserActivityStatus));
    }

    private void updateActivityStatus(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        // This works like updateMatchStatus but keys on activityId and compares against the
        // activity's own status field.
        for (UserScheduleViewModel schedule : scheduleAdapter.getItems()) {
            PBActivity activity = schedule.getSchedule().activity;
            if (activity != null && Values.intOrZero(activity.activityId) == activityId) {
                if (ProtoUtils.getOrDefaultEnum(activity.status, PBUserActivityStatus.class) != pbUserActivityStatus) {
                    schedule.setActivityStatus(pbUserActivityStatus);
                }
                break;
            }
        }
    }

    @Override
    public void onApplyError(int activityId, PBUserActivityStatus pbUserActivityStatus) {
        Ln.debug("call onUserActivityApplyFailure(): activityId = [%s], pbUserActivityStatus = [%s]", activityId, pbUserActivityStatus);
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void onApplyFinish() {
        LoadingDialog.dismissCurrent();
    }

    private void showShareDialog() {
        // The share popup is anchored to the recommend-share row.
        RxHelper.runInForeground(() -> new PopupOptionShare(getBinding().recommendShareText, getActivity()).show(), this.bindLifeCycle());
    }

    @Override
    public void showStatistics(PBUserStatisticsRsp pbUserStatisticsRsp) {
        Ln.debug("call onLoadUserStatisticsReqSuccess(): pbUserStatisticsRsp = [%s]", pbUserStatisticsRsp);
        // A null response hides the statistics block and shows its placeholder. The view model
        // below is still created, with the null passed in as is.
        if (pbUserStatisticsRsp == null) {
            getBinding().statisticLayout.setVisibility(View.GONE);
            getBinding().scheduleEmptyBinding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().statisticLayout.setVisibility(View.VISIBLE);
            getBinding().scheduleEmptyBinding.rootLayout.setVisibility(View.GONE);
        }
        getBinding().setStatisticsViewModel(new UserStatisticsViewModel(pbUserStatisticsRsp));

    }

    @Override
    public void onStatisticsError() {
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Ln.debug("call onHiddenChanged(): hidden = [%s]", hidden);
        // The data is reloaded each time the fragment becomes visible again.
        if (!hidden) {
            refreshUserData();
        }
    }

    @Override
    public void onUserDetailLoaded(PBUserBasicInfoRsp pbUserBasicInfoRsp) {
        Ln.debug("call onLoadUserSuccess(): pbUserBasicInfoRsp = [%s]", pbUserBasicInfoRsp);
        // Success from the detail load is where a pull-to-refresh spinner is stopped. notifyChange
        // refreshes every binding of the view model, and the team title is then read again.
        getBinding().refreshLayout.setRefreshing(false);
        mineMainViewModel.notifyChange();
        getBinding().mineTeamText.setTextLeft(mineMainViewModel.getTeamTitle());
    }

    @Override
    public void onUserDetailFailed() {
        mineMainViewModel.notifyChange();
        getBinding().refreshLayout.setRefreshing(false);
    }

    @Override
    public void setLoading(boolean b) {
    }

    @Override
    public void showLeagues(boolean isReset, PBLeagueList pbLeagueList) {
        Ln.debug("call onLoadUserLeagueListSuccess(): isReset = [%s], pbLeagueList = [%s]", isReset, pbLeagueList);
        // The list is only stored; nothing on screen changes until the league shortcut is tapped.
        this.leagueList = pbLeagueList;
    }

    @Override
    public void onLoadError(boolean b) {
        Ln.debug("call onLoadUserLeagueListFailure(): isReset = [%s]", b);
    }

    @Override
    @SuppressLint("CheckResult")
    public void showTeamList(PBTeamList pbTeamList) {
        Ln.debug("call onLoadUserTeamListSuccess(): pbTeamList = [%s]", pbTeamList);
        // The list is stored before the empty check, so performLoginClick sees the latest page
        // even when it has no teams.
        this.teamList = pbTeamList;
        // The create-team hint is hidden first and shown again only in the non-empty branch, and
        // only if the user still has no created team after mapping.
        getBinding().createTeamText.setVisibility(View.GONE);
        if (Collections.sizeOf(pbTeamList.teams) == 0) {
            getBinding().teamList.setVisibility(View.GONE);
            getBinding().mineTeamEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().teamList.setVisibility(View.VISIBLE);
            getBinding().mineTeamEmptyLayout.setVisibility(View.GONE);

            int userId = getAppComponent().userManager().getUserId();
            // The badge is reset, then each team's hintNumber is added. For example, hint numbers
            // of 2, null and 3 give a badge of 5.
            mineMainViewModel.resetBadgeCount();
            NullChecks.flattenToObservable(pbTeamList, list -> list.teams)
                    .map(team -> {
                        // The first team whose creator is the current user is saved. A user id of
                        // 0 skips the check, and once hasCreatedTeam is true no later team is
                        // saved.
                        if (!getAppComponent().userManager().hasCreatedTeam()
                                && team.createUser != null
                                && userId != 0
                                && Values.intOrZero(team.createUser.userId) == userId) {
                            getAppComponent().userManager().saveCreatedTeam(team);
                        }
                        mineMainViewModel.addBadgeCount(Values.intOrZero(team.hintNumber));
                        return new Team(team);
                    })
                    .toList()
                    .toObservable()
                    .compose(RxHelper.ioToMain())
                    .subscribe(teamItems -> {
                        if (!getAppComponent().userManager().hasCreatedTeam()) {
                            getBinding().createTeamText.setVisibility(View.VISIBLE);
                        }
                        // The title count comes from pageInfo.total, not from the list size. For
                        // example, a total of 5 shows 5 in the title while the list holds the
                        // first 3 teams.
                        setTeamCount(Values.intOrZero(pbTeamList.pageInfo.total));
                        teamAdapter.clear();
                        if (Collections.sizeOf(teamItems) > 3) {
                            teamAdapter.addItems(teamItems.subList(0, 3));
                        } else {
                            teamAdapter.addItems(teamItems);
                        }
                        teamAdapter.notifyDataSetChanged();
                    }, e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));
        }
    }

    @Override
    public void onTeamListError() {
        Ln.debug("call onLoadUserTeamListFailure():");
    }

    @Override
    public void onTeamClickSucceeded(Message msg) {
        Ln.debug("call onClickMyTeamSuccess(): msg = [%s]", msg);
        // Teams are reloaded after a reported click so the hint numbers and badge are fetched
        // again.
        mineTeamPresenter.loadTeams(getAppComponent().userManager().getUserId());
    }

    @Override
    public void onTeamClickFailed() {
        Ln.debug("call onClickMyTeamFailure(): ");
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Ln.debug("onLoginEvent:%s", event);
        // notifyChange comes first so user-bound views update, then the data loads and the empty
        // views are set for the new login state.
        mineMainViewModel.notifyChange();
        refreshUserData();
        updateEmptyViews();
    }

    @Subscribe
    public void onUserInfoChangedEvent(UserInfoChangedEvent event) {
        Ln.debug("onUserInfoChangedEvent:%s", event);
        // Only the profile is reloaded; teams, schedule and statistics are left as they are.
        detailPresenter.loadUserDetail();
    }

    @Subscribe
    public void onUserMatchStatusChangeEvent(UserMatchStatusChangeEvent event) {
        Ln.debug("onUserMatchStatusChangeEvent:%s", event);
        updateMatchStatus(event.getMatchId(), event.getFinalStatus());
    }

    @Subscribe
    public void onUserActivityStatusChangeEvent(UserActivityStatusChangeEvent event) {
        Ln.debug("onUserActivityStatusChangeEvent:%s", event);
        updateActivityStatus(event.getActivityId(), event.getStatus());
    }

    @Subscribe
    public void onChangeNoticeUnreadCountEvent(ChangeNoticeUnreadCountEvent event) {
        Ln.debug("onChangeNoticeUnreadCountEvent:%s", event);
        getBinding().setUnReadNoticesViewModel(new UserUnReadNoticesViewModel(event.getUnreadCount()));
    }

    @Subscribe
    public void onChangeChatUnreadCountEvent(ChangeChatUnreadCountEvent event) {
        Ln.debug("onChangeChatUnreadCountEvent:%s", event);
        // A null value in the chat event counts as 0.
        getBinding().setChatUnReadNoticesViewModel(new UserChatUnReadNoticesViewModel(Values.intOrZero(event.getIntValue().value)));
    }

    @Subscribe
    public void onActivityDeleteEvent(TeamActivityDeleteEvent event) {
        // Reloads with the same arguments as refreshUserData. TeamActivityCreateEvent below does
        // the same.
        schedulePresenter.loadSchedule(0, 1);
    }

    @Subscribe
    public void onTeamActivityCreateEvent(TeamActivityCreateEvent event) {
        Ln.debug("onTeamActivityCreateEvent:%s", event);
        this.schedulePresenter.loadSchedule(0, 1);
    }

    @Subscribe
    @SuppressLint("CheckResult")
    public void onExitTeamEvent(ExitTeamEvent event) {
        // With no teams shown, nothing happens and the count stays as it is.
        if (Collections.isNotEmpty(teamAdapter.getItems())) {
            // Only the shown rows, at most three, are filtered. No reload is requested, so the
            // remaining rows stay as they are, and the count drops by one with setTeamCount
            // keeping it at or above zero.
            Observable.fromIterable(teamAdapter.getItems())
                    .filter(team -> Values.intOrZero(team.getTeam().teamId) != event.getTeamId())
                    .compose(RxHelper.ioToMain())
                    .compose(bindLifeCycle())
                    .toList()
                    .subscribe(teams -> {
                        setTeamCount(mineMainViewModel.getTeamCount() - 1);
                        teamAdapter.clear();
                        teamAdapter.addItems(teams);
                        teamAdapter.notifyDataSetChanged();
                    }, e -> Ln.errorWithThrowable(e, "execution occurs error:" + e));
        }
    }

    private void setTeamCount(int count) {
        // Any count of zero or less is stored as 0. For example, -1 after leaving the last team
        // becomes 0.
        if (count > 0) {
            mineMainViewModel.setTeamCount(count);
        } else {
            mineMainViewModel.setTeamCount(0);
        }
        // The title and its arrow are taken from the view model again, so they follow the new
        // count.
        getBinding().mineTeamText.setTextLeft(mineMainViewModel.getTeamTitle());
        getBinding().mineTeamText.setTextRightDrawable(mineMainViewModel.getTeamArrowDrawable());
    }

    // Rethrows any throwable from the aspect without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked, so the thrown object propagates
        // exactly as it came, checked or not. The RuntimeException return type lets callers write
        // throw rethrow(...) so the compiler sees the method end there.
        throw (T) thrown;
    }

    /**
     * This is the closure handed to the aspect; run ignores its args parameter and works only from
     * the state given at construction.
     */
    static class AjcClosure1 extends AroundClosure {

        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Index 0 is the fragment, 1 the boxed view id and 2 the join point, in the order
            // built by loginClick.
            MineMainFragment.performLoginClick((MineMainFragment) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
            return null;
        }
    }
}
