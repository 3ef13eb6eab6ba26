/*
 * Declares the single view for managing a team's members. It covers loading members and join
 * applications, reviewing an application, and adding, removing or changing the role of a member,
 * each with success and failure callbacks. An empty presenter base on AsPresenter completes the
 * contract.
 */
package com.braviro.amateur.modules.team.contract.teammate;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserTeamApplyListRsp;
import com.braviro.commons.ui.mvp.BaseView;

public interface TeamMateContract {
    interface View extends BaseView<Presenter> {
        void showTeamMembers(PBTeamMemberList members);

        void showTeamApplyList(PBUserTeamApplyListRsp rsp);

        void showTeamMemberListFailed();

        void showTeamApplyListFailed();

        void showApplyHandling();

        /**
         * The int is the row position given to TeamMatePresenter.handleTeamApply, passed through
         * unchanged.
         */
        void onApplyHandled(PBUserTeamApply apply, int position);

        void onApplyHandleFailed();

        /**
         * The presenter builds this member locally from the team id, the nickname it sent and the
         * new user id, rather than reading it back as a full record.
         */
        void onMemberAdded(PBTeamMember member);

        void showAddMemberLoading();

        void hideAddMemberLoading();

        void onAddMemberFailed();

        void showRemoveMemberLoading();

        void hideRemoveMemberLoading();

        void onMemberRemoved(int userId);

        void onMemberRemoveFailed(int userId);

        void showRoleUpdateLoading();

        void hideRoleUpdateLoading();

        void onRoleUpdated(int userId, PBTeamMajorRole role);

        void onRoleUpdateFailed(int userId, PBTeamMajorRole role);
    }
    abstract class Presenter extends AsPresenter {

    }
}
