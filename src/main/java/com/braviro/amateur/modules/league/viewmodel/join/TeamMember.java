/*
 * Wraps one team member for league application forms, pairing the member record with the league's
 * apply way, an optional apply type and a checked flag. Edits to position, cloth size, photo,
 * number and nickname each replace the member record with a rebuilt one, so getPbTeamMember
 * returns the latest values. When cloth sizes are shown, construction resolves the size once and
 * copies the user's own size onto the member if the member has none.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.amateur.proto.utils.ProtoComments;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.as.protos.user.PBUserClothSize;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.io.Serializable;

public class TeamMember extends BaseObservable implements Serializable {

    private PBTeamLeagueApplyWayType applyWay;
    /**
     * The second constructor initialises this from the member's applyed flag; the first leaves it
     * false.
     */
    private boolean isChecked;
    private boolean isShowSize;
    /**
     * Set by setAuthenPhoto, after which getAuthenPhoto returns the photo even for users who have
     * not passed authentication.
     */
    private boolean isUploadPhoto;
    private PBTeamMember pbTeamMember;
    private PBTeamLeagueApplyType pbTeamLeagueApplyType;
    private String teamName;

    public TeamMember(String teamName, PBTeamLeagueApplyWayType applyWay, PBTeamMember pbTeamMember, boolean isShowSize) {
        this.applyWay = applyWay;
        this.teamName = teamName;
        this.pbTeamMember = pbTeamMember;
        this.isShowSize = isShowSize;
        if (this.isShowSize) {
            resolveClothSize();
        }
    }

    public TeamMember(PBTeamLeagueApplyWayType applyWay, PBTeamMember pbTeamMember, boolean isShowSize, PBTeamLeagueApplyType pbTeamLeagueApplyType) {
        this.applyWay = applyWay;
        this.pbTeamMember = pbTeamMember;
        this.isShowSize = isShowSize;
        this.pbTeamLeagueApplyType = pbTeamLeagueApplyType;
        this.isChecked = Values.booleanOrFalse(pbTeamMember.applyed);
        if (this.isShowSize) {
            resolveClothSize();
        }
    }

    public String getTeamName() {
        return teamName;
    }

    public boolean isShowSize() {
        return isShowSize;
    }

    public PBTeamMember getPbTeamMember() {
        return pbTeamMember;
    }

    public boolean isEligible() {
        // A member qualifies when the apply way does not require real-person verification, or when
        // the user has passed authentication.
        return !isRealPersonApply() || isAuthenticated();
    }

    public boolean isAuthenticated() {
        // Reads pbTeamMember.user without a null check, so the member must carry a user.
        return ProtoUtils.getOrDefaultEnum(pbTeamMember.user.authenStatus,
                PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_PASS;
    }

    public String getStatusText() {
        return ProtoComments.getComment(ProtoUtils.getOrDefaultEnum(pbTeamMember.user.authenStatus, PBUserAuthenStatus.class));
    }

    public boolean isRealPersonApply() {
        return ProtoUtils.getOrDefaultEnum(applyWay, PBTeamLeagueApplyWayType.class)
                == PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON;
    }

    public boolean isExtraAdded() {
        return Values.booleanOrFalse(pbTeamMember.extraAdd);
    }

    public boolean hasValidApplyWay() {
        final PBTeamLeagueApplyWayType applyWayEnums = ProtoUtils.getOrDefaultEnum(applyWay, PBTeamLeagueApplyWayType.class);
        // Only the real-person and non-real-person ways count as valid; any other value of
        // applyWay fails.
        return applyWayEnums == PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON ||
                applyWayEnums == PBTeamLeagueApplyWayType.APPLY_WAY_NOT_REAL_PERSON;
    }

    public String getUserName() {
        return ASUtils.getNickName(pbTeamMember.user);
    }

    public String getPosition() {
        String position = ProtoUtils.getPlayerPositionName(pbTeamMember.positon);
        // A blank position name is shown as a dash.
        return Strings.anyBlank(position) ? "-" : position;
    }

    public String getClothSizeText() {
        // Resolving can also copy the user's size onto the member, so reading this text may change
        // the record and notify views.
        String clothSize = resolveClothSize();
        Ln.debug("getClothSize:%s", clothSize);
        return Strings.anyBlank(clothSize) ? "-" : clothSize;
    }

    /**
     * Falls back to the user's own cloth size when the member has none, and copies it onto the member.
     */
    private String resolveClothSize() {
        String clothSize = ProtoUtils.getClothSizeName(pbTeamMember.clothSize);
        // The user's size applies only when the member's own size name is blank and a user exists.
        // It is copied back only if its name is not blank, so a blank user size leaves the record
        // as it was.
        if (Strings.anyBlank(clothSize) && pbTeamMember.user != null) {
            clothSize = ProtoUtils.getClothSizeName(pbTeamMember.user.clothSize);
            if (Strings.allNotBlank(clothSize)) {
                setClothSize(pbTeamMember.user.clothSize);
            }
        }
        return clothSize;
    }

    public void setClothSize(PBUserClothSize clothSize) {
        pbTeamMember = pbTeamMember.newBuilder().clothSize(clothSize).build();
        notifyChange();
    }

    public String getNumberText() {
        String number = ASUtils.getTeamNumberText(pbTeamMember);
        // A blank number text shows as a dash; otherwise the number gets the fixed suffix, so 10
        // becomes 10 followed by that suffix.
        return Strings.anyBlank(number) ? "-" : number + "号";
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyChange();
    }

    public boolean isJoinOrAddApply() {
        // Join applications always qualify. Add applications qualify only for members not yet
        // applied, and any other or missing type fails.
        return pbTeamLeagueApplyType == PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY ||
                (pbTeamLeagueApplyType == PBTeamLeagueApplyType.TEAM_LEAGUE_ADD_APPLY &&
                        !Values.booleanOrFalse(pbTeamMember.applyed));
    }

    public void setPosition(PBPlayerPosition positon) {
        pbTeamMember = pbTeamMember.newBuilder().positon(positon).build();
        notifyChange();
    }

    public String getAuthenPhoto() {
        // Unless a photo was uploaded through setAuthenPhoto, the stored photo is returned only
        // for authenticated users; otherwise an empty string hides it.
        if (!isUploadPhoto && ProtoUtils.getOrDefaultEnum(pbTeamMember.user.authenStatus, PBUserAuthenStatus.class)
                != PBUserAuthenStatus.USER_AUTHEN_PASS) {
            return "";
        }

        return pbTeamMember.user.authenPhoto;
    }

    public void setAuthenPhoto(String photo) {
        // The nested records are rebuilt from the inside out: first a new user with the photo,
        // then a new member holding that user.
        pbTeamMember = pbTeamMember.newBuilder().user(pbTeamMember.user.newBuilder().authenPhoto(photo).build()).build();
        isUploadPhoto = true;
        notifyChange();
    }

    public void setTeamNumber(int teamNumber) {
        // The record changes here without notifyChange, so bound views pick it up only on a later
        // notification.
        pbTeamMember = pbTeamMember.newBuilder().teamNumber(teamNumber).build();
    }

    public void setNickName(String nickName) {
        pbTeamMember = pbTeamMember.newBuilder().user(pbTeamMember.user.newBuilder().nickName(nickName).build()).build();
    }
}
