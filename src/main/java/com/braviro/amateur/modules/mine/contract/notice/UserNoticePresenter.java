/*
 * Loads the current user's notices page by page and marks them read, one at a time or all at once,
 * reporting each outcome to the view passed to the constructor. Each request reads the user id
 * from the app component and goes through userMission. Each request's Disposable is kept in a
 * package-visible field that UserNoticePresenter$$Finder disposes in unSubscribe.
 */
package com.braviro.amateur.modules.mine.contract.notice;

import com.braviro.as.protos.notice.PBNoticeList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class UserNoticePresenter extends UserNoticeContract.Presenter {

    private UserNoticeContract.View view;

    public UserNoticePresenter(UserNoticeContract.View view) {
        this.view = view;
    }

    /**
     * Left package-visible because UserNoticePresenter$$Finder reads these fields directly when
     * unsubscribing.
     */
    @AutoUnSubscribe
    Disposable listDisposable;
    @AutoUnSubscribe
    Disposable readDisposable;
    @AutoUnSubscribe
    Disposable clearDisposable;

    /**
     * refresh is fixed when the call is made and goes to showLoading, showNotices and
     * showLoadError alike; for example, page 2 reports refresh false to all three, while page 0
     * reports true.
     */
    public void loadNotices(int page, int pageSize) {
        // page 0 means a refresh of the whole list
        boolean refresh = page == 0;
        int userId = getAppComponent().userManager().getUserId();
        listDisposable = getAppComponent().userMission().getNoticeList(userId, page, pageSize, new ApiSubscriber<PBNoticeList>() {
            @Override
            public void onSuccess(ApiResult<PBNoticeList> result, PBNoticeList data) {
                view.showNotices(refresh, data);
            }

            @Override
            public void onError(ApiResult<PBNoticeList> result) {
                // The base error handling runs before the view is told the load failed.
                super.onError(result);
                view.showLoadError(refresh);
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading(refresh);
            }
        });
    }

    /**
     * Only id is sent to the server; position is held by the callback and handed back unchanged to
     * onNoticeRead on success. There is no onError override here, so this presenter tells the view
     * nothing of a failure.
     */
    public void markNoticeRead(int position, long id) {
        int userId = getAppComponent().userManager().getUserId();
        readDisposable = getAppComponent().userMission().setNoticeRead(userId, id, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onNoticeRead(position);
            }
        });
    }

    /**
     * Marks every notice of the current user read. The view hears only of success, through
     * onAllCleared.
     */
    public void clearUnreadNotices() {
        int userId = getAppComponent().userManager().getUserId();
        clearDisposable = getAppComponent().userMission().clearUnreadNotices(userId, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onAllCleared();

            }
        });
    }
}
