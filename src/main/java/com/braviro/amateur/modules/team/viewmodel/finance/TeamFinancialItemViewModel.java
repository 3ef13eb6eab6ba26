/*
 * Formats one finance record as a list row: a date with weekday, a type label, the payer list for
 * team fees, and a signed amount with a matching colour. Every getter reads the same record held
 * from construction. Nothing replaces it, so no change notifications are sent.
 */
package com.braviro.amateur.modules.team.viewmodel.finance;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TeamFinancialItemViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamFinance finance;
    /**
     * The pattern puts the date on one line and the abbreviated weekday on the next, in the
     * device's default locale. The instance is static and shared by every row.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\nEEE", Locale.getDefault());


    public TeamFinancialItemViewModel(PBTeamFinance finance) {
        this.finance = finance;
    }

    public PBTeamFinance getFinance() {
        return finance;
    }

    public String getDateText() {
        // createDate is passed as a Long, which DateFormat treats as epoch milliseconds, and a
        // null date becomes 0, the epoch.
        return dateFormat.format(Values.longOrZero(finance.createDate));
    }


    public String getTypeName() {
        PBTeamFinanceType type = ProtoUtils.getOrDefaultEnum(finance.type, PBTeamFinanceType.class);
        if (type == null) return "";
        String str = "";
        switch (type) {
            case TF_TEAM_FEES:
                str = "队费";
                break;
            case TF_BONUS:
                str = "奖金";
                break;
            case TF_SPONSOR:
                str = "赞助";
                break;
            case TF_OTHER_INCOME:
                str = "其它收入";
                break;
            case TF_PLACE:
                str = "场地";
                break;
            case TF_ACTIVITY:
                str = "活动";
                break;
            case TF_EQUIPMENT:
                str = "装备";
                break;
            case TF_OTHER_EXPENSE:
                str = "其它支出";
                break;
            // Covers income and expense types together. Unlike the separate income and expense
            // models, it gives the two "other" types distinct labels. Unmatched types return an
            // empty string.
            default:
                break;
        }
        return str;
    }

    public String getTeamMembersText() {
        StringBuilder builder = new StringBuilder();
        builder.append("队员：");
        // Nicknames follow the prefix, with the separator placed before every name after the
        // first. For example, two fees give prefix, name1, separator, name2. When the list size is
        // zero, only the prefix is returned.
        for (int i = 0, size = Collections.sizeOf(finance.teamFees); i < size; i++) {
            if (i != 0) builder.append("、");
            builder.append(ASUtils.getNickName(finance.teamFees.get(i).user));
        }
        return builder.toString();
    }


    public String getAmountText() {
        long amount = Values.longOrZero(finance.amount);
        if (amount > 0) {
            // Positive amounts get "+ " and negative ones "- " before the absolute value. For
            // example, 30 gives "+ 30", -30 gives "- 30", and 0 stays "0".
            return String.format("+ %s", amount);
        } else if (amount < 0) {
            return String.format("- %s", Math.abs(amount));
        } else {
            return String.valueOf(amount);
        }
    }

    public int getAmountColor() {
        // Zero and positive amounts use red_hint, and negative ones use green_bg.
        return Values.longOrZero(finance.amount) >= 0 ? Views.getColor(R.color.red_hint) : Views.getColor(R.color.green_bg);
    }
}
