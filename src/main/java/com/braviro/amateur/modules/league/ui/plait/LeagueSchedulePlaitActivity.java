/*
 * Lets the user arrange a league's schedule one round at a time in a RecyclerView, then saves it.
 * LeagueScheduleViewModel holds the rounds, the current round type and the current position; the
 * list only ever shows that view model's current schedule, through showRound. Loading goes through
 * the presenter, and its results arrive in showRoundsInfo, showPlan and showScheduleTeams. Group,
 * process and stadium settings are edited on other screens opened with RxResults. Their results
 * replace the matching view model here and can rebuild the schedule. roundTypeChangeType carries a
 * one-time hint about which round to land on after a reload.
 */
package com.braviro.amateur.modules.league.ui.plait;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.LeagueSchedulePlaitActivityBinding;
import com.braviro.amateur.events.league.LeagueGroupReadyEvent;
import com.braviro.amateur.events.league.LeagueScheduleUpdateEvent;
import com.braviro.amateur.modules.league.bean.RoundTypeChangeType;
import com.braviro.amateur.modules.league.contract.schedule.LeagueScheduleContract;
import com.braviro.amateur.modules.league.contract.schedule.LeagueSchedulePresenter;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleGroupActivityBuilder;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleParamsActivityBuilder;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleStadiumsActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueRoundType;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueSchedule;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleStadiumsViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.android.rxactivityresults.RxResults;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueRoundsInfo;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.squareup.otto.Subscribe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import ui.SwipeRecyclerView;

public class LeagueSchedulePlaitActivity extends BaseBDActivity<LeagueSchedulePlaitActivityBinding> implements LeagueScheduleContract.PlanView,
    LeagueScheduleContract.RoundsInfoView, LeagueScheduleContract.ScheduleTeamView {

    /**
     * LeaguePlaitActivity$$Finder.inject fills this from the "pbLeague" argument. openStadiums
     * later swaps it for a rebuilt copy, so any code that reads it afterwards gets the updated
     * option fields.
     */
    @Extra
    PBLeague league;
    //联赛赛程操作类
    protected LeagueSchedulePresenter presenter;
    protected LinearLayoutManager layoutManager;
    private ScheduleAdapter adapter;

    private LeagueScheduleViewModel scheduleViewModel;
    //分组viewModel
    private LeagueScheduleGroupViewModel groupViewModel;
    //球场viewModel
    private LeagueScheduleStadiumsViewModel stadiumsViewModel;
    //过程设置viewModel
    private LeagueScheduleParamsViewModel paramsViewModel;
    //球队数据回调
    private Consumer<List<ScheduleTeamItem>> teamListConsumer;
    /**
     * This hint goes to updateScheduleList. It is set to FIRST or LAST just before a reload that
     * crosses round types, and refreshSchedule sets it back to RECENT_TIME, so it only affects one
     * refresh.
     */
    private RoundTypeChangeType roundTypeChangeType = RoundTypeChangeType.RECENT_TIME;

    @Override
    public int getLayoutId() {
        return R.layout.league_schedule_plait_activity;
    }

    @Override
    public void initView() {
        topBar.setTitle(R.string.menu_schedule);
        topBar.setRightText(R.string.league_sure_schedule);
        adapter = new ScheduleAdapter(this, createItemClickListener());
        // The RecyclerView is given this wrapper, but the activity fills and notifies the inner
        // ScheduleAdapter directly. The wrapper receives a limit of 5.
        FirstTimeSlideInBottomAdapter slideAdapter = new FirstTimeSlideInBottomAdapter(adapter);
        slideAdapter.setAnimatedItemLimit(5);
        layoutManager = Views.createVerticalLayoutManager(this);
        getBinding().rvRecycle.setLayoutManager(layoutManager);
        getBinding().rvRecycle.setAdapter(slideAdapter);
        // This activity acts as all three contract views that the presenter takes.
        presenter = new LeagueSchedulePresenter(this, this, this);
    }

    @Override
    public void onClickTopBarRightAction(View v) {
        super.onClickTopBarRightAction(v);
        // The check runs on a copy of the items on screen. If it fails, the save is skipped.
        List<LeaguePlaitItem> items = Collections.copyList(adapter.getItems());
        if (!scheduleViewModel.validateItemNames(items)) {
            return;
        }
        // Loading feedback and the end of the screen are handled by the onPlanSave* callbacks
        // below.
        presenter.updateSchedule(scheduleViewModel);

    }

    @Override
    public void initListener() {
        //------------------------------分组设置---------------------------
        getBinding().dtvSecond.setOnClickListener(v -> openGroupSettings());
        //------------------------过程设置--------------------------
        getBinding().dtvFirst.setOnClickListener(v -> openParams());
        //------------------------------球场设置---------------------------
        getBinding().dtvThird.setOnClickListener(v -> openStadiums());

        // 上一轮赛程 (shown while there is a previous round)
        getBinding().tvSchedule.setOnClickListener(v -> previousRound());

        // 下一轮赛程 (shown while there is a next round)
        getBinding().tvEmpty.setOnClickListener(v -> nextRound());

        // 赛制类型选择
        getBinding().tvRoundName.setOnClickListener(v -> pickRoundType());

        // Swipes check canGoNext or canGoPrevious first, so a swipe at either end does nothing. A
        // button tap at the same point reaches nextRound or previousRound and shows their boundary
        // toast.
        getBinding().rvRecycle.setSwipeListener(new SwipeRecyclerView.ISwipeListener() {
            @Override
            public void onSwipeLeft() {
                if (scheduleViewModel.canGoNext()) {
                    nextRound();
                }
            }

            @Override
            public void onSwipeRight() {
                if (scheduleViewModel.canGoPrevious()) {
                    previousRound();
                }
            }
        });

        // 删除赛程
        getBinding().tvAction.setOnClickListener(v -> confirmDeleteRound());
        //编辑赛程轮名称
        getBinding().tvCreate.setOnClickListener(v -> editRoundName());

        //新增赛程轮
        getBinding().tvHeader.setOnClickListener(v -> resetRounds());
    }


    private ScheduleAdapter.OnItemClick createItemClickListener() {
        return (item, pos) -> {
            // Items whose match has already started cannot be edited, so no editor is opened for
            // them.
            if (item.isMatchStarted()) {
                ToastHelper.show(Views.getString(R.string.league_schedule_plait_tps));
                return;
            }
            Intent intent = LeagueScheduleInfoActivityBuilder.create()
                .setGroupViewModel(groupViewModel)
                .setPlaitItem(item)
                .createIntent(LeagueSchedulePlaitActivity.this);
            RxResults
                .fromActivity(LeagueSchedulePlaitActivity.this)
                .startForResult(intent, 1003)
                .subscribe(wrapper -> {
                    // Request code 1003 is checked again here so this subscriber only acts on the
                    // item editor's result.
                    if (wrapper.isResultOk() && wrapper.getRequestCode() == 1003) {
                        LeaguePlaitItem info = (LeaguePlaitItem) wrapper.getData().getSerializableExtra("key_info_item");
                        Ln.debug("RxResults:%s", info);
                        if (info == null) {
                            return;
                        }
                        // If the list is empty the returned item is appended. Otherwise it
                        // replaces the entry at pos, the position captured when the item was
                        // clicked.
                        if (adapter.getItemCount() == 0) {
                            adapter.addItem(info);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.setItem(pos, info);
                            adapter.notifyItemChanged(pos);
                        }
                        // The view model is updated at the same pos so it matches what the list
                        // shows.
                        scheduleViewModel.updateScheduleItem(pos, info);
                    }
                });
        };
    }

    @Override
    public void initData() {
        //设置viewModel
        scheduleViewModel = new LeagueScheduleViewModel(league);
        // scheduleViewModel has to exist before the binding and loadSchedule read it.
        getBinding().setViewModel(scheduleViewModel);
        stadiumsViewModel = new LeagueScheduleStadiumsViewModel(league);
        groupViewModel = new LeagueScheduleGroupViewModel(league);
        // 参数设置入口可见时才创建参数viewModel
        if (getBinding().dtvFirst.getVisibility() == View.VISIBLE) {
            paramsViewModel = new LeagueScheduleParamsViewModel(league);
        }
        //开始请求赛程
        loadSchedule();
    }


    private void loadSchedule() {
        // Round types that are not custom request their schedules directly. Custom ones first go
        // through requestPlan, which calls presenter.loadRoundsInfo.
        if (scheduleViewModel.isRoundTypeNotCustom()) {
            requestRoundsInfo();
        } else {
            requestPlan();
        }
        // This runs right after the requests are issued, so the bindings show the view model's
        // state before any results come back.
        scheduleViewModel.notifyChange();
    }

    private void requestRoundsInfo() {
        // With no current round type, nothing is requested.
        if (scheduleViewModel.getCurrentRoundType() != null) {
            presenter.loadSchedules(Values.intOrZero(league.leagueId), scheduleViewModel.getCurrentRoundType());
        }
    }

    private void requestSchedule() {
        presenter.loadScheduleTeams(Values.intOrZero(league.leagueId), scheduleViewModel.getCurrentRoundType());
    }

    private void requestPlan() {
        presenter.loadRoundsInfo(Values.intOrZero(league.leagueId), false);
    }

    @Override
    public void onPlanSaveStarted() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void onPlanSaveFailed() {
        LoadingHelper.dismissLoading();
    }

    @Override
    public void onPlanSaveSucceeded() {
        LoadingHelper.dismissLoading();
        ToastHelper.showResource(R.string.as_submit_success);
        // LeagueScheduleUpdateEvent is posted only when the league has option fields. The screen
        // closes only on success; after a failure the loading is dismissed and the screen stays
        // open.
        if (Collections.isNotEmpty(scheduleViewModel.getPbLeague().optionFields)) {
            EventHub.postEvent(new LeagueScheduleUpdateEvent());
        }
        finish();
    }

    @Override
    @SuppressLint("CheckResult")
    public void showScheduleTeams(PBLeagueTeamList pbLeagueTeamList) {
        Ln.debug("call onLoadLeagueTeamListSuccess(): pbLeagueTeamList = [%s]", pbLeagueTeamList);
        // The team list is flattened, each team is wrapped in a ScheduleTeamItem, the items are
        // collected into one list, and that list is delivered on the main thread.
        NullChecks.flattenToObservable(pbLeagueTeamList, list -> list.teams)
            .map(ScheduleTeamItem::new)
            .toList()
            .toObservable()
            .compose(RxHelper.ioToMain())
            .compose(lifeCycleTransformer())
            .subscribe(items -> {
                // The group view model gets the new teams but keeps its current editable flag.
                groupViewModel.setTeamItems(items, groupViewModel.isEditable());
                // If the schedule is still empty and showPlan left a builder, the schedule is
                // built from these teams. Otherwise a custom round type with an empty list gets a
                // round named from tvRoundName with a match count of 2, and that round is shown.
                if (teamListConsumer != null && Collections.isEmpty(scheduleViewModel.getScheduleList())) {
                    teamListConsumer.accept(items);
                } else if (scheduleViewModel.getCurrentRoundType() == PBLeagueRoundType.LEAGUE_ROUND_CUSTOM && adapter.getItemCount() == 0) {
                    scheduleViewModel.updateRoundNameAndMatchCount(getBinding().tvRoundName.getText().toString(), 2);
                    showRound(scheduleViewModel.getCurrentSchedule());
                }
            });
    }

    @Override
    public void showRoundsInfo(PBLeagueRoundsInfo info) {
        Ln.debug("onLoadLeagueRoundsInfoSuccess:%s", info);
        // The list is cleared first so repeated calls replace the rounds instead of adding to
        // them.
        scheduleViewModel.getRoundInfoList().clear();
        if (info == null || Collections.isEmpty(info.rounds)) {
            // If there are no rounds, createRoundInfo supplies the initial one.
            scheduleViewModel.createRoundInfo();

        } else {
            List<PBLeagueRoundInfo> list = new ArrayList<>();
            for (int i = 0; i < info.rounds.size(); i++) {
                // Rounds are renumbered by their position in the list. Three rounds from the
                // server become rounds 1, 2 and 3, whatever numbers they arrived with.
                list.add(info.rounds.get(i).newBuilder().round(i + 1).build());
            }
            scheduleViewModel.setRoundInfos(list);
        }
        // Once the rounds are set, the schedules for the current round type are requested.
        requestRoundsInfo();
    }

    @Override
    public void showPlan(PBLeagueScheduleList pbLeagueScheduleList) {
        Ln.debug("onLoadLeagueScheduleListSuccess:%s", pbLeagueScheduleList);
        // The loaded list is shown first. Only then is it checked for emptiness.
        refreshSchedule(pbLeagueScheduleList);
        Ln.debug("onLoadLeagueScheduleListSuccess:%s", scheduleViewModel.getScheduleList().size());
        if (Collections.isEmpty(scheduleViewModel.getScheduleList())) {
            // This builder makes a schedule from team items plus the current group settings. It is
            // kept in a field so showScheduleTeams can run it once the teams arrive.
            teamListConsumer = scheduleTeamItems -> {
                PBLeagueScheduleList scheduleList = scheduleViewModel.buildScheduleList(scheduleTeamItems, groupViewModel);
                Ln.debug("onLoadLeagueScheduleListSuccess1:%s", scheduleList);
                refreshSchedule(scheduleList);
            };
            Ln.debug("onLoadLeagueScheduleListSuccess2:%s", Collections.isEmpty(groupViewModel.getTeamItems()));
            // If the group has no teams yet, they are requested and the builder runs later. If it
            // has teams, the builder runs now, and any exception is logged without being rethrown.
            if (Collections.isEmpty(groupViewModel.getTeamItems())) {
                requestSchedule();
            } else {
                try {
                    teamListConsumer.accept(groupViewModel.getTeamItems());
                } catch (Exception e) {
                    Ln.error("onLoadLeagueScheduleListSuccess error:%s", e);
                }
            }
        } else {
            // A schedule that is not empty still needs its teams loaded into the group view model.
            requestSchedule();
        }
    }

    private void refreshSchedule(PBLeagueScheduleList pbLeagueScheduleList) {
        Ln.debug("refreshLeagueList:%s", pbLeagueScheduleList);
        scheduleViewModel.updateScheduleList(pbLeagueScheduleList, roundTypeChangeType);
        showRound(scheduleViewModel.getCurrentSchedule());
        // The hint is reset after use, so later refreshes default to RECENT_TIME.
        roundTypeChangeType = RoundTypeChangeType.RECENT_TIME;
    }

    private void showRound(LeagueSchedule schedule) {
        // A null schedule empties the list.
        if (schedule == null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        Ln.debug("call showRound(): schedule#getRound = [%s]", schedule.getSchedule().round);
        // The list scrolls back to the top only when it was showing something, before the items
        // are replaced.
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        adapter.clear();
        if (Collections.isNotEmpty(schedule.getPlaitItems())) {
            adapter.addItems(schedule.getPlaitItems());
        }
        adapter.notifyDataSetChanged();
    }

    private void nextRound() {
        // The names in the current round must pass validation before the user can leave it.
        List<LeaguePlaitItem> items = Collections.copyList(adapter.getItems());
        if (!scheduleViewModel.validateItemNames(items)) {
            return;
        }

        if (!scheduleViewModel.canGoNext()) {
            ToastHelper.show("已是最后一轮");
            return;
        }

        // Within the current round type the next round is shown at once. At the last round of a
        // type, the schedules are reset, the next type is selected and reloaded, and FIRST makes
        // the reload open that type's first round.
        if (scheduleViewModel.hasNextRound()) {
            showRound(scheduleViewModel.nextRound());
        } else if (scheduleViewModel.hasNextRoundType()) {
            scheduleViewModel.resetSchedules();
            scheduleViewModel.moveToNextRoundType();
            roundTypeChangeType = RoundTypeChangeType.FIRST;
            loadSchedule();
        }
    }

    private void previousRound() {
        List<LeaguePlaitItem> items = Collections.copyList(adapter.getItems());
        if (!scheduleViewModel.validateItemNames(items)) {
            return;
        }
        // This mirrors nextRound. Crossing back into the previous type uses LAST, so the reload
        // opens that type's final round.
        if (!scheduleViewModel.canGoPrevious()) {
            ToastHelper.show("已是第一轮");
            return;
        }
        if (scheduleViewModel.hasPrevRound()) {
            showRound(scheduleViewModel.previousRound());
        } else if (scheduleViewModel.hasPrevRoundType()) {
            scheduleViewModel.resetSchedules();
            scheduleViewModel.moveToPrevRoundType();
            roundTypeChangeType = RoundTypeChangeType.LAST;
            loadSchedule();
        }
    }


    @SuppressLint("CheckResult")
    private void openGroupSettings() {
        if (league == null) {
            return;
        }
        Intent intent = LeagueScheduleGroupActivityBuilder.create()
            .setViewModel(groupViewModel)
            .createIntent(LeagueSchedulePlaitActivity.this);
        RxResults
            .fromActivity(LeagueSchedulePlaitActivity.this)
            .startForResult(intent, 0)
            .subscribe(wrapper -> {
                // Request code 0 identifies the group settings screen.
                if (wrapper.isResultOk() && wrapper.getRequestCode() == 0) {
                    boolean isGroupChanged = wrapper.getData().getBooleanExtra("key_is_group_changed", false);
                    // When the groups changed, the rounds on screen and the stored schedules are
                    // dropped, because they were built from the old groups.
                    if (isGroupChanged) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        scheduleViewModel.resetSchedules();
                    }
                    //更新分组信息
                    groupViewModel = wrapper.getData().getParcelableExtra("key_group_viewmodel");
                    EventHub.postEvent(new LeagueGroupReadyEvent(isGroupChanged));
                }
            });
    }

    @SuppressLint("CheckResult")
    private void openStadiums() {
        Intent intent = LeagueScheduleStadiumsActivityBuilder
            .newBuilder()
            .setStadiumsViewModel(stadiumsViewModel)
            .build(LeagueSchedulePlaitActivity.this);

        RxResults
            .fromActivity(LeagueSchedulePlaitActivity.this)
            .startForResult(intent, 1002)
            .subscribe(wrapper -> {
                if (wrapper.isResultOk() && wrapper.getRequestCode() == 1002) {
                    // The league is replaced by a rebuilt copy that carries the stadium option
                    // fields. paramsViewModel is then created if needed and given that copy.
                    stadiumsViewModel = wrapper.getData().getParcelableExtra("key_stadiums_viewmodel");
                    //更新信息
                    league = league.newBuilder().optionFields(stadiumsViewModel.buildOptionFields()).build();
                    if (paramsViewModel == null) {
                        paramsViewModel = new LeagueScheduleParamsViewModel(league);
                    }
                    paramsViewModel.setLeague(league);
                }
            }, throwable -> Ln.errorWithThrowable(throwable, "actionStadiums occurs error:" + throwable));
    }

    //过程录入
    @SuppressLint("CheckResult")
    private void openParams() {
        if (league == null) {
            return;
        }
        // The process screen needs the option fields, which only a successful stadium edit adds to
        // league.
        if (Collections.isEmpty(league.optionFields)) {
            ToastHelper.show(Views.getString(R.string.league_no_input_stadiums_info));
            return;
        }
        Intent intent = LeagueScheduleParamsActivityBuilder
            .newBuilder()
            .setLeague(new League(league))
            .setParamsViewModel(paramsViewModel)
            .build(LeagueSchedulePlaitActivity.this);
        RxResults
            .fromActivity(LeagueSchedulePlaitActivity.this)
            .startForResult(intent, 1)
            .subscribe(wrapper -> {
                if (wrapper.isResultOk() && wrapper.getRequestCode() == 1) {
                    // The returned params view model replaces the current one, and its schedule
                    // list becomes the displayed schedule.
                    paramsViewModel = wrapper.getData().getParcelableExtra("key_params_viewmodel");
                    //更新信息
                    refreshSchedule(paramsViewModel.getScheduleList());
                }
            });
    }

    //切换赛制类型
    private void pickRoundType() {
        List<LeagueRoundType> list = scheduleViewModel.getRoundTypeList();
        if (Collections.isEmpty(list)) {
            ToastHelper.showResource(R.string.league_schedule_round_types_empty);
            return;
        }
        ASSinglePicker<LeagueRoundType> picker = new ASSinglePicker<>(this, list, LeagueRoundType::getRoundName);
        picker.setOnItemPickListener((index, roundType) -> {
            // Choosing the entry that is already selected does nothing.
            if (roundType == scheduleViewModel.getCurrentLeagueRoundType()) {
                return;
            }
            PBLeagueRoundType oldType = scheduleViewModel.getCurrentRoundType();
            scheduleViewModel.selectLeagueRoundType(roundType);
            Ln.debug("switchRoundType:%s;%s", oldType, scheduleViewModel.getCurrentRoundType());
            // If the underlying PB round type changed, the team groups are cleared and the
            // schedule is reloaded on its first round. If a different entry maps to the same PB
            // type, the current schedule is simply shown again.
            if (oldType != scheduleViewModel.getCurrentRoundType()) {
                //赛制类型切换后清除分组信息
                groupViewModel.clearTeamItems();
                roundTypeChangeType = RoundTypeChangeType.FIRST;
                loadSchedule();
            } else {
                showRound(scheduleViewModel.getCurrentSchedule());
            }
        });
        // The picker opens with the current round type selected.
        picker.setSelectedItem(scheduleViewModel.getCurrentLeagueRoundType());
        picker.show();
    }


    //删除赛程轮
    private void confirmDeleteRound() {
        new ConfirmDialog.Builder(this)
            .setMessageRes(R.string.league_schedule_delete_round_tps)
            .setPositiveListener((dialog, which) -> {
                // The list is redrawn only when deleteCurrentRound returns true. The dialog closes
                // either way.
                if (scheduleViewModel.deleteCurrentRound()) {
                    showRound(scheduleViewModel.getCurrentSchedule());
                }
                dialog.dismiss();
            })
            .create()
            .show();
    }


    private void editRoundName() {
        //编辑赛程轮名称和场次
        Integer matchCount = 1;
        new LeagueScheduleDialog.Builder(this)
            .setFirstValue(scheduleViewModel.getCurrentRoundName())
            .setSecondValue(matchCount)
            .setPositiveClickListener((dialog, checkValidity, firstValue, secondValue) -> {
                // The dialog closes before the check, so a blank name shows a toast and closes it
                // without changing anything.
                dialog.dismiss();
                if (Strings.anyBlank(firstValue)) {
                    ToastHelper.showResource(R.string.league_schedule_round_name_tps);
                    return;
                }
                // The label is set here because the custom-type branch in showScheduleTeams reads
                // tvRoundName as the round name.
                getBinding().tvRoundName.setText(firstValue);
                scheduleViewModel.updateRoundNameAndMatchCount(firstValue, secondValue);
                //开始构建赛程
                showRound(scheduleViewModel.getCurrentSchedule());
            })
            .build()
            .show();
    }

    private void resetRounds() {
        //创建下一轮赛程
        scheduleViewModel.addRound();
        showRound(scheduleViewModel.getCurrentSchedule());
        //进入编辑名称
        editRoundName();
    }

    @Subscribe
    public void onLeagueGroupReadyEvent(LeagueGroupReadyEvent event) {
        Ln.debug("onLeagueGroupReadyEvent:%s", event);
        // The schedule is rebuilt from the group's teams only when the groups actually changed.
        if (event.isGroupChanged()) {
            PBLeagueScheduleList planList = scheduleViewModel.buildScheduleList(groupViewModel.getTeamItems(), groupViewModel);
            refreshSchedule(planList);
        }

    }


    @Override
    public void beforeInitView() {

    }
}
