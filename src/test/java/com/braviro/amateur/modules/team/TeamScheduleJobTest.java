/*
 * Follows a player from team 1's home to the schedule and results screen and its three tabs,
 * against the class-wide server. A new activity is inserted first so the activity tab has exactly
 * one row. The helpers reach each tab's list field by reflection. row takes the first laid-out
 * child, tab switches the pager and idles the main looper, and matchOf and match compare the first
 * item's match id with the one carried by the started MatchDetailActivity intent. The last step
 * checks the store for an applied record.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamActivityItemBinding;
import com.braviro.amateur.databinding.TeamDetailInfoBinding;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamActivityFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamResultFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamScheduleFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamScheduleResultActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamResultViewModel;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Store;

/**
 * From the team's record on its home, a player sees the team's results, its matches to come
 * and its activities, and signs up for an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamScheduleJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    private static DataView<?> list(FragmentPagerItemAdapter pages, int index) {
        // Every tab fragment keeps its list in a field named dataView, read by reflection, so one
        // helper serves all three tabs.
        return StandInApp.field(pages.getPage(index), "dataView");
    }

    /** The first row of that tab's list, as the screen lays it out. */
    private static View row(FragmentPagerItemAdapter pages, int index) {
        View row = list(pages, index).getRecyclerView().getChildAt(0);
        // The assertion fails when the tab has not been laid out yet, such as before tab() has
        // shown it.
        assertTrue(row.isShown() && row.getHeight() > 0);
        return row;
    }

    /** Shows that tab's page and lets the screen lay it out. */
    private static void tab(TeamScheduleResultActivity screen, int index) {
        // With smooth scrolling off, the page switches at once. Idling the main looper then runs
        // the layout of the page shown.
        screen.getBinding().viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Long matchOf(FragmentPagerItemAdapter pages, int index) {
        Object item = list(pages, index).getAdapter().getItems().get(0);
        // The results tab holds TeamResultViewModel items and the schedule tab
        // TeamScheduleViewModel items. An item of any other type fails the cast.
        return (item instanceof TeamResultViewModel ? ((TeamResultViewModel) item).getMatch()
                : ((TeamScheduleViewModel) item).getMatch()).matchId;
    }

    private static Long match(Intent detail) {
        // The detail screen gets the match as a serialized PBMatch under the pbMatch extra.
        return ((PBMatch) detail.getSerializableExtra("pbMatch")).matchId;
    }

    @Test
    public void resultsScheduleAndActivities() throws Exception {
        // The activity starts one day ahead (86400000 ms), belongs to team 1 and is created by
        // user 1. The activity table is defined with activityId as key.
        PBActivity training = StandInApp.server().store.define("activity", PBActivity.class, "activityId").insert(
                new PBActivity.Builder().subject("周末训练").startTime(System.currentTimeMillis() + 86400000L).address("天河体育中心")
                        .team(new PBTeam.Builder().teamId(1).build()).userId(1).createTime(System.currentTimeMillis()).build());
        TestUser.logIn("13800000001");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        // isTeamMember stays null until the team's detail has loaded, so the standings entry is
        // not looked for before that.
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        home.getBinding().viewPager.setCurrentItem(0);
        TeamDetailFragment detail = (TeamDetailFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(0);

        // the standings entry the detail tab shows its creator
        View standings = StandInApp.<TeamDetailInfoBinding>field(detail, "infoBinding").getRoot().findViewById(R.id.ll_standings);
        // The entry must be both shown and measured before the tap is sent.
        StandInApp.await(() -> standings.isShown() && standings.getHeight() > 0);
        StandInApp.tap(standings);
        TeamScheduleResultActivity screen = (TeamScheduleResultActivity) AppRun.open(StandInApp.started(TeamScheduleResultActivity.class));
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) screen.getBinding().viewPager.getAdapter();
        // The screen opens on index 0, the results tab.
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
        assertEquals(TeamResultFragment.class, pages.getPage(0).getClass());
        assertEquals(TeamScheduleFragment.class, pages.getPage(1).getClass());
        assertEquals(TeamActivityFragment.class, pages.getPage(2).getClass());

        // the two finished matches, the three to come, the activity
        StandInApp.await(() -> list(pages, 0).getAdapter().getItemCount() == 2
                && list(pages, 1).getAdapter().getItemCount() == 3 && list(pages, 2).getAdapter().getItemCount() == 1);

        // a finished match's row opens the match
        StandInApp.touch(row(pages, 0).findViewById(R.id.rl_item));
        // Item 0 of the same tab backs the row touched, so its match id must be the one sent to
        // the detail screen.
        assertEquals(matchOf(pages, 0), match(StandInApp.started(MatchDetailActivity.class)));

        // so does a row of the matches to come
        tab(screen, 1);
        // Page 1 is laid out only after tab() switched to it, so row() finds a shown child there.
        StandInApp.touch(row(pages, 1).findViewById(R.id.rl_item));
        assertEquals(matchOf(pages, 1), match(StandInApp.started(MatchDetailActivity.class)));

        // the activity: its row opens its sign-up screen; signed up from the row's button
        tab(screen, 2);
        // The row's view carries the item's data binding, which gives access to the named fields
        // below.
        TeamActivityItemBinding row = DataBindingUtil.getBinding(row(pages, 2));
        assertEquals("周末训练", row.subjectText.getText().toString());
        StandInApp.touch(row.rlItem);
        // The id goes to the sign-up screen as an int extra. If the extra were missing, the
        // default 0 would fail the equality.
        assertEquals(training.activityId, Integer.valueOf(StandInApp.started(ActivitySignupActivity.class).getIntExtra("mActivityId", 0)));
        // Before signing up, the row's secondary button reads 报名.
        assertEquals("报名", row.secondaryButton.getText().toString());
        StandInApp.touch(row.secondaryButton);
        // The apply table is defined with no key column (null). The wait ends once user 1 holds an
        // applied record for this activity.
        StandInApp.await(() -> StandInApp.server().store.define("activityApply", PBActivityUserApplyReq.class, null)
                .first(s -> Store.same(s.activityId, training.activityId) && Store.same(s.userId, 1)
                        && s.applyType == PBUserActivityStatus.USER_ACTIVITY_APPLIED) != null);
    }
}
