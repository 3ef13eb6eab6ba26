/*
 * Loads one page of fights for a location and forwards the outcome to the view, keeping only the
 * latest request alive through the subscription field.
 */
package com.braviro.amateur.modules.fight.contract.list;

import com.braviro.as.protos.fight.PBFightList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class FightListPresenter extends FightListContract.Presenter {
    @AutoUnSubscribe
    Disposable subscription;
    private FightListContract.View view;

    public FightListPresenter(FightListContract.View view) {
        this.view = view;
    }

    public boolean loadFightList(int locationId, final int offset, final int limit) {
        // A non-positive id sends nothing and returns false, so callers can tell that no request
        // was made.
        if (locationId <= 0) {
            return false;
        }

        // Offset 0 marks a reload from the top; offset 20, for example, gives isReset false, so
        // the view appends.
        final boolean isReset = offset == 0;
        // Cancels the previous request so an older response cannot reach the view after a newer
        // load starts.
        RxHelper.dispose(subscription);

        subscription = getAppComponent().fightMission().getFightList(locationId, offset, limit, new ApiSubscriber<PBFightList>() {
            public void onEmpty() {
                view.onLoadEmpty();
            }

            @Override
            public void onError(ApiResult<PBFightList> apiResult) {
                super.onError(apiResult);
                view.onLoadFightListFailure(isReset);
            }

            @Override
            public void onSuccess(ApiResult<PBFightList> apiResult, PBFightList pbFightList) {
                view.onLoadFightListSuccess(isReset, pbFightList);
            }
        });

        return true;
    }
}
