package com.braviro.amateur.modules.team.contract.member;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.commons.ui.mvp.BaseView;

/**
 * 球队合约：成员认证
 * Contract for member auth
 * */
public interface MemberAuthContract {

    /**
     * 界面
     * View
     */
    interface View extends BaseView<Presenter> {

        /**
         * Called when a user-data merge starts. The member load in MemberAuthPresenter does not
         * call it.
         */
        void showLoading();

        void showMembers(PBTeamMemberList memberList);

        void showLoadError();

        void showCombineSuccess();

        void showCombineError();

    }

    /**
     * presenter
     * Presenter
     */
    abstract class Presenter extends AsPresenter {

    }

}
