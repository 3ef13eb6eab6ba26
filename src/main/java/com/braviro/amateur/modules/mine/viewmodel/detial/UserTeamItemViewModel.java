/*
 * Wraps one team for a list row with a visibility flag that starts true. setVisible calls
 * notifyChange, so bound views show or hide the row at once.
 */
package com.braviro.amateur.modules.mine.viewmodel.detial;

import android.databinding.BaseObservable;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class UserTeamItemViewModel extends BaseObservable implements BaseViewModel {
    private PBTeam team;
    private boolean visible = true;


    public UserTeamItemViewModel(PBTeam team) {
        this.team = team;
    }

    public PBTeam getTeam() {
        return team;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyChange();
    }

    public boolean isVisible() {
        return visible;
    }
}
