/*
 * Sends league-create and user-search requests through the app component's league mission and
 * forwards each outcome to one of two views. Each constructor sets just one view: createLeague
 * reports to View, and searchUser reports to ManagerView. Both calls dispose the shared
 * subscription before starting, so a new request cancels whichever one is still running, and the
 * finder disposes the last one on unSubscribe.
 */
package com.braviro.amateur.modules.league.contract.create;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class LeagueCreatePresenter extends LeagueCreateContract.Presenter {

    /**
     * Annotated so the finder's unSubscribe disposes it; it holds the one request in flight for
     * either method.
     */
    @AutoUnSubscribe
    Disposable subscription;

    private LeagueCreateContract.View view;
    private LeagueCreateContract.ManagerView managerView;

    public LeagueCreatePresenter(LeagueCreateContract.View view) {
        this.view = view;
    }

    public LeagueCreatePresenter(LeagueCreateContract.ManagerView managerView) {
        this.managerView = managerView;
    }

    /**
     * 创建联赛
     */
    public void createLeague(PBLeague league) {
        RxHelper.dispose(subscription);
        // onStart reports the start to the view before any result arrives, and onError here
        // replaces the ApiSubscriber default instead of calling super, unlike searchUser.
        subscription = getAppComponent().leagueMission().addLeagueApply(league, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                view.onCreateStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage tag) {
                view.onCreateSuccess();
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> apiResult) {
                view.onCreateFailed();
            }
        });
    }

    @Override
    public void searchUser(String userName) {
        RxHelper.dispose(subscription);
        subscription = getAppComponent().leagueMission().getUserByMobile(userName, new ApiSubscriber<PBUser>() {
            @Override
            public void onSuccess(ApiResult<PBUser> apiResult, PBUser pbUser) {
                managerView.showUser(pbUser);
            }

            @Override
            public void onError(ApiResult<PBUser> apiResult) {
                // Keeps the base error handling of ApiSubscriber before the manager view reacts.
                super.onError(apiResult);
                managerView.onSearchFailed();
            }
        });
    }
}
