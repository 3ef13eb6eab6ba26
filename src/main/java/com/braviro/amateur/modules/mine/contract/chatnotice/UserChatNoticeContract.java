/*
 * Declares the chat notice list screen. The view receives start, loaded and failed events for
 * loading, plus start, success and failure events for reading one notice and for reading all. The
 * presenter loads notices by page and type and marks all as read.
 */
package com.braviro.amateur.modules.mine.contract.chatnotice;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.chat.PBChatNoticeList;
import com.braviro.commons.ui.mvp.BaseView;

public interface UserChatNoticeContract {

    interface View extends BaseView<Presenter> {
        /**
         * The boolean is the caller's refresh flag, handed back so the view can tell which kind of
         * load failed.
         */
        void onNoticeLoadFailed(boolean value);

        void onNoticeListLoaded(boolean isRefresh, PBChatNoticeList chatNoticeList);

        void onNoticeLoadStart();

        void onReadStart();

        void onReadSuccess();

        void onReadFailed();

        void onAllReadSuccess();

        void onAllReadFailed();
    }

    abstract class Presenter extends AsPresenter {
        public abstract void loadNotices(boolean isRefresh, int page, int type);

        public abstract void markAllRead();
    }
}
