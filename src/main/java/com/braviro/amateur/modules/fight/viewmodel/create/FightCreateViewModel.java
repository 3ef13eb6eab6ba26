/*
 * Holds a PBFight being filled in and turns its fields into display text for a form. Every getter
 * except getContactInfoText and getFieldName returns an empty or fixed text when fight is null.
 * Every setter but setContactInfo builds a new proto with one field changed through newBuilder,
 * replaces fight, and calls notifyChange so bound views read every getter again. getFight returns
 * the latest proto.
 */
package com.braviro.amateur.modules.fight.viewmodel.create;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightPaidWayType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import java.util.Locale;

public class FightCreateViewModel extends BaseObservable implements BaseViewModel {

    /**
     * Replaced by every setter; the proto itself is never changed in place.
     */
    private PBFight fight;

    /**
     * Filled once from fight.remark in the constructor; setRemark writes only to fight.
     */
    private ObservableField<String> remarkField = new ObservableField<>();

    public FightCreateViewModel(PBFight pbFight) {
        this.fight = pbFight;
        remarkField.set(Values.stringOrEmpty(fight.remark));
    }

    public String getFieldName() {
        // A missing field gives an empty string, as does a field with no name.
        return fight.field == null ? "" : Values.stringOrEmpty(fight.field.name);
    }

    public String getMatchDateText() {
        // A null or zero matchDate gives an empty string; any other value is formatted with
        // ASDates.fullDateWeekFormat.
        return fight != null && Values.longOrZero(fight.matchDate) != 0 ?
                ASDates.fullDateWeekFormat.format(fight.matchDate) : "";
    }

    public String getDeadlineText() {
        return fight != null && Values.longOrZero(fight.deadline) != 0 ?
                ASDates.fullDateWeekFormat.format(fight.deadline) : "";
    }

    public String getHaveOrderFieldText() {
        return fight != null && Values.booleanOrFalse(fight.haveOrderField) ? "已订场" : "未订场";
    }

    public String getLocationText() {
        // Missing parts become empty strings but the spaces stay, so a location with only a
        // province "A" and a city "B" gives "A B ".
        return fight != null && fight.location != null ?
                String.format("%s %s %s", Values.stringOrEmpty(fight.location.provinceName), Values.stringOrEmpty(fight.location.cityName),
                        Values.stringOrEmpty(fight.location.districtName)) : "";
    }

    public String getDurationText() {
        // duration is divided by 60 and shown with one decimal, so 90 gives "1.5" followed by the
        // unit label; the separator follows the default locale.
        return fight != null && Values.intOrZero(fight.duration) != 0 ?
                String.format(Locale.getDefault(), "%.1f小时", (float) (fight.duration) / 60) : "";
    }

    public String getPlayerCountText() {
        if (fight != null && Values.intOrZero(fight.playerCount) != 0) {
            Ln.debug("", fight.playerCount);
            return String.format("%s人制", fight.playerCount);
        } else {
            return "";
        }
    }

    public String getRangQiuText() {
        if (fight == null) {
            return "";
        }
        // Null or zero gives the fixed label; otherwise %s prints the float as is, so 1.0 prints
        // "1.0".
        return Values.floatOrZero(fight.rangQiu) == 0 ? "不设置" :
                String.format("主队让%s球", fight.rangQiu);
    }

    public String getContactInfoText() {
        return Values.stringOrEmpty(fight.contactInfo);
    }

    public String getPaidByText() {
        if (fight == null) {
            return "";
        }
        String text = "";
        // A null result, or a value the switch does not list, leaves the text empty.
        PBFightPaidWayType type = ProtoUtils.getOrDefaultEnum(fight.paidBy, PBFightPaidWayType.class);
        if (type != null) {
            switch (type) {
                case FIGHT_PAID_BY_HOME:
                    text = "客队免费";
                    break;
                case FIGHT_PAID_GO_DUTCH:
                    text = "AA制";
                    break;
                case FIGHT_PAID_BY_LOSER:
                    text = "输方支付";
                    break;
            }
        }
        return text;
    }

    public void setMatchDate(long matchDate) {
        // For example, setMatchDate(t) yields a copy of fight that differs only in matchDate, and
        // notifyChange then refreshes every bound getter.
        fight = fight.newBuilder().matchDate(matchDate).build();
        notifyChange();
    }

    public void setDuration(int duration) {
        fight = fight.newBuilder().duration(duration).build();
        notifyChange();
    }

    public void setDeadline(long deadline) {
        fight = fight.newBuilder().deadline(deadline).build();
        notifyChange();
    }

    public void setLocation(PBLocation pbLocation) {
        fight = fight.newBuilder().location(pbLocation).build();
        notifyChange();
    }

    public void setHaveOrderField(boolean isHaveOrderField) {
        fight = fight.newBuilder().haveOrderField(isHaveOrderField).build();
        notifyChange();
    }

    public void setField(PBField pbField) {
        fight = fight.newBuilder().field(pbField).build();
        notifyChange();
    }

    public void setPlayerCount(int count) {
        fight = fight.newBuilder().playerCount(count).build();
        notifyChange();
    }

    public void setRangQiu(float rangQiu) {
        fight = fight.newBuilder().rangQiu(rangQiu).build();
        notifyChange();
    }

    public void setPaidBy(PBFightPaidWayType paidWayType) {
        fight = fight.newBuilder().paidBy(paidWayType).build();
        notifyChange();
    }

    public void setRemark(String remark) {
        fight = fight.newBuilder().remark(remark).build();
        notifyChange();
    }

    public void setContactInfo(String contactInfo) {
        // Replaces fight without calling notifyChange.
        fight = fight.newBuilder().contactInfo(contactInfo).build();
    }

    public PBFight getFight() {
        return fight;
    }

    public ObservableField<String> getRemarkField() {
        return remarkField;
    }
}
