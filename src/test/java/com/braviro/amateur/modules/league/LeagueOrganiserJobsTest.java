/*
 * Drives three organiser jobs end to end through the real screens against an in-process server,
 * then checks both the screens and the server's store. Each test signs a user in, opens a league's
 * page by its app link and, for the organiser jobs, picks an entry from the manager's menu.
 * Screens are chained with next and returnResult, so the order of steps matters: each child screen
 * must finish and hand its result back before the parent is used again. Private fields of screens
 * and widgets are read through StandInApp.field where no accessor exists. Referee checks compare
 * role-to-name maps, so the order of judges in a list does not matter.
 */
package com.braviro.amateur.modules.league;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.common.base.TopBar;
import android.databinding.DataBindingUtil;
import com.braviro.amateur.databinding.LeagueTopicListItemBinding;
import com.braviro.amateur.databinding.LeagueJudgeManagerItemBinding;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TopicActivityHeaderBinding;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailFragment;
import com.braviro.amateur.modules.league.ui.topic.TopicActivity;
import com.braviro.amateur.modules.league.viewmodel.topic.LeagueReply;
import com.braviro.as.protos.topic.PBLeagueComment;
import com.braviro.as.protos.topic.PBLeagueTopic;
import com.braviro.amateur.databinding.PopupLeagueJudgeManageAddBinding;
import com.braviro.amateur.modules.league.ui.judge.LeagueJudgeAddPopup;
import com.braviro.amateur.modules.league.ui.judge.LeagueJudgeManagerActivity;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeArrangeActivity;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeResultFragment;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeScheduleFragment;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeSelectActivity;
import com.braviro.amateur.modules.league.ui.judge.LeagueMatchJudgeSelectFragment;
import com.braviro.amateur.modules.league.viewmodel.judge.LeagueMatchJudgeViewModel;
import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import java.util.Map;
import java.util.TreeMap;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivity;
import com.braviro.amateur.modules.league.ui.plait.LeagueScheduleInfoActivity;
import com.braviro.amateur.modules.league.ui.plait.LeagueSchedulePlaitActivity;
import com.braviro.amateur.modules.league.ui.plait.ScheduleAdapter;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleDaysActivity;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleGroupActivity;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleParamsActivity;
import com.braviro.amateur.modules.league.ui.schedule.LeagueScheduleStadiumsActivity;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.android.common.router.Router;
import com.braviro.as.protos.league.PBCompetitionRuleType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.league.PBLeagueStatus;
import com.braviro.as.protos.league.PBLeagueTeam;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleTeamItem;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commonui.view.picker.WheelView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import static com.braviro.amateur.modules.league.LeagueApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The organiser's league jobs from the league page (seed: league 6 广州周末联赛 run by
 * user 1, teams 1 and 2, match 201 played, match 202 to play, referees 赵立 and 钱明).
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueOrganiserJobsTest {

    /**
     * Runs before every test: the server is started first, then the app.
     */
    @Before
    public void start() throws Exception {
        startServer();
        startApp();
    }

    /** Each test signs its own user in; none stays signed in for the test classes after this one. */
    @After
    public void signOut() {
        AppContext.component().userManager().logout();
    }

    @AfterClass
    public static void stop() {
        // Stops the server once, after the last test of the class.
        stopServer();
    }

    /** The league's page from its app link. */
    private static LeagueDetailActivity leaguePage(int leagueId) {
        // A bare activity, built and set up, serves as the launcher for the link; next then
        // returns the screen the router started from it.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        Router.open(top, "amateur://leagues/" + leagueId);
        return next(top, LeagueDetailActivity.class);
    }

    /** The league's page from its app link, with the manager's menu item at that index picked. */
    private static <T extends Activity> T fromManagerMenu(int leagueId, int item, Class<T> type) throws Exception {
        // Menu entry 1 leads to the referee arrangement and entry 2 to the schedule plait, as used
        // by the tests below.
        LeagueDetailActivity detail = leaguePage(leagueId);
        // The manager action is only touched once it is visible, so the tap is not lost on a
        // hidden view.
        waitFor(() -> detail.getBinding().actionManager.getVisibility() == View.VISIBLE);
        touch(detail.getBinding().actionManager);
        pickFromMenu(item);
        return next(detail, type);
    }

    /** Turns the wheel of the picker dialog on screen to the row showing that text (when given) and taps its submit. */
    private static void submitPicker(String row) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker", dialog != null && dialog.isShowing());
        // The dialog's own layout is the first child of the window content; its first child holds
        // the submit button as its second child.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        if (row != null) {
            WheelView wheel = find(content, WheelView.class);
            // Rows are read from the wheel's private list, so the assertion can print every
            // offered row when the wanted one is absent.
            List<String> rows = StandInApp.field(wheel, "items");
            assertTrue("no row " + row + " in " + rows, rows.contains(row));
            // indexOf selects the first row with that text if it appears more than once.
            wheel.setSelectedIndex(rows.indexOf(row));
        }
        // With a null row the wheel keeps whatever row it opened on, so the submitted value is the
        // picker's default.
        click(((ViewGroup) content.getChildAt(0)).getChildAt(1));
    }

    /**
     * The top bar is a private field of the screen; the right action view is the save button used
     * by the group and plait screens.
     */
    private static View topBarAction(Activity screen) {
        TopBar bar = StandInApp.field(screen, "topBar");
        return bar.getRightActionView();
    }

    /**
     * The right view, unlike the right action view, is the confirm used by the referee screens.
     */
    private static View topBarRight(Activity screen) {
        TopBar bar = StandInApp.field(screen, "topBar");
        return bar.getRightView();
    }

    @Test
    public void buildTheSchedule() throws Exception {
        // a cup of user 3 past its applications: teams 1-3 in, no pitches, groups or rounds yet
        PBUser organiser = signIn(3);
        // League 60 is copied from league 6 and then emptied of pitches (optionFields), round
        // types and round type, so every schedule step starts from nothing; user 3 becomes creator
        // and sole manager.
        server.store.<PBLeague>table("league").put(server.store.<PBLeague>table("league").get(6).newBuilder()
                .leagueId(60).name("广州五人制杯").status(PBLeagueStatus.LEAGUE_PREPARING).ruleType(PBCompetitionRuleType.GROUP_AND_KNOCKOUT_RULE)
                .createUserId(3).managers(Collections.singletonList(organiser)).teamCount(3)
                .roundTypes(Collections.emptyList()).roundType(null).optionFields(Collections.emptyList()).build());
        // For each of teams 1 to 3 both an approved application and a league-team row are stored,
        // as the schedule screens list the league's teams.
        for (int team = 1; team <= 3; team++) {
            PBTeam taken = server.store.<PBTeam>table("team").get(team);
            server.store.<PBTeamLeagueApply>table("teamLeagueApply").insert(new PBTeamLeagueApply.Builder().leagueId(60).teamId(team)
                    .team(taken).status(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_APPROVE).build());
            server.store.<PBLeagueTeam>table("leagueTeam").insert(new PBLeagueTeam.Builder().leagueId(60).teamId(team).team(taken).build());
        }
        LeagueSchedulePlaitActivity plait = fromManagerMenu(60, 2, LeagueSchedulePlaitActivity.class);

        // the pitches
        touch(plait.getBinding().dtvThird);
        LeagueScheduleStadiumsActivity stadiums = next(plait, LeagueScheduleStadiumsActivity.class);
        stadiums.getBinding().etFirst.setText("天河一号场");
        stadiums.getBinding().etSecond.setText("天河二号场");
        click(stadiums.getBinding().btnSubmit);
        waitFor(stadiums::isFinishing);
        returnResult(plait, stadiums);
        // Two pitch names typed give exactly two option fields on the stored league.
        assertEquals(2, server.store.<PBLeague>table("league").get(60).optionFields.size());

        // one group (A) of the three teams, one of them going on
        touch(plait.getBinding().dtvSecond);
        LeagueScheduleGroupActivity groups = next(plait, LeagueScheduleGroupActivity.class);
        // All three league teams must be listed before the group sizes are set, or auto-grouping
        // would run on an empty list.
        waitFor(() -> groups.getBinding().groupList.getAdapter().getItemCount() == 3);
        // Per the step comment above: the footer gives the group count and the header the teams
        // going on, both 1.
        groups.getBinding().footerText.getChildRight().setText("1");
        groups.getBinding().headerText.getChildRight().setText("1");
        click(groups.getBinding().autoGroupButton);
        // Auto-grouping is finished only when every listed team carries the group name "A组".
        waitFor(() -> LeagueApp.<ScheduleTeamItem>items(groups.getBinding().groupList).stream().allMatch(t -> "A组".equals(t.getGroupName())));
        click(topBarAction(groups));
        waitFor(groups::isFinishing);
        returnResult(plait, groups);
        assertEquals(Integer.valueOf(1), server.store.<PBLeague>table("league").get(60).groupCount);

        // the schedule made from the days, interval and kick-off time: Saturdays, 4 pm
        touch(plait.getBinding().dtvFirst);
        LeagueScheduleParamsActivity params = next(plait, LeagueScheduleParamsActivity.class);
        click(params.getBinding().titleText);
        LeagueScheduleDaysActivity days = next(params, LeagueScheduleDaysActivity.class);
        // laidOutRow forces layout so the weekday row at position 6 exists as a view before it is
        // touched.
        touch(laidOutRow(days.getBinding().weekdayList, 6));
        days.onBackPressed();
        returnResult(params, days);
        click(params.getBinding().subtitleText);
        // Sets the interval between rounds to the row "6天".
        submitPicker("6天");
        click(params.getBinding().firstInput);
        // The kick-off time is left at the picker's default; the assertions below expect that
        // default to give 4 pm.
        submitPicker(null);
        click(params.getBinding().submitButton);
        waitFor(params::isFinishing);
        returnResult(plait, params);
        // The plait list is only read once its adapter holds exactly one item.
        waitFor(() -> plait.getBinding().rvRecycle.getAdapter().getItemCount() == 1);

        // the first match given to the team that sat the round out, as the home side
        PBMatch first = StandInApp.<ScheduleAdapter>field(plait, "adapter").getItems().get(0).getPbMatch();
        // Takes the first team in the team table that is neither side of the first match; with
        // teams 1 to 3 in the league that is the team left out of it.
        PBTeam resting = server.store.<PBTeam>table("team").first(t -> t.teamId != first.homeTeam.teamId.intValue() && t.teamId != first.awayTeam.teamId.intValue());
        touch(laidOutRow(plait.getBinding().rvRecycle, 0));
        LeagueScheduleInfoActivity info = next(plait, LeagueScheduleInfoActivity.class);
        click(info.getBinding().titleText);
        // Picker rows read "A0 - " followed by the team name, so this moves the resting team into
        // the home slot.
        submitPicker("A0 - " + resting.name);
        click(info.getBinding().actionSure);
        returnResult(plait, info);

        // saved: three rounds of group A, Saturdays at 4 pm, the first with its new home side
        click(topBarAction(plait));
        waitFor(plait::isFinishing);
        List<PBMatch> matches = server.store.<PBMatch>table("match").list(m -> m.league != null && m.league.leagueId == 60);
        // Three teams in one group playing each other once make 3 × 2 / 2 = 3 matches.
        assertEquals(3, matches.size());
        for (PBMatch match : matches) {
            assertEquals(PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE, match.roundType);
            // Times are checked in the Asia/Shanghai zone, so each stored epoch must fall on a
            // Saturday at hour 16 there.
            java.time.ZonedDateTime at = Instant.ofEpochMilli(match.matchDate).atZone(ZoneId.of("Asia/Shanghai"));
            assertEquals(DayOfWeek.SATURDAY, at.getDayOfWeek());
            assertEquals(16, at.getHour());
        }
        // Round 0 is the first match; its home side must be the resting team while its away side
        // stays as it was on screen.
        PBMatch saved = server.store.<PBMatch>table("match").first(m -> m.league != null && m.league.leagueId == 60 && m.round == 0);
        assertEquals(resting.teamId, saved.homeTeam.teamId);
        assertEquals(first.awayTeam.teamId, saved.awayTeam.teamId);
    }

    @Test
    public void referees() throws Exception {
        signIn(1);
        // User 1 runs league 6 and opens the referee arrangement from the manager menu.
        LeagueMatchJudgeArrangeActivity arrange = fromManagerMenu(6, 1, LeagueMatchJudgeArrangeActivity.class);
        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) arrange.getBinding().viewPager.getAdapter();
        // Tab 0 lists the matches still to play and tab 1 the played ones.
        DataView<LeagueMatchJudgeViewModel> toPlay = ((LeagueMatchJudgeScheduleFragment) tabs.getPage(0)).getBinding().listView;
        // the match to play (202), offered the league's referees: 赵立 main, 钱明 first assistant
        waitFor(() -> toPlay.getAdapter().getItemCount() == 1);
        // The screen proposes the league's two referees before anything is saved.
        assertEquals(roles("赵立", "钱明"), roles(toPlay.getAdapter().getItems().get(0).getMatch().judges));

        // a third referee added on the referees' page
        click(arrange.getBinding().textManage);
        LeagueJudgeManagerActivity manager = next(arrange, LeagueJudgeManagerActivity.class);
        // The two seeded referees must be listed before one is added, so the count of 3 after
        // adding is meaningful.
        waitFor(() -> manager.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        click(manager.getBinding().buttonAddJudge);
        // The add popup is held in a private field of the manager screen.
        PopupLeagueJudgeManageAddBinding add = StandInApp.<LeagueJudgeAddPopup>field(manager, "addPopup").getBinding();
        add.judgeNameInput.setText("孙强");
        add.judgeMobileInput.setText("13900000003");
        click(add.addButton);
        waitFor(() -> manager.getBinding().recyclerView.getAdapter().getItemCount() == 3);
        // Exactly one stored judge with that name belongs to league 6, so adding did not duplicate
        // it.
        assertEquals(1, server.store.<PBJudge>table("judge").count(j -> "孙强".equals(j.name) && j.leagueId == 6));
        // and 赵立 removed from the league: his row under the count, as the screen lays it out; its swipe menu, confirmed
        waitFor(() -> manager.getBinding().recyclerView.getChildCount() == 3);
        View first = manager.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
        int[] count = new int[2];
        int[] row = new int[2];
        manager.getBinding().textJudgeNum.getLocationOnScreen(count);
        first.getLocationOnScreen(row);
        // The first row must start at or below the bottom of the count text, that is, not drawn
        // over it.
        assertTrue(row[1] >= count[1] + manager.getBinding().textJudgeNum.getHeight());
        // The first child of the row's right swipe menu removes the referee; the confirm dialog
        // that follows must be accepted.
        click(DataBindingUtil.<LeagueJudgeManagerItemBinding>getBinding(first).swipeRight.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure));
        waitFor(() -> manager.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        // The name is counted across every league, so no stored judge named 赵立 is left.
        assertEquals(0, server.store.<PBJudge>table("judge").count(j -> "赵立".equals(j.name)));

        // he takes the whistle of match 202
        touch(laidOutRow(toPlay.getRecyclerView(), 0));
        // The select screen is started from the arrangement screen, so next is taken from arrange.
        LeagueMatchJudgeSelectActivity select = next(arrange, LeagueMatchJudgeSelectActivity.class);
        waitFor(() -> select.getBinding().viewPager.getAdapter() != null);
        LeagueMatchJudgeSelectFragment mainJudge = (LeagueMatchJudgeSelectFragment) ((FragmentPagerItemAdapter) select.getBinding().viewPager.getAdapter()).getPage(0);
        // After the removal the main-referee page offers two referees; row 1 is the one the
        // assertion below expects, 孙强.
        waitFor(() -> mainJudge.getBinding().judgesView.getAdapter().getItemCount() == 2);
        click(row(mainJudge.getBinding().judgesView, 1));
        click(topBarRight(select));
        waitFor(select::isFinishing);
        // The choice is applied to the match shown on the arrangement screen before anything is
        // sent.
        assertEquals(roles("孙强", "钱明"), roles(toPlay.getAdapter().getItems().get(0).getMatch().judges));

        // the arrangement confirmed; the played match under the results
        click(topBarRight(arrange));
        // Confirming the arrangement writes the referees to stored match 202; the test waits until
        // that match has a judge list.
        waitFor(() -> server.store.<PBMatch>table("match").get(202).judges != null);
        assertEquals(roles("孙强", "钱明"), roles(server.store.<PBMatch>table("match").get(202).judges));
        arrange.getBinding().viewPager.setCurrentItem(1);
        // Moving to tab 1 shows the played match, 201, as the only result.
        DataView<LeagueMatchJudgeViewModel> played = ((LeagueMatchJudgeResultFragment) tabs.getPage(1)).getBinding().listView;
        waitFor(() -> played.getAdapter().getItemCount() == 1);
        assertEquals(Long.valueOf(201), played.getAdapter().getItems().get(0).getMatch().matchId);
    }

    @Test
    public void leagueDiscussion() throws Exception {
        // User 2 is the one whose comment is checked below.
        signIn(2);
        // the league's topics on its first page; the topic opens its page with its comments
        LeagueDetailActivity detail = leaguePage(6);
        waitFor(() -> detail.getBinding().viewPager.getAdapter() != null);
        LeagueDetailFragment first = (LeagueDetailFragment) ((FragmentPagerItemAdapter) detail.getBinding().viewPager.getAdapter()).getPage(0);
        DataView<?> topics = first.getBinding().topicDataView;
        waitFor(() -> topics.getAdapter().getItemCount() == 1);
        // Header rows sit before the topics in the adapter, so the first topic's position equals
        // the header count.
        int headers = topics.getRecyclerView().getAdapter().getHeaderViewsCount();
        click(DataBindingUtil.<LeagueTopicListItemBinding>getBinding(row(topics.getRecyclerView(), headers)).rlItem);
        TopicActivity topic = next(detail, TopicActivity.class);
        // The topic page keeps its header binding in a private field.
        TopicActivityHeaderBinding header = StandInApp.field(topic, "headerBinding");
        DataView<LeagueReply> comments = topic.getBinding().dataView;
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        row(comments.getRecyclerView(), 0);
        // The header text is filled from the server, so the test waits for it rather than reading
        // it at once.
        waitFor(() -> "第二轮南山海风主场迎战天河猛虎。".equals(header.contentView.getText().toString()));
        assertEquals("主场必胜", comments.getAdapter().getItems().get(0).getComment().content);
        // the topic's body: the web host's page of the topic
        assertEquals(server.url() + "pages/league-topic/1", shadowOf(header.webView).getLastLoadedUrl());

        // a comment sent from the input bar
        topic.getBinding().inputView.getTextView().setText("客场也能拿分");
        click(topic.getBinding().inputView.getBinding().sendButton);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // The reply count in the header counts the seeded comment plus the one just sent.
        assertEquals("2", header.replyCountView.getText().toString());
        PBLeagueComment sent = server.store.<PBLeagueComment>table("leagueComment").first(c -> "客场也能拿分".equals(c.content));
        // The stored comment's creator is the signed-in user 2, and the topic's stored comment
        // count rises to 2.
        assertEquals(Integer.valueOf(2), sent.creator.userId);
        assertEquals(Integer.valueOf(2), server.store.<PBLeagueTopic>table("leagueTopic").get(1).commentCount);

        // the closed page leaves no keyboard throttle running (its timer holds the page)
        Object emitter = StandInApp.field(StandInApp.field(StandInApp.field(topic, "keyboardHelper"), "keyboardAdapter"), "changeEmitter");
        close(topic);
        // Zero disposables left in the emitter's bus means closing the page removed every
        // subscription it held.
        assertEquals(0, StandInApp.<io.reactivex.disposables.CompositeDisposable>field(StandInApp.field(emitter, "rxBus"), "disposables").size());
    }

    /** Referees by role: the main referee and the first assistant given. */
    private static Map<PBJudgeType, String> roles(String main, String firstAssistant) {
        Map<PBJudgeType, String> roles = new TreeMap<>();
        roles.put(PBJudgeType.MAIN_JUDGE, main);
        roles.put(PBJudgeType.FIRST_ASSISTANT, firstAssistant);
        return roles;
    }

    /**
     * Builds the same role-to-name map from a match's judge list; if two judges share a role, the
     * later one in the list wins.
     */
    private static Map<PBJudgeType, String> roles(PBJudgeList judges) {
        Map<PBJudgeType, String> roles = new TreeMap<>();
        for (PBJudge judge : judges.judges) {
            roles.put(judge.judgeType, judge.name);
        }
        return roles;
    }
}
