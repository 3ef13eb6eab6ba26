package com.braviro.amateur.modules.mine.contract.notice;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.notice.PBNoticeList;
import com.braviro.commons.ui.mvp.BaseView;

public interface UserNoticeContract {

    /**
     * 消息提醒列表
     */

    interface View extends BaseView<Presenter> {

        /**
         * refresh is true only when page 0 was loaded, the load that restarts the whole list.
         */
        void showNotices(boolean refresh, PBNoticeList list);

        void showLoadError(boolean refresh);

        /**
         * position is the index given to markNoticeRead, echoed back once the server has
         * marked the notice read.
         */
        void onNoticeRead(int position);

        void showLoading(boolean refresh);

        void onAllCleared();
    }

    abstract class Presenter extends AsPresenter {
    }

}
