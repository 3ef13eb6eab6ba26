/*
 * Declares the view callbacks for reporting a team click to the server. Success passes the
 * response as a Wire Message, failure passes nothing, and the presenter adds no members.
 */
package com.braviro.amateur.modules.mine.contract.mine;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;
import com.squareup.wire.Message;

public interface UserClickMyTeamContract {
    interface View extends BaseView<SimplePresenter> {
        void onTeamClickSucceeded(Message message);

        void onTeamClickFailed();
    }

    abstract class Presenter extends AsPresenter {
    }
}
