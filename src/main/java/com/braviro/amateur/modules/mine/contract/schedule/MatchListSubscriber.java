/*
 * Forwards a match list page, or a load failure, to the matchListView held by
 * UserSchedulePresenter. The refresh and presenter fields must both be set before the request
 * answers, because each callback reads them.
 */
package com.braviro.amateur.modules.mine.contract.schedule;

import com.braviro.as.protos.match.PBMatchList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

/**
 * Passes a loaded match list page to the presenter's match list view.
 */
class MatchListSubscriber extends ApiSubscriber<PBMatchList> {

    boolean refresh;
    UserSchedulePresenter presenter;

    @Override
    public void onSuccess(ApiResult<PBMatchList> result, PBMatchList data) {
        presenter.matchListView.showMatches(refresh, data);
    }

    @Override
    public void onError(ApiResult<PBMatchList> result) {
        super.onError(result);
        presenter.matchListView.showLoadError(refresh);
    }
}
