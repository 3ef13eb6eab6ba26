/*
 * Defines the view for a paged list of team finance records. Both the list callback and the error
 * callback carry a flag saying whether the result belongs to the first page, so the view can tell
 * a first page from a later one.
 */
package com.braviro.amateur.modules.team.contract.finance;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 球队合约：财务明细
 * Contract for team-financial
 * */
public interface TeamFinancialContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<Presenter> {

        /**
         * firstPage is true only when the request offset was 0.
         */
        void showFinances(boolean firstPage, PBTeamFinanceList pbTeamFinanceList);

        void showLoadError(boolean firstPage);
    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
