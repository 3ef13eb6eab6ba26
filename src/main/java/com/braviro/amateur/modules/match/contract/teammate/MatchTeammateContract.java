package com.braviro.amateur.modules.match.contract.teammate;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.mvp.BaseView;

public interface MatchTeammateContract {
    interface View extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showMatch(PBMatch match);

        /**
         * Called when the lineup request fails, not when it succeeds; success goes through
         * showMatch instead.
         */
        void onMatchLoadFailed();

        void onLineupSaved();

        void onLineupFailed();
    }

    abstract class Presenter extends AsPresenter {
    }
}
