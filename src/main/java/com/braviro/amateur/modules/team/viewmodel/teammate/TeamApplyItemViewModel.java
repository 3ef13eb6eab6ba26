/*
 * Holds one team application record so a list row can bind to it through getTeamApply, with no
 * derived state.
 */
package com.braviro.amateur.modules.team.viewmodel.teammate;

import android.databinding.BaseObservable;

import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamApplyItemViewModel extends BaseObservable implements BaseViewModel {

    private PBUserTeamApply teamApply;

    public TeamApplyItemViewModel(PBUserTeamApply teamApply) {
        this.teamApply = teamApply;
    }

    public PBUserTeamApply getTeamApply() {
        return teamApply;
    }
}
