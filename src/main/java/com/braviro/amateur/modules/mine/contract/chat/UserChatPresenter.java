/*
 * Runs the chat screen's requests through the app component's user mission: the opponent's basic
 * info, a page of chat history, sending a message, and marking a notice read. The list, send and
 * read requests each keep their Disposable in a field. A new call of the same kind disposes the
 * previous one first, so only the latest answer reaches the view. Every failure runs
 * ApiSubscriber's own error handling before calling the view's failure callback.
 * UserChatPresenter$$Finder disposes the three fields together.
 */
package com.braviro.amateur.modules.mine.contract.chat;

import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatList;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class UserChatPresenter extends UserChatContract.Presenter {

    private UserChatContract.View view;

    public UserChatPresenter(UserChatContract.View view) {
        this.view = view;
    }

    /**
     * These fields are package-private, which lets UserChatPresenter$$Finder in the same package
     * dispose them.
     */
    @AutoUnSubscribe
    Disposable chatListSubscription;
    @AutoUnSubscribe
    Disposable sendChatSubscription;
    @AutoUnSubscribe
    Disposable readChatSubscription;

    @Override
    public void loadUserInfo(int owner) {
        // The logged-in id is read once per call. This request is not stored, so repeated calls
        // are not cancelled, and each one may update the view.
        final int user = getAppComponent().userManager().getUserId();
        getAppComponent().userMission().getUserBasicInfo(user, owner, new ApiSubscriber<PBUserBasicInfoRsp>() {

            @Override
            public void onSuccess(ApiResult<PBUserBasicInfoRsp> result, PBUserBasicInfoRsp data) {
                view.showUserInfo(data);
            }

            @Override
            public void onError(ApiResult<PBUserBasicInfoRsp> result) {
                super.onError(result);
                view.onUserInfoError();
            }
        });
    }

    @Override
    public void loadChatList(int opponent, long maxId, long afterId, int count) {
        // Disposing first drops any page request still in flight, so an older page cannot arrive
        // after a newer one.
        RxHelper.dispose(chatListSubscription);
        // The current user id is looked up again on each call. maxId, afterId and count go to
        // getChatList unchanged.
        chatListSubscription = getAppComponent().userMission().getChatList(getAppComponent().userManager().getUserId(), opponent, maxId, afterId, count, new ApiSubscriber<PBChatList>() {

            @Override
            public void onSuccess(ApiResult<PBChatList> result, PBChatList data) {
                view.onChatListLoaded(data);
            }

            @Override
            public void onError(ApiResult<PBChatList> result) {
                super.onError(result);
                view.onChatListFailed();
            }
        });
    }

    @Override
    public void sendChat(PBChat chat) {
        RxHelper.dispose(sendChatSubscription);
        // On success the view gets the chat returned by the request, which may differ from the
        // chat that was passed in.
        sendChatSubscription = getAppComponent().userMission().sendChat(chat, new ApiSubscriber<PBChat>() {
            @Override
            public void onSuccess(ApiResult<PBChat> result, PBChat data) {
                view.onChatSent(data);
            }

            @Override
            public void onError(ApiResult<PBChat> result) {
                super.onError(result);
                // Reports the caller's original chat, captured from the method parameter, so the
                // view can find the message that failed.
                view.onChatSendFailed(chat);
            }
        });
    }

    @Override
    public void markChatRead(String noticeKey) {
        // As with sendChat, a pending read request is cancelled and gets no callback.
        RxHelper.dispose(readChatSubscription);
        // Marks the notice identified by noticeKey as read for the current user.
        readChatSubscription = getAppComponent().userMission().readChatNotice(getAppComponent().userManager().getUserId(), noticeKey, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onChatRead();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onChatReadFailed();
            }
        });
    }
}
