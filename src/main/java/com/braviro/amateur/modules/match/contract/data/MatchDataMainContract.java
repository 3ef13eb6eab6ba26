package com.braviro.amateur.modules.match.contract.data;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 数据中心主界面
 */
public interface MatchDataMainContract {

    interface LoadView extends BaseView<Presenter> {
        void showLeagues(boolean reset, PBLeagueList leagues);
        void showLoadFailure(boolean reset);
        void showLoading();

        /**
         * Hot leagues report loading, results and failure apart from the main list. reset follows
         * the same rule: true only when start was 0.
         */
        void showHotLeagues(boolean reset, PBLeagueList leagues);
        void showHotLoadFailure(boolean reset);
        void showHotLoading();
    }

    abstract class Presenter extends AsPresenter{
    }
}
