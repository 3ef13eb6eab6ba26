package com.braviro.amateur.modules.league.contract.bail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.league.PBTeamLeagueApplyList;
import com.braviro.commons.ui.mvp.BaseView;

public interface TeamLeagueBailContract {

    interface View extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showApplyList(PBTeamLeagueApplyList applies);

        void showListError();

        /**
         * deposit echoes the getBail flag given to updateBail, so the view knows which action
         * finished.
         */
        void onBailSuccess(int applyId, boolean deposit);

        void onBailFailure(int applyId, boolean deposit);
    }


    abstract class Presenter extends AsPresenter {
    }
}
