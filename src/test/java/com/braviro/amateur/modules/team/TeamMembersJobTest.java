/*
 * Exercises team 1's members tab as two different users against one server kept for the class, so
 * rows one test adds stay in the store for the other. The helpers build on each other. member
 * queries the teamMember table for a current record. row scans the attached children of a list for
 * a binding. memberRow finds a member's adapter index, scrolls to it and then calls row. settings
 * repeats memberRow until the row's settings strip has height. membersTab logs in, opens the team
 * by its link and moves to page 1, which both tests drive through touches and dialogs while
 * checking the store.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.TeamMateFragmentApplyItemBinding;
import com.braviro.amateur.databinding.TeamMateFragmentTeamMemberItemBinding;
import com.braviro.amateur.databinding.TeamMemberAuthItemBinding;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.member.MemberAuthActivity;
import com.braviro.amateur.modules.team.ui.teammate.TeamMateFragment;
import com.braviro.amateur.modules.team.viewmodel.teammate.TeamMateMember;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMajorRole;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserTeamApply;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commonui.view.paging.HeaderAndFooterRecyclerViewAdapter;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import standin.server.Store;

/**
 * The creator manages the members tab: approves an application, gives the new player a role,
 * removes them, adds an offline player and binds that record to a registered member.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    private static PBTeamMember member(int teamId, Predicate<PBUser> who) {
        // A record matches on team id through Store.same, on the user by the given check, and only
        // while quitDate is null, so a removed or quit member stops matching. The tests read a
        // null result as "not a member".
        return StandInApp.server().store.<PBTeamMember>table("teamMember").first(m -> Store.same(m.teamId, teamId)
                && who.test(m.user) && m.quitDate == null);
    }

    /** The row on the window whose binding is of that type and passes the check. */
    private static <B extends ViewDataBinding> B row(RecyclerView list, Class<B> type, Predicate<B> which) {
        // Only children attached to the list are scanned, so a row scrolled out of the window is
        // not found and null results. Callers scroll first.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            // A child without a data binding gives null, which isInstance rejects. Rows of other
            // kinds fail the same check and are skipped.
            if (type.isInstance(binding) && which.test(type.cast(binding))) {
                return type.cast(binding);
            }
        }
        return null;
    }

    /** The member's row, the list scrolled to it; null while the list does not hold them. */
    private static TeamMateFragmentTeamMemberItemBinding memberRow(TeamMateFragment mates, String nickName) {
        // The adapter's items are searched, not the views, so a member is found even while their
        // row is off screen.
        List<TeamMateMember> members = StandInApp.<BDRvListAdapter<TeamMateMember>>field(mates, "memberAdapter").getItems();
        RecyclerView list = mates.getBinding().rvTeamMember;
        for (int i = 0; i < members.size(); i++) {
            if (nickName.equals(members.get(i).getMember().user.nickName)) {
                // In the wrapping adapter, member index i comes after the header views. With one
                // header, the third member (i = 2) is at position 3.
                list.scrollToPosition(((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getHeaderViewsCount() + i);
                // Idling lets the scroll lay the row out before row() looks for it among the
                // attached children.
                ShadowLooper.idleMainLooper();
                return row(list, TeamMateFragmentTeamMemberItemBinding.class, b -> nickName.equals(b.getMember().getMember().user.nickName));
            }
        }
        return null;
    }

    /**
     * The member's row with its settings strip opened by a touch on its settings button (it grows
     * in 500 ms; the button takes one tap in 600 ms).
     */
    private static TeamMateFragmentTeamMemberItemBinding settings(TeamMateFragment mates, String nickName) throws Exception {
        // a reload of the list binds its rows again, closed: the strip is opened on the settled list
        for (int tries = 0; tries < 5; tries++) {
            // Each try first lets pending work end and idles a second. A reload that arrives after
            // an earlier open would otherwise leave the row closed again.
            StandInApp.settle();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            TeamMateFragmentTeamMemberItemBinding row = memberRow(mates, nickName);
            // A closed strip measures zero. Any height above zero counts as opened.
            if (row.llSettings.getHeight() > 0) {
                return row;
            }
            // The repeat touches use touchAgain. The next second of idling covers the strip's 500
            // ms growth before the height is checked again.
            StandInApp.touchAgain(row.ivSetting);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // After five tries with no opened strip, the test fails rather than return a closed row.
        throw new AssertionError("the settings strip of " + nickName + " did not open");
    }

    /** Team 1's members tab, opened from the team's link by the player of that mobile. */
    private static TeamMateFragment membersTab(String mobile) throws Exception {
        TestUser.logIn(mobile);
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        // The pages exist only once the pager has an adapter, so nothing reads them before then.
        StandInApp.await(() -> home.getBinding().viewPager.getAdapter() != null);
        // the tab strip scrolls to its selected tab as the tabs come (250 ms, caught by a touch
        // before it ends): the screen is drawn first, as a user sees it before tapping
        StandInApp.frames(home);
        StandInApp.touch(home.getBinding().smartTab.getTabAt(1));
        StandInApp.frames(home);
        // Page 1 is the members fragment, the same page the tab touch selected.
        return (TeamMateFragment) ((FragmentPagerItemAdapter) StandInApp.field(home, "pagerAdapter")).getPage(1);
    }

    @Test
    public void manageMembers() throws Exception {
        // The applicant is a registered user with no team. The store assigns the userId, which is
        // read back later from the returned object.
        PBUser applicant = StandInApp.server().store.<PBUser>table("user").insert(new PBUser.Builder()
                .nickName("申请人").type(PBUserType.USER_NORMAL_REGISTER).build());
        // define sets up the teamApply table keyed by applyId, then the pending application to
        // team 1 is inserted before the tab loads.
        StandInApp.server().store.define("teamApply", PBUserTeamApply.class, "applyId").insert(new PBUserTeamApply.Builder()
                .teamId(1).user(applicant).reason("想踢球").applyDate(System.currentTimeMillis()).build());
        // This account's role buttons, approve button and remove dialog drive every later step of
        // this test.
        TeamMateFragment mates = membersTab("13800000001");

        // a member's row opens the member's page
        StandInApp.await(() -> memberRow(mates, "王强") != null);
        StandInApp.touch(memberRow(mates, "王强").rlTeamMemberItem);
        assertEquals("王强", ((PBUser) StandInApp.started(UserDetailActivity.class).getSerializableExtra("pbUser")).nickName);

        // the application is approved
        RecyclerView applies = StandInApp.<com.braviro.amateur.databinding.TeamMateFragmentHeaderBinding>field(mates, "headerBinding").rrApplyList;
        // The wait needs exactly one application, and its row must be bound, not only counted.
        StandInApp.await(() -> applies.getAdapter().getItemCount() == 1 && row(applies, TeamMateFragmentApplyItemBinding.class, b -> true) != null);
        StandInApp.settle();
        // The member list is scrolled to the top so the header holding the application list is on
        // screen for the accept touch.
        mates.getBinding().rvTeamMember.scrollToPosition(0);
        StandInApp.frames(mates.getActivity());
        StandInApp.touch(row(applies, TeamMateFragmentApplyItemBinding.class, b -> true).btnAccept);
        // Both the store record and the on-screen row must exist, so the later steps act on a list
        // that has reloaded.
        StandInApp.await(() -> member(1, u -> Store.same(u.userId, applicant.userId)) != null && memberRow(mates, "申请人") != null);

        // made the coach from the row's settings strip, then removed
        settings(mates, "申请人");
        // settings is called again right before the touch, because the first call's open may have
        // triggered a reload. An opened strip is returned at once.
        StandInApp.touch(settings(mates, "申请人").btnRoleCertificate);
        ASSinglePicker<PBTeamMajorRole> roles = StandInApp.field(mates, "rolePicker");
        // The selection is set on the picker and submitted directly rather than through its wheel.
        roles.setSelectedItem(PBTeamMajorRole.TEAM_COACH);
        roles.onSubmit();
        StandInApp.await(() -> member(1, u -> Store.same(u.userId, applicant.userId)).role.contains(PBTeamMajorRole.TEAM_COACH));
        // Making the member coach also sets the team's coach to that user in the store.
        assertEquals(applicant.userId, StandInApp.server().store.<PBTeam>table("team").get(1).coach.userId);
        StandInApp.touch(settings(mates, "申请人").btnDisbandRemove);
        // The remove request goes out only through the confirm dialog's sure button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        StandInApp.await(() -> member(1, u -> Store.same(u.userId, applicant.userId)) == null);

        // an offline player, then bound to the registered member who plays as them
        StandInApp.touch(mates.getBinding().tvCreateTeamMember);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_dialog_content)).setText("老王");
        name.findViewById(R.id.btn_dialog_confirm).performClick();
        // The offline record is matched by nickname because it was created from the name typed
        // into the dialog.
        StandInApp.await(() -> member(1, u -> "老王".equals(u.nickName)) != null && memberRow(mates, "老王") != null);
        // On an offline record, the role button starts MemberAuthActivity to pick a registered
        // user, instead of showing the role picker.
        StandInApp.touch(settings(mates, "老王").btnRoleCertificate);
        MemberAuthActivity bind = (MemberAuthActivity) AppRun.open(StandInApp.started(MemberAuthActivity.class));
        RecyclerView registered = bind.findViewById(R.id.rv_teammate);
        // Two registered candidates are listed, and the row whose member has userId 3 is the one
        // touched.
        StandInApp.await(() -> registered.getAdapter().getItemCount() == 2);
        StandInApp.touch(row(registered, TeamMemberAuthItemBinding.class, b -> Store.same(StandInApp.<com.braviro.amateur.modules.team.viewmodel.member.MemberAuthViewModel>field(b, "mViewModel").getMember().user.userId, 3))
                .rootLayout);
        StandInApp.touch(bind.findViewById(R.id.action_submit));
        // After binding, no current member keeps that nickname and its row leaves the list.
        StandInApp.await(() -> member(1, u -> "老王".equals(u.nickName)) == null && memberRow(mates, "老王") == null);
    }

    @Test
    public void aPlainMemberSetsNoRolesAndMayOnlyQuit() throws Exception {
        // The player gets a mobile so they can log in. Their teamMember record below has no role.
        PBUser player = StandInApp.server().store.<PBUser>table("user").insert(new PBUser.Builder().nickName("小李")
                .mobile("13900000601").type(PBUserType.USER_NORMAL_REGISTER).build());
        StandInApp.server().store.<PBTeamMember>table("teamMember").insert(new PBTeamMember.Builder().teamId(1).user(player)
                .joinDate(System.currentTimeMillis()).build());
        TeamMateFragment mates = membersTab("13900000601");
        StandInApp.await(() -> memberRow(mates, "张伟") != null && memberRow(mates, "小李") != null);
        // settings on my own row only, and no invite or add buttons
        assertFalse(memberRow(mates, "张伟").ivSetting.isShown());
        assertFalse(mates.getBinding().btnInviteFriends.isShown());
        TeamMateFragmentTeamMemberItemBinding mine = settings(mates, "小李");
        // The role button is present but disabled. The remove button carries the quit string, so
        // it quits the team rather than removes anyone.
        assertFalse(mine.btnRoleCertificate.isEnabled());
        assertEquals(mates.getString(R.string.team_mate_fragment_quit_team), mine.btnDisbandRemove.getText().toString());
        StandInApp.touch(mine.btnDisbandRemove);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        StandInApp.await(() -> member(1, u -> Store.same(u.userId, player.userId)) == null);
        // Quitting ends only the caller's own record. User 1 is still a current member of team 1.
        assertNotNull(member(1, u -> Store.same(u.userId, 1)));
    }
}
