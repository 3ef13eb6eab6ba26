/*
 * Backs the screen that edits a single scheduled match. Display getters pass through to the
 * wrapped plait item. The change methods copy the current match through createMatchBuilder, set
 * one field, store the result with setPbMatch and then call notifyChange. notifyChange is needed
 * because setPbMatch itself sends no notification, so a binding observing this view model would
 * otherwise keep showing stale values.
 */
package com.braviro.amateur.modules.league.viewmodel.plait;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.helper.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeagueScheduleInfoViewModel extends BaseObservable {

    /**
     * Only these two rule types have a group stage; isGroupRule checks against this list.
     */
    private static final List<PBCompetitionRuleType> GROUP_RULE_TYPES = Arrays.asList(
            PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE,
            PBCompetitionRuleType.GROUP_DOUBLE_AND_KNOCKOUT_RULE
    );

    private LeaguePlaitItem plaitItem;

    public LeagueScheduleInfoViewModel(LeaguePlaitItem plaitItem) {
        this.plaitItem = plaitItem;
    }

    public String getRoundName() {
        return plaitItem.getRoundTitle();
    }

    public String getHomeTeamName() {
        return plaitItem.getHomeTeamName();
    }

    public String getAwayTeamName() {
        return plaitItem.getAwayTeamName();
    }

    public String getDateText() {
        return plaitItem.getDateText();
    }

    public String getFieldName() {
        return plaitItem.getFieldName();
    }

    public List<PBField> getOptionFields() {
        // With no league an empty new list is returned; otherwise the league's own option list is
        // handed out.
        return plaitItem.getPbLeague() == null
                ? new ArrayList<PBField>()
                : plaitItem.getPbLeague().optionFields;
    }

    public PBTeam getHomeTeam() {
        return plaitItem.getPbMatch() == null ? null : plaitItem.getPbMatch().homeTeam;
    }

    public PBTeam getAwayTeam() {
        return plaitItem.getPbMatch() == null ? null : plaitItem.getPbMatch().awayTeam;
    }

    public PBField getField() {
        return plaitItem.getPbMatch() == null ? null : plaitItem.getPbMatch().field;
    }

    public void changeTeam(PBLeagueTeam choiceTeam, boolean isHomeTeam) {
        if (isHomeTeam) {
            // A team already on the away side, matched by teamId, cannot also be home; the change
            // is refused with a toast and no notification.
            if (plaitItem.getPbMatch().awayTeam != null && plaitItem.getPbMatch().awayTeam.teamId == choiceTeam.teamId) {
                ToastHelper.showResource(R.string.league_schedule_info_team_tps);
                return;
            }
            plaitItem.setPbMatch(createMatchBuilder().homeTeam(choiceTeam.team).build());
        } else {
            // The same check in reverse keeps the home team from being chosen as away.
            if (plaitItem.getPbMatch().homeTeam != null && plaitItem.getPbMatch().homeTeam.teamId == choiceTeam.teamId) {
                ToastHelper.showResource(R.string.league_schedule_info_team_tps);
                return;
            }
            plaitItem.setPbMatch(createMatchBuilder().awayTeam(choiceTeam.team).build());
        }
        notifyChange();
    }

    public void changeField(PBField field) {
        plaitItem.setPbMatch(createMatchBuilder().field(field).build());
        notifyChange();
    }

    public void changeMatchDate(long date) {
        plaitItem.setPbMatch(createMatchBuilder().matchDate(date).build());
        notifyChange();
    }

    private PBMatch.Builder createMatchBuilder() {
        // Copies the current match so the fields not being edited are kept, or starts from an
        // empty match when there is none.
        return plaitItem.getPbMatch() == null ? new PBMatch.Builder() : plaitItem.getPbMatch().newBuilder();
    }

    public boolean isGroupRule() {
        // The league's rule type, after mapping to an enum value through getOrDefaultEnum, must be
        // one of the two group rule types; any other rule type gives false.
        return GROUP_RULE_TYPES.contains(
                ProtoUtils.getOrDefaultEnum(plaitItem.getPbLeague().ruleType, PBCompetitionRuleType.class));
    }

    public LeaguePlaitItem getPlaitItem() {
        return plaitItem;
    }
}
