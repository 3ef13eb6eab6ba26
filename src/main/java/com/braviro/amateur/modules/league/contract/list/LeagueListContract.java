/*
 * Declares the callbacks for paged league lists: one view for leagues in a location and one for a
 * user's leagues. Both have the same three methods, each with a first-page flag, and both bind to
 * SimplePresenter rather than this contract's Presenter.
 */
package com.braviro.amateur.modules.league.contract.list;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LeagueListContract {

    interface View extends BaseView<SimplePresenter> {

        void showLeagues(boolean isFirstPage, PBLeagueList leagueList);

        void onLoadError(boolean isFirstPage);

        void setLoading(boolean isFirstPage);
    }

    /**
     * A separate type, so LeagueListPresenter can choose its target through a constructor
     * overload.
     */
    interface UserLeaguesView extends BaseView<SimplePresenter> {

        void showLeagues(boolean isFirstPage, PBLeagueList leagueList);

        void onLoadError(boolean isFirstPage);

        void setLoading(boolean isFirstPage);
    }

    abstract class Presenter extends AsPresenter {

    }
}
