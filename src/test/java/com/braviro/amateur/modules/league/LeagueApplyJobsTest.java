/*
 * Runs the league application flows end to end under Robolectric through LeagueApp's helpers. Each
 * test opens screens by app link or from the screen before, taps as a user would, and checks both
 * the screens and the server store the requests land in. Some tests rewrite store rows first, such
 * as an approved application or a finished league, to reach a state before opening a screen.
 * Before each test a server is started and the app's start is run; after it, the static WeChat pay
 * result is reset and stopServer destroys the screens and logs out.
 */
package com.braviro.amateur.modules.league;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivity;
import com.braviro.amateur.modules.league.ui.join.LeagueJoinSureActivity;
import com.braviro.amateur.modules.league.ui.pay.TeamJoinLeaguePayActivity;
import com.braviro.amateur.modules.league.ui.join.LeagueTeamMemberEditActivity;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.modules.league.ui.bail.TeamLeagueBailActivity;
import com.braviro.amateur.databinding.TeamLeagueBailPendingItemBinding;
import com.braviro.as.protos.league.PBBailStatus;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.amateur.modules.league.ui.apply.LeagueAppleRefuseActivity;
import com.braviro.amateur.modules.league.ui.apply.LeagueAppleRefuseActivityBuilder;
import com.braviro.amateur.modules.league.ui.join.TeamInviteActivity;
import com.braviro.amateur.modules.league.ui.join.TeamLeagueApplyAuditActivity;
import com.braviro.amateur.modules.league.ui.join.TeamLeagueApplyDataActivity;
import com.braviro.amateur.modules.league.viewmodel.join.TeamInviteItemViewModel;
import com.braviro.amateur.databinding.TeamInviteItemBinding;
import com.braviro.amateur.databinding.TeamLeagueApplyPendingAuditItemBinding;
import com.braviro.as.protos.league.PBLeagueInviteTeamReq;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.team.PBTeam;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.framework.protos.PBPaymentResult;
import com.braviro.lesaifootball.wxapi.WXPayEntryActivity;
import com.braviro.payment.wechat.WechatPayResult;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.braviro.amateur.modules.league.LeagueApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The league application jobs (and the join's checks) from the app's screens against the backend stand-in (seed:
 * league 2 广州城市联赛 taking applications, paid online, managed by user 2; user 1 captains team 1).
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueApplyJobsTest {

    @Before
    public void start() throws Exception {
        // The server must come first: startApp reads the location table of server.store to choose
        // the city.
        startServer();
        startApp();
    }

    @After
    public void stop() {
        // The pay result is static and outlives a test. It is put back to a user cancel, which is
        // the answer payTheEntryFee expects on its first payment; that test sets ERR_OK before its
        // second.
        WXAPIFactory.setPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        stopServer();
    }

    @Test
    public void payTheEntryFee() throws Exception {
        signIn(1);
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LeagueDetailActivity detail = openLink("amateur://leagues/2", LeagueDetailActivity.class);
        // This label appears once the detail has loaded for a captain whose team has not applied.
        waitFor(() -> "我要报名".equals(detail.getBinding().actionLeagueJoin.getText().toString()));
        touch(detail.getBinding().actionLeagueJoin);
        LeagueJoinSureActivity join = next(detail, LeagueJoinSureActivity.class);
        // The join lists team 1's two players.
        waitFor(() -> join.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        // Choosing one player is enough to pass the join's checks.
        touch(memberRow(join, 0).actionLayout);
        // the league takes its fee online: the application goes on to the pay screen
        join.onClickTopBarRightAction(new View(join));
        TeamJoinLeaguePayActivity pay = next(join, TeamJoinLeaguePayActivity.class);
        // WeChat comes picked; its row takes the tap (off, and on again)
        assertTrue(pay.getBinding().agreeCheckBox.isChecked());
        // The first tap on the row unchecks WeChat.
        touch(pay.getBinding().payItemLayout);
        assertFalse(pay.getBinding().agreeCheckBox.isChecked());
        touch(pay.getBinding().payItemLayout);
        assertTrue(pay.getBinding().agreeCheckBox.isChecked());
        // the online pay block's button
        assertFalse(pay.getBinding().infoButton.isShown());
        assertEquals("提交并支付", pay.getBinding().submitButton.getText().toString());
        touch(pay.getBinding().submitButton);

        // the application and its order are made; WeChat (stand-in) answers unpaid
        Activity wechat = next(pay, WXPayEntryActivity.class);
        assertTrue(wechat.isFinishing());
        assertEquals(WechatPayResult.PAY_CANCEL.getMessage(), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        PBTeamLeagueApply apply = server.store.<PBTeamLeagueApply>table("teamLeagueApply")
                .first(a -> a.leagueId == 2 && a.teamId == 1);
        // The cancelled payment leaves the application to be paid, with an order already made.
        assertEquals(PBPaymentResult.PAY_TO_BE_PAID, apply.paymentResult);
        assertNotNull(apply.orderId);

        // once the organiser takes the team in, the detail asks it to pay: a new order of its own
        server.store.<PBTeamLeagueApply>table("teamLeagueApply").put(apply.newBuilder()
                .status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE).build());
        LeagueDetailActivity again = openLink("amateur://leagues/2", LeagueDetailActivity.class);
        waitFor(() -> "报名成功，去支付".equals(again.getBinding().actionLeagueJoin.getText().toString()));
        touch(again.getBinding().actionLeagueJoin);
        TeamJoinLeaguePayActivity payLater = next(again, TeamJoinLeaguePayActivity.class);
        // Paying later shows a plain pay label instead of the submit-and-pay one.
        assertEquals("支付", payLater.getBinding().submitButton.getText().toString());
        WXAPIFactory.setPayResult(BaseResp.ErrCode.ERR_OK);
        touch(payLater.getBinding().submitButton);
        next(payLater, WXPayEntryActivity.class);
        long firstOrder = apply.orderId;
        // The later payment made a new order with a larger id than the first.
        assertTrue(server.store.<PBTeamLeagueApply>table("teamLeagueApply").get(apply.leagueApplyId).orderId > firstOrder);
        // paid: the success notice closes the pay screen
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_dialog_sure).performClick();
        // Confirming the success dialog finishes the pay screen.
        assertTrue(payLater.isFinishing());
    }

    @Test
    public void organiserReviewsAndInvitesTeams() throws Exception {
        // two applications wait in league 2: 朝阳闪电's (seed) and 南山海风's
        server.store.<PBTeamLeagueApply>table("teamLeagueApply").insert(new PBTeamLeagueApply.Builder().leagueId(2).teamId(2)
                .team(server.store.<PBTeam>table("team").get(2)).status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING).build());
        signIn(2);
        LeagueDetailActivity detail = openLink("amateur://leagues/2", LeagueDetailActivity.class);
        // The manager button appears once the detail has loaded for user 2.
        waitFor(() -> detail.getBinding().actionManager.getVisibility() == View.VISIBLE);
        touch(detail.getBinding().actionManager);
        // Item 0 of the manager menu opens the review list.
        pickFromMenu(0);
        TeamLeagueApplyAuditActivity audit = next(detail, TeamLeagueApplyAuditActivity.class);
        RecyclerView list = audit.getBinding().recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // 南山海风 taken in from its row
        click(((TeamLeagueApplyPendingAuditItemBinding) DataBindingUtil.getBinding(row(list, 2))).approveButton);
        waitFor(() -> server.store.<PBLeagueTeam>table("leagueTeam").first(t -> t.leagueId == 2 && t.teamId == 2) != null);
        // 朝阳闪电 refused from its application's page, with a reason
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Row 1 opens application 1's page.
        click(row(list, 1));
        TeamLeagueApplyDataActivity data = next(audit, TeamLeagueApplyDataActivity.class);
        TextView refuse = data.findViewById(R.id.action_refuse);
        assertEquals("拒绝", refuse.getText().toString());
        touch(refuse);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_dialog_content)).setText("人数不足");
        click(reason.findViewById(R.id.btn_dialog_confirm));
        // The page was started for a result; handing its result back lets the review list take the
        // refusal.
        returnResult(audit, data);
        waitFor(() -> server.store.<PBTeamLeagueApply>table("teamLeagueApply").get(1).status == PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REJECT);
        // The reason typed in the dialog is stored with the refusal.
        assertEquals("人数不足", server.store.<PBTeamLeagueApply>table("teamLeagueApply").get(1).reviewComments);

        // the refused captain reads the reason where his notice leads
        signIn(3);
        Activity notices = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from a bare activity with only the application id, the way a notice opens it.
        LeagueAppleRefuseActivityBuilder.create().setTeamLeagueApplyId(1).start(notices);
        LeagueAppleRefuseActivity refused = next(notices, LeagueAppleRefuseActivity.class);
        // The reason is the second child of the page's root.
        TextView reasonText = (TextView) ((ViewGroup) refused.getBinding().getRoot()).getChildAt(1);
        // contentEquals compares the reason with the CharSequence that getText returns.
        waitFor(() -> "人数不足".contentEquals(reasonText.getText()));

        // the organiser invites 天河猛虎
        signIn(2);
        audit.onClickTopBarRightAction(new View(audit));
        TeamInviteActivity invite = next(audit, TeamInviteActivity.class);
        invite.getBinding().searchEditText.setText("天河");
        // The search narrows the list to one team.
        waitFor(() -> invite.getBinding().dataView.getAdapter().getItemCount() == 1);
        TeamInviteItemBinding team = DataBindingUtil.getBinding(row(invite.getBinding().dataView.getRecyclerView(), 0));
        click(team.actionView);
        waitFor(() -> server.store.<PBLeagueInviteTeamReq>table("leagueInvite").first(i -> i.leagueId == 2 && i.teamId == 1) != null);
        // Once invited, the row no longer offers an invitation.
        waitFor(() -> !((TeamInviteItemViewModel) invite.getBinding().dataView.getAdapter().getItems().get(0)).isToBeInvited());

        // closed while a search is out, the screen lets go of it
        invite.getBinding().searchEditText.setText("猛虎");
        close(invite);
        // Both fields are read by reflection; the presenter's subscription must be disposed once
        // the screen is destroyed.
        assertTrue(com.braviro.amateur.testing.StandInApp.<io.reactivex.disposables.Disposable>field(
                com.braviro.amateur.testing.StandInApp.field(invite, "presenter"), "subscription").isDisposed());
    }

    @Test
    public void organiserReturnsAndDeductsDeposits() throws Exception {
        // league 6 (managed by user 1) is over; teams 2 and 3's deposits wait
        PBLeague weekend = server.store.<PBLeague>table("league").get(6);
        // The league is marked finished in the store; its deposits wait to be handled.
        server.store.<PBLeague>table("league").put(weekend.newBuilder().status(PBLeagueStatus.LEAGUE_FINISHED).build());
        signIn(1);
        LeagueDetailActivity detail = openLink("amateur://leagues/6", LeagueDetailActivity.class);
        waitFor(() -> detail.getBinding().actionManager.getVisibility() == View.VISIBLE);
        touch(detail.getBinding().actionManager);
        // Item 5 of the manager menu opens the deposit list.
        pickFromMenu(5);
        TeamLeagueBailActivity bails = next(detail, TeamLeagueBailActivity.class);
        RecyclerView list = bails.getBinding().dataView.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // 南山海风's deposit returned, then 天河猛虎's deducted, each after its confirm
        TeamLeagueBailPendingItemBinding first = DataBindingUtil.getBinding(row(list, 1));
        assertEquals(View.VISIBLE, first.cancelButton.getVisibility());
        // The cancel button returns the deposit, and only after the dialog's confirm.
        click(first.cancelButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        // Application 2's deposit is now returned.
        waitFor(() -> server.store.<PBTeamLeagueApply>table("teamLeagueApply").get(2).bailStatus == PBBailStatus.BRS_RETURNED);
        // the row moves under the handled ones
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Row 1 now holds the next pending deposit; its confirm button deducts it.
        click(((TeamLeagueBailPendingItemBinding) DataBindingUtil.getBinding(row(list, 1))).confirmButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        // Application 3's deposit is now deducted.
        waitFor(() -> server.store.<PBTeamLeagueApply>table("teamLeagueApply").get(3).bailStatus == PBBailStatus.BRS_DEDUCTED);
        // With no deposit pending, the list settles at three rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void joinRefusedWithoutPlayersOrWithANumberTwice() throws Exception {
        signIn(1);
        LeagueDetailActivity detail = openLink("amateur://leagues/2", LeagueDetailActivity.class);
        waitFor(() -> "我要报名".equals(detail.getBinding().actionLeagueJoin.getText().toString()));
        click(detail.getBinding().actionLeagueJoin);
        LeagueJoinSureActivity join = next(detail, LeagueJoinSureActivity.class);
        waitFor(() -> join.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        join.onClickTopBarRightAction(new View(join));
        // Submitting with no player chosen shows this toast.
        waitFor(() -> "请选择报名球员".equals(ShadowToast.getTextOfLatestToast()));
        // both players chosen, then one given the other's number (10)
        touch(memberRow(join, 0).actionLayout);
        touch(memberRow(join, 1).actionLayout);
        // The row to renumber is the one without 10: if item 0 already wears 10, row 1 is edited
        // (second = 1), otherwise row 0 is.
        int second = ((TeamMember) items(join.getBinding().recyclerView).get(0)).getPbTeamMember().teamNumber == 10 ? 1 : 0;
        touch(memberRow(join, second).statusView);
        LeagueTeamMemberEditActivity edit = next(join, LeagueTeamMemberEditActivity.class);
        // The number is typed into the right-hand field of the number view.
        edit.getBinding().numberView.getChildRight().setText("10");
        touch(edit.findViewById(R.id.btn_submit));
        // The edit screen finished with the new number; handing its result back lets the join
        // check it against the other player's.
        returnResult(join, edit);
        waitFor(() -> "球衣号码重复".equals(ShadowToast.getTextOfLatestToast()));
        join.onClickTopBarRightAction(new View(join));
        // The join refuses the submit and stays open.
        assertFalse(join.isFinishing());
        // No application for team 1 was stored in league 2.
        assertEquals(null, server.store.<PBTeamLeagueApply>table("teamLeagueApply").first(a -> a.leagueId == 2 && a.teamId == 1));
    }
}
