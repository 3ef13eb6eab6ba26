/*
 * Records a team expense. The screen starts with a finance record typed as place, and a picker
 * lets the user switch among the four expense types. On confirm, the entered amount is validated
 * and passed to the presenter as a negative value. A successful save posts a FinancialChangeEvent
 * so subscribers such as TeamFinancialFragment reload, then shows a toast and closes the screen. A
 * failed save is only logged. The team being charged comes from the "param_team" intent extra read
 * in initData.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamExpenseActivityBinding;
import com.braviro.amateur.events.team.FinancialChangeEvent;
import com.braviro.amateur.modules.team.contract.finance.TeamExpenseContract;
import com.braviro.amateur.modules.team.contract.finance.TeamExpensePresenter;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamExpenseViewModel;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;

import java.util.Arrays;
import java.util.List;

public class TeamExpenseActivity extends BaseBDActivity<TeamExpenseActivityBinding> implements TeamExpenseContract.View {

    /**
     * Stays null if the intent carries no "param_team" extra, and is passed to saveExpense as it
     * is.
     */
    private PBTeam team;

    /**
     * Marked so the generated finder's detach calls presenter.detach() when the screen is torn
     * down.
     */
    @AutoDetach
    TeamExpensePresenter presenter;

    private TeamExpenseViewModel viewModel;

    private ASSinglePicker<Integer> typePicker;

    @Override
    public int getLayoutId() {
        return R.layout.team_expense_activity;
    }

    @Override
    public void initView() {
        getBinding().topTitleText.setText(R.string.title_team_financial_expense);

        presenter = new TeamExpensePresenter(this);

        // Defaults the type to TF_PLACE so a save made without opening the picker still has a
        // valid expense type.
        viewModel = new TeamExpenseViewModel(new PBTeamFinance.Builder().type(PBTeamFinanceType.TF_PLACE).build());
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void initListener() {
        getBinding().expenseView.setOnClickListener(view -> showTypePicker());

        // Tapping anywhere on the amount row opens the keyboard on the edit text.
        getBinding().amountLayout.setOnClickListener((view) -> Systems.showKeyboard(getBinding().amountEditText));

        getBinding().clearButton.setOnClickListener((view) -> getBinding().amountEditText.setText(""));
    }

    @Override
    public void beforeInitView() {

    }

    private void showTypePicker() {
        // The picker is built on first use and reused on later taps, so its label mapping and
        // listener are set up only once.
        if (typePicker == null) {
            List<Integer> typeValues = Arrays.asList(PBTeamFinanceType.TF_PLACE.getValue(), PBTeamFinanceType.TF_ACTIVITY.getValue(), PBTeamFinanceType.TF_EQUIPMENT.getValue(), PBTeamFinanceType.TF_OTHER_EXPENSE.getValue());
            typePicker = new ASSinglePicker<>(this, typeValues, integer -> {
                String s = "";
                // fromValue gives null for a value outside the enum, and that entry is then shown
                // with an empty label.
                PBTeamFinanceType type = PBTeamFinanceType.fromValue(integer);
                if (type == null) {
                    return "";
                }
                switch (type) {
                    case TF_PLACE:
                        s = "场地";
                        break;
                    case TF_ACTIVITY:
                        s = "活动";
                        break;
                    case TF_EQUIPMENT:
                        s = "装备";
                        break;
                    case TF_OTHER_EXPENSE:
                        s = "其它";
                        break;
                    default:
                }
                return s;
            });
            // Stores the picked enum integer in the view model; submitExpense later reads the type
            // back from the view model's finance record.
            typePicker.setOnItemPickListener((i, integer) -> {
                viewModel.setType(integer);
            });
        }
        typePicker.show();
    }

    /**
     * Package-private so the generated finder can call it from its single-click listener.
     */
    @OnSingleClick(name = {"R.id.top_back_button", "R.id.action_confirm"})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back_button:
                finish();
                break;
            case R.id.action_confirm:
                submitExpense();
                break;
            default:
        }
    }

    private void submitExpense() {
        // Only the four expense types proceed; any other result of getOrDefaultEnum falls to the
        // default branch and the tap does nothing.
        switch (ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class)) {
            case TF_PLACE:
            case TF_ACTIVITY:
            case TF_EQUIPMENT:
            case TF_OTHER_EXPENSE:
                String s = viewModel.getTypeLabel().get();
                // Null or empty input stops here with a toast before any parsing.
                if (s == null || s.length() == 0) {
                    ToastHelper.show("请输入金额");
                    return;
                }
                // Text that does not parse yields -1: "abc" gives -1 and the invalid-amount toast,
                // "0" gives 0 and fails the positive check below, and "50" gives 50.
                long amount = Numbers.parseLongOrDefault(s, -1);
                if (amount == -1) {
                    ToastHelper.show("输入金额不合法");
                    return;
                }
                Ln.debug("call actionFinanceAdd():%s %s", amount, s);
                if (amount <= 0) {
                    ToastHelper.show("请输入金额");
                    return;
                }
                // The amount is negated so an expense is saved as a negative value, e.g. an input
                // of 50 is sent as -50.
                presenter.saveExpense(team, ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class), -amount);
                break;
            default:
        }
    }

    @Override
    public void initData() {
        // TeamFinancialFragment.onClick puts the raw team under this key when it opens the screen.
        team = (PBTeam) getIntent().getSerializableExtra("param_team");
    }

    @Override
    public void showExpense(PBTeamFinance pbTeamFinance) {
        Ln.debug("call onAddTeamFinanceSuccess(): pbTeamFinanceList = [%s]", pbTeamFinance);
        // Subscribers such as TeamFinancialFragment.onFinancialChangeEvent reload their list from
        // offset 0.
        EventHub.postEvent(new FinancialChangeEvent());
        ToastHelper.show("操作成功");
        finish();
    }

    /**
     * Only logs; the screen stays open, so the user can tap confirm again.
     */
    @Override
    public void showExpenseError() {
        Ln.debug("call onAddTeamFinanceFailure():");
    }
}
