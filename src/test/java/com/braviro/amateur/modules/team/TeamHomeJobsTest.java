package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamDetailInfoBinding;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.team.components.ApplyAction;
import com.braviro.amateur.modules.team.contract.detail.TeamDetailPresenter;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailFragment;
import com.braviro.amateur.modules.team.ui.teammate.TeamMateFragment;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBUserFollowTeamReq;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import standin.server.Store;

/**
 * Team home (from its link: detail, members, statistics, finances tabs) and following and
 * joining a team (apply, verification code, invitation link).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamHomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    /**
     * The app turns the link into a started TeamDetailActivity Intent, which AppRun.open builds;
     * the wait ends once isTeamMember is set, so callers get a screen with the team's details
     * loaded.
     */
    private static TeamDetailActivity openHome(String link) {
        AppRun.launch(RuntimeEnvironment.getApplication(), link);
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        return home;
    }

    private static boolean member(int teamId, int userId) {
        // A membership counts only while its quitDate is null; team and user ids are compared with
        // Store.same.
        return StandInApp.server().store.<PBTeamMember>table("teamMember").first(m -> Store.same(m.teamId, teamId)
                && Store.same(m.user.userId, userId) && m.quitDate == null) != null;
    }

    @Test
    public void teamHomeShowsItsTabs() throws Exception {
        TestUser.logIn("13800000001");
        // match 2 (南山海风 at home, seeded for 20:00 today) is the team's next match at any hour: an hour from now
        Store.Table<PBMatch> matches = StandInApp.server().store.table("match");
        // put replaces stored match 2 with a copy whose date is 3,600,000 ms, one hour, ahead.
        matches.put(matches.get(2L).newBuilder().matchDate(System.currentTimeMillis() + 3600000L).build());
        TeamDetailActivity home = openHome("amateur://teams/1");
        assertEquals("天河猛虎", home.getBinding().tvTeamName.getText().toString());
        // the creator is in the team: no join button
        assertFalse(home.getBinding().btnApplyJoin.isShown());
        FragmentPagerItemAdapter pages = StandInApp.field(home, "pagerAdapter");
        // The pager holds four pages; the test uses page 0 and page 1.
        assertEquals(4, pages.getCount());

        // the detail tab: results of the team's finished matches (2:1 at home)
        StandInApp.touch(home.getBinding().smartTab.getTabAt(0));
        StandInApp.frames(home);
        TeamDetailFragment detail = (TeamDetailFragment) pages.getPage(0);
        TeamDetailInfoBinding info = StandInApp.field(detail, "infoBinding");
        // The win count is awaited as the text 1胜, from the one finished 2:1 match.
        StandInApp.await(() -> "1胜".contentEquals(StandInApp.<android.widget.TextView>field(info, "tvWin").getText()));

        // the next match, touched on the header scrolled to it, opens that match
        StandInApp.await(() -> info.rlMatch.isShown());
        assertEquals("南山海风", info.tvHomeTeam.getText().toString());
        RecyclerView list = detail.getBinding().teamDetailDataView.getRecyclerView();
        // row and top receive each view's position in the window; scrolling the list by their
        // vertical difference brings the match row to the list's top so the touch lands on it.
        int[] row = new int[2], top = new int[2];
        info.rlMatch.getLocationInWindow(row);
        list.getLocationInWindow(top);
        list.scrollBy(0, row[1] - top[1]);
        // Lets the scroll settle before the touch.
        ShadowLooper.idleMainLooper();
        StandInApp.touch(info.rlMatch);
        PBMatch match = (PBMatch) StandInApp.started(MatchDetailActivity.class).getSerializableExtra("pbMatch");
        // The started match is the one the header's schedule shows.
        assertEquals(info.getTeamSchedule().getMatch().matchId, match.matchId);

        // the members tab lists both players of the team
        home.getBinding().viewPager.setCurrentItem(1);
        TeamMateFragment mates = (TeamMateFragment) pages.getPage(1);
        // The adapter is checked for null first, as it is not read until it is set.
        StandInApp.await(() -> mates.getBinding().rvTeamMember.getAdapter() != null
                && mates.getBinding().rvTeamMember.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void followApplyAndJoin() throws Exception {
        PBUser user = TestUser.logIn("13800000002");
        TeamDetailActivity home = openHome("amateur://teams/1");

        // follow
        StandInApp.touch(home.getBinding().rlyTeamVisibility);
        // followTeam is defined with no key column; the row is found by user and team.
        StandInApp.await(() -> StandInApp.server().store.define("followTeam", PBUserFollowTeamReq.class, null)
                .first(f -> Store.same(f.userId, user.userId) && Store.same(f.followTeamId, 1)) != null);

        // an application to the team, for its managers to review
        TeamDetailPresenter presenter = StandInApp.field(home, "detailPresenter");
        // The application goes straight through the presenter, with ApplyAction.REASON, team 1 and
        // the user's mobile.
        presenter.applyToTeam(ApplyAction.REASON, 1, "13800000002");
        StandInApp.await(() -> StandInApp.server().store.define("teamApply", PBUserTeamApply.class, "applyId")
                .first(a -> Store.same(a.teamId, 1) && Store.same(a.user.userId, user.userId)) != null);

        // joined with the team's verification code
        PBTeam team = StandInApp.server().store.<PBTeam>table("team").get(1);
        // An application alone does not make the player a member, so the join button is still
        // shown.
        assertTrue(home.getBinding().btnApplyJoin.isShown());
        assertEquals(home.getString(R.string.word_join_team), home.getBinding().btnApplyJoin.getText().toString());
        StandInApp.touch(home.getBinding().btnApplyJoin);
        // The code dialog is given the team's stored verification code before its confirm button
        // is clicked.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.et_dialog_content)).setText(team.verificationCode);
        codeDialog.findViewById(R.id.btn_dialog_confirm).performClick();
        // Joined once the store holds a current membership and the button is hidden.
        StandInApp.await(() -> member(1, user.userId) && !home.getBinding().btnApplyJoin.isShown());

        // a new player follows an invitation link of a member
        PBUser invited = TestUser.logIn("13900000102");
        // The link carries teamId=3 and inviteUserId=3; nothing is touched, so opening the link
        // alone leads to the join.
        openHome("amateur://home?teamId=3&inviteUserId=3");
        StandInApp.await(() -> member(3, invited.userId));
        assertNotNull(StandInApp.server().store.<PBTeam>table("team").get(3));
        // Team 3 counts at least two members once the invited player has joined.
        assertTrue(StandInApp.server().store.<PBTeam>table("team").get(3).memberCount >= 2);
    }
}
