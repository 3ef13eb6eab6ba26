/*
 * Loads the match list for one city and hands it to the view, keeping at most one list request
 * live by disposing the previous subscription before starting the next. Loading is shown when a
 * request starts and hidden when it fails.
 */
package com.braviro.amateur.modules.match.contract.score;

import com.braviro.as.protos.match.PBMatchList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class MatchScorePresenter extends MatchScoreContract.Presenter {
    private MatchScoreContract.View view;

    /**
     * Package-private so MatchScorePresenter$$Finder in this package can dispose both fields in
     * unSubscribe.
     */
    @AutoUnSubscribe Disposable matchSubscription;
    @AutoUnSubscribe Disposable pendingSubscription;


    public MatchScorePresenter(MatchScoreContract.View view) {
        this.view = view;
    }

    public void loadMatchList(int cityId) {
        // Cancels the earlier request first, so a late reply for a previously requested city
        // cannot reach the view after a new city is asked for.
        RxHelper.dispose(matchSubscription);
        // The returned Disposable is stored so the next call and the Finder's unSubscribe can
        // cancel it.
        matchSubscription = getAppComponent().matchMission().getMatchListByCity(cityId, new ApiSubscriber<PBMatchList>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onError(ApiResult<PBMatchList> apiResult) {
                super.onError(apiResult);
                view.hideLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBMatchList> apiResult, PBMatchList pbMatchDetailList) {
                view.showMatchList(pbMatchDetailList);
            }
        });
    }
}
