package com.braviro.amateur.modules.match;

import static org.junit.Assert.assertEquals;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.ui.MatchEventEditActivity;
import com.braviro.amateur.modules.match.ui.MatchEventRecordActivity;
import com.braviro.amateur.modules.match.ui.MatchJoinActivity;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.user.PBUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * M4 signing up for / declining a team match, M5 recording a match result, M6 setting the line-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTeamJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    private static PBUserMatchStatus answer(long matchId, int userId) {
        PBUserMatch row = StandInApp.server().store.<PBUserMatch>table("userMatch").first(u -> Store.same(u.match.matchId, matchId)
                && Store.same(u.teamMember.user.userId, userId));
        return row == null ? null : row.status;
    }

    @Test
    public void m4_signUpThenDecline() throws Exception {
        PBUser user = TestUser.logIn("13800000003");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://match_join/2?teamId=1");
        MatchJoinActivity join = (MatchJoinActivity) AppRun.open(StandInApp.started(MatchJoinActivity.class));
        StandInApp.await(() -> join.getBinding().tvAlreadyConfirm.getText().toString().contains("2"));

        StandInApp.tap(join.getBinding().btnPrimary);
        StandInApp.await(() -> answer(2, user.userId) == PBUserMatchStatus.USER_MATCH_APPLIED);
        StandInApp.await(() -> join.getBinding().tvAlreadyApply.getText().toString().contains("1"));
        assertEquals("已报名", join.getBinding().btnPrimary.getText().toString());

        StandInApp.tap(join.getBinding().btnSecondary);
        StandInApp.await(() -> answer(2, user.userId) == PBUserMatchStatus.USER_MATCH_LEAVE);
        StandInApp.await(() -> join.getBinding().tvAlreadyVacate.getText().toString().contains("1"));
    }

    private static PBMatch match(long id) {
        return StandInApp.server().store.<PBMatch>table("match").get(id);
    }

    /** The record screen of match 2, from its detail page (the user manages one of its teams). */
    private static MatchEventRecordActivity openRecord() {
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://matches/2");
        MatchDetailActivity detail = (MatchDetailActivity) AppRun.open(StandInApp.started(MatchDetailActivity.class));
        StandInApp.tap(detail.findViewById(R.id.action_match_upload));
        MatchEventRecordActivity record = (MatchEventRecordActivity) AppRun.open(StandInApp.started(MatchEventRecordActivity.class));
        StandInApp.await(() -> "VS".equals(record.getBinding().tvMatchTitle.getText().toString()));
        return record;
    }

    @Test
    public void m5_recordAGoalAndTheResult() throws Exception {
        TestUser.logIn("13800000001");
        MatchEventRecordActivity record = openRecord();
        StandInApp.tap(record.findViewById(R.id.tv_goal));
        MatchEventEditActivity goal = (MatchEventEditActivity) AppRun.open(StandInApp.started(MatchEventEditActivity.class));
        goal.getBinding().scoreView.setTextRight("30");
        goal.getBinding().confirmButton.performClick();
        StandInApp.await(() -> record.getBinding().rvHostEvent.getAdapter().getItemCount() == 1);

        StandInApp.tap(record.findViewById(R.id.btn_submit_final));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        StandInApp.await(() -> match(2).recordStatus == PBRecordStatus.MATCH_DONE_RECORD);
        assertEquals(Integer.valueOf(1), match(2).homeScore);
        assertEquals(Integer.valueOf(30), match(2).matchEvents.get(0).matchMinutes);
    }
}
