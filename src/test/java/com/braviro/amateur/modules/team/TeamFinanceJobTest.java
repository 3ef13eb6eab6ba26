package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.databinding.TeamEarningItemBinding;
import com.braviro.amateur.databinding.TeamFinancialHeaderBinding;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.finance.TeamEarningActivity;
import com.braviro.amateur.modules.team.ui.finance.TeamExpenseActivity;
import com.braviro.amateur.modules.team.ui.finance.TeamFinancialFragment;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.databinding.DataBindingUtil;

/**
 * The team's creator records the team fees each member paid and a pitch expense on the
 * finances tab, which then shows the ledger, the balance and what they paid themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamFinanceJobTest {

    /** A fresh stand-in for each test: the tests change its store. */
    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    private static int ledgerSize() {
        return StandInApp.server().store.define("teamFinance", PBTeamFinance.class, "teamFinanceId").count(f -> true);
    }

    private static String text(TeamFinancialHeaderBinding header, String view) {
        return StandInApp.<TextView>field(header, view).getText().toString();
    }

    /** Team 1's finances tab, opened from the team's link by the player of that mobile, its ledger loaded. */
    private static TeamFinancialFragment financesTab(String mobile) throws Exception {
        TestUser.logIn(mobile);
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        home.getBinding().viewPager.setCurrentItem(3);
        TeamFinancialFragment finances = (TeamFinancialFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(3);
        StandInApp.await(() -> StandInApp.field(StandInApp.field(finances, "headerBinding"), "viewModel") != null);
        return finances;
    }

    @Test
    public void ledgerIncomePerMemberAndExpense() throws Exception {
        TeamFinancialFragment finances = financesTab("13800000001");
        TeamFinancialHeaderBinding header = StandInApp.field(finances, "headerBinding");
        assertEquals("0", text(header, "primaryTextView"));

        // team fees: each member's amount on their own row
        StandInApp.tap(finances.getBinding().earningButton);
        TeamEarningActivity earning = (TeamEarningActivity) AppRun.open(StandInApp.started(TeamEarningActivity.class));
        RecyclerView members = earning.getBinding().teammateList;
        StandInApp.await(() -> members.getAdapter().getItemCount() == 2 && members.getChildCount() == 2);
        for (int i = 0; i < members.getChildCount(); i++) {
            // a touch on the member's row (here the name) puts the cursor in the row's amount
            TeamEarningItemBinding row = DataBindingUtil.getBinding(members.getChildAt(i));
            StandInApp.touch(row.infoText);
            assertTrue(row.inputEdit.hasFocus());
            row.inputEdit.setText(row.infoText.getText().toString().contains("张伟") ? "100" : "50");
        }
        assertEquals("确定", earning.getBinding().actionConfirmButton.getText().toString());
        StandInApp.touch(earning.getBinding().actionConfirmButton);
        StandInApp.await(() -> ledgerSize() == 1 && earning.isFinishing());

        // a pitch (the expense screen's first type)
        StandInApp.tap(finances.getBinding().expenseButton);
        TeamExpenseActivity expense = (TeamExpenseActivity) AppRun.open(StandInApp.started(TeamExpenseActivity.class));
        // a touch on the amount row (here its word 金额) puts the cursor in its field
        StandInApp.touch(expense.getBinding().allEarningText);
        assertTrue(expense.getBinding().amountEditText.hasFocus());
        expense.getBinding().amountEditText.setText("30");
        StandInApp.touch(expense.getBinding().confirmButton);
        StandInApp.await(() -> ledgerSize() == 2 && expense.isFinishing());

        // the tab reloads: both entries, income 150, expense 30, balance 120, my part 100
        StandInApp.await(() -> "120".equals(text(header, "primaryTextView"))
                && finances.getBinding().financialList.getAdapter().getItemCount() >= 3);
        assertEquals("150", text(header, "secondaryTextView"));
        assertEquals("30", text(header, "tertiaryTextView"));
        assertEquals("100", StandInApp.<com.braviro.amateur.modules.team.viewmodel.finance.TeamFinancialViewModel>field(header, "viewModel").getMyExpenseText());
    }

    @Test
    public void amountsAreRequiredAndOnlyManagersEnterThem() throws Exception {
        // the creator: team fees all left at 0, then an empty expense, are refused before sending
        TeamFinancialFragment finances = financesTab("13800000001");
        StandInApp.tap(finances.getBinding().earningButton);
        TeamEarningActivity earning = (TeamEarningActivity) AppRun.open(StandInApp.started(TeamEarningActivity.class));
        StandInApp.await(() -> earning.getBinding().teammateList.getAdapter().getItemCount() == 2);
        StandInApp.touch(earning.getBinding().actionConfirmButton);
        StandInApp.await(() -> "请输入金额".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TeamExpenseActivity expense = (TeamExpenseActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(),
                TeamExpenseActivity.class).putExtra("param_team", StandInApp.<Team>field(finances, "team").getTeam()));
        ShadowToast.reset();
        StandInApp.touch(expense.getBinding().confirmButton);
        StandInApp.await(() -> "请输入金额".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(earning.isFinishing() || expense.isFinishing());
        assertEquals(0, ledgerSize());

        // a plain member sees the ledger without the buttons to enter amounts
        TeamFinancialFragment member = financesTab("13800000003");
        assertEquals(View.VISIBLE, member.getBinding().contentLayout.getVisibility());
        assertEquals(View.GONE, member.getBinding().bottomLayout.getVisibility());
    }
}
