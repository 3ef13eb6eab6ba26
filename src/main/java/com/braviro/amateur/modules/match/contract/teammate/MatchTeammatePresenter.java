/*
 * Fetches one match's lineup for the current user and saves edited home and away lineups, passing
 * each result to the view. Both methods read the user id from the app component at call time
 * rather than caching it.
 */
package com.braviro.amateur.modules.match.contract.teammate;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

import java.util.List;

public class MatchTeammatePresenter extends MatchTeammateContract.Presenter {
    private MatchTeammateContract.View view;

    public MatchTeammatePresenter(MatchTeammateContract.View view) {
        this.view = view;
    }

    public void loadMatch(long matchId) {
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().getLineupDetail(userId, matchId, new ApiSubscriber<PBMatch>() {
            @Override
            public void onError(ApiResult<PBMatch> apiResult) {
                super.onError(apiResult);
                // On failure only onMatchLoadFailed is called; on success only showMatch is called.
                view.onMatchLoadFailed();
            }

            @Override
            public void onSuccess(ApiResult<PBMatch> apiResult, PBMatch pbMatch) {
                view.showMatch(pbMatch);
            }
        });
    }

    /**
     * Sends both lists with the current user id and the match id in one update request.
     */
    public void saveLineup(long matchId, List<PBUserMatch> homeLineUpList, List<PBUserMatch> awayLineUpList) {
        int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().updateLineup(userId, matchId, homeLineUpList, awayLineUpList, new ApiSubscriber<PBEmptyMessage>() {
            // Loading is shown here and hidden in onFinish, not in onSuccess or onError, so hiding
            // it lives in one place.
            @Override public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override public void onSuccess(ApiResult<PBEmptyMessage> apiResult, PBEmptyMessage pbEmptyMessage) {
                view.onLineupSaved();
            }

            @Override public void onError(ApiResult<PBEmptyMessage> apiResult) {
                super.onError(apiResult);
                view.onLineupFailed();
            }

            @Override public void onFinish() {
                // super.onFinish runs before the view is told, matching the other overrides, which
                // each call super first.
                super.onFinish();
                view.hideLoading();
            }
        });
    }
}
