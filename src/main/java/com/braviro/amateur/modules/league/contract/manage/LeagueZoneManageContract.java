/*
 * Pairs a view that gets either a fetched league list or a load-failure call with an abstract
 * presenter base that adds no members of its own.
 */
package com.braviro.amateur.modules.league.contract.manage;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.ui.mvp.BaseView;

public interface LeagueZoneManageContract {

    interface View extends BaseView<Presenter> {

        void showLeagueList(PBLeagueList leagueList);

        void showLoadFailure();
    }

    abstract class Presenter extends AsPresenter {
    }
}
