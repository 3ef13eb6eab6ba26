package com.braviro.amateur.modules.fight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.databinding.FieldListItemBinding;
import com.braviro.amateur.databinding.FightDetailListHeaderBinding;
import com.braviro.amateur.modules.calendar.CalendarActivity;
import com.braviro.amateur.modules.calendar.CalendarPagerAdapter;
import com.braviro.amateur.modules.calendar.view.MonthView;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.fight.ui.FieldListActivity;
import com.braviro.amateur.modules.fight.ui.FightCreateActivity;
import com.braviro.amateur.modules.fight.ui.FightDetailActivity;
import com.braviro.amateur.modules.fight.ui.FightListFragment;
import com.braviro.amateur.modules.fight.viewmodel.list.FightListViewModel;
import com.braviro.amateur.modules.main.ui.AppHelper;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.match.ui.MatchMainFragment;
import com.braviro.amateur.modules.mine.ui.chat.UserChatActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.android.common.router.Router;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightApply;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commonui.view.DataView;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.field;
import static com.braviro.amateur.testing.StandInApp.server;
import static com.braviro.amateur.testing.StandInApp.settle;
import static com.braviro.amateur.testing.StandInApp.signIn;
import static com.braviro.amateur.testing.StandInApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The challenge jobs against the backend stand-in: the open challenges of Shenzhen (南山海风
 * looks for an opponent), a new one with its date from the calendar and its pitch from the field
 * list, and the first one taken up by 天河猛虎.
 */
@RunWith(RobolectricTestRunner.class)
public class FightJobsTest {

    @After
    public void tearDown() {
        // each test starts from the seed, logged out
        AppContext.component().userManager().logout();
        AppRun.stopServer();
    }

    /** The main screen on the Matches tab, page 2 (challenges), Shenzhen chosen. */
    public static MatchMainFragment openMatches(int page) {
        PBLocation shenzhen = server().store.<PBLocation>table("location").get(440300);
        AppContext.component().locationManager().updateLocation(shenzhen);
        AppContext.component().locationManager().setCurrentCity(new City(shenzhen));
        Bundle pages = new Bundle();
        pages.putInt("PARAM_PAGE_INDEX", page);
        Intent intent = new Intent().putExtra("KEY_FRAGMENT_SHOW", ModuleType.Amateur.getId())
                .putExtra("KEY_FRAGMENT_BUNDLE", pages);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (MatchMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Amateur.name());
    }

    @SuppressWarnings("unchecked")
    public static <F> F page(MatchMainFragment matches, int page) {
        return (F) ((FragmentPagerItemAdapter) matches.getBinding().matchViewPager.getAdapter()).getPage(page);
    }

    @Test
    public void openChallengesOfMyCity() {
        FightListFragment fights = page(openMatches(2), 2);
        await(() -> fights.getBinding().dataView.getAdapter().getItemCount() == 1);
        assertEquals("南山海风", ((FightListViewModel) fights.getBinding().dataView.getAdapter().getItem(0)).getFight().team.name);
    }

    @Test
    public void createAChallengeWithDateAndPitch() {
        signIn(1);
        AppContext.component().userManager().saveCreatedTeam(server().store.<PBTeam>table("team").get(1));
        // from the leagues' page: the challenges' tab shows its create button, the only one
        MatchMainFragment matches = openMatches(0);
        FightListFragment fights = page(matches, 2);
        await(() -> fights.getBinding().dataView.getAdapter().getItemCount() == 1);
        touch(matches.getBinding().smartTabLayout.getTabAt(2));
        assertFalse(matches.getBinding().leagueCreateButton.isShown());
        touch(matches.getBinding().fightCreateButton);
        FightCreateActivity create = (FightCreateActivity) AppRun.next(matches.getActivity(), 0);
        // the place row starts on the device's location, here a city (no district): no "null" in it
        assertEquals("广东 深圳", create.getBinding().rowArea.getTextRight().trim());

        // the date from the calendar: the 10th of next month, 06:00
        create.getBinding().rowMatchDate.getChildRight().performClick();
        CalendarActivity calendar = (CalendarActivity) AppRun.next(create, 0);
        calendar.getBinding().calendarView.nextMonth();
        ShadowLooper.idleMainLooper();
        MonthView month = ((CalendarPagerAdapter) calendar.getBinding().calendarView.getAdapter()).getMonthViews()
                .get(calendar.getBinding().calendarView.getCurrentItem());
        for (int i = 0; i < month.getChildCount(); i++) {
            if (Integer.valueOf(10).equals(month.getChildAt(i).getTag())) {
                month.getChildAt(i).performClick();
            }
        }
        calendar.onClickTopBarRightAction(calendar.getBinding().calendarView);
        ShadowLooper.idleMainLooper();
        assertTrue(create.getBinding().rowMatchDate.getTextRight(), create.getBinding().rowMatchDate.getTextRight().contains("-10 "));

        // the pitch from the city's field list
        create.getBinding().rowField.getChildRight().performClick();
        FieldListActivity fields = (FieldListActivity) AppRun.next(create, 0);
        DataView<?> list = fields.getBinding().dataView;
        await(() -> list.getAdapter().getItemCount() == 1);
        list.getRecyclerView().measure(0, 0);
        list.getRecyclerView().layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.getRecyclerView().findViewHolderForAdapterPosition(
                list.getRecyclerView().getAdapter().getItemCount() - 1);
        ((FieldListItemBinding) ((BDRvHolder<?>) row).getBinding()).rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("南山文体中心足球场", create.getBinding().rowField.getTextRight());

        Button submit = create.findViewById(R.id.btn_submit);
        assertEquals("提交", submit.getText().toString());
        touch(submit);
        await(() -> server().store.<PBFight>table("fight").count(f -> f.team.teamId == 1) == 1);
        // the new challenge is in the list of the city
        await(() -> fights.getBinding().dataView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void viewAcceptAndChat() {
        new AppHelper();
        signIn(1);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.open(from, "amateur://fights/1");
        FightDetailActivity detail = (FightDetailActivity) AppRun.next(from, 0);
        FightDetailListHeaderBinding header = field(detail, "headerBinding");
        await(() -> "南山海风".equals(header.teamNameView.getText().toString()));
        // 天河猛虎 (the user's team) takes the challenge up
        touch(detail.getBinding().actionButton);
        await(() -> server().store.<PBFightApply>table("fightApply").count(a -> a.fightTeamId == 1) == 1);
        // and asks its issuer about it
        // (in the block shown to a user with a team of his own, down the header: the list is
        // scrolled to it first)
        assertEquals("联系队长", header.statusView.getText().toString());
        settle(); // the fight reloaded after the take-up lays the list out anew
        await(() -> header.statusView.isShown() && !detail.getWindow().getDecorView().isLayoutRequested());
        detail.getBinding().fightDetailList.scrollBy(0, ((View) header.statusView.getParent()).getTop() + header.statusView.getTop() - header.statusView.getHeight());
        ShadowLooper.idleMainLooper();
        touch(header.statusView);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), ((PBUser) chat.getSerializableExtra("mChatUser")).userId);
    }
}
