package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamActivityItemBinding;
import com.braviro.amateur.databinding.TeamDetailInfoBinding;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamActivityFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamResultFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamScheduleFragment;
import com.braviro.amateur.modules.team.ui.schedule.TeamScheduleResultActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBUserActivityStatus;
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
 * T9: from the team's record on its home, a player sees the team's results, its matches to come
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
        return StandInApp.field(pages.getPage(index), "dataView");
    }

    @Test
    public void t9_resultsScheduleAndActivities() throws Exception {
        PBActivity training = StandInApp.server().store.define("activity", PBActivity.class, "activityId").insert(
                new PBActivity.Builder().subject("周末训练").startTime(System.currentTimeMillis() + 86400000L).address("天河体育中心")
                        .team(new PBTeam.Builder().teamId(1).build()).userId(1).createTime(System.currentTimeMillis()).build());
        TestUser.logIn("13800000001");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        home.getBinding().viewPager.setCurrentItem(0);
        TeamDetailFragment detail = (TeamDetailFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(0);

        // the standings entry the detail tab shows its creator
        View standings = StandInApp.<TeamDetailInfoBinding>field(detail, "infoBinding").getRoot().findViewById(R.id.ll_standings);
        StandInApp.await(() -> standings.isShown() && standings.getHeight() > 0);
        StandInApp.tap(standings);
        TeamScheduleResultActivity screen = (TeamScheduleResultActivity) AppRun.open(StandInApp.started(TeamScheduleResultActivity.class));
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) screen.getBinding().viewPager.getAdapter();
        assertEquals(0, screen.getBinding().viewPager.getCurrentItem());
        assertEquals(TeamResultFragment.class, pages.getPage(0).getClass());
        assertEquals(TeamScheduleFragment.class, pages.getPage(1).getClass());
        assertEquals(TeamActivityFragment.class, pages.getPage(2).getClass());

        // the two finished matches, the three to come, the activity
        StandInApp.await(() -> list(pages, 0).getAdapter().getItemCount() == 2
                && list(pages, 1).getAdapter().getItemCount() == 3 && list(pages, 2).getAdapter().getItemCount() == 1);

        // signed up for the activity from its row
        screen.getBinding().viewPager.setCurrentItem(2);
        DataView<?> activities = list(pages, 2);
        activities.getRecyclerView().measure(0, 0);
        activities.getRecyclerView().layout(0, 0, 1080, 1500);
        TeamActivityItemBinding row = DataBindingUtil.getBinding(activities.getRecyclerView().getChildAt(0));
        assertEquals("周末训练", row.subjectText.getText().toString());
        row.secondaryButton.performClick();
        StandInApp.await(() -> StandInApp.server().store.define("activityApply", PBActivityUserApplyReq.class, null)
                .first(s -> Store.same(s.activityId, training.activityId) && Store.same(s.userId, 1)
                        && s.applyType == PBUserActivityStatus.USER_ACTIVITY_APPLIED) != null);
    }
}
