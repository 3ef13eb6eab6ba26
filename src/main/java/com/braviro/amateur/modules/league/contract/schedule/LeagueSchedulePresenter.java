/*
 * Drives the league scheduling screens by turning ids or view-model input into league and team
 * mission requests and sending each reply to one of several views. Each constructor fills only the
 * views one screen uses and leaves the rest null, so a method may only be called on an instance
 * built with the view it reports to. Four Disposable fields hold in-flight requests; loaders
 * dispose the previous one before starting, and the Finder disposes all four on unsubscribe.
 * updateGroups, autoMakeSchedule and updateSchedule keep no handle, so those requests are neither
 * replaced nor cancelled here.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.League;
import com.braviro.amateur.modules.league.viewmodel.plait.LeagueScheduleViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleGroupViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.LeagueScheduleParamsViewModel;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueAutoMakeScheduleReq;
import com.braviro.as.protos.league.PBLeagueMatchRoundRsp;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueRoundsInfo;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.league.PBLeagueTeamUpdateGroupReq;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBLeagueUpdateScheduleReq;
import com.braviro.as.protos.match.PBMatchGetListByLeagueRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LeagueSchedulePresenter extends LeagueScheduleContract.Presenter {

    private LeagueScheduleContract.GroupView groupView;
    private LeagueScheduleContract.UpdateGroupView updateGroupView;
    /**
     * Pending group-page request from loadGroupTeams; like the other AutoUnSubscribe fields it is
     * package-private so the Finder can dispose it.
     */
    @AutoUnSubscribe
    Disposable groupTeamsSubscription;

    private LeagueScheduleContract.AutoMakeView autoMakeView;

    private LeagueScheduleContract.ScheduleTeamView scheduleTeamView;

    private LeagueScheduleContract.PlanView planView;

    private LeagueScheduleContract.ScheduleShowView scheduleShowView;
    /**
     * Pending schedule load from loadSchedules, reported to planView.
     */
    @AutoUnSubscribe
    Disposable scheduleSubscription;
    @AutoUnSubscribe
    Disposable matchSubscription;

    /**
     * Pending round-type team request from loadScheduleTeams.
     */
    @AutoUnSubscribe
    Disposable scheduleTeamSubscription;

    private LeagueScheduleContract.RoundsInfoView roundsInfoView;

    /**
     * Group screens. loadGroupTeams, updateGroups and autoGroupTeams need this constructor.
     */
    public LeagueSchedulePresenter(LeagueScheduleContract.GroupView groupView, LeagueScheduleContract.UpdateGroupView updateGroupView) {
        this.groupView = groupView;
        this.updateGroupView = updateGroupView;
    }

    /**
     * For the auto-make screen: only autoMakeSchedule reports to autoMakeView, and every other
     * method reports to a view left null here.
     */
    public LeagueSchedulePresenter(LeagueScheduleContract.AutoMakeView autoMakeView) {
        this.autoMakeView = autoMakeView;
    }

    /**
     * For the plan screen: updateSchedule and loadSchedules report to planView, loadRoundsInfo to
     * roundsInfoView and loadScheduleTeams to scheduleTeamView.
     */
    public LeagueSchedulePresenter(LeagueScheduleContract.PlanView planView, LeagueScheduleContract.RoundsInfoView roundsInfoView, LeagueScheduleContract.ScheduleTeamView scheduleTeamView) {
        this.planView = planView;
        this.roundsInfoView = roundsInfoView;
        this.scheduleTeamView = scheduleTeamView;
    }

    /**
     * For the schedule display, where loadMatches and loadRounds report to scheduleShowView.
     */
    public LeagueSchedulePresenter(LeagueScheduleContract.ScheduleShowView scheduleShowView) {
        this.scheduleShowView = scheduleShowView;
    }

    /**
     * Fetches one page of a league's teams for groupView; the mission takes pageSize before
     * groupIndex. Disposing first keeps only the newest request alive, so an older reply cannot
     * replace a newer page.
     */
    public void loadGroupTeams(int leagueId, int groupIndex, int pageSize) {
        RxHelper.dispose(groupTeamsSubscription);

        groupTeamsSubscription = getAppComponent().teamMission().getLeagueTeamList(leagueId, pageSize, groupIndex, new ApiSubscriber<PBLeagueTeamList>() {
            // These overrides skip the super calls, so ApiSubscriber's own start and error
            // handling does not run for this request.
            @Override
            public void onStart() {
                groupView.onGroupLoadStarted();
            }

            @Override
            public void onError(ApiResult<PBLeagueTeamList> result) {
                groupView.onGroupLoadFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueTeamList> result, PBLeagueTeamList data) {
                groupView.showGroupTeams(data);
            }
        });
    }

    /**
     * A null type only shows a prompt and returns before the dispose, so an earlier team request
     * is left running.
     */
    public void loadScheduleTeams(int leagueId, PBLeagueRoundType type) {
        if (type == null) {
            ToastHelper.showResource(R.string.league_schedule_pls_set_round_type);
            return;
        }
        RxHelper.dispose(scheduleTeamSubscription);

        // Only success is overridden, so this code tells the view nothing on error and it keeps
        // its current list.
        scheduleTeamSubscription = getAppComponent().teamMission().getLeagueTeamListByRoundType(leagueId, type, new ApiSubscriber<PBLeagueTeamList>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueTeamList> result, PBLeagueTeamList data) {
                scheduleTeamView.showScheduleTeams(data);
            }
        });
    }

    /**
     * Sends every team held by the view model's items with the league's group and advance counts,
     * reporting start, failure and success to updateGroupView.
     */
    public void updateGroups(LeagueScheduleGroupViewModel leagueScheduleGroupViewModel) {
        // blockingGet collects all mapped teams into one list before the request is built, so the
        // request carries the full set in item order.
        List pbLeagueTeams = NullChecks.flattenToObservable(leagueScheduleGroupViewModel, LeagueScheduleGroupViewModel::getTeamItems)
                                                     .map(ScheduleTeamItem::getTeam)
                                                     .toList()
                                                     .blockingGet();
        // getLeague() is used without a check, so the view model must hold a league; intOrZero
        // turns missing values into 0, e.g. groupCount null and advanceCount 2 go out as 0 and 2.
        PBLeague pbLeague = leagueScheduleGroupViewModel.getLeague();
        getAppComponent().leagueMission().updateLeagueTeamGroup(Values.intOrZero(pbLeague.leagueId),
                pbLeagueTeams,
                Values.intOrZero(pbLeague.groupCount),
                Values.intOrZero(pbLeague.advanceCount),
                new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onStart() {
                        updateGroupView.onUpdateGroupStarted();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> result) {
                        updateGroupView.onUpdateGroupFailed();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                        updateGroupView.onUpdateGroupSucceeded();
                    }
                });
    }

    /**
     * Builds the auto-make request from the league id, the selected days as a mask, the match
     * interval and the league's option fields.
     */
    public void autoMakeSchedule(League league, LeagueScheduleParamsViewModel paramsViewModel) {
        PBLeagueAutoMakeScheduleReq.Builder builder = new PBLeagueAutoMakeScheduleReq.Builder();
        builder.leagueId(league.getLeague().leagueId);
        builder.matchDay(paramsViewModel.getDays().getDaysMask());
        builder.matchInterval(paramsViewModel.getMatchInterval());
        builder.fields(league.getLeague().optionFields);

        // fillMatchTimes writes the times into this same builder, so it has to run before build().
        paramsViewModel.fillMatchTimes(builder);

        // No handle is kept, so a repeat call sends another request and each reply reaches
        // autoMakeView.
        getAppComponent().leagueMission().autoMakeLeagueSchedule(builder.build(), new ApiSubscriber<PBLeagueScheduleList>() {
            @Override
            public void onStart() {
                autoMakeView.onAutoMakeStarted();
            }

            @Override
            public void onError(ApiResult<PBLeagueScheduleList> result) {
                autoMakeView.onAutoMakeFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBLeagueScheduleList> result, PBLeagueScheduleList data) {
                autoMakeView.showAutoMadeSchedule(data);
            }
        });
    }

    /**
     * An empty schedule list only shows a prompt and sends nothing; otherwise the league id,
     * current round type, round infos and schedule list go out and planView hears start, failure
     * or success.
     */
    public void updateSchedule(LeagueScheduleViewModel leagueScheduleViewModel) {
        if (Collections.isEmpty(leagueScheduleViewModel.getScheduleList())) {
            ToastHelper.showResource(R.string.league_schedule_not_fill);
            return;
        }
        PBLeagueUpdateScheduleReq.Builder builder = new PBLeagueUpdateScheduleReq.Builder();
        builder.leagueId(leagueScheduleViewModel.getPbLeague().leagueId);
        builder.roundType(leagueScheduleViewModel.getCurrentRoundType());
        builder.rounds(leagueScheduleViewModel.getRoundInfoList());
        builder.list(leagueScheduleViewModel.toScheduleListBuilder().build());
        builder.rounds(leagueScheduleViewModel.getRoundInfoList());

        Ln.debug("leagueUpdateSchedule:%s", builder.build().rounds);

        getAppComponent().leagueMission().updateLeagueSchedule(builder.build(), new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                planView.onPlanSaveStarted();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                planView.onPlanSaveFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                planView.onPlanSaveSucceeded();
            }

        });
    }

    /**
     * Loads one round type's saved schedule into planView; unlike loadScheduleTeams it passes
     * roundType on without a null check, and no callback here reports errors to the view.
     */
    public void loadSchedules(int leagueId, PBLeagueRoundType roundType) {
        RxHelper.dispose(scheduleSubscription);
        scheduleSubscription = getAppComponent().leagueMission().getLeagueSchedule(leagueId, roundType, new ApiSubscriber<PBLeagueScheduleList>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueScheduleList> result, PBLeagueScheduleList data) {
                planView.showPlan(data);
            }
        });
    }

    /**
     * Fetches a round type's matches and passes them to scheduleShowView together with the id and
     * type the request used.
     */
    public void loadMatches(int leagueId, PBLeagueRoundType roundType) {
        // matchSubscription is shared by loadMatches, loadRoundsInfo, loadRounds and
        // autoGroupTeams. Starting any of them disposes whichever of the others is still
        // pending.
        RxHelper.dispose(matchSubscription);
        matchSubscription = getAppComponent().leagueMission().getMatchListByLeague(leagueId, roundType, new ApiSubscriber<PBMatchGetListByLeagueRsp>() {
            @Override
            public void onSuccess(ApiResult<PBMatchGetListByLeagueRsp> result, PBMatchGetListByLeagueRsp data) {
                scheduleShowView.showMatches(leagueId, roundType, data);
            }
        });
    }

    /**
     * Forwards isDetail unchanged; the rounds info goes to roundsInfoView, which only the
     * plan-screen constructor sets.
     */
    public void loadRoundsInfo(int leagueId, boolean isDetail) {
        RxHelper.dispose(matchSubscription);
        matchSubscription = getAppComponent().leagueMission().getLeagueRoundsInfo(leagueId, isDetail, new ApiSubscriber<PBLeagueRoundsInfo>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueRoundsInfo> result, PBLeagueRoundsInfo data) {
                roundsInfoView.showRoundsInfo(data);
            }
        });
    }

    /**
     * Loads the match rounds for scheduleShowView; e.g. calling loadRounds and then loadMatches at
     * once leaves only the matches request alive, so showRound never fires.
     */
    public void loadRounds(int leagueId) {
        RxHelper.dispose(matchSubscription);
        matchSubscription = getAppComponent().leagueMission().getLeagueMatchRound(leagueId, new ApiSubscriber<PBLeagueMatchRoundRsp>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueMatchRoundRsp> result, PBLeagueMatchRoundRsp data) {
                scheduleShowView.showRound(data);
            }

            @Override
            public void onError(ApiResult<PBLeagueMatchRoundRsp> result) {
                // Unlike the other loaders here, a failure is reported to the view, after the base
                // error handling.
                super.onError(result);

                scheduleShowView.onRoundsLoadFailed();
            }
        });
    }

    /**
     * Sends a prepared regroup request and gives the returned team list to updateGroupView, so it
     * needs the group constructor; with no onError override, only ApiSubscriber's own error
     * handling runs.
     */
    public void autoGroupTeams(PBLeagueTeamUpdateGroupReq build) {
        RxHelper.dispose(matchSubscription);
        matchSubscription = getAppComponent().leagueMission().autoGroupLeagueTeam(build, new ApiSubscriber<PBLeagueTeamList>() {
            @Override
            public void onSuccess(ApiResult<PBLeagueTeamList> result, PBLeagueTeamList data) {
                updateGroupView.showUpdatedGroups(data);
            }
        });
    }
}
