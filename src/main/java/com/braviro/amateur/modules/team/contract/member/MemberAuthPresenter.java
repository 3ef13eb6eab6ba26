/*
 * Backs the member-auth screen. loadMembers fetches the team's member list, and combineUserData
 * asks the server to merge an offline player's data into a registered user. Both calls go through
 * the app component's team mission and report to the view fixed at construction. Neither call is
 * kept as a Disposable, so a second call does not cancel the first.
 */
package com.braviro.amateur.modules.team.contract.member;

import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * Presenter for member auth
 **/
public class MemberAuthPresenter extends MemberAuthContract.Presenter {

    /**
     * Set once by the constructor and read by every callback below.
     */
    private MemberAuthContract.View view;

    public MemberAuthPresenter(MemberAuthContract.View view) {
        this.view = view;
    }

    /**
     * 加载球队成员列表
     */
    public void loadMembers(int teamId) {
        // Both paging arguments are 0, as on the income screen. This subscriber has no onStart, so
        // no loading state is shown.
        getAppComponent().teamMission().getTeamMemberList(teamId,
                0,
                0,
                new ApiSubscriber<PBTeamMemberList>() {
                    @Override
                    public void onSuccess(ApiResult<PBTeamMemberList> apiResult,
                                          PBTeamMemberList memberList) {
                        view.showMembers(memberList);
                    }

                    @Override
                    public void onError(ApiResult<PBTeamMemberList> apiResult) {
                        // Base error handling runs before the view shows the load error.
                        super.onError(apiResult);
                        view.showLoadError();
                    }

                });
    }

    /**
     * 把线下球员合并到注册用户
     *
     * @param fromUserId 线下球员的用户Id
     * @param toUserId   注册用户Id
     */
    public void combineUserData(int fromUserId, int toUserId) {
        // The signed-in user's id is sent as the operator, along with the two users being merged.
        int userId = getAppComponent().userManager().getUserId();
        // The subscriber shows loading on start. It gives the view a success signal or an error,
        // but no onFinish hides the loading state.
        getAppComponent().teamMission().combineUserData(
                fromUserId,
                toUserId,
                userId,
                new ApiSubscriber<PBEmptyMessage>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(ApiResult<PBEmptyMessage> apiResult,
                                          PBEmptyMessage emptyMessage) {
                        // PBEmptyMessage carries no data, so success reaches the view as a bare
                        // signal.
                        view.showCombineSuccess();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        super.onError(apiResult);
                        view.showCombineError();
                    }
                });
    }
}
