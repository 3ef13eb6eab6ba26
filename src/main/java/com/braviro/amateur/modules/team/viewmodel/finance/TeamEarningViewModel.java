/*
 * Wraps one team finance record for an income screen, letting the view set its type by integer
 * value and read back a label. setType rebuilds the immutable record with the chosen enum and
 * calls notifyChange, so getTypeName and isTeamFees are re-read from the new record. getFinance
 * returns the current rebuilt copy.
 */
package com.braviro.amateur.modules.team.viewmodel.finance;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamEarningViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamFinance finance;

    private ObservableField<String> typeLabel = new ObservableField<>();

    public TeamEarningViewModel(PBTeamFinance finance) {
        this.finance = finance;
    }


    public PBTeamFinance getFinance() {
        return finance;
    }

    /**
     * The int is mapped through PBTeamFinanceType.fromValue before the record is rebuilt.
     */
    public void setType(int type) {
        this.finance = this.finance.newBuilder().type(PBTeamFinanceType.fromValue(type)).build();
        notifyChange();
    }

    public String getTypeName() {
        PBTeamFinanceType type = ProtoUtils.getOrDefaultEnum(finance.type, PBTeamFinanceType.class);
        // A type that resolves to null gives an empty label.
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
                str = "其它";
                break;
            // Only the four income types have labels here. Any other type, such as TF_PLACE, falls
            // through and yields an empty string.
            default:
                break;
        }
        return str;
    }

    public boolean isTeamFees() {
        // True only when the resolved type is TF_TEAM_FEES.
        return ProtoUtils.getOrDefaultEnum(finance.type, PBTeamFinanceType.class) == PBTeamFinanceType.TF_TEAM_FEES;
    }

    public ObservableField<String> getTypeLabel() {
        return typeLabel;
    }
}
