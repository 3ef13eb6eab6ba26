/*
 * Declares the match join screen's contract: the application detail or its error, and the join
 * request's loading, result and error states, plus an empty presenter base.
 */
package com.braviro.amateur.modules.match.contract.join;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchApplyDetailRsp;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 参加赛事界面
 */
public interface MatchJoinContract {

    interface View extends BaseView<Presenter>{
        void showApplyDetail(PBMatchApplyDetailRsp detail);
        void showApplyDetailError();

        void showJoinLoading();
        /**
         * Both outcome callbacks get back the request's user, match and status.
         */
        void showJoinResult(int userId, long matchId, PBUserMatchStatus status);
        void showJoinError(int userId, long matchId, PBUserMatchStatus status);
        void hideJoinLoading();

    }

    abstract class Presenter extends AsPresenter{
    }
}
