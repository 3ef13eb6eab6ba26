/*
 * Loads two kinds of team list, nearby teams and teams a user follows, each into its own view. A
 * presenter is built for one view or the other, so only the matching load method has a view to
 * call. Each load disposes its previous request before starting a new one. It keeps the new
 * Disposable in a field marked @AutoUnSubscribe, so at most one request of each kind is held and
 * TeamPresenter$$Finder can dispose both.
 */
package com.braviro.amateur.modules.team.contract.main;

import com.braviro.as.protos.team.PBTeamList;
import com.braviro.as.protos.team.PBTeamNearbyListReq;
import com.braviro.as.protos.team.PBUserGetFollowTeamListRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.common.autoannotation.AutoUnSubscribe;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for team
 **/
public class TeamPresenter extends TeamContract.Presenter {

    /**
     * Set only by the View constructor; the FollowTeamsView constructor leaves it null, so
     * loadNearbyTeams needs a presenter built with this one.
     */
    private TeamContract.View view;
    /**
     * Set only by the FollowTeamsView constructor; loadFollowTeams needs a presenter built with
     * it.
     */
    private TeamContract.FollowTeamsView followView;


    public TeamPresenter(TeamContract.View view) {
        this.view = view;
    }

    public TeamPresenter(TeamContract.FollowTeamsView followView) {
        this.followView = followView;
    }

    /**
     * Holds the running nearby-teams request; it is replaced on every loadNearbyTeams call and
     * disposed by TeamPresenter$$Finder.unSubscribe.
     */
    @AutoUnSubscribe
    Disposable nearbyDisposable;

    /**
     * 加载附近的球队
     */
    public void loadNearbyTeams(boolean refresh, PBTeamNearbyListReq request) {
        // The request's own page offset, after Values.intOrZero, decides the flag: offset 0 marks
        // the first page, offset 20 does not.
        final boolean firstPage = Values.intOrZero(request.page.offset) == 0;
        // Disposing the previous request first means an older, slower page cannot reach the view
        // after a newer load has started.
        RxHelper.dispose(nearbyDisposable);
        nearbyDisposable = getAppComponent().teamMission().getNearbyTeamList(request,
                new ApiSubscriber<PBTeamList>() {

                    @Override
                    public void onStart() {
                        // Unlike the finance presenters, these callbacks do not call the
                        // ApiSubscriber super methods.
                        view.showLoading(refresh);
                    }

                    @Override
                    public void onSuccess(ApiResult<PBTeamList> apiResult, PBTeamList teamList) {
                        view.showTeams(firstPage, teamList);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamList> apiResult) {
                        view.showTeamsError(firstPage);
                    }
                });
    }

    /**
     * Holds the running followed-teams request; it is replaced on every loadFollowTeams call and
     * disposed by the finder.
     */
    @AutoUnSubscribe
    Disposable followDisposable;

    /**
     * 加载我关注的球队
     */
    public void loadFollowTeams(int userId, int offset, int limit) {
        RxHelper.dispose(followDisposable);
        // Here the flag comes from the plain offset argument: 0 means the first page.
        final boolean firstPage = offset == 0;
        followDisposable = getAppComponent().teamMission().getUserFollowTeamList(userId, offset, limit,
                new ApiSubscriber<PBUserGetFollowTeamListRsp>() {

                    @Override
                    public void onStart() {
                        followView.showLoading();
                    }

                    @Override
                    public void onError(ApiResult<PBUserGetFollowTeamListRsp> apiResult) {
                        followView.showFollowError(firstPage);
                    }

                    @Override
                    public void onSuccess(ApiResult<PBUserGetFollowTeamListRsp> apiResult,
                                          PBUserGetFollowTeamListRsp followTeamList) {
                        followView.showFollowTeams(firstPage, followTeamList);
                    }
                });
    }

}
