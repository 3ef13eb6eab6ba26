/*
 * Declares the two views that TeamDetailPresenter drives. FragmentView receives team match
 * statistics and member statistics. ActivityView receives the team detail, follow state, join or
 * apply results, new-member counts, notice clearing and member edits, most with a matching failure
 * callback and, where a request shows progress, show and hide calls.
 */
package com.braviro.amateur.modules.team.contract.detail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.as.protos.team.PBTeamCompetitionStatisticsRsp;
import com.braviro.as.protos.team.PBTeamDetailInfoRsp;
import com.braviro.as.protos.team.PBUpdateTeamMemberReq;
import com.braviro.as.protos.user.PBNewTeamMemberCount;
import com.braviro.as.protos.user.PBUserStatisticsRsp;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TeamDetailContract {

    interface FragmentView extends BaseView<SimplePresenter> {

        void onCompetitionStatisticsLoaded(PBTeamCompetitionStatisticsRsp rsp);

        void onUserStatisticsLoaded(PBUserStatisticsRsp rsp);

        void onCompetitionStatisticsFailed();

        void onUserStatisticsFailed();
    }

    interface ActivityView extends BaseView<Presenter> {

        void showTeamDetail(PBTeamDetailInfoRsp pbTeamDetailInfoRsp);

        void onTeamDetailFailed();

        /**
         * Called with the requested state on success, and with the server's state when it reports
         * the team as already followed or not followed.
         */
        void setFollowed(boolean followed);

        void showFollowProgress();

        void hideFollowProgress();

        void onApplyActionSuccess(ApplyAction action);

        void showLoading();

        void hideLoading();

        /**
         * The failure counterpart of onApplyActionSuccess.
         */
        void onApplyActionFailed();

        void showNewMemberCount(PBNewTeamMemberCount data);

        void onNewMemberCountFailed();

        void onNewMemberNoticeCleared();

        void onNewMemberNoticeClearFailed();

        void showUpdateProgress();

        void hideUpdateProgress();

        /**
         * Both outcomes receive the request that was sent, so the view knows which member values
         * it concerned.
         */
        void onTeamMemberUpdated(PBUpdateTeamMemberReq pbUpdateTeamMemberReq);

        void onTeamMemberUpdateFailed(PBUpdateTeamMemberReq pbUpdateTeamMemberReq);
    }

    abstract class Presenter extends AsPresenter {

    }

}
