/*
 * Backs the team mates section: whether the viewer may manage the Team, and whether the section is
 * expanded.
 */
package com.braviro.amateur.modules.team.viewmodel.teammate;

import android.databinding.BaseObservable;

import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamMateViewModel extends BaseObservable implements BaseViewModel {

    private Team    team;
    private boolean expanded;

    public TeamMateViewModel(Team team, boolean expanded) {
        this.team = team;
        this.expanded = expanded;
    }

    public boolean isManager() {
        // Management covers both the creator and a manager, as the Team reports them.
        return team.isCreator() || team.isManager();
    }

    public void setExpanded(boolean expanded) {
        // Setting the same value returns early, so bound views are not refreshed when nothing
        // changed.
        if (expanded == this.expanded) return;
        this.expanded = expanded;
        notifyChange();
    }

}
