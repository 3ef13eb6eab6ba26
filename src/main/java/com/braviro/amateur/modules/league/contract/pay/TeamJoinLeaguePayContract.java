/*
 * Declares the callbacks a team's league-entry screen gets for two separate requests, joining and
 * paying, each with start and failure signals; pay success carries the pay response.
 */
package com.braviro.amateur.modules.league.contract.pay;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.order.PBPayRsp;
import com.braviro.commons.ui.mvp.BaseView;

public interface TeamJoinLeaguePayContract {
    abstract class Presenter extends AsPresenter {
    }

    interface View extends BaseView<Presenter> {

        void showPayResult(PBPayRsp payRsp);

        void onJoinStarted();

        void onJoinSucceeded();

        void onJoinFailed();

        void onPayStarted();

        void onPayFailed();
    }
}
