/*
 * Shows another user's profile page: a header with user info, follow and chat actions, a team
 * filter list and a win/draw/loss pie chart, above a paged list of that user's matches, each with
 * its own event list. initView builds the views and listeners, then initData fires four presenter
 * requests (user info, teams, statistics, matches), and the presenter answers through the
 * UserDetailContract.View callbacks that fill the header and adapters. selectedTeamIds is the
 * shared filter state: showTeamList fills it with every team, taps on team rows toggle entries,
 * and filtered statistics, reloads and load-more pages are requested with it. Follow and chat taps
 * pass through the LoginFilter aspect before reaching doFollowUser and doChatUser.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.UserDetailActivityBinding;
import com.braviro.amateur.databinding.UserDetailGoalCardEventItemBinding;
import com.braviro.amateur.databinding.UserDetailHeaderBinding;
import com.braviro.amateur.databinding.UserDetailMatchItemBinding;
import com.braviro.amateur.databinding.UserDetailSubstitutionEventItemBinding;
import com.braviro.amateur.databinding.UserDetailTeamItemBinding;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivityBuilder;
import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;
import com.braviro.amateur.modules.mine.contract.detial.UserDetailContract;
import com.braviro.amateur.modules.mine.contract.detial.UserDetailPresenter;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivityBuilder;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserMatchItemViewModel;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserTeamItemViewModel;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.popup.PopupOptionShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.commonui.view.paging.ILoadMoreListener;
import com.braviro.commonui.view.paging.LoadingFooter;
import com.braviro.lesaifootball.common.BaseEnv;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class UserDetailActivity
    extends BaseBDActivity<UserDetailActivityBinding>
    implements UserDetailContract.View {

  /**
   * Static join point descriptions handed to LoginFilterAspect with each followUser or chatUser
   * call; the static initializer sets them once, before any instance exists.
   */
  private static JoinPoint.StaticPart followUserJoinPoint;
  private static JoinPoint.StaticPart chatUserJoinPoint;

  static {
    initJoinPoints();
  }

  /**
   * Page size shared by the load-more listener and every match request; it is read once, when the
   * class is loaded.
   */
  private static final int pageSize = ASUtils.getMaxCount();

  /**
   * Filled by UserDetailActivity$$Finder from the "pbUser" extra. It stays null when the extra is
   * absent, and initData then finishes the screen.
   */
  @Extra
  PBUser user;

  /**
   * Created in setupViews (initView). The Finder calls detach() on it only if it is non-null.
   */
  @AutoDetach
  UserDetailPresenter presenter;

  // 赛事列表容器
  private HeaderAndFooterRecyclerViewAdapter headerFooterAdapter;

  // 球队适配器
  private BDRvListAdapter<UserTeamItemViewModel> teamAdapter;

  // 赛事适配器
  private BDRvListAdapter<UserMatchItemViewModel> matchAdapter;

  // 头部数据绑定类
  private UserDetailHeaderBinding headerBinding;

  // 选中的球队 ID
  private List<Integer> selectedTeamIds = new ArrayList<>();

  // Join points used by the woven @LoginFilter methods
  private static void initJoinPoints() {
    // Each signature names its method and a void return type; keep them in step with followUser
    // and chatUser if those are renamed.
    Factory factory = new Factory("UserDetailActivity.java", UserDetailActivity.class);
    followUserJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "followUser", "com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity", "",
            "", "", "void"), 281);
    chatUserJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "chatUser", "com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity", "", "",
            "", "void"), 286);
  }

  @Override
  public int getLayoutId() {
    return R.layout.user_detail_activity;
  }

  /** The views, once the layout is set (the base runs beforeInitView before it). */
  private void setupViews() {
    // The share icon is set only off the Google channel.
    topBar.setTitle(R.string.title_user_detail_activity);
    if (!BaseEnv.getInstance().isGoogleChannel()) {
      topBar.setRightIcon(R.drawable.icon_share);
    }
    // The presenter must exist before any listener or initData runs, since each of them calls into
    // it; it holds this activity as its View.
    presenter = new UserDetailPresenter(this);
    getBinding().recyclerView.setLayoutManager(Views.createVerticalLayoutManager(this));
    matchAdapter = createMatchAdapter();
    // Wrapping lets the header sit as the first row of recyclerView while matchAdapter holds only
    // match rows, so its item count is the match count used as the load-more offset.
    headerFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(matchAdapter);
    getBinding().recyclerView.setAdapter(headerFooterAdapter);
    // The header also creates teamAdapter and headerBinding, which initView and the presenter
    // callbacks rely on.
    headerFooterAdapter.addHeaderView(createHeaderView());
    // loadingView switches between its loading and error states and refreshLayout; showUserInfo is
    // the only callback that shows the content.
    getBinding().loadingView.setContentView(getBinding().refreshLayout);
  }

  @Override
  public void onClickTopBarRight(View rightView) {
    super.onClickTopBarRight(rightView);
    showSharePopup();
  }

  private View createHeaderView() {
    // Inflated without a parent; the caller attaches it through addHeaderView.
    headerBinding = UserDetailHeaderBinding.inflate(getLayoutInflater());
    headerBinding.teamRecycler.setLayoutManager(Views.createVerticalLayoutManager(this));
    teamAdapter = createTeamAdapter();
    headerBinding.teamRecycler.setAdapter(teamAdapter);
    return headerBinding.getRoot();
  }

  private BDRvListAdapter<UserTeamItemViewModel> createTeamAdapter() {
    return new BDRVFastAdapter<>(this, new IBDCreator<UserTeamItemViewModel, UserDetailTeamItemBinding>() {
      @Override
      public int getLayoutRes() {
        return R.layout.user_detail_team_item;
      }

      @Override
      public void bindBinding(BDRvHolder<UserTeamItemViewModel> holder, UserDetailTeamItemBinding binding) {
        super.bindBinding(holder, binding);
        binding.teamLayout.setOnClickListener(view -> {
          // The row's visible flag doubles as its checked state; the tap flips it and mirrors the
          // change in selectedTeamIds.
          boolean isBeforeChecked = holder.getItem().isVisible();
          holder.getItem().setVisible(!isBeforeChecked);
          if (isBeforeChecked) {
            selectedTeamIds.remove(holder.getItem().getTeam().teamId);
          } else {
            selectedTeamIds.add(holder.getItem().getTeam().teamId);
          }
          Ln.debug("call onInitListeners(): isBeforeChecked = [%s], mSelectedTeamIds = [%s]",
              isBeforeChecked, selectedTeamIds);
          // When the last team is deselected no request is sent: showStatistics gets an empty
          // response, which draws four equal pie slices. Otherwise statistics reload for the
          // remaining teams with the all-teams flag off.
          boolean isEmptySelectedTeams = Collections.isEmpty(selectedTeamIds);
          if (isEmptySelectedTeams) {
            showStatistics(new PBUserStatisticsRsp.Builder().build());
          } else {
            presenter.loadStatistics(user.userId, false, selectedTeamIds);
          }
          // Offset 0 restarts the match list for the new filter; with an empty selection
          // loadMatchList clears the list instead of calling the presenter.
          loadMatchList(false, selectedTeamIds, 0);
        });
      }
    });
  }

  @SuppressLint("CheckResult")
  private BDRvListAdapter<UserMatchItemViewModel> createMatchAdapter() {
    return new BDRVFastAdapter<>(this, new IBDCreator<UserMatchItemViewModel, UserDetailMatchItemBinding>() {
      @Override
      public int getLayoutRes() {
        return R.layout.user_detail_match_item;
      }

      @Override
      public void bindBinding(BDRvHolder<UserMatchItemViewModel> holder, UserDetailMatchItemBinding binding) {
        super.bindBinding(holder, binding);
        RVDivider.attachDivider(binding.eventRecycler);
        // The listener reads holder.getItem() at tap time, so it opens whichever match the row
        // shows when tapped, not the one bound first.
        binding.matchPanel.setOnClickListener(view ->
            MatchDetailActivityBuilder.create().setMatch(holder.getItem().getMatch()).start(getActivity()));
      }

      @Override
      public void bindItem(BDRvHolder<UserMatchItemViewModel> holder, int position, UserMatchItemViewModel item, UserDetailMatchItemBinding binding) {
        super.bindItem(holder, position, item, binding);
        // Card counts fall back to 0 when a red or yellow count is unset; the home and away views
        // differ only in the last flag.
        binding.hostTeamView.setCardInfo(item.getMatch().homeTeam.name, Values.intOrZero(item.getMatch().homeRed),
            Values.intOrZero(item.getMatch().homeYellow), 0, false);
        binding.guestTeamView.setCardInfo(item.getMatch().awayTeam.name, Values.intOrZero(item.getMatch().awayRed),
            Values.intOrZero(item.getMatch().awayYellow), 0, true);
        // Matches without events show an empty event recycler.
        if (Collections.sizeOf(item.getMatch().matchEvents) == 0) {
          binding.eventRecycler.setAdapter(null);
          return;
        }
        // Each match view model keeps its own event adapter, so a row rebound after scrolling
        // reuses it instead of rebuilding. The first bind converts the events asynchronously and
        // attaches the adapter once the list arrives.
        if (item.getEventAdapter() == null) {
          binding.eventRecycler.setLayoutManager(Views.createVerticalLayoutManager(UserDetailActivity.this));
          item.setEventAdapter(createMatchEventAdapter());
          NullChecks.flattenToObservable(item.getMatch(), match -> match.matchEvents)
              .map(MatchDetailEventViewModel::new)
              .compose(RxHelper.ioToMain())
              .compose(lifeCycleTransformer())
              .toList()
              .subscribe(options -> {
                binding.eventRecycler.setAdapter(item.getEventAdapter());
                item.getEventAdapter().addItems(options);
                item.getEventAdapter().notifyDataSetChanged();
              }, error -> Ln.error(error, "execution occurs error:" + error));
        } else {
          binding.eventRecycler.setAdapter(item.getEventAdapter());
          item.getEventAdapter().notifyDataSetChanged();
        }
      }
    });
  }

  private BDRVMultiAdapter<MatchDetailEventViewModel> createMatchEventAdapter() {
    return new BDRVMultiAdapter<MatchDetailEventViewModel>(this) {
      @Override
      public int getItemViewType(int i) {
        // Unset or unknown event types map to -1, which newMultiHolder turns into an empty
        // placeholder row and bindViewHolder leaves unbound.
        PBMatchEventType matchEventType = ProtoUtils.getOrDefaultEnum(getItem(i).getMatchEvent().type, PBMatchEventType.class);
        return matchEventType == null ? -1 : matchEventType.getValue();
      }

      @Override
      public BDMultiHolder<MatchDetailEventViewModel, ? extends ViewDataBinding> newMultiHolder(
          ViewGroup parent, int viewType, Context context, LayoutInflater inflater) {
        // The layout chosen here must match the binding casts in bindViewHolder: goal, yellow and
        // red share one layout, substitutions use another.
        if (viewType == PBMatchEventType.MATCH_EVENT_GOAL.getValue()
            || viewType == PBMatchEventType.MATCH_EVENT_YELLOW.getValue()
            || viewType == PBMatchEventType.MATCH_EVENT_RED.getValue()) {
          return new BDMultiHolder<>(inflater, R.layout.user_detail_goal_card_event_item, parent);
        } else if (viewType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE.getValue()) {
          return new BDMultiHolder<>(inflater, R.layout.user_detail_substitution_event_item, parent);
        } else {
          return new BDMultiHolder<>(inflater, R.layout.recycler_view_empty_item, parent);
        }
      }

      @Override
      public void bindViewHolder(BDRvHolder<MatchDetailEventViewModel> holder, int position, MatchDetailEventViewModel data) {
        super.bindViewHolder(holder, position, data);
        // Deriving the type again from the position keeps the cast in step with the holder created
        // for that type.
        int viewType = getItemViewType(position);
        if (viewType == PBMatchEventType.MATCH_EVENT_GOAL.getValue()
            || viewType == PBMatchEventType.MATCH_EVENT_YELLOW.getValue()
            || viewType == PBMatchEventType.MATCH_EVENT_RED.getValue()) {
          UserDetailGoalCardEventItemBinding binding = (UserDetailGoalCardEventItemBinding) holder.getBinding();
          binding.setViewModel(data);
        } else if (viewType == PBMatchEventType.MATCH_EVENT_SUBSTITUTE.getValue()) {
          UserDetailSubstitutionEventItemBinding binding = (UserDetailSubstitutionEventItemBinding) holder.getBinding();
          binding.setViewModel(data);
        }
      }
    };
  }

  @Override
  public void initView() {
    setupViews();
    // The follow panel and the badge text trigger the same toggle; these listeners read
    // headerBinding, so setupViews must run first.
    headerBinding.rightPanel.setOnClickListener(view -> followUser());
    headerBinding.badgeText.setOnClickListener(view -> followUser());
    headerBinding.leftPanel.setOnClickListener(view -> chatUser());
    // Retry puts the loading view back and reloads all four sections, the same as pull to refresh.
    getBinding().loadingView.setOnRetryClickListener(view -> {
      getBinding().loadingView.showLoading();
      loadData();
    });
    getBinding().refreshLayout.setOnRefreshListener(this::loadData);
    getBinding().recyclerView.setLoadMoreListener(pageSize, new ILoadMoreListener() {
      @Override
      public void onLoadMore() {
        // The match count is the offset: with 40 matches shown, the next request starts at 40.
        // isAllTeams is false and the current selection is passed, so later pages follow the team
        // filter.
        loadMatchList(false, selectedTeamIds, matchAdapter.getItemCount());
      }

      @Override
      public void onRetry() {
        onLoadMore();
      }

      @Override
      public boolean canLoadMore() {
        // Load more is refused while a pull refresh runs, so the two never request matches at
        // once.
        return !getBinding().refreshLayout.isRefreshing();
      }

      @Override
      public void onLoadStateChanged(boolean visible, LoadingFooter.State state) {
        // visible is ILoadMoreListener's enabled flag: false while a page loads, so pull refresh is
        // off during a load and back on once it ends.
        getBinding().refreshLayout.setEnabled(visible);
      }
    });
  }

  /**
   * Body of followUser, run only if the login aspect lets the call through. It asks the presenter
   * for the opposite of the follow state the header view model currently shows.
   */
  static final void doFollowUser(UserDetailActivity activity, JoinPoint point) {
    activity.presenter.followUser(activity.user.userId, !activity.headerBinding.getUserViewModel().isFollow());
  }

  @LoginFilter
  private void followUser() {
    try {
      // The aspect gets a closure holding this activity and the join point; whether doFollowUser
      // runs depends on the aspect running that closure.
      JoinPoint point = Factory.makeJP(followUserJoinPoint, this, this);
      LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
      Object[] state = {this, point};
      aspect.aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // rethrow$ itself throws the caught Throwable unchanged, so this throw is never reached.
      throw rethrow$(throwable);
    }
  }

  /**
   * Body of chatUser, run only if the login aspect lets the call through; it opens the chat screen
   * for the shown user.
   */
  static final void doChatUser(UserDetailActivity activity, JoinPoint point) {
    UserChatActivityBuilder.create().chatUser(activity.user).start(activity.getActivity());
  }

  @LoginFilter
  private void chatUser() {
    try {
      // Same pattern as followUser, with its own join point and AjcClosure3.
      JoinPoint point = Factory.makeJP(chatUserJoinPoint, this, this);
      LoginFilterAspect aspect = LoginFilterAspect.aspectOf();
      Object[] state = {this, point};
      aspect.aroundLoginFilter(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  public void onPrepare() {

  }

  @Override
  public void initData() {
    // Every request needs user.userId, so the screen closes before any load when there is no user.
    if (user == null) {
      finish();
      return;
    }
    Ln.debug("call action(): pbUser = [%s]", user);
    Ln.debug("call action(): localUserId = [%s]", getAppComponent().userManager().getUserId());
    // The loading view stays up until showUserInfo or onUserInfoError answers.
    getBinding().loadingView.showLoading();
    loadData();
  }

  private void loadData() {
    // The four requests go out back to back and their answers arrive independently through the
    // View callbacks. Statistics and matches start with the all-teams flag and an empty list,
    // ignoring any earlier team selection; showTeamList later resets selectedTeamIds.
    presenter.loadUserInfo(user.userId);
    presenter.loadTeams(user.userId);
    presenter.loadStatistics(user.userId, true, new ArrayList<>());
    loadMatchList(true, new ArrayList<>(), 0);
  }

  private void loadMatchList(boolean isAllTeams, List<Integer> teamIds, int offsetTime) {
    Ln.debug("call loadMatchList(): isAllTeam = [%s], teamIds = [%s], offset = [%s]",
        isAllTeams, teamIds, offsetTime);
    // Returns early only for a filtered first page with nothing selected, such as after the last
    // team is deselected: the list empties and the statistics panel hides. With isAllTeams true,
    // as in loadData, an empty list still reaches the presenter.
    boolean isEmptyTeamIds = Collections.isEmpty(teamIds);
    // 没有球队和赛事
    if (!isAllTeams && isEmptyTeamIds && offsetTime == 0) {
      matchAdapter.clear();
      matchAdapter.notifyDataSetChanged();
      headerBinding.statisticsPanel.setVisibility(View.GONE);
      return;
    }
    presenter.loadMatches(user.userId, isAllTeams, teamIds, offsetTime, pageSize);
  }

  @Override
  public void showUserInfo(PBUserBasicInfoRsp pbUserBasicInfoRsp) {
    Ln.debug("call onLoadUserSuccess(): pbUserBasicInfoRsp = [%s]", pbUserBasicInfoRsp);
    getBinding().loadingView.showContent();
    // doFollowUser reads this view model, so follow taps depend on user info having loaded.
    headerBinding.setUserViewModel(new UserViewModel(pbUserBasicInfoRsp));

  }

  @Override
  public void onUserInfoError() {
    Ln.debug("call onLoadUserFailure():");
    getBinding().loadingView.showError();
  }

  @Override
  public void showFollowLoading() {
    LoadingDialog.showLoading(this);
  }

  @Override
  public void setFollowed(boolean value) {
    Ln.debug("call onFollowUserSuccess(): isFollow = [%s]", value);
    // Only the shown state changes; doFollowUser reads it on the next tap, so successive taps
    // alternate follow and unfollow.
    headerBinding.getUserViewModel().updateFollowState(value);
  }

  @Override
  public void onFollowError(boolean value) {
    // A failure only logs; the shown follow state is left as it was.
    Ln.debug("call onFollowUserFailure(): isFollow = [%s]", value);
  }

  @Override
  public void hideFollowLoading() {
    LoadingDialog.dismissCurrent();
  }


  @Override
  public void showTeamList(PBTeamList pbTeamList) {
    Ln.debug("call onLoadTeamListSuccess(): size = [%s] pbTeamList = [%s]",
        Collections.sizeOf(pbTeamList.teams), pbTeamList);
    // A null or empty team list shows the empty label in place of the recycler.
    if (Collections.sizeOf(pbTeamList.teams) == 0) {
      headerBinding.emptyTeamList.setVisibility(View.VISIBLE);
      headerBinding.teamRecycler.setVisibility(View.GONE);
    } else {
      headerBinding.emptyTeamList.setVisibility(View.GONE);
      headerBinding.teamRecycler.setVisibility(View.VISIBLE);
    }
    // The selection is rebuilt from the new list, so later filter and load-more requests start
    // with all of the user's teams.
    selectedTeamIds.clear();
    NullChecks.flattenToObservable(pbTeamList, (result) -> result.teams)
        .map((data) -> {
          selectedTeamIds.add(data.teamId);
          return new UserTeamItemViewModel(data);
        })
        .compose(RxHelper.ioToMain())
        .compose(lifeCycleTransformer())
        .toList().subscribe(new SingleObserver<List<UserTeamItemViewModel>>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onSuccess(List<UserTeamItemViewModel> data) {
        // Replaces rather than appends, so a refresh does not duplicate team rows.
        teamAdapter.clear();
        teamAdapter.addItems(data);
        teamAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(Throwable e) {
        Ln.error(e, "execution occurs error:" + e);
      }
    });
  }

  @Override
  public void onTeamError() {
    Ln.debug("call onLoadTeamListFailure():");
  }

  @Override
  public void showStatistics(PBUserStatisticsRsp pbUserStatisticsRsp) {
    Ln.debug("call onLoadUserStatisticsSuccess(): pbUserStatisticsRsp = [%s]", pbUserStatisticsRsp);
    headerBinding.setStatisticsViewModel(new UserStatisticsViewModel(pbUserStatisticsRsp));
    // Unset counts read as 0. For example win 3, lose 1, draw 0, none 0 gives slice data [1, 0, 0,
    // 3].
    int win = Values.intOrZero(pbUserStatisticsRsp.matchWin);
    int lose = Values.intOrZero(pbUserStatisticsRsp.matchLose);
    int draw = Values.intOrZero(pbUserStatisticsRsp.matchFlat);
    int none = Values.intOrZero(pbUserStatisticsRsp.matchNotRecord);
    boolean isEmptyPercent = (win == 0 && lose == 0 && draw == 0 && none == 0);

    headerBinding.pieChart.setIntervalAngle(6);
    // Values and colors pair by index, in the order lose, not recorded, draw, win.
    headerBinding.pieChart.setData(
        // 当比分占比为 0 时, 设置为 1
        Arrays.asList(isEmptyPercent ? 1 : lose, isEmptyPercent ? 1 : none, isEmptyPercent ? 1 : draw, isEmptyPercent ? 1 : win), 
        Arrays.asList(Views.getColor(R.color.green_font_2fb), Views.getColor(R.color.font_weaken_888),
            Views.getColor(R.color.blue_font_539), Views.getColor(R.color.red_font_f65)));


  }

  @Override
  public void onStatisticsError() {
    Ln.debug("call onLoadUserStatisticsFailure():");
  }

  @Override
  public void showMatchList(PBMatchList pbMatchList, boolean reset) {
    Ln.debug("call onLoadMatchListSuccess(): size = [%s] pbMatchList = [%s]",
        Collections.sizeOf(pbMatchList.matches), pbMatchList);
    NullChecks.flattenToObservable(pbMatchList, (result) -> result.matches)
        .map(UserMatchItemViewModel::new)
        .compose(RxHelper.ioToMain())
        .compose(lifeCycleTransformer())
        .toList()
        .subscribe(new SingleObserver<List<UserMatchItemViewModel>>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onSuccess(List<UserMatchItemViewModel> data) {
            // A reset replaces the rows and notifies the outer adapter; otherwise a non-empty page
            // is appended with a range insert at the old count, e.g. 20 rows plus 10 new ones
            // inserts positions 20 to 29.
            if (reset) {
              matchAdapter.clear();
              matchAdapter.addItems(data);
              headerFooterAdapter.notifyDataSetChanged();
            } else if (Collections.isNotEmpty(data)) {
              int itemCount = matchAdapter.getItemCount();
              matchAdapter.addItems(data);
              matchAdapter.notifyItemRangeInserted(itemCount, data.size());
            }
            // The statistics panel shows only while at least one match row exists.
            headerBinding.statisticsPanel.setVisibility(matchAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            // The footer gets the size of this page, and the refresh spinner stops whichever path
            // started the load.
            getBinding().recyclerView.updateFooterState(Collections.sizeOf(data));
            getBinding().refreshLayout.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            // A failure while converting the page ends loading the same way as a failed request.
            Ln.error(e, "execution occurs error:" + e);
            finishMatchListLoading(reset);
          }
        });

  }

  @Override
  public void onMatchError(boolean reset) {
    Ln.debug("call onLoadMatchListFailure():");
    finishMatchListLoading(reset);
  }

  private void finishMatchListLoading(boolean reset) {
    // Shared by both error paths: the recycler gets the reset flag as its load result and the
    // refresh spinner stops.
    getBinding().recyclerView.onLoadResult(reset);
    getBinding().refreshLayout.setRefreshing(false);
  }

  private void showSharePopup() {
    // The popup is handed to RxHelper.runInForeground with the lifecycle transformer and shares
    // this user's personal homepage by id and nickname.
    RxHelper.runInForeground(() ->
        new PopupOptionShare(topBar.getRightView(), getActivity())
            .setShareParams(PBAsShareType.SHARE_PERSONAL_HOMEPAGE, user.userId, ASUtils.getNickName(user))
            .show(), lifeCycleTransformer());
  }

  /**
   * The cast to T is unchecked and erased, so the caught Throwable, checked or not, is thrown as
   * is without wrapping; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Closure for followUser: state holds the activity and the join point in that order, and run
   * ignores its argument and passes them to doFollowUser.
   */
  static class AjcClosure1 extends AroundClosure {
    public AjcClosure1(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = this.state;
      UserDetailActivity.doFollowUser((UserDetailActivity) state[0], (JoinPoint) state[1]);
      return null;
    }
  }

  /**
   * Closure for chatUser, built the same way as AjcClosure1 but calling doChatUser.
   */
  static class AjcClosure3 extends AroundClosure {
    public AjcClosure3(Object[] args) {
      super(args);
    }

    @Override
    public Object run(Object[] args) {
      Object[] state = this.state;
      UserDetailActivity.doChatUser((UserDetailActivity) state[0], (JoinPoint) state[1]);
      return null;
    }
  }

}
