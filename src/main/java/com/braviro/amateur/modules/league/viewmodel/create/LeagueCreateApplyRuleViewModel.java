/*
 * Holds the entry rules of a league being created: whether entrants must be real persons, the pay
 * type and detail, the fee, the deposit, the card penalties and whether clothing sizes are
 * collected, plus an enabled flag for the form. Values start from defaults, from an existing
 * PBLeague or from a Parcel. The default and league constructors and copy all pass through the
 * private all-fields constructor, which derives the display texts and the flag. The pay type and
 * clothing choices go through setters that refresh the flag and notify bindings, while the text
 * fields rely on onTextChanged. fillLeague then writes everything into a PBLeague builder.
 */
package com.braviro.amateur.modules.league.viewmodel.create;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.Editable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeaguePayInfo;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.as.protos.league.PBLeagueTeamApplyInfo;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

public class LeagueCreateApplyRuleViewModel extends BaseObservable implements Parcelable {
    private boolean realPerson = true;
    /**
     * Derived from payType by ProtoUtils.getLeaguePayTypeName and kept in step in the constructor
     * and in setPayType; updateEnabled requires it to be non-blank.
     */
    private String payTypeText;
    private PBLeaguePayType payType;
    /**
     * Amounts are kept as the typed strings and are parsed with Numbers only in updateEnabled and
     * fillLeague.
     */
    private String applyFee;
    private String payDetail;
    private String deposit;
    private String yellowPenalty;
    private String redPenalty;
    /**
     * Boxed so that null can mean not yet chosen; clothSizeText is set only once a value is
     * present.
     */
    private Boolean clothSize;
    private String clothSizeText;
    private ObservableBoolean enabled = new ObservableBoolean(false);

    /**
     * Field order must match writeToParcel exactly.
     */
    protected LeagueCreateApplyRuleViewModel(Parcel in) {
        realPerson = in.readByte() != 0;
        payTypeText = in.readString();
        payType = (PBLeaguePayType) in.readSerializable();
        applyFee = in.readString();
        payDetail = in.readString();
        deposit = in.readString();
        yellowPenalty = in.readString();
        redPenalty = in.readString();
        // clothSize comes back as plain true or false, so a null "not chosen" state is not
        // restored from a parcel.
        clothSize = in.readByte() != 0;
        clothSizeText = in.readString();
        enabled = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    /**
     * Takes every stored field and derives clothSizeText, payTypeText and the flag from them.
     */
    private LeagueCreateApplyRuleViewModel(boolean realPerson, PBLeaguePayType payType, String applyFee,
                                           String payDetail, String deposit, String yellowPenalty,
                                           String redPenalty, Boolean clothSize) {
        this.realPerson = realPerson;
        this.payType = payType;
        this.applyFee = applyFee;
        this.payDetail = payDetail;
        this.deposit = deposit;
        this.yellowPenalty = yellowPenalty;
        this.redPenalty = redPenalty;
        this.clothSize = clothSize;
        // Any non-null value, including false, gives the set marker, so choosing not to collect
        // sizes still counts as filled in.
        this.clothSizeText = (clothSize == null ? "" : "已设置");
        this.payTypeText = ProtoUtils.getLeaguePayTypeName(payType);

        updateEnabled();
    }

    public LeagueCreateApplyRuleViewModel copy() {
        return new LeagueCreateApplyRuleViewModel(realPerson, payType, applyFee, payDetail, deposit, yellowPenalty, redPenalty, clothSize);
    }

    /**
     * Defaults are real person, offline pay, empty amounts and clothSize false; because false
     * already yields the marker text, the offline rule can pass with no further input.
     */
    public LeagueCreateApplyRuleViewModel() {
        this(true, PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE, null, null, null, null, null, false);
    }

    /**
     * Real person only when applyWay is APPLY_WAY_REAL_PERSON; a missing payInfo gives the enum
     * default and an empty detail. Numeric fields become decimal strings with null read as zero,
     * so a deposit of 500 becomes "500". A missing teamApplyInfo gives clothSize false.
     */
    public LeagueCreateApplyRuleViewModel(@NonNull PBLeague league) {
        this(ProtoUtils.getOrDefaultEnum(league.applyWay, PBTeamLeagueApplyWayType.class) == PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON,
                ProtoUtils.getOrDefaultEnum(league.payInfo == null ? null : league.payInfo.payType, PBLeaguePayType.class),
                Values.stringOrEmpty(league.applyFeeInfo),
                league.payInfo == null ? "" : Values.stringOrEmpty(league.payInfo.payDetail),
                String.valueOf(Values.longOrZero(league.deposit)), String.valueOf(Values.longOrZero(league.yellowPenalty)),
                String.valueOf(Values.longOrZero(league.redPenalty)),
                league.teamApplyInfo != null && Values.booleanOrFalse(league.teamApplyInfo.clothSize));
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public Boolean getClothSize() {
        return clothSize;
    }

    public PBLeaguePayType getPayType() {
        return payType;
    }

    public String getClothSizeText() {
        return clothSizeText;
    }

    public String getApplyFee() {
        return applyFee;
    }

    /**
     * The text setters do not recompute the flag; onTextChanged does that after each edit.
     */
    public void setApplyFee(String applyFee) {
        this.applyFee = applyFee;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public String getRedPenalty() {
        return redPenalty;
    }

    public void setRedPenalty(String redPenalty) {
        this.redPenalty = redPenalty;
    }

    public String getYellowPenalty() {
        return yellowPenalty;
    }

    public void setYellowPenalty(String yellowPenalty) {
        this.yellowPenalty = yellowPenalty;
    }

    /**
     * updateEnabled does not read realPerson, and no notifyChange follows here.
     */
    public void setRealPerson(boolean realPerson) {
        this.realPerson = realPerson;
        updateEnabled();
    }

    public boolean isRealPerson() {
        return realPerson;
    }

    /**
     * Any choice marks the text as set; notifyChange refreshes every bound getter, including
     * getClothSizeText.
     */
    public void setClothSize(boolean clothSize) {
        this.clothSize = clothSize;
        this.clothSizeText = "已设置";
        updateEnabled();
        notifyChange();
    }

    /**
     * A new pay type can switch between the online and offline rules, so the flag is recomputed
     * and all bindings are notified, including views that read isOnlinePay.
     */
    public void setPayType(PBLeaguePayType payType) {
        this.payType = payType;
        this.payTypeText = ProtoUtils.getLeaguePayTypeName(payType);
        updateEnabled();
        notifyChange();
    }

    public void onTextChanged(Editable s) {
        updateEnabled();
    }

    /**
     * Only BOTH and ONLINE count as online; null and every other type count as offline.
     */
    public boolean isOnlinePay() {
        return payType == PBLeaguePayType.LEAGUE_APPLY_PAY_BOTH || payType == PBLeaguePayType.LEAGUE_APPLY_PAY_ONLINE;
    }

    public void updateEnabled() {
        // Online pay also needs a fee and a deposit that parse above zero; for example, fee "100"
        // with deposit "0" gives false. Offline pay ignores the amounts.
        if (isOnlinePay()) {
            enabled.set(Strings.allNotBlank(payTypeText) && Numbers.parseInt(applyFee) > 0
                    && Numbers.parseInt(deposit) > 0 && Strings.allNotBlank(clothSizeText));
        } else {
            enabled.set(Strings.allNotBlank(payTypeText) && Strings.allNotBlank(clothSizeText));
        }
    }

    public PBTeamLeagueApplyWayType getApplyWay() {
        return realPerson ? PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON : PBTeamLeagueApplyWayType.APPLY_WAY_NOT_REAL_PERSON;
    }

    /**
     * Writes into the caller's builder. The fee goes out both parsed in payInfo and as raw text in
     * applyFeeInfo, and the deposit goes out both in payInfo and at the top level. The league
     * constructor reads back applyFeeInfo and the top-level deposit, not the payInfo values.
     */
    public void fillLeague(PBLeague.Builder league) {
        league
                // 报名资质
                .applyWay(getApplyWay())
                .payInfo(new PBLeaguePayInfo.Builder()
                        // 支付方式
                        .payType(payType)
                        .payDetail(payDetail)
                        // 报名费用
                        .originValue(Numbers.parseLong(applyFee))
                        // 押金
                        .depositValue(Numbers.parseLong(deposit))
                        .build())
                .applyFeeInfo(Values.stringOrEmpty(applyFee))
                // 押金
                .deposit(Numbers.parseLong(deposit))
                // 黄牌罚款
                .yellowPenalty(Numbers.parseLong(yellowPenalty))
                // 红牌罚款
                .redPenalty(Numbers.parseLong(redPenalty))
                .teamApplyInfo(new PBLeagueTeamApplyInfo.Builder()
                        .clothSize(clothSize)
                        .build());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.realPerson ? (byte) 1 : (byte) 0);
        dest.writeString(this.payTypeText);
        dest.writeSerializable(this.payType);
        dest.writeString(this.applyFee);
        dest.writeString(this.payDetail);
        dest.writeString(this.deposit);
        dest.writeString(this.yellowPenalty);
        dest.writeString(this.redPenalty);
        // Unboxes clothSize; the read side expects exactly one byte here.
        dest.writeByte(this.clothSize ? (byte) 1 : (byte) 0);
        dest.writeString(this.clothSizeText);
        dest.writeParcelable(this.enabled, flags);
    }

    public static final Creator<LeagueCreateApplyRuleViewModel> CREATOR = new Creator<LeagueCreateApplyRuleViewModel>() {
        @Override
        public LeagueCreateApplyRuleViewModel createFromParcel(Parcel in) {
            return new LeagueCreateApplyRuleViewModel(in);
        }

        @Override
        public LeagueCreateApplyRuleViewModel[] newArray(int size) {
            return new LeagueCreateApplyRuleViewModel[size];
        }
    };
}
