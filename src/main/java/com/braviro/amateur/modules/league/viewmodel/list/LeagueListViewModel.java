/*
 * List item model for a league, built on LeagueCommon's wrapped league. It adds start date, team
 * count and rule texts, plus a badge showing whether the signed-in user created or manages the
 * league. The current user id is read from the app component's user manager on each call.
 */
package com.braviro.amateur.modules.league.viewmodel.list;

import android.graphics.drawable.Drawable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueCommon;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.date.Date;
import com.braviro.lesaifootball.common.utils.date.ASDates;

/** 赛事列表项视图模型. */
public class LeagueListViewModel extends LeagueCommon {

    public LeagueListViewModel(PBLeague league) {
        super(league);
    }

    public Integer getVerticalPadding() {
        return Views.getDimenPixelSize(R.dimen.dp_16);
    }

    public String getStartDateText() {
        return ASDates.dateFormat.format(new Date(Values.longOrZero(getPbLeague().startDate)));
    }

    /**
     * The creator check runs first, so a creator who is also listed as a manager gets the sponsor
     * icon. A user who is neither gets null.
     */
    public Drawable getBadgeDrawable() {
        if (Numbers.isEqual(getPbLeague().createUserId, AppContext.component().userManager().getUserId())) {
            return Views.getDrawable(R.drawable.icon_sponsor);
        } else if (isManager()) {
            return Views.getDrawable(R.drawable.icon_admin);
        }
        return null;
    }

    /**
     * Scans the managers with a null user id read as 0 and returns true on the first id equal to
     * the current user's. An empty or missing list gives false.
     */
    private boolean isManager() {
        if (Collections.isNotEmpty(getPbLeague().managers)) {
            int userId = AppContext.component().userManager().getUserId();
            for (PBUser user : getPbLeague().managers) {
                if (Numbers.isEqual(Values.intOrZero(user.userId), userId)) return true;
            }
        }
        return false;
    }

    @Override
    public String getJoinNumText() {
        return Views.getFormattedString(R.string.league_join_team_num, Values.intOrZero(getPbLeague().teamCount));
    }

    /**
     * Loop rules map to the loop label, and knockout or group rules map to the cup label. Any
     * other rule leaves the label empty. Two spaces and the inherited player count text are
     * appended in every case.
     */
    public String getRuleText() {
        String text = "";
        switch (ProtoUtils.getOrDefaultEnum(getPbLeague().ruleType, PBCompetitionRuleType.class)) {
            case SINGLE_LOOP_RULE:
            case DOUBLE_LOOP_RULE:
                text = Views.getString(R.string.league_loop_rule);
                break;
            case KNOCKOUT_RULE:
            case GROUP_AND_KNOCKOUT_RULE:
            case GROUP_DOUBLE_AND_KNOCKOUT_RULE:
                text = Views.getString(R.string.league_cup_rule);
                break;
        }
        return text + "  " + getPlayerCountText();
    }

}
