/*
 * Pairs the match-score screen's view callbacks (show and hide loading, render a PBMatchList) with
 * a presenter base that adds nothing to AsPresenter.
 */
package com.braviro.amateur.modules.match.contract.score;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface MatchScoreContract {
    /**
     * The view is typed to SimplePresenter, not to this contract's Presenter.
     */
    interface View extends BaseView<SimplePresenter> {
        void hideLoading();

        void showLoading();

        void showMatchList(PBMatchList pbMatchDetailList);
    }

    abstract class Presenter extends AsPresenter {

    }
}
