/*
 * Works out the current user's role for one challenge and the label of the detail screen's main
 * action. The creator, manager and has-applications flags are computed once in the constructor
 * from the login state and the fight's team. getActionText combines them with the waiting status.
 * Later changes to the login state do not update the flags.
 */
package com.braviro.amateur.modules.fight.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;

@SuppressWarnings("unused")
public class FightDetailViewModel extends BaseObservable implements BaseViewModel {

    private PBFight fight;

    private boolean creator;

    private boolean manager;

    private boolean hasApplies;

    public FightDetailViewModel(PBFight fight) {
        this.fight = fight;

        if (AppContext.component().userManager().isLoggedIn()) {
            Integer currentUserId = AppContext.component().userManager().getUserId();
            if (fight.team != null) {
                // The user is the creator when their id matches the fight's createUserId or the id
                // of the team's createUser. getUserIdOrZero maps a missing user to 0, so a null
                // role holder does not throw.
                creator = Numbers.isEqual(currentUserId, fight.createUserId) ||
                        (currentUserId == getUserIdOrZero(fight.team.createUser));

                // Manager covers the creator plus the team's leader, vice leader or coach. Both
                // flags stay false for guests and for a fight without a team.
                manager = creator
                        || (currentUserId == getUserIdOrZero(fight.team.leader))
                        || (currentUserId == getUserIdOrZero(fight.team.viceLeader))
                        || (currentUserId == getUserIdOrZero(fight.team.coach));
            }
        }

        // Either a non-zero count field or a non-empty applys list is enough, so a fight that
        // carries only the count still counts as having applications.
        hasApplies = Values.intOrZero(fight.applyTeamCount) != 0 || Collections.sizeOf(fight.applys) != 0;
    }

    public boolean isCreator() {
        return creator;
    }

    public boolean isManager() {
        return manager;
    }

    public boolean hasApplications() {
        return hasApplies;
    }

    private int getUserIdOrZero(PBUser user) {
        return user == null ? 0 : Values.intOrZero(user.userId);
    }

    public String getActionText() {
        // While waiting with applications, the creator confirms the challenge and everyone else
        // applies. While waiting with none, managers edit the challenge and everyone else applies.
        // Every non-waiting status also gives the apply label.
        if (isWaiting()) {
            if (hasApplies) {
                return creator ? "确认约战" : "报名应战";
            } else {
                return manager ? "修改约战信息" : "报名应战";
            }
        }

        return "报名应战";
    }

    public boolean isWaiting() {
        // An unresolved status does not equal FIGHT_STATUS_WATING, so it reads as not waiting.
        return ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class) == PBFightStatus.FIGHT_STATUS_WATING;
    }
}
