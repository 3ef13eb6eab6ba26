/*
 * Searches teams that can be invited to a league and sends invites, both on behalf of the
 * logged-in user taken from the user manager. Searches cancel one another through the subscription
 * field, which detach also disposes. Invite requests are not kept in that field, so neither detach
 * nor a new search cancels them, and each reports its own team id back.
 */
package com.braviro.amateur.modules.league.contract.join;

import com.braviro.as.protos.team.PBTeamList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.framework.protos.PBEmptyMessage;

import io.reactivex.disposables.Disposable;

public class TeamInvitePresenter extends TeamInviteContract.Presenter {

    private TeamInviteContract.View view;
    private Disposable subscription;

    public TeamInvitePresenter(TeamInviteContract.View view) {
        this.view = view;
    }

    /**
     * Also disposes a search still out, so its answer does not reach a closed screen.
     */
    @Override
    public void detach() {
        super.detach();
        RxHelper.dispose(subscription);
    }

    /**
     * 搜索球队邀请
     */
    public void searchTeams(String teamName, int leagueId, int skip, int limit) {
        // Example: skip 0 marks the call as a refresh, while skip 20 marks it as a later page; the
        // flag is captured and passed to every view callback of this search.
        boolean isRefresh = (skip == 0);
        int userId = getAppComponent().userManager().getUserId();

        // Disposing first means a quick second search drops the first, so older results cannot
        // arrive after newer ones.
        RxHelper.dispose(subscription);
        subscription = getAppComponent().teamMission().searchTeamInvite(teamName, userId, leagueId, skip, limit, new ApiSubscriber<PBTeamList>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onSearchStart(isRefresh);
            }

            @Override
            public void onSuccess(ApiResult<PBTeamList> v, PBTeamList rsp) {
                view.showInviteList(isRefresh, rsp);
            }

            @Override
            public void onError(ApiResult<PBTeamList> v) {
                super.onError(v);
                view.onSearchError(isRefresh);
            }
        });
    }

    public void inviteTeam(int teamId, int leagueId) {
        int userId = getAppComponent().userManager().getUserId();

        // The captured teamId lets the view tell which of several pending invites succeeded.
        getAppComponent().teamMission().inviteTeamToLeague(userId, teamId, leagueId, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onStart() {
                super.onStart();
                view.onInviteStart();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> v, PBEmptyMessage tag) {
                view.onInviteSent(teamId);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> apiResult) {
                super.onError(apiResult);
                view.onInviteFailed();
            }
        });
    }
}
