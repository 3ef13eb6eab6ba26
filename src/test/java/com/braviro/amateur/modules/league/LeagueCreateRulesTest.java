/*
 * Drives the league-create wizard's name and time screens under Robolectric and checks what each
 * screen refuses. Each test runs against the server that startServer brings up before it and
 * stopServer ends after it. Screens are opened or followed with the LeagueApp helpers open, next
 * and returnResult. The time step's view model is read from its private field so the picked times
 * can be compared. The award check needs no screen: it builds a bonus view model, turns it into an
 * award list and builds a second model from that list.
 */
package com.braviro.amateur.modules.league;

import android.os.Looper;
import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.calendar.CalendarActivity;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateNameActivity;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateNameActivityBuilder;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateTimeActivity;
import com.braviro.amateur.modules.league.ui.create.LeagueCreateTimeActivityBuilder;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueBonusViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateTimeViewModel;
import com.braviro.amateur.testing.StandInApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.braviro.amateur.modules.league.LeagueApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The league create wizard's checks: a step with an empty field stays open; the end follows the start;
 * the sign-up deadline may not follow the start; the awards read back keep their ranks. */
@RunWith(RobolectricTestRunner.class)
public class LeagueCreateRulesTest {

    @Before
    public void start() {
        // Paired with stopServer in stop, so the server runs only for the length of one test.
        startServer();
    }

    @After
    public void stop() {
        stopServer();
    }

    @Test
    public void aStepWithAnEmptyFieldStaysOpen() throws Exception {
        LeagueCreateNameActivity name = open(LeagueCreateNameActivity.class,
                LeagueCreateNameActivityBuilder.create().createIntent(AppContext.app()));
        // Only the first of the name step's fields is filled, so confirming must leave the screen
        // open.
        name.getBinding().firstText.getChildRight().setText("天河周日联赛");
        click(name.getBinding().confirmButton);
        assertFalse(name.isFinishing());

        LeagueCreateTimeActivity time = open(LeagueCreateTimeActivity.class,
                LeagueCreateTimeActivityBuilder.create().createIntent(AppContext.app()));
        // Nothing has been picked on the time step, so submitting should keep the screen and toast
        // the start-time string.
        click(time.getBinding().submitButton);
        assertFalse(time.isFinishing());
        assertEquals(AppContext.app().getString(R.string.league_create_start_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEndAndDeadlineKeepToTheStart() throws Exception {
        LeagueCreateTimeActivity time = open(LeagueCreateTimeActivity.class,
                LeagueCreateTimeActivityBuilder.create().createIntent(AppContext.app()));
        // StandInApp.field reads the private field by its name, so renaming viewModel in the
        // activity breaks this test.
        LeagueCreateTimeViewModel model = StandInApp.field(time, "viewModel");
        // the start: the 20th of next month (the deadline becomes the 10th)
        click(time.findViewById(R.id.dtv_start));
        CalendarActivity calendar = next(time, CalendarActivity.class);
        calendar.getBinding().calendarView.nextMonth();
        // nextMonth leaves work on the main looper; idling it lets the calendar lay out next
        // month's days before day() looks for the 20th.
        shadowOf(Looper.getMainLooper()).idle();
        click(day(calendar.getBinding().calendarView, 20));
        // The top bar's right action confirms the chosen day, and returnResult carries the
        // calendar's result back to the time screen, which derives end and deadline from the
        // start.
        calendar.onClickTopBarRightAction(new View(calendar));
        returnResult(time, calendar);
        // Kept so the refused pick further down can be shown to leave the deadline as it was.
        long deadline = model.getDeadline();

        // the end is chosen from the day after the start up to the end set with it
        click(time.findViewById(R.id.dtv_end));
        CalendarActivity ends = next(time, CalendarActivity.class);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTimeInMillis(model.getEnd());
        // getSolar()[2] is the day of month: with the start on the 20th, the earliest end offered
        // is the 21st, and the last is the day of the end already derived.
        assertEquals(21, ends.getBinding().calendarView.getDateStart().getSolar()[2]);
        assertEquals(end.get(java.util.Calendar.DAY_OF_MONTH), ends.getBinding().calendarView.getDateEnd().getSolar()[2]);
        ends.finish();

        // a deadline on the 25th, after the start, is refused
        click(time.findViewById(R.id.dtv_deadline));
        CalendarActivity deadlines = next(time, CalendarActivity.class);
        click(day(deadlines.getBinding().calendarView, 25));
        deadlines.onClickTopBarRightAction(new View(deadlines));
        returnResult(time, deadlines);
        // The 25th falls after a start on the 20th, so the pick is refused with the toast and the
        // earlier deadline stays.
        assertEquals("报名截止时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(deadline, model.getDeadline());
    }

    @Test
    public void aStartBeforeTheKeptDeadlineClearsIt() throws Exception {
        // a deadline a month away, then a start today: ten days before it has passed
        LeagueCreateTimeActivity time = open(LeagueCreateTimeActivity.class, LeagueCreateTimeActivityBuilder.create()
                .setDeadline(System.currentTimeMillis() + 2592000000L).createIntent(AppContext.app()));
        LeagueCreateTimeViewModel model = StandInApp.field(time, "viewModel");
        click(time.findViewById(R.id.dtv_start));
        CalendarActivity calendar = next(time, CalendarActivity.class);
        // Today's day of month in the month the calendar shows first.
        click(day(calendar.getBinding().calendarView, java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)));
        calendar.onClickTopBarRightAction(new View(calendar));
        returnResult(time, calendar);
        assertTrue(model.getStart() > 0);
        assertEquals(0L, model.getDeadline());
    }

    @Test
    public void awardsReadBackKeepTheirRanks() {
        // no first award: the second and the other stay where they were set
        LeagueBonusViewModel bonus = new LeagueBonusViewModel(new LeagueBonusViewModel("", "2000", null, "500").toAwardList());
        assertEquals(null, bonus.getFirstAward());
        assertEquals("2000", bonus.getSecondAward());
        assertEquals("500", bonus.getOtherAward());
    }
}
