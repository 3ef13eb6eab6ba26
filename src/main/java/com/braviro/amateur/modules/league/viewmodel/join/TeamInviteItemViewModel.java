/*
 * Models one team row that can be invited to a league, giving its area name, invite status text
 * and whether it still awaits an invitation. setInviteStatus swaps in a rebuilt team carrying the
 * new status and notifies bound views, so every derived text refreshes.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.databinding.BaseObservable;

import com.braviro.amateur.modules.league.viewmodel.area.AreaUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBLeagueTeamInviteStatus;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamInviteItemViewModel extends BaseObservable implements BaseViewModel {

    private PBTeam team;

    public TeamInviteItemViewModel(PBTeam team) {
        this.team = team;
    }

    public PBTeam getTeam() {
        return team;
    }

    public String getLocationText() {
        return AreaUtils.getAreaNameByLevel(team.location);
    }

    public String getInviteStatusText() {
        return ProtoUtils.getLeagueTeamInviteStatusName(team.inviteStatus);
    }

    public boolean isToBeInvited() {
        return ProtoUtils.getOrDefaultEnum(team.inviteStatus, PBLeagueTeamInviteStatus.class) ==
                PBLeagueTeamInviteStatus.LTIT_TO_BE_INVITE;
    }

    public void setInviteStatus(PBLeagueTeamInviteStatus status) {
        // The team is replaced by a newly built object rather than changed in place, so anyone
        // holding the previous reference still sees the old status.
        team = team.newBuilder().inviteStatus(status).build();
        notifyChange();
    }
}
