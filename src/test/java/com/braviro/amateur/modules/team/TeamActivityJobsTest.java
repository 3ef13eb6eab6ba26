/*
 * Runs team-activity flows under Robolectric, against a server shared by the class's two tests.
 * The first test opens team 1 from a deep link and creates an activity through the home menu and
 * the calendar. It then signs up, sets another member's status, edits the subject and deletes the
 * activity. The second test checks the form's validation and what a plain member may do. Helpers
 * read the server's activity and sign-up tables directly and reach screens' private fields through
 * StandInApp.field, so the two tests keep their data apart with distinct subjects.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.CalendarActivity;
import com.braviro.amateur.modules.calendar.CalendarPagerAdapter;
import com.braviro.amateur.modules.calendar.view.MonthView;
import com.braviro.amateur.modules.team.ui.activity.ActivityCreateActivity;
import com.braviro.amateur.modules.team.ui.activity.ActivityCreateActivityBuilder;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivity;
import com.braviro.amateur.modules.team.ui.activity.ActivitySignupActivityBuilder;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.activity.PBActivityUserApplyReq;
import com.braviro.as.protos.activity.PBUserActivityStatus;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * A team activity: created from the team home, signed up for, a member's sign-up set by the
 * creator, edited and deleted from its sign-up screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so both tests see each other's stored activities; the
        // lookups by subject stay apart because the subjects differ.
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    private static Store.Table<PBActivity> activities() {
        // The activity table, keyed by activityId; the define call is made on every lookup rather
        // than kept in a field.
        return StandInApp.server().store.define("activity", PBActivity.class, "activityId");
    }

    private static PBUserActivityStatus signUp(int activityId, int userId) {
        // The sign-up table is defined with no key field, so a record is found by matching both
        // the activity id and the user id.
        PBActivityUserApplyReq sign = StandInApp.server().store.define("activityApply", PBActivityUserApplyReq.class, null)
                .first(s -> Store.same(s.activityId, activityId) && Store.same(s.userId, userId));
        // Null means the user has no sign-up record; the delete step relies on this to show that
        // an activity's sign-ups go with it.
        return sign == null ? null : sign.applyType;
    }

    /** That view of the sign-up page, the page scrolled to it as a user does. */
    private static View scrolledTo(View view) {
        // Sums the tops of the view and of each ancestor below the nearest ScrollView, giving the
        // view's offset inside the scrolled content; the view must sit inside a ScrollView, or the
        // walk runs out of parents.
        int top = 0;
        View scroll = view;
        for (; !(scroll instanceof ScrollView); scroll = (View) scroll.getParent()) {
            top += scroll.getTop();
        }
        // Puts the view a third of the viewport below the top. For example, a view at 900 in a
        // 600-high scroll view gives 900 - 200 = 700; Math.max stops views near the top from
        // asking for a negative scroll.
        scroll.scrollTo(0, Math.max(0, top - scroll.getHeight() / 3));
        // Runs the main looper so the scroll has been applied before the caller touches the view.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void menuItem(Object screen, String field, int title) {
        // Calls the popup's listener with the item's title resource directly, so the menu's own
        // rows are never drawn or tapped.
        PopupMenu menu = StandInApp.field(screen, field);
        ((PopupMenu.OnItemClickListener) StandInApp.field(menu, "listener")).onItemClick(title);
    }

    @Test
    public void createSignUpEditAndDeleteAnActivity() throws Exception {
        TestUser.logIn("13800000001");
        AppRun.launch(RuntimeEnvironment.getApplication(), "amateur://teams/1");
        TeamDetailActivity home = (TeamDetailActivity) AppRun.open(StandInApp.started(TeamDetailActivity.class));
        // Waits until the team's detail has isTeamMember set, which shows that loading has
        // finished before the action button is used.
        StandInApp.await(() -> ((Team) StandInApp.field(home, "team")).getDetailInfo().isTeamMember != null);
        home.getBinding().ibTeamAction.performClick();
        menuItem(home, "popupMenu", R.string.menu_add_activity);

        // the form: subject, address, a date from the calendar (the 20th of next month)
        ActivityCreateActivity create = (ActivityCreateActivity) AppRun.open(StandInApp.started(ActivityCreateActivity.class));
        create.getBinding().subjectView.setTextRight("周三夜训");
        create.getBinding().addressView.setTextRight("天河体育中心");
        create.getBinding().infoView.getChildRight().performClick();
        // The date row started the calendar; it opens on the current month, so the test moves one
        // month ahead and idles to build that page.
        CalendarActivity calendar = (CalendarActivity) AppRun.open(StandInApp.started(CalendarActivity.class));
        calendar.getBinding().calendarView.nextMonth();
        shadowOf(Looper.getMainLooper()).idle();
        MonthView month = ((CalendarPagerAdapter) calendar.getBinding().calendarView.getAdapter()).getMonthViews()
                .get(calendar.getBinding().calendarView.getCurrentItem());
        for (int i = 0; i < month.getChildCount(); i++) {
            // Day cells carry their day number as an Integer tag; comparing from the constant side
            // skips cells whose tag is null or not an Integer.
            if (Integer.valueOf(20).equals(month.getChildAt(i).getTag())) {
                month.getChildAt(i).performClick();
            }
        }
        // A throwaway View stands in as the click source to confirm the picked date.
        calendar.onClickTopBarRightAction(new View(calendar));
        create.getBinding().submitButton.performClick();
        // The form closes only after a successful submit, so the stored activity can be looked up
        // once this returns.
        StandInApp.await(create::isFinishing);
        PBActivity created = activities().first(a -> "周三夜训".equals(a.subject));
        assertEquals(1, (int) created.team.teamId);

        // the sign-up screen: I sign up; as the creator I mark a member (王强) on leave
        ActivitySignupActivity signup = (ActivitySignupActivity) AppRun.open(StandInApp.started(ActivitySignupActivity.class));
        StandInApp.await(() -> "我要报名".equals(signup.getBinding().rightButton.getText().toString()));
        StandInApp.touch(signup.getBinding().rightButton);
        // The server record, not only the screen, must show user 1 as applied before the avatar
        // list is checked.
        StandInApp.await(() -> signUp(created.activityId, 1) == PBUserActivityStatus.USER_ACTIVITY_APPLIED);
        StandInApp.await(() -> signup.getBinding().playerAvatarList.getAdapter().getItemCount() == 1);
        StandInApp.touch(scrolledTo(signup.getBinding().playerAvatarList.getChildAt(0)));
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.rb_leave).performClick();
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) pickerRoot.getChildAt(0)).getChildAt(1).performClick();
        // User 3's record moves to leave, which shows the creator's choice reached the server.
        StandInApp.await(() -> signUp(created.activityId, 3) == PBUserActivityStatus.USER_ACTIVITY_LEAVE);

        // edited from its menu
        StandInApp.touch(scrolledTo(signup.getBinding().actionButton));
        menuItem(signup, "menu", R.string.menu_update_activity);
        ActivityCreateActivity edit = (ActivityCreateActivity) AppRun.open(StandInApp.started(ActivityCreateActivity.class));
        StandInApp.await(() -> "天河体育中心".equals(edit.getBinding().addressView.getTextRight()));
        edit.getBinding().subjectView.setTextRight("周四夜训");
        edit.getBinding().submitButton.performClick();
        StandInApp.await(edit::isFinishing);
        assertEquals("周四夜训", activities().get(created.activityId).subject);
        // Editing only the subject keeps the stored start time, so the date picked earlier
        // survives the edit form's reload.
        assertEquals(created.startTime, activities().get(created.activityId).startTime);

        // deleted, with its sign-ups
        StandInApp.touch(scrolledTo(signup.getBinding().actionButton));
        menuItem(signup, "menu", R.string.menu_delete_activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        StandInApp.await(signup::isFinishing);
        assertNull(activities().get(created.activityId));
        // Null for user 1 shows the sign-up record was removed with the activity.
        assertNull(signUp(created.activityId, 1));
    }
    @Test
    public void theFormAsksForEveryFieldAndAMemberSetsOnlyTheirOwnStatus() throws Exception {
        PBUser member = TestUser.logIn("13800000003");
        // Activity id 0 opens the form for a new activity rather than an edit.
        ActivityCreateActivity create = (ActivityCreateActivity) AppRun.open(ActivityCreateActivityBuilder.create()
                .setTeamId(1).setActivityId(0).setTitle("创建活动").buildIntent(RuntimeEnvironment.getApplication()));
        create.getBinding().subjectView.setTextRight("周五夜训");
        create.getBinding().submitButton.performClick();
        // With only the subject filled, submitting stops at the incomplete-information toast; the
        // address is added next, so the second toast asks only for the date.
        StandInApp.await(() -> "请填完整的活动信息".equals(ShadowToast.getTextOfLatestToast()));
        create.getBinding().addressView.setTextRight("天河体育中心");
        create.getBinding().submitButton.performClick();
        StandInApp.await(() -> "请选择活动日期".equals(ShadowToast.getTextOfLatestToast()));
        // A failed check leaves the submit button enabled, and nothing is stored for that subject.
        assertTrue(create.getBinding().submitButton.isEnabled());
        assertEquals(0, activities().count(a -> "周五夜训".equals(a.subject)));

        // a plain member on the creator's activity: no edit menu, no picker for others
        PBActivity activity = activities().insert(new PBActivity.Builder().subject("周六约球").address("天河体育中心")
                .startTime(System.currentTimeMillis() + 86400000L).userId(1)
                .team(StandInApp.server().store.<PBTeam>table("team").get(1)).build());
        ActivitySignupActivity signup = (ActivitySignupActivity) AppRun.open(ActivitySignupActivityBuilder.newBuilder()
                .setShowButton(true).setTeamId(1).setActivityId(activity.activityId).buildIntent(RuntimeEnvironment.getApplication()));
        StandInApp.await(() -> signup.getBinding().playerAvatarList.getAdapter().getItemCount() == 2);
        // Without creator rights the action menu button is hidden, and tapping an avatar opens no
        // status picker.
        assertEquals(View.GONE, signup.getBinding().actionButton.getVisibility());
        StandInApp.touch(scrolledTo(signup.getBinding().playerAvatarList.getChildAt(0)));
        assertNull(ShadowDialog.getLatestDialog());

        // signed up, then the selected button again takes it back
        StandInApp.touch(signup.getBinding().rightButton);
        StandInApp.await(() -> signup.getBinding().rightButton.isSelected());
        assertEquals(PBUserActivityStatus.USER_ACTIVITY_APPLIED, signUp(activity.activityId, member.userId));
        StandInApp.touch(signup.getBinding().rightButton);
        StandInApp.await(() -> !signup.getBinding().rightButton.isSelected());
        // A second tap on the selected button withdraws the sign-up: the record remains, with
        // WAIT_CONFIRM in place of APPLIED.
        assertEquals(PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM, signUp(activity.activityId, member.userId));
    }
}
