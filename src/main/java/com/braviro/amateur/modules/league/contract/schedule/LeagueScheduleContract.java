/*
 * Collects the view callbacks used by the league scheduling screens: listing and regrouping teams,
 * generating a schedule automatically, listing teams per round type, round details, editing and
 * saving a plan, and showing rounds and matches. Most views bind to this contract's abstract
 * Presenter, but ScheduleShowView binds to SimplePresenter and RoundsInfoView extends no base
 * view.
 */
package com.braviro.amateur.modules.league.contract.schedule;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueMatchRoundRsp;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueRoundsInfo;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.as.protos.match.PBLeagueScheduleList;
import com.braviro.as.protos.match.PBMatchGetListByLeagueRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LeagueScheduleContract {

    interface AutoMakeView extends BaseView<Presenter> {

        void onAutoMakeStarted();

        void onAutoMakeFailed();

        void showAutoMadeSchedule(PBLeagueScheduleList list);
    }

    interface UpdateGroupView extends BaseView<Presenter> {
        void onUpdateGroupStarted();

        void onUpdateGroupSucceeded();

        void onUpdateGroupFailed();

        void showUpdatedGroups(PBLeagueTeamList groupTeams);
    }

    interface ScheduleTeamView extends BaseView<Presenter> {
        void showScheduleTeams(PBLeagueTeamList scheduleTeams);
    }

    interface GroupView extends BaseView<Presenter> {
        void onGroupLoadFailed();

        void showGroupTeams(PBLeagueTeamList groupTeams);

        void onGroupLoadStarted();
    }

    /**
     * With no presenter binding, it is passed to LeagueSchedulePresenter alongside PlanView and
     * ScheduleTeamView in one constructor.
     */
    interface RoundsInfoView {
        void showRoundsInfo(PBLeagueRoundsInfo leagueRoundsInfo);
    }


    interface PlanView extends BaseView<Presenter> {
        void showPlan(PBLeagueScheduleList list);

        void onPlanSaveStarted();

        void onPlanSaveFailed();

        void onPlanSaveSucceeded();
    }

    interface ScheduleShowView extends BaseView<SimplePresenter> {
        void showRound(PBLeagueMatchRoundRsp leagueMatchRounds);

        /**
         * Gets back the league id and round type the request was made with, so the matches can be
         * tied to their round.
         */
        void showMatches(int leagueId, PBLeagueRoundType type, PBMatchGetListByLeagueRsp matchGetListByLeagueRsp);

        void onRoundsLoadFailed();
    }

    abstract class Presenter extends AsPresenter {


    }
}
