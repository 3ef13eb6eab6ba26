/*
 * Drives the team member screen by sending each request through the app component's team mission
 * and mapping its callbacks onto the one view given to the constructor. Add, remove and role
 * changes wrap the request in show and hide loading calls and echo the ids and values they sent
 * back to the view. Reviewing an application shows a handling state on start and then reports the
 * outcome. The two list loads pass the response straight through or report a bare failure, and no
 * user id is read from the user manager here.
 */
package com.braviro.amateur.modules.team.contract.teammate;

import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.user.PBTeamAddMemberRsp;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserRemoveFromTeamType;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserTeamApplyListRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

public class TeamMatePresenter extends TeamMateContract.Presenter {

    private TeamMateContract.View view;

    public TeamMatePresenter(TeamMateContract.View view) {
        this.view = view;
    }

    /**
     * teamId and nickName are final because the success callback reuses them to build the new
     * member.
     */
    public void addMember(final int teamId, final String nickName) {
        getAppComponent().teamMission().addTeamMember(teamId, nickName, new ApiSubscriber<PBTeamAddMemberRsp>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showAddMemberLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBTeamAddMemberRsp> result, PBTeamAddMemberRsp data) {
                // Only the new user id comes from the response; the team id and nickname are the
                // values sent, and teamNumber is set to -1 instead of coming from the server.
                PBTeamMember teamMember = new PBTeamMember.Builder()
                        .teamId(teamId)
                        .teamNumber(-1)
                        .user(new PBUser.Builder()
                                .userId(data.userId)
                                .nickName(nickName)
                                .build())
                        .build();
                view.onMemberAdded(teamMember);
            }

            @Override
            public void onError(ApiResult<PBTeamAddMemberRsp> result) {
                // The view gets no error details, only the failure call.
                view.onAddMemberFailed();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideAddMemberLoading();
            }

        });
    }

    public void loadTeamApplyList(int teamId, int offset, int limit) {
        getAppComponent().teamMission().getUserTeamApplyList(teamId, offset, limit, new ApiSubscriber<PBUserTeamApplyListRsp>() {
            @Override
            public void onSuccess(ApiResult<PBUserTeamApplyListRsp> result, PBUserTeamApplyListRsp data) {
                view.showTeamApplyList(data);
            }

            @Override
            public void onError(ApiResult<PBUserTeamApplyListRsp> result) {
                super.onError(result);
                view.showTeamApplyListFailed();
            }
        });
    }

    /**
     * sz is passed to the mission before offset, the reverse of this method's own parameter order,
     * so a call loadTeamMembers(5, 0, 20) sends (5, 20, 0).
     */
    public void loadTeamMembers(int teamId, int offset, int sz) {
        getAppComponent().teamMission().getTeamMemberList(teamId, sz, offset, new ApiSubscriber<PBTeamMemberList>() {
            @Override
            public void onSuccess(ApiResult<PBTeamMemberList> result, PBTeamMemberList data) {
                view.showTeamMembers(data);
            }

            @Override
            public void onError(ApiResult<PBTeamMemberList> result) {
                super.onError(result);
                view.showTeamMemberListFailed();
            }
        });
    }

    /**
     * position is not sent with the request. It only travels back to the view on success.
     */
    public void handleTeamApply(final PBUserTeamApply apply, final int position) {
        // The whole apply record is sent for review. On success the view gets the same record and
        // position back, and otherwise only a bare failure call.
        getAppComponent().teamMission().reviewUserTeamApply(apply, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showApplyHandling();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onApplyHandled(apply,position);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onApplyHandleFailed();
            }
        });
    }

    /**
     * userId is final so both the success and the failure callbacks can hand it back to the view,
     * while type goes to the mission unchanged.
     */
    public void removeMember(final int userId, int teamId, PBUserRemoveFromTeamType type) {
        getAppComponent().teamMission().removeUserFromTeam(userId, teamId, type, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showRemoveMemberLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onMemberRemoved(userId);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onMemberRemoveFailed(userId);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideRemoveMemberLoading();
            }

        });
    }

    /**
     * userId and role are echoed to the view on success and on failure alike, so it knows which
     * member and which requested role the outcome is for.
     */
    public void updateMemberRole(int teamId, final int userId, final PBTeamMajorRole role) {
        getAppComponent().teamMission().setTeamMajorRole(teamId, userId, role, new ApiSubscriber<PBEmptyMessage>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showRoleUpdateLoading();
            }

            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                view.onRoleUpdated(userId, role);
            }

            @Override
            public void onError(ApiResult<PBEmptyMessage> result) {
                super.onError(result);
                view.onRoleUpdateFailed(userId, role);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.hideRoleUpdateLoading();
            }

        });
    }

}
