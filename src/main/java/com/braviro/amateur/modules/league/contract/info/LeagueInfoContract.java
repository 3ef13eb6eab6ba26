/*
 * Declares the league-info contract: a presenter that loads root details by league id and returns
 * a boolean, and a view told of the start, a failure or the loaded details.
 */
package com.braviro.amateur.modules.league.contract.info;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LeagueInfoContract {
    abstract class Presenter extends AsPresenter {
        public abstract boolean loadLeagueInfo(Integer leagueId);
    }

    interface View extends BaseView<SimplePresenter> {
        void onInfoStart();

        void onInfoFailed();

        void showLeagueInfo(PBLeagueRootDetailRsp info);
    }
}
