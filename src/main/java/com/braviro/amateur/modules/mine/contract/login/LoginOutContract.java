/*
 * Declares the logout contract: an empty Presenter over AsPresenter and a View told when logout
 * starts loading, succeeds or fails.
 */
package com.braviro.amateur.modules.mine.contract.login;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * Description：退出登录业务
 */
public interface LoginOutContract {

    abstract class Presenter extends AsPresenter {

    }

    interface View extends BaseView<SimplePresenter> {
        void showLogoutLoading();

        void onLogoutSuccess();

        void onLogoutError();

    }

}
