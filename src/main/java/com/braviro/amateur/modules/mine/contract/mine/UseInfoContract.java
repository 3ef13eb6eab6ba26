/*
 * Declares two view and presenter pairs for user data: View with Presenter for updating a user,
 * and ViewUserFillInfo with UserCompleteInfoPresenter for a fill-info request. Each view has a
 * loading hook, a success callback that carries the resulting PBUser, and a failure callback with
 * no detail.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 描述：用户基本信息
 */

public interface UseInfoContract {
    interface View extends BaseView<SimplePresenter> {
        void showLoading();

        void onUserUpdated(PBUser pbUser);
        void onUpdateFailed();
    }
    abstract class Presenter extends AsPresenter {}

    // ===================== Fill Info ===================

    interface ViewUserFillInfo extends BaseView<SimplePresenter> {
        void showFillLoading();

        void onUserInfoFilled(PBUser pbUser);
        void onFillFailed();
    }
    abstract class UserCompleteInfoPresenter extends AsPresenter {}

}
