/*
 * Expense counterpart of the income view model. It wraps one finance record, rebuilds the record
 * with a new type through setType and notifies bindings. It labels only the four expense types.
 */
package com.braviro.amateur.modules.team.viewmodel.finance;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamExpenseViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamFinance finance;

    public TeamExpenseViewModel(PBTeamFinance finance) {
        this.finance = finance;
    }


    public PBTeamFinance getFinance() {
        return finance;
    }

    private ObservableField<String> typeLabel = new ObservableField<>();

    public void setType(int type) {
        // fromValue converts the int, and notifyChange makes bound views re-read getTypeName.
        this.finance = this.finance.newBuilder().type(PBTeamFinanceType.fromValue(type)).build();
        notifyChange();
    }

    public ObservableField<String> getTypeLabel() {
        return typeLabel;
    }

    public String getTypeName() {
        PBTeamFinanceType type = ProtoUtils.getOrDefaultEnum(finance.type, PBTeamFinanceType.class);

        // A null resolution returns an empty label before the switch is reached.
        if (type == null) return "";
        String str = "";
        switch (type) {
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
                str = "其它";
                break;
            // Income types such as TF_TEAM_FEES have no label here and return an empty string.
            // TF_OTHER_EXPENSE gets the same short label the income model gives TF_OTHER_INCOME.
            default:
                break;
        }
        return str;
    }
}
