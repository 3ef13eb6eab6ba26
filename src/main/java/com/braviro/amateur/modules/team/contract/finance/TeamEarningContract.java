/*
 * Defines the view and presenter pair for recording team income. The view is told when a member
 * load starts and ends, and receives either the member list or a load error. It also receives
 * either the saved finance record or a save error.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 球队合约：财务-收入部分
 * Contract for team-earning
 * */
public interface TeamEarningContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /**
         * Receives the whole member list from one request; TeamEarningPresenter passes it on
         * unchanged.
         */
        void showMembers(PBTeamMemberList memberList);

        void showLoadError();

        /**
         * Gets the record returned by the same addTeamFinance call that the expense screen uses.
         */
        void showFinance(PBTeamFinance teamFinance);

        void showFinanceError();
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
