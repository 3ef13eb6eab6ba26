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
         * isReturn echoes the flag given to updateBail, so the view knows which action
         * finished.
         */
        void onBailSuccess(int applyId, boolean isReturn);

        void onBailFailure(int applyId, boolean isReturn);
    }


    abstract class Presenter extends AsPresenter {
    }
}
