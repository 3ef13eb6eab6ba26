/*
 * Declares the league search screen's view callbacks and an empty presenter base for it. In each
 * callback, reset marks a page that was loaded from offset zero.
 */
package com.braviro.amateur.modules.match.contract.data;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 数据中心列表搜索界面
 */
public interface MatchDataListSearchContract {

    interface LoadView extends BaseView<Presenter> {
        void onLoadLeagueSuccess(boolean reset, PBLeagueList leagues);
        void onLoadLeagueFailure(boolean reset);
        void onLoadLeagueStart();
    }

    abstract class Presenter extends AsPresenter{
    }
}
