/*
 * Declares the view and presenter roles for managing a league's judges: loading the list, adding
 * and removing judges, and assigning judges to a match. The base View only receives load results,
 * ActionView adds callbacks for adding and removing, and MatchView adds callbacks for submitting a
 * match's judges.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.commons.ui.mvp.BaseView;

import java.util.List;

public interface LeagueJudgeContract {

    interface View extends BaseView<Presenter> {

        void showJudgeList(PBJudgeList judgeList);

        void onLoadError();
    }

    /**
     * Extends View, so a screen that edits judges also receives the list load callbacks.
     */
    interface ActionView extends View {

        void onActionStart();

        void onActionSuccess(int index);

        void onActionError();

        void onJudgeChanged(PBJudge judge);
    }

    /**
     * Views that call submitMatchJudges must implement this; onJudgesSubmitted receives back the
     * very list that was submitted.
     */
    interface MatchView extends View {

        void onJudgesSubmitted(List<PBJudge> judges);

        void onSubmitStart();

        void onSubmitError();
    }

    abstract class Presenter extends AsPresenter {

        /**
         * Only these three methods are abstract; submitMatchJudges exists only on
         * LeagueJudgePresenter.
         */
        public abstract void loadJudges(int leagueId);

        public abstract void saveJudge(final PBJudge judge);

        public abstract void removeJudge(final PBJudge judge, final int index);

    }

}
