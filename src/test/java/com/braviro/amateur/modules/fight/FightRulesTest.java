package com.braviro.amateur.modules.fight;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.events.league.CalendarEvent;
import com.braviro.amateur.modules.fight.ui.FightCreateActivity;
import com.braviro.amateur.modules.fight.ui.FightCreateActivityBuilder;
import com.braviro.amateur.modules.fight.viewmodel.create.FightCreateViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.core.event.EventHub;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.braviro.amateur.testing.StandInApp.field;
import static com.braviro.amateur.testing.StandInApp.server;
import static com.braviro.amateur.testing.StandInApp.signIn;
import static com.braviro.amateur.testing.StandInApp.tap;
import static org.junit.Assert.assertEquals;

/**
 * The checks of the challenge form: nothing is sent without a date; the sign-up deadline follows
 * the date (the day before); a booked pitch must be named.
 */
@RunWith(RobolectricTestRunner.class)
public class FightRulesTest {

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    private static void submit(FightCreateActivity create) {
        tap(create.findViewById(R.id.btn_submit));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        signIn(1);
        AppContext.component().userManager().saveCreatedTeam(server().store.<PBTeam>table("team").get(1));
        AppContext.component().locationManager().updateLocation(server().store.<PBLocation>table("location").get(440300));
        FightCreateActivity create = Robolectric.buildActivity(FightCreateActivity.class,
                FightCreateActivityBuilder.newBuilder().buildIntent(AppContext.app())).setup().get();
        submit(create);
        assertEquals("请选择约战时间", ShadowToast.getTextOfLatestToast());

        long matchDate = System.currentTimeMillis() + 10 * 24 * 3600 * 1000L;
        EventHub.postEvent(new CalendarEvent(101, matchDate));
        FightCreateViewModel form = field(create, "viewModel");
        assertEquals(Long.valueOf(matchDate - 24 * 3600 * 1000L), form.getFight().deadline);

        form.setHaveOrderField(true);
        submit(create);
        assertEquals("请选择城市球场", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server().store.<PBFight>table("fight").count(f -> true));
    }
}
