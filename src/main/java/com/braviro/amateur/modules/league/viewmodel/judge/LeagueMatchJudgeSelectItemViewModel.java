/*
 * Adds two independent UI flags, selected and checked, to the judge wrapper for a judge selection
 * list. Each setter stores its flag and calls notifyChange so bound views re-read the getters.
 */
package com.braviro.amateur.modules.league.viewmodel.judge;

import com.braviro.as.protos.match.PBJudge;

public class LeagueMatchJudgeSelectItemViewModel extends LeagueJudgeViewModel {
    private boolean selected = false;
    private boolean checked = false;

    public LeagueMatchJudgeSelectItemViewModel(PBJudge judge) {
        super(judge);
    }

    public void setSelected(boolean selected){
        this.selected = selected;
        notifyChange();
    }

    public boolean isSelected(){
        return selected;
    }

    public void setChecked(boolean checked){
        this.checked = checked;
        notifyChange();
    }

    public boolean isChecked(){
        return checked;
    }
}
