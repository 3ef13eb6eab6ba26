package com.braviro.amateur.modules.team.contract.member;

import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

/**
 * Presenter for member auth
 **/
public class MemberAuthPresenter extends MemberAuthContract.Presenter {

    private MemberAuthContract.View view;

    public MemberAuthPresenter(MemberAuthContract.View view) {
        this.view = view;
    }

    /**
     * 加载球队成员列表
     */
    public void loadMembers(int teamId) {
        // Uses the same zero arguments as TeamEarningPresenter.loadMembers. This load shows no
        // loading callback.
        getAppComponent().getTeamApi().getTeamMembers(teamId,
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
                        super.onError(apiResult);
                        view.showLoadError();
                    }

                });
    }

    /**
     * 移除球队成员
     *
     * @param teamId     球队Id
     * @param memberId   成员Id
     */
    public void removeMember(int teamId, int memberId) {
        // The signed-in user's id is sent with the removal, along with the team and the member
        // being removed.
        int userId = getAppComponent().getUserManager().getUserId();
        getAppComponent().getTeamApi().removeTeamMember(
                teamId,
                memberId,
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
                        // The reply is an empty message, so the view gets no updated member list
                        // from this call.
                        view.showRemoveSuccess();
                    }

                    @Override
                    public void onError(ApiResult<PBEmptyMessage> apiResult) {
                        super.onError(apiResult);
                        view.showRemoveError();
                    }
                });
    }
}
