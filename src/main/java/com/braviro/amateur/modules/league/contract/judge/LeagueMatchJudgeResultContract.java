/*
 * Defines the view callbacks for paged lists of league match results. The presenter base adds no
 * abstract methods, so loading lives on the concrete presenter.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.commons.ui.mvp.BaseView;

public interface LeagueMatchJudgeResultContract {

    interface View extends BaseView<LeagueMatchJudgeResultContract.Presenter> {

        /**
         * isFirstPage is true only when the request used page number 0.
         */
        void showResults(boolean isFirstPage, PBMatchList matchList);

        /**
         * Called on load error, with the failed page's isFirstPage flag.
         */
        void showLoadError(boolean isFirstPage);
    }

    abstract class Presenter extends AsPresenter {

    }

}
