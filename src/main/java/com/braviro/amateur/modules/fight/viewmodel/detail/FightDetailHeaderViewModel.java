/*
 * Builds the display values for the header of one challenge's detail screen from a PBFight and an
 * expanded flag, for data-binding layouts to read. Most getters guard against a missing fight or
 * unset fields and return an empty string or empty Spanned, so bound views show nothing. Several
 * branch on the fight status: the accepted-team slot shows the accepted team only after
 * FIGHT_STATUS_SUCCESS and an invitation otherwise. The status line also checks the logged-in user
 * through AppContext. Only setExpanded changes state, and it calls notifyChange so every bound
 * getter is read again.
 */
package com.braviro.amateur.modules.fight.viewmodel.detail;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightPaidWayType;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.glide.ImageUri;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Locale;

@SuppressWarnings("unused")
public class FightDetailHeaderViewModel extends BaseObservable implements BaseViewModel {

    /**
     * The challenge being shown. It is set only in the constructor, so the status-based getters
     * stay fixed for the life of this view model.
     */
    private PBFight fight;

    /**
     * Whether the header is shown expanded. Change it through setExpanded so that bindings are
     * refreshed.
     */
    private boolean expanded = false;

    public FightDetailHeaderViewModel(PBFight fight, boolean expanded) {
        this.fight = fight;
        this.expanded = expanded;
    }

    public PBFight getFight() {
        return fight;
    }

    public boolean hasHandicap() {
        // A handicap exists only when rangQiu is set and non-zero. An unset value counts as zero,
        // so it reads as no handicap.
        return Values.floatOrZero(fight.rangQiu) != 0;
    }

    public Spanned getAcceptTeamHtml() {
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        // Only a succeeded challenge shows the accepted team's name, and acceptTeam is read only
        // on this branch. Every other status, including an unresolved one, shows the green
        // invitation text instead.
        if (fightStatus != null && fightStatus == PBFightStatus.FIGHT_STATUS_SUCCESS) {
            return Html.fromHtml(String.format("<font color=\"#333333\">%s</font>", Values.stringOrEmpty(fight.acceptTeam.name)));
        } else {
            return Html.fromHtml("<font color=\"#28a76f\">我来应战</font>");
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // notifyChange is used rather than a per-field notification, so every bound property of
        // the header is evaluated again, not just the expanded state.
        notifyChange();
    }

    public Drawable getAcceptTeamLevelIcon() {
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        // This uses the same status gate as the name. After success it returns the accepted team's
        // level icon, treating an unset level as zero; otherwise it returns null for no icon.
        if (fightStatus != null && fightStatus == PBFightStatus.FIGHT_STATUS_SUCCESS) {
            return ASUtils.getLevelIcon(Values.intOrZero(fight.acceptTeam.level));
        } else {
            return null;
        }
    }

    public String getAcceptTeamLogo() {
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        if (fightStatus != null && fightStatus == PBFightStatus.FIGHT_STATUS_SUCCESS) {
            return fight.acceptTeam.logo;
        } else {
            // The icon is returned as a drawable URI string, so the same image binding can load
            // either a remote team logo or this local join icon.
            return ImageUri.toDrawableUri(R.drawable.icon_jiaru);
        }
    }

    public String getMatchDateText() {
        if (fight == null) return "";

        long matchDate = Values.longOrZero(fight.matchDate);
        // An unset or zero timestamp gives an empty string instead of a formatted epoch date.
        if (matchDate == 0) return "";
        return ASDates.fullDateWeekFormat.format(matchDate);
    }

    public String getLocationText() {
        if (fight == null || fight.location == null) return "";
        // Province, city and district are joined with single spaces. Missing parts become empty
        // strings, but the spaces between them remain.
        return Values.stringOrEmpty(fight.location.provinceName) + " "
                + Values.stringOrEmpty(fight.location.cityName) + " "
                + Values.stringOrEmpty(fight.location.districtName);
    }

    public String getOrderFieldText() {
        // A missing fight and an unset flag both read as not booked.
        return fight != null && Values.booleanOrFalse(fight.haveOrderField) ? "已订场" : "未订场";
    }

    public String getDurationText() {
        if (fight == null) return "";

        int duration = Values.intOrZero(fight.duration);
        // A zero or unset duration gives an empty string. Otherwise the duration is divided by 60
        // and shown with one decimal, so 90 gives 1.5 before the hours suffix; the decimal
        // separator follows the default locale.
        if (duration == 0) return "";

        return String.format(Locale.getDefault(), "%.1f小时", fight.duration / 60f);
    }

    public String getPlayerCountText() {
        if (fight == null) return "";

        int playerCount = Values.intOrZero(fight.playerCount);
        if (playerCount == 0) return "";

        // A playerCount of 7 becomes the 7-a-side label. Zero or unset gives an empty string.
        return String.format("%s人制", fight.playerCount);
    }

    public String getHandicapText() {
        if (fight == null) return "";

        float rangQiu = Values.floatOrZero(fight.rangQiu);
        // Unlike the other getters, a zero or unset handicap shows the not-set label rather than
        // an empty string.
        if (rangQiu == 0) return "不设置";

        // The Float is formatted with %s, so a handicap of 1 prints as 1.0 and 0.5 prints as 0.5
        // inside the home-team-gives text.
        return String.format("主队让%s球", fight.rangQiu);
    }

    public String getPaidWayText() {
        if (fight == null) return "";

        String paidType = "";

        // Each of the three listed payment ways maps to its own label. An unresolved enum or any
        // other value leaves the empty string.
        PBFightPaidWayType fightPaidWayType = ProtoUtils.getOrDefaultEnum(fight.paidBy, PBFightPaidWayType.class);

        if (fightPaidWayType != null) {

            switch (fightPaidWayType) {
                case FIGHT_PAID_BY_HOME:
                    paidType = "客队免费";
                    break;
                case FIGHT_PAID_GO_DUTCH:
                    paidType = "AA制";
                    break;
                case FIGHT_PAID_BY_LOSER:
                    paidType = "输方支付";
                    break;
            }

        }

        return paidType;
    }

    public String getDeadlineText() {
        if (fight == null) return "";

        long deadline = Values.longOrZero(fight.deadline);
        // The deadline uses the same full date-and-weekday pattern as the match date. Zero means
        // no deadline and gives an empty string.
        if (deadline == 0) return "";

        return ASDates.fullDateWeekFormat.format(deadline);
    }

    public String getContactInfo() {
        // A null contact info becomes an empty string.
        return Values.stringOrEmpty(fight.contactInfo);
    }

    public Drawable getRemarkBackground() {
        // A remark that Strings.anyBlank reports as blank gets a null background. Any other remark
        // gets the gray bordered drawable.
        if (Strings.anyBlank(fight.remark)) {
            return null;
        }
        return Views.getDrawable(R.drawable.bg_gray_border_gray_5);
    }

    public Spanned getStatusText() {
        if (fight == null) {
            return new SpannableString("");
        }

        String htmlText = "";

        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        // An unresolved status gives an empty Spanned. Statuses not listed in the switch leave
        // htmlText empty, so they also render as empty.
        if (fightStatus == null) {
            return new SpannableString("");
        }

        switch (fightStatus) {
            case FIGHT_STATUS_WATING:

                // This waiting text counts the applys list itself, not applyTeamCount, so the
                // count depends on the fight carrying the full list.
                if (Collections.sizeOf(fight.applys) == 0) {
                    htmlText = "<font color=\"#666666\">未有球队应战</font>";
                } else {

                    //自己约战的战斗
                    boolean selfFight = false;
                    // The creator comparison runs only for a logged-in user, so a guest always
                    // gets the plain count sentence.
                    if (AppContext.component().userManager().isLoggedIn()) {
                        int myUserId = AppContext.component().userManager().getUserId();
                        // The user is matched against fight.createUserId, not against the team
                        // creator that isCurrentUserCreator uses.
                        if (myUserId == fight.createUserId) {
                            selfFight = true;
                        }
                    }

                    // With 3 applications, the creator sees the count 3 in orange between gray
                    // text, followed by a prompt to choose a team. Everyone else sees only the
                    // count sentence.
                    if (selfFight) {
                        htmlText = "<font color=\"#666666\">已有 </font>" +
                                String.format("<font color=\"#fb5b35\">%s</font>", Collections.sizeOf(fight.applys))
                                + "<font color=\"#666666\"> 支球队应战，请选择球队进行约战</font>";

                    } else {

                        htmlText = "<font color=\"#666666\">已有 </font>" +
                                String.format("<font color=\"#fb5b35\">%s</font>", Collections.sizeOf(fight.applys))
                                + "<font color=\"#666666\"> 支球队应战</font>";
                    }
                }

                break;
            case FIGHT_STATUS_SUCCESS:
                // Succeeded, expired and cancelled challenges each get a fixed green label with no
                // count.
                htmlText = "<font color=\"#67bca3\">约战成功</font>";
                break;
            case FIGHT_STATUS_EXPIRED:
                htmlText = "<font color=\"#67bca3\">约战已过期</font>";
                break;
            case FIGHT_STATUS_CANCEL:
                htmlText = "<font color=\"#67bca3\">约战已取消</font>";
                break;
        }

        return Html.fromHtml(htmlText);
    }

    public boolean hasOrderField() {
        return Values.booleanOrFalse(fight.haveOrderField);
    }

    public boolean isCurrentUserCreator() {
        if (getFight().team != null && getFight().team.createUser != null) {
            // The team's createUser id is preferred; if it is zero or unset, the team leader's id
            // is used instead. A missing team or createUser gives false.
            int createUser = Values.intOrZero(getFight().team.createUser.userId) != 0 ? Values.intOrZero(getFight().team.createUser.userId) :
                    Values.intOrZero(getFight().team.leader.userId);
            return AppContext.component().userManager().getUserId() == createUser;
        }
        return false;
    }

    public Drawable getTeamLevelIcon() {
        // a challenge opened by its link has no team until it is loaded
        return fight.team == null ? null : ASUtils.getLevelIcon(Values.intOrZero(fight.team.level));
    }

}
