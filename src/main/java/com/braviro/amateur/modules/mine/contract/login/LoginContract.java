/*
 * Declares the login contracts. View receives mobile-login success and loading changes. ThirdView
 * receives third-party lookups, each result carrying the unionid and platform it was requested
 * with. Presenter adds nothing to AsPresenter, and both views are typed to SimplePresenter.
 */
package com.braviro.amateur.modules.mine.contract.login;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.user.PBPlatform;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface LoginContract {

    abstract class Presenter extends AsPresenter { }

    interface View extends BaseView<SimplePresenter> {

        void onLoginSuccess(PBUser user);

        void showLoginLoading();

        void hideLoginLoading();

    }
    interface ThirdView extends BaseView<SimplePresenter> {

        void onThirdPartyLogin(String unionid, PBPlatform platform, PBUser user);

        void onThirdPartyError(String unionid, PBPlatform platform);

        void showThirdPartyLoading();

    }

}
