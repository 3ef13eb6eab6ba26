/*
 * Forwards judge requests from a view to the league mission service and routes each reply back
 * through an ApiSubscriber. Every callback reports to the one view given to the constructor.
 * Operations other than loading cast that view to ActionView or MatchView, so the view passed in
 * must implement the subtype for each method it uses. When submitting match judges, the current
 * user's id is read from the user manager and sent as the admin.
 */
package com.braviro.amateur.modules.league.contract.judge;

import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

import java.util.List;

public class LeagueJudgePresenter extends LeagueJudgeContract.Presenter {

    /**
     * The single view all callbacks report to; it is cast per operation to the subtype that
     * callback needs.
     */
    private LeagueJudgeContract.View view;

    public LeagueJudgePresenter(LeagueJudgeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadJudges(int leagueId) {
        getAppComponent().leagueMission().getJudgeByLeague(leagueId, new ApiSubscriber<PBJudgeList>() {

            @Override
            public void onSuccess(ApiResult<PBJudgeList> result, PBJudgeList data) {
                view.showJudgeList(data);
            }

            @Override
            public void onError(ApiResult<PBJudgeList> result) {
                // super.onError runs before the view is told, so the base subscriber's own error
                // handling happens first; every error callback in this class keeps that order.
                super.onError(result);
                view.onLoadError();
            }
        });
    }

    /**
     * The view given to the constructor must be a MatchView, or the cast in the first callback
     * throws ClassCastException. The judges parameter is final so the success callback can hand
     * that same reference back.
     */
    public void submitMatchJudges(long matchId, final List<PBJudge> judges) {
        // The user id is read when the call is made and sent as the admin for the assignment.
        int adminUserId = getAppComponent().userManager().getUserId();
        getAppComponent().leagueMission().setJudgeMatch(matchId, judges, adminUserId, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                ((LeagueJudgeContract.MatchView) view).onSubmitStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                ((LeagueJudgeContract.MatchView) view).onJudgesSubmitted(judges);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                ((LeagueJudgeContract.MatchView) view).onSubmitError();
            }
        });
    }

    /**
     * index is never sent to the server; it is only handed back to onActionSuccess so the view
     * knows which row was removed.
     */
    @Override
    public void removeJudge(PBJudge judge, final int index) {
        // The view must be an ActionView. onActionStart comes from the subscriber's start hook,
        // and then onActionSuccess or onActionError reports the outcome.
        getAppComponent().leagueMission().deleteJudge(judge, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                ((LeagueJudgeContract.ActionView) view).onActionStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                ((LeagueJudgeContract.ActionView) view).onActionSuccess(index);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                ((LeagueJudgeContract.ActionView) view).onActionError();
            }
        });
    }

    /**
     * Only success reaches the view, as onJudgeChanged with the judge instance that was added.
     */
    @Override
    public void saveJudge(final PBJudge judge) {
        // The view must be an ActionView. The judge parameter is final so the callback can pass
        // back the local instance, because the response itself is an empty message.
        getAppComponent().leagueMission().addJudge(judge, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                ((LeagueJudgeContract.ActionView) view).onJudgeChanged(judge);
            }
        });
    }



}
