/*
 * Wraps one team application as a row in the challenge detail list, exposing the application, its
 * team, a fixed clickable flag and a selection flag. setSelected is the only mutation, and it
 * calls notifyChange so the row's bindings redraw.
 */
package com.braviro.amateur.modules.fight.viewmodel.detail;

import android.databinding.BaseObservable;

import com.braviro.as.protos.fight.PBFightApply;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.ui.mvp.BaseViewModel;

@SuppressWarnings("unused")
public class FightDetailItemViewModel extends BaseObservable implements BaseViewModel {

    private PBFightApply apply;

    /**
     * clickable is fixed at construction; no setter changes it. selected starts false.
     */
    private boolean clickable;
    private boolean selected;

    public FightDetailItemViewModel(PBFightApply apply, boolean clickable) {
        this.apply = apply;
        this.clickable = clickable;
    }

    public PBFightApply getApply() {
        return apply;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    public PBTeam getTeam() {
        return apply.team;
    }
}
