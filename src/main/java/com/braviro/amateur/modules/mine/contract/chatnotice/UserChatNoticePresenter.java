/*
 * Loads pages of chat notices and marks all chats read for the logged-in user through the app
 * component's user mission. Each request's Disposable is kept in a field and disposed before the
 * next request of that kind. The Finder disposes all of them together. Read events for a single
 * notice come from UserChatNoticeReadSubscriber, which reaches the view through this presenter's
 * package-private field.
 */
package com.braviro.amateur.modules.mine.contract.chatnotice;

import com.braviro.as.protos.chat.PBChatNoticeList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class UserChatNoticePresenter extends UserChatNoticeContract.Presenter {
    /**
     * Package-private, which lets UserChatNoticeReadSubscriber call the view through its presenter
     * reference.
     */
    UserChatNoticeContract.View view;

    public UserChatNoticePresenter(UserChatNoticeContract.View view) {
        this.view = view;
    }

    /**
     * Package-private so UserChatNoticePresenter$$Finder can dispose them.
     */
    @AutoUnSubscribe
    Disposable loadSubscription;
    @AutoUnSubscribe
    Disposable auxSubscription;
    @AutoUnSubscribe
    Disposable markAllReadSubscription;

    @Override
    public void loadNotices(final boolean refresh, int page, int type) {
        // A logged-out user gets no request; the view only receives onNoticeLoadFailed with the
        // caller's flag.
        if (!getAppComponent().userManager().isLoggedIn()) {
            view.onNoticeLoadFailed(refresh);
            return;
        }

        // A new load, such as a refresh during a page load, cancels the earlier one, so only the
        // later result is delivered.
        RxHelper.dispose(loadSubscription);
        loadSubscription = getAppComponent().userMission().getChatNoticeList(getAppComponent().userManager().getUserId(), page, type, new ApiSubscriber<PBChatNoticeList>() {

            @Override
            public void onStart() {
                super.onStart();
                // Fires only once a request has actually started. The logged-in check above
                // returns before this point, so a logged-out call never triggers it.
                view.onNoticeLoadStart();
            }

            @Override
            public void onSuccess(ApiResult<PBChatNoticeList> result, PBChatNoticeList data) {
                // refresh is captured from the final parameter and returned unchanged, so the view
                // can tell a refresh from a further page.
                view.onNoticeListLoaded(refresh, data);
            }

            // On error the view only gets onNoticeLoadFailed; onNoticeListLoaded is not called.
            @Override
            public void onError(ApiResult<PBChatNoticeList> result) {
                super.onError(result);
                view.onNoticeLoadFailed(refresh);
            }
        });
    }

    @Override
    public void markAllRead() {
        // Unlike loadNotices, this has no login check, so it always sends the id that userManager
        // returns.
        RxHelper.dispose(markAllReadSubscription);
        markAllReadSubscription = getAppComponent().userMission().readAllChats(getAppComponent().userManager().getUserId(), new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onAllReadSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onAllReadFailed();
            }
        });
    }


}
