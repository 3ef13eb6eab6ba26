/*
 * Exercises team match jobs against one server started for the whole class. The jobs are: a player
 * signing up and then declining on the join screen; a manager answering for a player through a
 * picker dialog; recording a goal and submitting the final result; counting goals by match stage;
 * and submitting a line-up. The server starts in @BeforeClass and stops in @AfterClass, so
 * anything one test writes to the store is still there for the tests that run after it. Screens
 * are reached by launching app links and taking the activity that was started. Assertions read
 * stored rows through answer and match, awaiting or idling the main looper where a screen updates
 * later.
 */
package com.braviro.amateur.modules.match;

import static org.junit.Assert.assertEquals;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.MatchUploadTeammateItemBinding;
import com.braviro.amateur.modules.match.ui.MatchEventEditActivity;
import com.braviro.amateur.events.match.MatchEventUpdateEvent;
import com.braviro.amateur.modules.match.ui.MatchEventRecordActivity;
import com.braviro.amateur.modules.match.ui.MatchEventRecordActivityBuilder;
import com.braviro.amateur.modules.match.ui.MatchJoinActivity;
import com.braviro.amateur.modules.match.ui.MatchUploadTeammateActivity;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.match.viewmodel.join.UserMatchViewModel;
import com.braviro.amateur.modules.match.viewmodel.recored.MatchEventRecordItemViewModel;
import com.braviro.amateur.modules.match.viewmodel.upload.MatchEventViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchEvent;
import com.braviro.as.protos.match.PBMatchEventType;
import com.braviro.as.protos.match.PBMatchRecordStage;
import com.braviro.as.protos.match.PBMatchSide;
import com.braviro.as.protos.match.PBRecordStatus;
import com.braviro.as.protos.match.PBUserMatch;
import com.braviro.as.protos.match.PBUserMatchStatus;
import com.braviro.as.protos.team.PBPlayerMatchOrder;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.as.protos.user.PBUser;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

import java.util.Collections;

/**
 * Signing up for / declining a team match, recording a match result, setting the line-up.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTeamJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts a single server for all tests here; its data is not reset between them.
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    /**
     * Finds the userMatch row that ties this user to this match and returns its status, or null
     * when there is no such row.
     */
    private static PBUserMatchStatus answer(long matchId, int userId) {
        PBUserMatch row = StandInApp.server().store.<PBUserMatch>table("userMatch").first(u -> Store.same(u.match.matchId, matchId)
                && Store.same(u.teamMember.user.userId, userId));
        return row == null ? null : row.status;
    }

    @Test
    public void signUpThenDecline() throws Exception {
        // The logged-in user's id is what answer() looks up below.
        PBUser user = TestUser.logIn("13800000003");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://match_join/2?teamId=1");
        // The join link for match 2 and team 1 starts MatchJoinActivity, which is taken from the
        // started activities.
        MatchJoinActivity join = (MatchJoinActivity) AppRun.open(StandInApp.started(MatchJoinActivity.class));
        // The confirmed count showing 2 means the team's numbers have loaded.
        StandInApp.await(() -> join.getBinding().tvAlreadyConfirm.getText().toString().contains("2"));

        // The primary button signs the user up. The stored status becomes applied, the applied
        // count shows 1, and the button then reads 已报名.
        StandInApp.tap(join.getBinding().btnPrimary);
        StandInApp.await(() -> answer(2, user.userId) == PBUserMatchStatus.USER_MATCH_APPLIED);
        StandInApp.await(() -> join.getBinding().tvAlreadyApply.getText().toString().contains("1"));
        assertEquals("已报名", join.getBinding().btnPrimary.getText().toString());

        // The secondary button declines: the same row moves to leave, and the leave count shows 1.
        StandInApp.tap(join.getBinding().btnSecondary);
        StandInApp.await(() -> answer(2, user.userId) == PBUserMatchStatus.USER_MATCH_LEAVE);
        StandInApp.await(() -> join.getBinding().tvAlreadyVacate.getText().toString().contains("1"));
    }

    /** A team manager answers for a player: a tap on the player opens the picker of the three answers. */
    @Test
    public void aManagerAnswersForAPlayer() throws Exception {
        TestUser.logIn("13800000001");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://match_join/1?teamId=1");
        MatchJoinActivity join = (MatchJoinActivity) AppRun.open(StandInApp.started(MatchJoinActivity.class));
        RecyclerView players = join.getBinding().rvTeamMembers;
        // Two member rows are expected. The list is then laid out by hand at 1080 by 2000 so that
        // holders exist to click.
        StandInApp.await(() -> players.getAdapter().getItemCount() == 2);
        players.measure(0, 0);
        players.layout(0, 0, 1080, 2000);
        BDRVFastAdapter<UserMatchViewModel, ?> rows = (BDRVFastAdapter<UserMatchViewModel, ?>) players.getAdapter();
        // User 3's row may sit at position 0 or 1, depending on the order the server returned, so
        // the position is chosen from the first item's user id.
        int row = rows.getItem(0).getUserMatch().teamMember.user.userId == 3 ? 0 : 1;
        ((BDRvHolder<?>) players.findViewHolderForAdapterPosition(row)).getBinding().getRoot().performClick();

        // The newest dialog is the answer picker; rb_leave selects leave, and the confirm button
        // is found by its text.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.rb_leave).performClick();
        click(picker.getWindow().getDecorView(), "确定");
        // Match 1 and user 3 are the match and the player answered for above.
        StandInApp.await(() -> answer(1, 3) == PBUserMatchStatus.USER_MATCH_LEAVE);
        StandInApp.await(() -> join.getBinding().tvAlreadyVacate.getText().toString().contains("1"));
    }

    /**
     * Searches depth first from view for a TextView whose text equals the given text, and clicks
     * it. It passes back the click's result, so a true result stops the search. A match whose
     * click returns false lets the search go on to the next sibling.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // The loop condition doubles as the type check, so a view that is not a group falls
        // straight through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the match as the server stores it now.
     */
    private static PBMatch match(long id) {
        return StandInApp.server().store.<PBMatch>table("match").get(id);
    }

    /** The record screen of a match, from its detail page (the user manages one of its teams). */
    private static MatchEventRecordActivity openRecord(long matchId) {
        // Opens the match's detail through its link and takes the started MatchDetailActivity.
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://matches/" + matchId);
        MatchDetailActivity detail = (MatchDetailActivity) AppRun.open(StandInApp.started(MatchDetailActivity.class));
        // the record button shows once the server's detail says the user may record
        StandInApp.await(() -> detail.findViewById(R.id.action_match_upload).getVisibility() == View.VISIBLE);
        StandInApp.tap(detail.findViewById(R.id.action_match_upload));
        MatchEventRecordActivity record = (MatchEventRecordActivity) AppRun.open(StandInApp.started(MatchEventRecordActivity.class));
        // The caller gets the record screen only after its title has been drawn.
        StandInApp.await(() -> "VS".equals(record.getBinding().tvMatchTitle.getText().toString()));
        return record;
    }

    @Test
    public void recordAGoalAndTheResult() throws Exception {
        // a player of the away team, whom the server denies recording, sees no record button
        TestUser.logIn("13800000003");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://matches/2");
        MatchDetailActivity asPlayer = (MatchDetailActivity) AppRun.open(StandInApp.started(MatchDetailActivity.class));
        // An enabled support icon shows that the detail has loaded. Only after that does the GONE
        // record button mean the server's answer, rather than a screen not yet filled.
        StandInApp.await(() -> asPlayer.getBinding().hostSupportIcon.isEnabled());
        assertEquals(View.GONE, asPlayer.findViewById(R.id.action_match_upload).getVisibility());

        // User 1 manages one of match 2's teams, so the record button appears for them.
        TestUser.logIn("13800000001");
        // 李娜 starts for the home side, 南山海风
        PBUserMatch starter = new PBUserMatch.Builder().teamMember(StandInApp.server().store.<PBTeamMember>table("teamMember").get(2L)
                .newBuilder().playerOrder(PBPlayerMatchOrder.PMO_STARTING).build()).build();
        // With one stored starter, the goal screen lists exactly one possible scorer.
        StandInApp.server().store.<PBMatch>table("match").put(match(2).newBuilder().homeLineup(Collections.singletonList(starter)).build());
        MatchEventRecordActivity record = openRecord(2);
        StandInApp.tap(record.findViewById(R.id.tv_goal));
        MatchEventEditActivity goal = (MatchEventEditActivity) AppRun.open(StandInApp.started(MatchEventEditActivity.class));
        // the scorer picked by a finger in the list under 入球球员
        RecyclerView scorers = goal.getBinding().firstList;
        // The adapter count and the drawn child count must both be 1, so the touch below lands on
        // a laid-out row.
        StandInApp.await(() -> scorers.getAdapter().getItemCount() == 1 && scorers.getChildCount() == 1);
        assertEquals("入球球员", goal.getBinding().statusText.getText().toString());
        StandInApp.touch(scorers.getChildAt(0));
        // The minute entered here, 30, is checked later as the event's matchMinutes.
        goal.getBinding().scoreView.setTextRight("30");
        StandInApp.touch(goal.getBinding().confirmButton);
        // The goal appears as one event on the host side before the result is submitted.
        StandInApp.await(() -> record.getBinding().rvHostEvent.getAdapter().getItemCount() == 1);

        StandInApp.tap(record.findViewById(R.id.btn_submit_final));
        // Submitting the final result asks for confirmation, and the dialog's sure button
        // completes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        // Once the record is done, the store must hold home score 1 from the single goal, minute
        // 30, and scorer user 2.
        StandInApp.await(() -> match(2).recordStatus == PBRecordStatus.MATCH_DONE_RECORD);
        assertEquals(Integer.valueOf(1), match(2).homeScore);
        assertEquals(Integer.valueOf(30), match(2).matchEvents.get(0).matchMinutes);
        assertEquals(Integer.valueOf(2), match(2).matchEvents.get(0).userMatch.teamMember.user.userId);
        // the upload row's view model describes the recorded goal
        assertEquals("李娜进球", new MatchEventViewModel(match(2).matchEvents.get(0)).getEventDescription());
    }

    /** A goal counts in the total and in the part of the match it is scored in; an edited event leaves its old side. */
    @Test
    public void aGoalCountsInItsStageAndMovesWithItsSide() {
        StandInApp.signIn(1);
        // Match 1 is stored as being recorded in overtime at 0:0; put returns the stored match
        // used below.
        PBMatch extraTime = StandInApp.server().store.<PBMatch>table("match").put(match(1).newBuilder()
                .recordStatus(PBRecordStatus.MATCH_GOING_EVENT_RECORD).recordStage(PBMatchRecordStage.MRDS_OVER_TIME)
                .homeScore(0).awayScore(0).build());
        // The match passed in the intent differs from the stored one only by a home score of 5, so
        // a 0:0 title can come only from the server's copy.
        MatchEventRecordActivity record = (MatchEventRecordActivity) AppRun.open(MatchEventRecordActivityBuilder.create()
                .setMatch(extraTime.newBuilder().homeScore(5).build()).createIntent(AppContext.app()));
        // the record as the server has it replaces the one passed in
        StandInApp.await(() -> "0:0".equals(record.getBinding().tvMatchTitle.getText().toString()));

        // Posts an update for a new home goal scored in overtime. Idling the main looper runs the
        // handler before the screen's match field is read.
        EventHub.postEvent(new MatchEventUpdateEvent(new PBMatchEvent.Builder().type(PBMatchEventType.MATCH_EVENT_GOAL)
                .side(PBMatchSide.MATCH_HOME_SIDE).recordStage(PBMatchRecordStage.MRDS_OVER_TIME).build()));
        ShadowLooper.idleMainLooper();
        PBMatch counted = StandInApp.field(record, "match");
        // The goal adds 1 to the total and 1 to the overtime score, while the regular-time score
        // stays null.
        assertEquals(Integer.valueOf(1), counted.homeScore);
        assertEquals(Integer.valueOf(1), counted.homeScoreOvertime);
        assertEquals(null, counted.homeScoreRegular);

        // the same goal given to the away side
        BDRvListAdapter<MatchEventRecordItemViewModel> home = StandInApp.field(record, "homeEventAdapter");
        // Reposting the first home event with its side set to away counts as an edit. The goal
        // leaves home, so the total and the overtime scores both become 0:1.
        EventHub.postEvent(new MatchEventUpdateEvent(home.getItem(0).getMatchEvent().newBuilder().side(PBMatchSide.MATCH_AWAY_SIDE).build()));
        ShadowLooper.idleMainLooper();
        PBMatch moved = StandInApp.field(record, "match");
        // Joining the boxed scores as text also checks that neither is null; a null would read as
        // "null:1".
        assertEquals("0:1", moved.homeScore + ":" + moved.awayScore);
        assertEquals("0:1", moved.homeScoreOvertime + ":" + moved.awayScoreOvertime);
    }

    @Test
    public void setTheLineUp() throws Exception {
        TestUser.logIn("13800000001");
        // Match 202's record screen opens first; its teammate entry leads to the line-up screen.
        MatchEventRecordActivity record = openRecord(202);
        StandInApp.tap(record.getBinding().dtvTeammate);
        MatchUploadTeammateActivity lineUp = (MatchUploadTeammateActivity) AppRun.open(StandInApp.started(MatchUploadTeammateActivity.class));
        RecyclerView list = lineUp.getBinding().teammateList;
        HeaderAndFooterRecyclerViewAdapter rows = (HeaderAndFooterRecyclerViewAdapter) list.getAdapter();
        // the home title and player (李娜), the away title and players (张伟, 王强)
        StandInApp.await(() -> rows.getInnerAdapter().getItemCount() == 5);
        // the league asks for one starter at least on each side
        StandInApp.tap(lineUp.getBinding().submitButton);
        ShadowLooper.idleMainLooper();
        // With no starters picked, the submit is refused with this toast, posted once the looper
        // idles.
        assertEquals("主队首发人数低于最低首发人数", ShadowToast.getTextOfLatestToast());
        for (int item : new int[]{1, 3, 4}) {
            // a finger on the player's 首发 box, the list scrolled to it: the row it sits in picks
            list.scrollToPosition(rows.getHeaderViewsCount() + item);
            // Idling after the scroll lets the target row be bound before its holder is looked up.
            ShadowLooper.idleMainLooper();
            StandInApp.touch(((MatchUploadTeammateItemBinding) ((BDMultiHolder<?, ?>) list.findViewHolderForAdapterPosition(
                    rows.getHeaderViewsCount() + item)).getBinding()).startingCheckBox);
        }
        // The second submit, now with three starters, goes ahead.
        StandInApp.tap(lineUp.getBinding().submitButton);
        // fewer starters than the league plays with: the screen asks first
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        // Home ends with one line-up entry and away with two, and the second away entry must be
        // marked as starting.
        StandInApp.await(() -> match(202).homeLineup.size() == 1 && match(202).awayLineup.size() == 2);
        assertEquals(PBPlayerMatchOrder.PMO_STARTING, match(202).awayLineup.get(1).teamMember.playerOrder);
    }
}
