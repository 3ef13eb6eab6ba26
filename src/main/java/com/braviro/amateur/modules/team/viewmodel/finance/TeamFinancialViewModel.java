/*
 * Formats the summary totals of a team's finance list for data binding: balance, total income,
 * total expense and the current user's own expense. Each missing value reads as zero.
 */
package com.braviro.amateur.modules.team.viewmodel.finance;

import android.databinding.BaseObservable;

import com.braviro.amateur.R;
import com.braviro.as.protos.team.PBTeamFinanceList;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.logger.Ln;

import java.util.Locale;

public class TeamFinancialViewModel extends BaseObservable implements BaseViewModel {

    private PBTeamFinanceList finances;

    public TeamFinancialViewModel(PBTeamFinanceList finances) {
        this.finances = finances;
    }

    public String getBalanceText() {
        long balance = Values.longOrZero(finances.balance);
        // From one million up, the value is formatted with %s and cut to its first six characters
        // plus "...", so 1234567 gives "123456...". Smaller values print in full.
        if (balance >= 1000000) {
            return String.format(Locale.getDefault(), "%.6s...", balance);
        } else {
            Ln.debug("getBalance:%s", balance);
            return String.valueOf(balance);
        }
    }

    public String getTotalIncomeText() {
        long totalIncome = Values.longOrZero(finances.totalIncome);
        if (totalIncome >= 1000000) {
            return String.format("%.6s...", totalIncome);
        } else {
            return String.valueOf(totalIncome);
        }
    }

    public String getTotalExpenseText() {
        long totalExpense = Values.longOrZero(finances.totalExpense);
        if (totalExpense >= 1000000) {
            // The sign is flipped for display, so 500 shows as "-500". The one-million threshold
            // is tested on the value before it is negated.
            return String.format(Locale.getDefault(), "%.6s...", -totalExpense);
        } else {
            return String.valueOf(-totalExpense);
        }
    }

    public String getMyExpenseText() {
        return String.valueOf(Values.longOrZero(finances.myExpense));
    }


    public int getBalanceColor() {
        // Balances of zero or more use font_primary_333, and negative ones use green_bg.
        return Values.longOrZero(finances.balance) >= 0 ? Views.getColor(R.color.font_primary_333) : Views.getColor(R.color.green_bg);
    }
}
