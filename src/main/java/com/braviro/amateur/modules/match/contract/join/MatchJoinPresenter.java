/*
 * Loads a match application's detail and submits join requests for one view. loadApplyDetail reads
 * the user id from the user manager, while joinMatch takes the user id from its caller. joinMatch
 * wraps the request between showJoinLoading and hideJoinLoading.
 */
package com.braviro.amateur.modules.match.contract.join;

import com.braviro.as.protos.match.PBMatchApplyDetailRsp;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * 参加赛事
 */
public class MatchJoinPresenter extends MatchJoinContract.Presenter {

    private MatchJoinContract.View view;

    public MatchJoinPresenter(MatchJoinContract.View view) {
        this.view = view;
    }

    public void loadApplyDetail(long matchId, int teamId) {
        final int userId = getAppComponent().userManager().getUserId();
        getAppComponent().matchMission().getApplyDetail(userId, matchId, teamId, new ApiSubscriber<PBMatchApplyDetailRsp>() {

            @Override
            public void onSuccess(ApiResult<PBMatchApplyDetailRsp> result, PBMatchApplyDetailRsp rsp) {
                view.showApplyDetail(rsp);
            }

            @Override
            public void onError(ApiResult<PBMatchApplyDetailRsp> result) {
                super.onError(result);
                view.showApplyDetailError();
            }
        });
    }

    /**
     * userId, matchId and status are final so the callbacks can pass them back; teamId is only
     * sent with the request.
     */
    public void joinMatch(final int userId, final long matchId, int teamId, final PBUserMatchStatus status) {
        // The API takes teamId before matchId, the reverse of this method's parameter order.
        getAppComponent().matchMission().applyMatch(userId, teamId, matchId, status, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showJoinLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage rsp) {
                // The response is empty, so the view learns what was joined only from the echoed
                // arguments.
                view.showJoinResult(userId, matchId, status);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.showJoinError(userId, matchId, status);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding is tied to the subscriber's finish, not to success or error, so neither
                // outcome handler hides the loader itself.
                view.hideJoinLoading();
            }
        });
    }
}
