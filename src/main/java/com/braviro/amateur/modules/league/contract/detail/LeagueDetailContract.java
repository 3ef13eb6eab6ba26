/*
 * Declares the league-detail contract: a presenter with nothing added beyond AsPresenter and a
 * view that receives the full detail response.
 */
package com.braviro.amateur.modules.league.contract.detail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.commons.ui.mvp.BaseView;

public interface LeagueDetailContract {
    abstract class Presenter extends AsPresenter {

    }

    interface View extends BaseView<Presenter> {
        void showLeagueDetail(PBGetLeagueDetailRsp pbLeague);
    }
}
