/*
 * Declares the chat screen's view and presenter on top of the user-detail contract. The view adds
 * callbacks for a sent chat, a loaded chat list, and reading, plus a failure callback for each.
 * The presenter adds history loading between id bounds, sending a chat, and marking a notice read.
 */
package com.braviro.amateur.modules.mine.contract.chat;

import com.braviro.amateur.modules.mine.contract.detial.UserDetailContract;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatList;

public interface UserChatContract {

    interface View extends UserDetailContract.UserView {

        void onChatSent(PBChat chat);

        void onChatListLoaded(PBChatList chatList);

        void onChatListFailed();

        /**
         * The presenter passes back the chat the caller tried to send, not a value returned by the
         * request.
         */
        void onChatSendFailed(PBChat chat);

        void onChatRead();

        void onChatReadFailed();
    }

    abstract class Presenter extends UserDetailContract.UserPresenter {

        public abstract void loadChatList(int opponent, long maxId, long afterId, int count);

        public abstract void sendChat(PBChat chat);

        public abstract void markChatRead(String noticeKey);
    }
}
