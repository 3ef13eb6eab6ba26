/*
 * Shared base for the league join screens. It holds the team, the league, an editable contact line
 * and the list of members being added, while subclasses derive the count hint and limits from the
 * league's rules. Adding or removing a member notifies bound views so the hint, validity and
 * add-button state are read again. snapshotOldMembers copies the prior participants together with
 * the members added so far, so it must run after the additions it should include.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.databinding.BaseObservable;
import android.text.Spanned;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class LeagueJoinViewModel extends BaseObservable implements Serializable {

    private PBTeam pbTeam;
    private PBLeague pbLeague;
    /**
     * Set from the team creator at construction, then overwritten by whatever is passed to
     * setContact.
     */
    private String contact;

    /**
     * 新增成员列表
     */
    private List<PBTeamMember> teamMemberList = new ArrayList<>();

    /**
     * 已参加联赛成员列表
     */
    private List<PBTeamMember> oldTeamMemberList = new ArrayList<>();

    public LeagueJoinViewModel(PBTeam pbTeam, PBLeague pbLeague) {
        this.pbTeam = pbTeam;
        this.pbLeague = pbLeague;
        // pbTeam must already be assigned here, because buildContact reads its creator.
        this.contact = buildContact();
    }

    /**
     * Builds the creator's nickname followed by the mobile in parentheses. Nickname N with mobile
     * M gives "N(M)", a blank mobile gives just "N", and a team without a creator gives an empty
     * string.
     */
    private String buildContact() {
        PBUser createUser = pbTeam.createUser;
        if (createUser == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(ASUtils.getNickName(createUser));
        String mobile = Values.stringOrEmpty(createUser.mobile);
        if (Strings.allNotBlank(mobile)) {
            builder.append("(").append(mobile).append(")");
        }
        return builder.toString();
    }

    public String getTeamLogo() {
        return Values.stringOrEmpty(pbTeam.logo);
    }

    public String getTeamName() {
        return Values.stringOrEmpty(pbTeam.name);
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
        notifyChange();
    }

    public abstract Spanned getMemberCountHint();

    public void addTeamMember(PBTeamMember teamMember) {
        teamMemberList.add(teamMember);
        getMemberCountHint();
        notifyChange();
        Ln.debug("TeamMember add：%s", teamMemberList.size());
    }

    public void removeTeamMember(PBTeamMember teamMember) {
        // List.remove drops only the first element equal to the argument, so a member added twice
        // needs two removals.
        teamMemberList.remove(teamMember);
        getMemberCountHint();
        notifyChange();
        Ln.debug("TeamMember remove：%s", teamMemberList.size());
    }

    public abstract boolean isMemberCountInvalid();

    /**
     * Both bounds must be positive. A rule with minimum 5 and maximum 0 counts as no rule, which
     * sends subclasses to their fallback path.
     */
    protected boolean hasPlayerCountRule() {
        return pbLeague.ruleInfo != null &&
                Values.intOrZero(pbLeague.ruleInfo.minPlayerCount) > 0 &&
                Values.intOrZero(pbLeague.ruleInfo.maxPlayerCount) > 0;
    }

    public abstract boolean canAddMember();

    public boolean isClothSizeRequired() {
        return pbLeague.teamApplyInfo != null && Values.booleanOrFalse(pbLeague.teamApplyInfo.clothSize);
    }

    /**
     * 保存原参加联赛成员列表
     *
     * @param oldTeamMemberList 参加联赛成员列表
     */
    public void snapshotOldMembers(List<PBTeamMember> oldTeamMemberList) {
        // Clearing first stops repeated snapshots from stacking duplicates. The current new
        // members are appended after the given list.
        this.oldTeamMemberList.clear();
        this.oldTeamMemberList.addAll(oldTeamMemberList);
        this.oldTeamMemberList.addAll(getTeamMemberList());
    }

    public PBTeam getTeam() {
        return pbTeam;
    }

    public PBLeague getLeague() {
        return pbLeague;
    }

    public List<PBTeamMember> getTeamMemberList() {
        return teamMemberList;
    }

    public List<PBTeamMember> getOldTeamMemberList() {
        return oldTeamMemberList;
    }
}
