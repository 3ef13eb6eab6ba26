/*
 * Declares the view callbacks for team schedule screens: match lists, match applications, activity
 * lists, activity applications and the combined team schedule, plus an empty presenter base on
 * AsPresenter. Each list view gets a first-page flag with its result or its failure, so it can
 * tell replacing the list from appending to it. Each apply view pairs a result and a failure with
 * show and hide loading calls.
 */
package com.braviro.amateur.modules.team.contract.schedule;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.activity.PBActivityList;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBTeamScheduleRsp;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TeamScheduleResultContract {

    interface MatchListView extends BaseView<SimplePresenter> {
        void showMatchListFailed(boolean isFirstPage);

        void showMatchList(boolean isFirstPage, PBMatchList matchList);
    }

    interface ApplyView extends BaseView<SimplePresenter> {
        void showApplyResult(long matchId, PBUserMatchStatus status);

        void showApplyFailed(long matchId, PBUserMatchStatus status);

        void showApplyLoading();

        void hideApplyLoading();
    }

    interface ActivityListView extends BaseView<SimplePresenter> {

        void showActivityListFailed(boolean isFirstPage);

        /**
         * The reset flag carries the value the presenter computes as isFirstPage, which is true
         * when the request's offset was 0.
         */
        void showActivityList(boolean reset, PBActivityList activityList);

    }

    interface ApplyActivityView extends BaseView<SimplePresenter> {
        void showApplyActivityResult(int activityId, PBUserActivityStatus status);

        void showApplyActivityFailed(int activityId, PBUserActivityStatus status);

        void showApplyActivityLoading();

        void hideApplyActivityLoading();
    }

    interface TeamScheduleView extends BaseView<SimplePresenter> {
        void showTeamSchedule(boolean isFirstPage,PBTeamScheduleRsp rsp);

        void showTeamScheduleFailed(boolean isFirstPage);
    }
    abstract class Presenter extends AsPresenter {

    }
}
