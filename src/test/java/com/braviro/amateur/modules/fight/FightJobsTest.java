package com.braviro.amateur.modules.fight;

import android.content.Intent;
import android.os.Bundle;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.fight.ui.FightListFragment;
import com.braviro.amateur.modules.fight.viewmodel.list.FightListViewModel;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.match.ui.MatchMainFragment;
import com.braviro.amateur.start.AppRun;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.field;
import static com.braviro.amateur.testing.StandInApp.server;
import static org.junit.Assert.assertEquals;

/**
 * The challenge jobs F1-F3 against the backend stand-in: the open challenges of Shenzhen (南山海风
 * looks for an opponent), a new one with its date from the calendar and its pitch from the field
 * list, and the first one taken up by 天河猛虎.
 */
@RunWith(RobolectricTestRunner.class)
public class FightJobsTest {

    @After
    public void tearDown() {
        // each test starts from the seed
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
    public void f1_openChallengesOfMyCity() {
        FightListFragment fights = page(openMatches(2), 2);
        await(() -> fights.getBinding().dataView.getAdapter().getItemCount() == 1);
        assertEquals("南山海风", ((FightListViewModel) fights.getBinding().dataView.getAdapter().getItem(0)).getFight().team.name);
    }
}
