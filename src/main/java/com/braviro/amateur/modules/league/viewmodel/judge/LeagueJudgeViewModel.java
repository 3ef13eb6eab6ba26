/*
 * Wraps one judge record for data binding, giving its name with null read as empty and a display
 * form that adds the mobile in parentheses when one is present.
 */
package com.braviro.amateur.modules.league.viewmodel.judge;

import android.databinding.BaseObservable;

import com.braviro.as.protos.match.PBJudge;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

public class LeagueJudgeViewModel extends BaseObservable implements BaseViewModel {
    private PBJudge judge;

    public LeagueJudgeViewModel(PBJudge judge) {
        this.judge = judge;
    }

    public String getName() {
        return Values.stringOrEmpty(judge.name);
    }

    /**
     * Gives name(mobile), so name A with mobile 100 gives A(100). A blank mobile falls back to the
     * name alone.
     */
    public String getDisplayName() {
        if (hasMobile()) {
            return String.format("%s(%s)", Values.stringOrEmpty(judge.name), Values.stringOrEmpty(judge.mobile));
        } else {
            return getName();
        }
    }

    public PBJudge getJudge() {
        return judge;
    }

    public boolean hasMobile() {
        return Strings.allNotBlank(judge.mobile);
    }
}
