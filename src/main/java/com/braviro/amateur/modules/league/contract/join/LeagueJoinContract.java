/*
 * Declares the league-join contract. The presenter loads an apply, a team's members or an existing
 * apply by id, and submits a new or changed apply. Two views split the work: View shows loading,
 * failure and the apply data, while ApplyView follows the submit.
 */
package com.braviro.amateur.modules.league.contract.join;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.amateur.modules.league.viewmodel.join.LeagueJoinViewModel;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.commons.ui.mvp.BaseView;

public interface LeagueJoinContract {

    abstract class Presenter extends AsPresenter {
        public abstract void loadApplyInfo(int teamId, int leagueId);

        public abstract void loadTeamMembers(int teamId);

        public abstract void loadApplyDetail(int leagueApplyId);

        public abstract void submitApply(LeagueJoinViewModel model, PBTeamLeagueApplyType type, int leagueApplyId);
    }

    interface ApplyView extends BaseView<LeagueJoinContract.Presenter> {
        void onApplyStart();
        void onApplyFailed();
        void onApplySuccess();
    }

    interface View extends BaseView<LeagueJoinContract.Presenter> {
        /**
         * leagueApplyId is 0 unless an existing apply was loaded; submitApply adds when it is 0
         * and updates when it is positive.
         */
        void showApplyInfo(boolean isAudit, PBTeamMemberList pbTeamMemberList, String contactInfo, int leagueApplyId);
        void showLoading();
        void onLoadFailed();
    }
}
