/*
 * Defines the contract between a third-party login screen and its presenter. The view gets
 * callbacks for the start, failure, success and cancellation of a platform authorization, and one
 * for its end; the presenter adds nothing to AsPresenter.
 */
package com.braviro.amateur.modules.mine.contract.login.third;

import cn.sharesdk.framework.Platform;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

import java.util.HashMap;

/**
 * 描述：第三方平台授权获取用户信息
 */

public interface ThirdUserInfoContract {
    interface View extends BaseView<SimplePresenter> {
        void onAuthStart(Platform platform);
        /**
         * action is the platform action code from the callback, and error is the text to show the
         * user.
         */
        void onAuthFailed(Platform platform, int action, Throwable t, String error);
        void onAuthSucceeded(Platform platform, HashMap<String, Object> hashMap);
        void onAuthCancelled(Platform platform);
        void onAuthFinished(Platform platform);
    }
    abstract class Presenter extends AsPresenter {
    }
}
