/*
 * Defines the callbacks that TeamCreatePresenter reports to: View gets the create-or-update result
 * and a progress signal, and UpdateView gets the verification-code refresh results.
 */
package com.braviro.amateur.modules.team.contract.create;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TeamCreateContract {

    /** 创建战队 View 层 */
    interface View extends BaseView<SimplePresenter> {

        /** 队伍创建或更新成功 */
        void onTeamCreated(PBTeam team);

        void onCreateFailed();

        /**
         * Called from onStart, before the create or update request's result arrives.
         */
        void showProgress();
    }

    /**
     * Receives only the results of updateVerificationCode on TeamCreatePresenter.
     */
    interface UpdateView extends BaseView<SimplePresenter> {

        void onTeamUpdated(PBTeam team);

        void onUpdateFailed();
    }

    abstract class Presenter extends AsPresenter {

    }
}
