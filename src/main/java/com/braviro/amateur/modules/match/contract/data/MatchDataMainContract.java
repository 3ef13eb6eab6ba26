/*
 * Declares the data center screen's view callbacks for two league lists, the main list and the hot
 * list. Each list has start, success and failure callbacks, and there is an empty presenter base.
 */
package com.braviro.amateur.modules.match.contract.data;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 数据中心主界面
 */
public interface MatchDataMainContract {

    interface LoadView extends BaseView<Presenter> {
        void onLoadLeagueSuccess(boolean reset, PBLeagueList leagues);
        void onLoadLeagueFailure(boolean reset);
        void onLoadLeagueStart();

        void onLoadLeagueHotSuccess(boolean reset, PBLeagueList leagues);
        void onLoadLeagueHotFailure(boolean reset);
        void onLoadLeagueHotStart();
    }

    abstract class Presenter extends AsPresenter{
    }
}
