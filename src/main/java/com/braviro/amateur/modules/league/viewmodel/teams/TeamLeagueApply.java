/*
 * Adapts a league application record for display. It wraps the applying team in a Team view model
 * and, once at construction, derives a status text, a detail text and a color resource from the
 * application's status.
 */
package com.braviro.amateur.modules.league.viewmodel.teams;

import android.support.annotation.ColorInt;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.commons.utils.Views;

public class TeamLeagueApply {


    private PBTeamLeagueApply apply;

    private Team team;

    private String statusText;

    /**
     * Boxed so it can stay null. It, statusText and statusDetail all remain null for any status
     * other than the three handled in updateStatus.
     */
    @ColorInt
    private Integer statusColorRes;

    private String statusDetail;

    public TeamLeagueApply(PBTeamLeagueApply leagueApply) {
        apply = leagueApply;
        team = new Team(apply.team);
        updateStatus();
    }

    private void updateStatus() {
        PBTeamLeagueApplyStatus status = ProtoUtils.getOrDefaultEnum(apply.status, PBTeamLeagueApplyStatus.class);

        switch (status) {
            case TEAM_LEAGUE_APPLY_REVIEWING:
                statusText = "待审核";
                statusDetail = statusText;
                statusColorRes = R.color.red_hint;
                break;
            // The approved case is the only one whose detail text differs from its status text,
            // and the only one that uses the muted color instead of the red hint.
            case TEAM_LEAGUE_APPLY_APPROVE:
                statusText = "报名成功";
                statusDetail = "已通过";
                statusColorRes = R.color.font_weaken_999;
                break;
            case TEAM_LEAGUE_APPLY_REJECT:
                statusText = "已拒绝";
                statusDetail = statusText;
                statusColorRes = R.color.red_hint;
                break;
        }
    }

    public Team getTeam() {
        return team;
    }

    public String getStatusText() {
        return statusText;
    }

    public Integer getStatusColorRes() {
        return statusColorRes;
    }

    /**
     * Returns 0 when no color resource was chosen; otherwise Views.getColor resolves the resource
     * id to a color.
     */
    public int getStatusColor() {
        return statusColorRes == null ? 0 : Views.getColor(statusColorRes);
    }

    public String getDescription() {
        return statusDetail;
    }
}
