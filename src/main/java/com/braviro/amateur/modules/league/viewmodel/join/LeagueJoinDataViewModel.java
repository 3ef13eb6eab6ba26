/*
 * Wraps one team's league application for a list row and turns its member count, payment state and
 * paid total into display values. The selected flag is kept locally and only feeds
 * isSelectedAndReviewing. Replacing the application through setApply notifies bound views of every
 * property.
 */
package com.braviro.amateur.modules.league.viewmodel.join;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.framework.protos.PBPaymentResult;

import java.util.Locale;

public class LeagueJoinDataViewModel extends BaseObservable {

    private PBTeamLeagueApply apply;
    private boolean selected;

    public LeagueJoinDataViewModel(PBTeamLeagueApply apply) {
        this.apply = apply;
    }

    public String getMemberCountText() {
        return String.format(Views.getString(R.string.tv_member), Collections.sizeOf(apply.players));
    }

    public PBTeamLeagueApply getApply() {
        return apply;
    }

    public void setApply(PBTeamLeagueApply apply) {
        this.apply = apply;
        // notifyChange refreshes all bound properties, since every getter here reads from the
        // replaced application.
        notifyChange();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True only for a row the user selected whose application is still under review.
     */
    public boolean isSelectedAndReviewing() {
        return selected
                && ProtoUtils.getOrDefaultEnum(apply.status, PBTeamLeagueApplyStatus.class) ==
                PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING;
    }

    public boolean isPaid() {
        // Payment counts only when the result is the success value; every other payment result
        // reads as unpaid.
        return ProtoUtils.getOrDefaultEnum(apply.paymentResult, PBPaymentResult.class) == PBPaymentResult.PAY_SUC;
    }

    public String getPaidAmountText() {
        float bailAmount = Values.floatOrZero(apply.bailAmount);
        float feeAmount = Values.floatOrZero(apply.feeAmount);
        // Bail and fee are summed before formatting. A bail of 100.5 and a fee of 20 give 120.50
        // inside the fixed text, and Locale.CHINESE keeps the decimal separator a dot.
        return String.format(Locale.CHINESE, "已通过平台支付%.2f元", bailAmount + feeAmount);
    }
}
