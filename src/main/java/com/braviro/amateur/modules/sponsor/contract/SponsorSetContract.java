/*
 * Contract for saving a sponsor board. SetView gets a success or failure callback from the
 * subscriber of each save request, and Presenter adds nothing beyond AsPresenter.
 */
package com.braviro.amateur.modules.sponsor.contract;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 赞助信息的设置
 */
public interface SponsorSetContract {

    interface SetView extends BaseView<SimplePresenter> {

        /**
         * 设置赞助信息成功
         */
        void onSetSuccess();

        /**
         * 设置赞助信息失败
         */
        void onSetFailure();

    }


    abstract class Presenter extends AsPresenter {

    }

}
