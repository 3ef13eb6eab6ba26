/*
 * Holds one team member beside an amount string that data binding can observe.
 */
package com.braviro.amateur.modules.team.viewmodel.finance;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.commons.ui.mvp.BaseViewModel;

public class TeamEarningItemViewModel extends BaseObservable implements BaseViewModel {
    private PBTeamMember member;
    private ObservableField<String> amountText = new ObservableField<>();

    public TeamEarningItemViewModel(PBTeamMember member) {
        this.member = member;
        // Starts at "0", so the bound amount shows zero before any other value is set.
        amountText.set("0");
    }

    public PBTeamMember getMember() {
        return member;
    }

    public ObservableField<String> getAmountText() {
        return amountText;
    }
}
