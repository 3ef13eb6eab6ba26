/*
 * Formats one PBFight for a row in the challenge list: status line, handicap, cost, date, duration
 * and the accepted-team slot, with empty text when data is missing. Unlike the detail header, it
 * puts labels inline with the values, uses shorter date formats and counts applications from
 * applyTeamCount. setFight refreshes a row in place. It copies only the status, accepted team and
 * application count from a newer fight onto the current one, then notifies bindings so every
 * getter reads the merged fight.
 */
package com.braviro.amateur.modules.fight.viewmodel.list;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightPaidWayType;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.commons.glide.ImageUri;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Locale;

@SuppressWarnings("unused")
public class FightListViewModel extends BaseObservable implements BaseViewModel {

    /**
     * This field is replaced only by setFight, which rebuilds the fight rather than changing it in
     * place.
     */
    private PBFight fight;

    public FightListViewModel(PBFight fight) {
        this.fight = fight;
    }

    public PBFight getFight() {
        return fight;
    }

    public Spanned getAcceptTeamNameHtml() {
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        if (fightStatus != null && fightStatus == PBFightStatus.FIGHT_STATUS_SUCCESS) {
            // Only after success is the accepted team's name shown, in black, and acceptTeam is
            // read only on this branch. Every other status shows the green invitation text.
            return Html.fromHtml(String.format("<font color=\"#000000\">%s</font>", fight.acceptTeam.name));
        } else {
            return Html.fromHtml("<font color=\"#28a76f\">我来应战</font>");
        }
    }

    public Drawable getTeamLevelIcon() {
        // A null fight or team gives no icon. An unset level is read as zero.
        if (fight != null && fight.team != null) {
            return ASUtils.getLevelIcon(Values.intOrZero(fight.team.level));
        } else {
            return null;
        }
    }

    public Drawable getAcceptTeamLevelIcon() {
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        if (fightStatus != null && fightStatus == PBFightStatus.FIGHT_STATUS_SUCCESS) {
            // The accepted team's level icon is returned only after success; otherwise null.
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
            // This is the same local join icon as the detail header, returned as a drawable URI so
            // one image binding handles both cases.
            return ImageUri.toDrawableUri(R.drawable.icon_jiaru);
        }
    }

    public String getMatchDateText() {
        if (fight == null) return "";

        long matchDate = Values.longOrZero(fight.matchDate);
        if (matchDate == 0) return "";
        // The date is prefixed with the challenge-date label and uses the month-day-weekday
        // pattern, which is shorter than the detail header's full date.
        return String.format("约战日期 %s", ASDates.monthDayWeekFormat.format(matchDate));
    }

    public String getDeadlineText() {
        if (fight == null) return "";

        long deadline = Values.longOrZero(fight.deadline);
        if (deadline == 0) return "";

        // The deadline is formatted with dateTimeFormat2. Zero or unset gives an empty string.
        return ASDates.dateTimeFormat2.format(deadline);
    }

    public String getDurationAndPlayerText() {
        if (fight == null) return "";

        int duration = Values.intOrZero(fight.duration);
        int playerCount = Values.intOrZero(fight.playerCount);

        // Both values must be set; otherwise the whole line is empty rather than half filled.
        if (duration == 0 || playerCount == 0) return "";

        // A duration of 120 and a playerCount of 7 give 2.0 hours and 7-a-side in one string. The
        // decimal separator follows the default locale.
        return String.format(Locale.getDefault(), "%.1f小时 %s人制", fight.duration / 60f, fight.playerCount);
    }

    public String getPaidWayText() {
        if (fight == null) return "";

        String paidType = "";

        // The mapping matches the detail header but adds a cost prefix. Unknown or unresolved
        // values give an empty string.
        PBFightPaidWayType fightPaidWayType = ProtoUtils.getOrDefaultEnum(fight.paidBy, PBFightPaidWayType.class);
        if (fightPaidWayType != null) {
            switch (fightPaidWayType) {
                case FIGHT_PAID_BY_HOME:
                    paidType = "费用: 客队免费";
                    break;
                case FIGHT_PAID_GO_DUTCH:
                    paidType = "费用: AA制";
                    break;
                case FIGHT_PAID_BY_LOSER:
                    paidType = "费用: 输方支付";
                    break;
            }
        }

        return paidType;
    }

    public Spanned getHandicapText() {
        if (fight == null) {
            return new SpannableString("");
        }

        float rangQiu = Values.floatOrZero(fight.rangQiu);

        // No handicap gives an empty Spanned, so no handicap label appears at all.
        if (rangQiu == 0) return new SpannableString("");

        // The Float is printed with %s, so 0.5 shows as 0.5 and 1 shows as 1.0, in orange after
        // the label.
        return Html.fromHtml(String.format("让球: <font color=\"#fb5b35\">%s</font>", fight.rangQiu));
    }

    public Spanned getStatusText() {
        if (fight == null) {
            return new SpannableString("");
        }

        String htmlText = "";

        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);
        if (fightStatus == null) {
            return new SpannableString("");
        }

        switch (fightStatus) {
            case FIGHT_STATUS_WATING:

                // The waiting count comes from applyTeamCount because setFight refreshes that
                // field but never the applys list. A count of 2 puts 2 in orange inside green
                // text.
                if (Values.intOrZero(fight.applyTeamCount) == 0) {
                    htmlText = "<font color=\"#67bca3\">未有球队应战</font>";
                } else {
                    htmlText = "<font color=\"#67bca3\">有 </font>" +
                            String.format("<font color=\"#fb5b35\">%s</font>", Values.intOrZero(fight.applyTeamCount)) +
                            "<font color=\"#67bca3\"> 支球队应战</font>";
                }
                break;
            case FIGHT_STATUS_SUCCESS:
                // Success is shown in orange here, while the detail header shows it in green.
                htmlText = "<font color=\"#fb5b35\">成功约战</font>";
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

    public void setFight(PBFight fight) {
        // The incoming status is resolved to the enum first, and that resolved value is what gets
        // written back.
        PBFightStatus fightStatus = ProtoUtils.getOrDefaultEnum(fight.status, PBFightStatus.class);

        Ln.debug("call setPbFight(): getStatus = [%s] getApplysCount = [%s] getAcceptTeam = [%s]",
                fightStatus, Collections.sizeOf(fight.applys), fight.acceptTeam);


        // The builder starts from the current fight, so every field other than the three copied
        // below keeps its existing value.
        PBFight.Builder builder = this.fight.newBuilder();
        builder.status(fightStatus);
        builder.acceptTeam(fight.acceptTeam);
        builder.applyTeamCount(fight.applyTeamCount);

        this.fight = builder.build();
        // notifyChange makes every bound getter read the merged fight again, including the status
        // text and the accepted-team slot.
        notifyChange();
    }
}
