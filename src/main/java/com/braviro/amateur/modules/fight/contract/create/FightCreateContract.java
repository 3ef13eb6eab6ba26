package com.braviro.amateur.modules.fight.contract.create;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;
import com.squareup.wire.Message;

/**
 * The presenter calls onCreateComplete and onUpdateComplete from onStart, before the result
 * arrives. Each request also gets a success or a failure callback.
 */
public interface FightCreateContract {

    interface View extends BaseView<SimplePresenter> {

        void onCreateComplete();

        void showCreateSuccess(Message message);

        void onCreateFailed();

        void onUpdateComplete();

        void onUpdateSuccess();

        void showUpdateFailed();
    }

    abstract class Presenter extends AsPresenter {

    }
}
