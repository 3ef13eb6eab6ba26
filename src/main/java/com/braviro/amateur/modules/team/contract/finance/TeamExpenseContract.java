/*
 * Defines the view for saving a team expense. It receives either the finance record that was saved
 * or a bare error signal, and it has no loading callbacks.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 球队合约：财务-支出部分
 * Contract for team-expense
 * */
public interface TeamExpenseContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<Presenter> {

        /**
         * Gets the record from the same addTeamFinance call that the income screen makes.
         */
        void showExpense(PBTeamFinance teamFinance);

        void showExpenseError();
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
