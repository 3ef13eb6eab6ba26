/*
 * Fetches a league's root detail for the logged-in user and routes the start, the result or the
 * failure to the view. Each call disposes the previous request, so only the latest can report
 * back, and the finder disposes the last one on unSubscribe.
 */
package com.braviro.amateur.modules.league.contract.info;

import com.braviro.as.protos.match.PBLeagueRootDetailRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.disposables.Disposable;

public class LeagueInfoPresenter extends LeagueInfoContract.Presenter {

    @AutoUnSubscribe
    Disposable subscription;

    private LeagueInfoContract.View view;

    public LeagueInfoPresenter(LeagueInfoContract.View view) {
        this.view = view;
    }

    /**
     * 获取对战信息
     */
    @Override
    public boolean loadLeagueInfo(Integer leagueId) {
        RxHelper.dispose(subscription);
        // The user id is read from the user manager at call time, not taken from the caller, so
        // the request uses whoever is logged in at that moment.
        subscription = getAppComponent().leagueMission().getLeagueRootDetail(leagueId,
                getAppComponent().userManager().getUserId(), new ApiSubscriber<PBLeagueRootDetailRsp>() {
                    @Override
                    public void onSuccess(ApiResult<PBLeagueRootDetailRsp> apiResult, PBLeagueRootDetailRsp rsp) {
                        Ln.debug("PBLeagueRootDetailRsp:%s", rsp);
                        view.showLeagueInfo(rsp);
                    }

                    @Override
                    public void onError(ApiResult<PBLeagueRootDetailRsp> apiResult) {
                        // In both onError and onStart the base handling runs before the view is
                        // told, keeping ApiSubscriber's default behaviour.
                        super.onError(apiResult);
                        view.onInfoFailed();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onInfoStart();
                    }
                });

        // Returns true as soon as the request is issued; the boolean says nothing about whether
        // the load succeeded.
        return true;
    }

}
