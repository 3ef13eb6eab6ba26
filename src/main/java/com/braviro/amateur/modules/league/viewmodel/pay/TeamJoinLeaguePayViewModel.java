/*
 * Backs the screen where a team pays to join a league. It holds the league, the team's apply
 * record and the league's pay info, tracks whether WeChat is the chosen channel, and precomputes
 * the amount and discount texts. The apply record is an immutable proto, so each channel change
 * rebuilds it and getApply returns the latest copy. The discount texts are computed once in the
 * constructor and are not refreshed afterwards.
 */
package com.braviro.amateur.modules.league.viewmodel.pay;

import android.databinding.BaseObservable;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueDiscountType;
import com.braviro.as.protos.league.PBLeaguePayInfo;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.framework.protos.PBPaymentChannel;

public class TeamJoinLeaguePayViewModel extends BaseObservable implements BaseViewModel {
    private PBLeague league;
    private PBTeamLeagueApply apply;
    private PBLeaguePayInfo payInfo;
    private boolean wechatSelected = true;

    private String payAmountText;
    private String discountLabel;
    private String savedText;
    private String discountDescription;

    private boolean editable;

    public TeamJoinLeaguePayViewModel(PBLeague league, PBTeamLeagueApply apply, boolean editable) {
        this.league = league;
        this.apply = apply;
        // payInfo has to be set before computeDiscountTexts runs, because that method reads it.
        this.payInfo = league.payInfo;
        // Stamps the apply with the WeChat channel at once, because wechatSelected starts true.
        updateApplyChannel(wechatSelected ? PBPaymentChannel.PAY_WECHAT : null);
        this.editable = editable;
        computeDiscountTexts();
    }

    private void updateApplyChannel(PBPaymentChannel paymentChannel) {
        this.apply = this.apply.newBuilder()
                .paymentChannel(paymentChannel)
                .build();
    }

    public PBLeague getLeague() {
        return league;
    }

    public PBTeamLeagueApply getApply() {
        return apply;
    }

    public PBLeaguePayInfo getPayInfo() {
        return payInfo;
    }

    public boolean isWechatSelected() {
        return wechatSelected;
    }

    /**
     * Deselecting WeChat clears the apply's channel to null and does not choose another channel.
     */
    public void setWechatSelected(boolean wechatSelected) {
        this.wechatSelected = wechatSelected;
        updateApplyChannel(this.wechatSelected ? PBPaymentChannel.PAY_WECHAT : null);
        notifyChange();
    }

    public String getPlayerRuleText() {
        return String.format("%s人制 %s",
                Values.intOrZero(league.playerCount), ProtoUtils.getCompetitionRuleComment(league.ruleType));
    }

    /**
     * True only for the online pay type with a non-zero total. The payInfo null check runs first,
     * so isFree never reads a missing payInfo.
     */
    public boolean canPayOnline() {
        return league.payInfo != null &&
                ProtoUtils.getOrDefaultEnum(league.payInfo.payType, PBLeaguePayType.class)
                        == PBLeaguePayType.LEAGUE_APPLY_PAY_ONLINE && !isFree();
    }

    /**
     * Free means pay value plus deposit, with nulls read as 0, adds up to zero.
     */
    private boolean isFree() {
        return (Values.longOrZero(payInfo.payValue) + Values.longOrZero(payInfo.depositValue)) == 0;
    }

    public boolean hasDiscount() {
        return (league.payInfo.discountType == PBLeagueDiscountType.LDT_DISCOUNT)
                || (league.payInfo.discountType == PBLeagueDiscountType.LDT_MINUS);
    }

    /**
     * payAmountText is pay value plus deposit, so 150 and 50 give ￥200. For a minus discount, both
     * the saving and the description show minusValue. For a percentage discount, the saving is
     * origin value minus pay value, so 200 and 150 give 已优惠￥50. discountValue is divided by 10
     * with integer division, so 85 gives 8折. Any other discount type leaves the three discount
     * fields null.
     */
    private void computeDiscountTexts() {
        payAmountText = Strings.format("￥{0}",
                Values.longOrZero(payInfo.payValue) + Values.longOrZero(payInfo.depositValue));
        if (getLeague().payInfo.discountType == PBLeagueDiscountType.LDT_MINUS) {
            discountLabel = "立减";
            savedText = Strings.format("已优惠￥{0}",
                    Values.longOrZero(getLeague().payInfo.minusValue));
            discountDescription = Strings.format("-￥{0}",
                    Values.longOrZero(getLeague().payInfo.minusValue));
        } else if (getLeague().payInfo.discountType == PBLeagueDiscountType.LDT_DISCOUNT) {
            discountLabel = "折扣";
            savedText = Strings.format("已优惠￥{0}",
                    Values.longOrZero(getLeague().payInfo.originValue) - Values.longOrZero(getLeague().payInfo.payValue));
            discountDescription = Strings.format("{0}折",
                    Values.longOrZero(getLeague().payInfo.discountValue) / 10);
        }
    }

    public String getPayAmountText() {
        return payAmountText;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getSavedText() {
        return savedText;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public boolean isEditable() {
        return editable;
    }
}
