/*
 * Holds one player row for event editing. The team number text, the has-number flag and the
 * nickname are computed once from the user match in the constructor. The selected and enabled
 * flags can change later, and each of their setters notifies bound views.
 */
package com.braviro.amateur.modules.match.viewmodel.recored;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class MatchEventEditItemViewModel extends BaseObservable implements BaseViewModel {

    //================================================Attributes============================================

    private PBUserMatch userMatch;

    private boolean selected;
    private boolean enabled = true;

    private String teamNumberText;
    private boolean hasTeamNumber;
    private String userName;

    //================================================Constructor===========================================

    public MatchEventEditItemViewModel(PBUserMatch userMatch) {
        this.userMatch = userMatch;
        // A team number of -1 counts as no number, and so does a missing team member; both cases
        // make hasTeamNumber false.
        hasTeamNumber = userMatch.teamMember != null && Values.intOrZero(userMatch.teamMember.teamNumber) != -1;
        teamNumberText = ASUtils.getTeamNumberText(userMatch.teamMember);
        // Without a team member the name is left empty rather than looked up.
        userName = userMatch.teamMember != null ? ASUtils.getNickName(userMatch.teamMember.user) : "";
    }

    //================================================Functions=============================================

    public PBUserMatch getUserMatch() {
        return userMatch;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTeamNumberText() {
        return teamNumberText;
    }

    public boolean hasTeamNumber() {
        return hasTeamNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChange();
    }
}
