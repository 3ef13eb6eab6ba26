/*
 * Loads one league's detail for a given user through the league mission and passes the whole
 * response to the view. Each load disposes the previous request first, so only the latest call can
 * reach the view. Only success is overridden, leaving start and errors to ApiSubscriber's own
 * handling.
 */
package com.braviro.amateur.modules.league.contract.detail;

import com.braviro.as.protos.league.PBGetLeagueDetailRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.logger.Ln;

import io.reactivex.disposables.Disposable;

public class LeagueDetailPresenter extends LeagueDetailContract.Presenter {

    @AutoUnSubscribe
    Disposable subscription;

    private LeagueDetailContract.View view;

    public LeagueDetailPresenter(LeagueDetailContract.View view) {
        this.view = view;
    }

    /**
     * 获取联赛详情
     */
    public void loadLeagueDetail(int userId, int leagueId) {
        RxHelper.dispose(subscription);
        subscription = getAppComponent().leagueMission().getLeagueDetail(userId, leagueId, new ApiSubscriber<PBGetLeagueDetailRsp>() {
            @Override
            public void onSuccess(ApiResult<PBGetLeagueDetailRsp> apiResult, PBGetLeagueDetailRsp rsp) {
                // Logs only the rule info of the league; the view still gets the whole response.
                Ln.debug("leagueGetDetail:%s", rsp.league.ruleInfo);
                view.showLeagueDetail(rsp);
            }
        });
    }

}
