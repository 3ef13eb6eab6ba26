/*
 * Declares the feedback screen's contract: a view that receives start, success with the saved
 * feedback, error and finish callbacks, paired with an abstract presenter base.
 */
package com.braviro.amateur.modules.others.contract;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.framework.protos.feedback.PBFeedback;

/**
 * @ClassName FeedBackContract
 */
public interface FeedBackContract {
    interface View extends BaseView<Presenter> {
        void onSendSuccess(PBFeedback response);

        void onSendStart();

        void onSendError();

        void onSendFinish();
    }

    abstract class Presenter extends AsPresenter {
    }

}
