/*
 * Declares an authentication view with success and failure callbacks, and an empty presenter base
 * built on AsPresenter. The view is typed with SimplePresenter.
 */
package com.braviro.amateur.modules.mine.contract.authentication;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface UserAuthenticationContract {

    interface View extends BaseView<SimplePresenter> {
        void onAuthenticationSuccess();
        void onAuthenticationFailed();
    }

    abstract class Presenter extends AsPresenter {

    }
}
