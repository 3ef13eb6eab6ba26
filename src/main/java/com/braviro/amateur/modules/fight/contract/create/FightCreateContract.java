package com.braviro.amateur.modules.fight.contract.create;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;
import com.squareup.wire.Message;

/**
 * The presenter calls onAddFightStart and onUpdateFightStart from onStart, before the result
 * arrives. Each request also gets a success or a failure callback.
 */
public interface FightCreateContract {

    interface View extends BaseView<SimplePresenter> {

        void onAddFightStart();

        void onAddFightSuccess(Message message);

        void onAddFightFailure();

        void onUpdateFightStart();

        void onUpdateFightSuccess();

        void onUpdateFightFailure();
    }

    abstract class Presenter extends AsPresenter {

    }
}
