/*
 * Declares callbacks for arranging judges across a league's matches in three groups: schedule
 * loading with start, complete and error; a plain match list load; and saving the arrangement with
 * start, success, error and complete.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.commons.ui.mvp.BaseView;

public interface LeagueMatchJudgeScheduleContract {

    interface View extends BaseView<Presenter> {

        void showSchedule(PBMatchList matchList);

        void onScheduleStart();

        void onScheduleComplete();

        void onScheduleError();

        /**
         * Unlike showSchedule, this load has no start or complete callbacks.
         */
        void showMatches(PBMatchList matchList);

        void onLoadError();

        void onSaveStart();

        void onSaveSuccess();

        void onSaveError();

        void onSaveComplete();
    }

    abstract class Presenter extends AsPresenter {

    }

}
