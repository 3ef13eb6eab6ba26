/*
 * Declares the callbacks the schedule presenter drives. One view takes schedule pages and another
 * takes match list pages. Two more follow an application to a match or to an activity through
 * start, success or error, and finish.
 */
package com.braviro.amateur.modules.mine.contract.schedule;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.match.PBUserScheduleRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface UserScheduleContract {

    /**
     * 我的赛程
     */
    interface UserScheduleView {

        /**
         * UserScheduleView is the only view here that does not extend BaseView.
         */
        void showSchedule(boolean refresh, PBUserScheduleRsp data);

        void showLoadError(boolean refresh);

    }

    /**
     * 报名比赛
     */
    interface ApplyView extends BaseView<SimplePresenter> {

        /**
         * The id and status sent with the request come back on success and on error alike, so the
         * view can tell which match an answer belongs to.
         */
        void onApplySuccess(long matchId, PBUserMatchStatus status);

        void onApplyError(long matchId, PBUserMatchStatus status);

        void onApplyStart();

        void onApplyFinish();
    }

    interface MatchListView extends BaseView<SimplePresenter> {

        void showMatches(boolean refresh, PBMatchList matchList);

        void showLoadError(boolean refresh);
    }

    /**
     * 报名活动
     */
    interface ApplyActivityView extends BaseView<SimplePresenter> {

        /**
         * Activity ids are int here, while match ids are long.
         */
        void onApplySuccess(int activityId, PBUserActivityStatus status);

        void onApplyError(int activityId, PBUserActivityStatus status);

        void onApplyStart();

        void onApplyFinish();
    }


    abstract class Presenter extends AsPresenter {
    }
}
