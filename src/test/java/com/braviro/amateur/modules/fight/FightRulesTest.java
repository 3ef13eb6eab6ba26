/*
 * Drives the challenge (fight) screens under Robolectric against the app's test server, whose
 * store the tests read and change directly. Each test signs in a seed user and sets the created
 * team and location through AppContext's managers before building its activity from the builder's
 * intent. It then posts EventHub events or taps views, and polls with await until the screen or
 * the store reaches the expected state. The teardown logs out and stops the server, so a login or
 * a store change made by one test does not carry into the next.
 */
package com.braviro.amateur.modules.fight;

import android.support.v7.widget.RecyclerView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.databinding.FightDetailListItemBinding;
import com.braviro.amateur.events.fight.FightUpdateEvent;
import com.braviro.amateur.events.league.CalendarEvent;
import com.braviro.amateur.modules.fight.contract.field.FieldListPresenter;
import com.braviro.amateur.modules.fight.ui.FieldListActivity;
import com.braviro.amateur.modules.fight.ui.FieldListActivityBuilder;
import com.braviro.amateur.modules.fight.ui.FightCreateActivity;
import com.braviro.amateur.modules.fight.ui.FightCreateActivityBuilder;
import com.braviro.amateur.modules.fight.ui.FightDetailActivity;
import com.braviro.amateur.modules.fight.ui.FightDetailActivityBuilder;
import com.braviro.amateur.modules.fight.viewmodel.create.FightCreateViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.fight.PBFightApply;
import com.braviro.as.protos.fight.PBFightApplyStatus;
import com.braviro.as.protos.fight.PBFightStatus;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commonui.view.DataView;
import com.braviro.framework.protos.location.PBLocation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.field;
import static com.braviro.amateur.testing.StandInApp.server;
import static com.braviro.amateur.testing.StandInApp.signIn;
import static com.braviro.amateur.testing.StandInApp.tap;
import static org.junit.Assert.assertEquals;

/**
 * The checks of the challenge form: nothing is sent without a date; the sign-up deadline follows
 * the date (the day before) unless one was chosen first; a booked pitch must be named; a pitch list
 * pulled empty ends its refresh, and a later page of it starts after the earlier ones. The
 * detail's one button for the issuer: edit while no team has applied, confirm the chosen team once
 * one has (none after a reload).
 */
@RunWith(RobolectricTestRunner.class)
public class FightRulesTest {

    @After
    public void tearDown() {
        // each test starts from the seed, logged out
        AppContext.component().userManager().logout();
        // Stopped after the logout; the counts below, such as the single fight in the store, rely
        // on each test meeting the seed again.
        AppRun.stopServer();
    }

    /** The challenge form of user 1, for team 1, in Shenzhen. */
    private static FightCreateActivity openForm() {
        // All three steps run before the activity is built, so the form is set up with user 1,
        // team 1 and location row 440300 already in place.
        signIn(1);
        AppContext.component().userManager().saveCreatedTeam(server().store.<PBTeam>table("team").get(1));
        AppContext.component().locationManager().updateLocation(server().store.<PBLocation>table("location").get(440300));
        // setup() runs create, start and resume, so the returned form already takes taps and
        // events.
        return Robolectric.buildActivity(FightCreateActivity.class,
                FightCreateActivityBuilder.newBuilder().buildIntent(AppContext.app())).setup().get();
    }

    private static void submit(FightCreateActivity create) {
        tap(create.findViewById(R.id.btn_submit));
        // Idling the main looper lets the work queued by the tap run, so the latest toast is the
        // one this submit raised.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        FightCreateActivity create = openForm();
        submit(create);
        // With no date chosen, the submit stops at the date check and shows this toast.
        assertEquals("请选择约战时间", ShadowToast.getTextOfLatestToast());

        // The trailing L makes the last multiply a long one: 10 * 24 * 3600 = 864,000, times 1000L
        // gives 864,000,000 ms ahead.
        long matchDate = System.currentTimeMillis() + 10 * 24 * 3600 * 1000L;
        // Code 101 sets the match date; the next test shows that code 102 sets the deadline.
        EventHub.postEvent(new CalendarEvent(101, matchDate));
        FightCreateViewModel form = field(create, "viewModel");
        // The deadline is derived as the date minus one day, that is matchDate - 86,400,000. It is
        // boxed because the form's deadline is a Long.
        assertEquals(Long.valueOf(matchDate - 24 * 3600 * 1000L), form.getFight().deadline);

        // Claiming a booked pitch without naming one makes the submit stop at the pitch check.
        form.setHaveOrderField(true);
        submit(create);
        assertEquals("请选择城市球场", ShadowToast.getTextOfLatestToast());
        // Still only the seed's fight: neither of the two submits reached the server.
        assertEquals(1, server().store.<PBFight>table("fight").count(f -> true));
    }

    @Test
    public void aDeadlineChosenBeforeTheDateIsKept() {
        FightCreateActivity create = openForm();
        long deadline = System.currentTimeMillis() + 5 * 24 * 3600 * 1000L;
        // The deadline (code 102) is chosen first, five days ahead; the date follows ten days
        // ahead.
        EventHub.postEvent(new CalendarEvent(102, deadline));
        EventHub.postEvent(new CalendarEvent(101, deadline + 5 * 24 * 3600 * 1000L));
        FightCreateViewModel form = field(create, "viewModel");
        // The deadline stays at the chosen five days, not the nine days that date minus one day
        // would give.
        assertEquals(Long.valueOf(deadline), form.getFight().deadline);
    }

    @Test
    public void aRefreshThatFindsNoPitchEnds() {
        FieldListActivity fields = Robolectric.buildActivity(FieldListActivity.class, FieldListActivityBuilder.newBuilder()
                .setLocation(server().store.<PBLocation>table("location").get(440300)).buildIntent(AppContext.app())).setup().get();
        DataView<?> list = fields.getBinding().dataView;
        // The district's one seeded pitch has loaded.
        await(() -> list.getAdapter().getItemCount() == 1);
        // the district's only pitch is gone when the list is pulled
        server().store.<PBField>table("field").delete(3);
        list.refresh();
        // Both conditions are needed: an empty answer must clear the list and also turn the
        // refresh indicator off.
        await(() -> list.getAdapter().getItemCount() == 0 && !list.getRefreshLayout().isRefreshing());
    }

    @Test
    public void aLaterPitchPageStartsAfterTheEarlierOnes() {
        PBField third = server().store.<PBField>table("field").get(3);
        // A null id lets the store give each copy a new one. With these two added, the district
        // has three pitches.
        server().store.<PBField>table("field").insert(third.newBuilder().fieldId(null).name("甲").build());
        server().store.<PBField>table("field").insert(third.newBuilder().fieldId(null).name("乙").build());
        FieldListActivity fields = Robolectric.buildActivity(FieldListActivity.class, FieldListActivityBuilder.newBuilder()
                .setLocation(server().store.<PBLocation>table("location").get(440300)).buildIntent(AppContext.app())).setup().get();
        DataView<?> list = fields.getBinding().dataView;
        // The first load shows all three pitches.
        await(() -> list.getAdapter().getItemCount() == 3);
        // page 1 of two pitches a page holds only the third pitch
        ((FieldListPresenter) field(fields, "presenter")).loadFields(440300, 1, 2);
        await(() -> list.getAdapter().getItemCount() > 3);
        // The page is appended after the earlier ones: 3 + 1 = 4. A page that started at the front
        // would add two rows instead, for 5, so the count is checked exactly after the wait.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    private static FightDetailActivity openDetail() {
        FightDetailActivity detail = Robolectric.buildActivity(FightDetailActivity.class, FightDetailActivityBuilder.newBuilder()
                .setFight(server().store.<PBFight>table("fight").get(1)).buildIntent(AppContext.app())).setup().get();
        // The wait ends only once the load is over and the button has a label, so the label
        // reflects fight 1 and the signed-in user.
        await(() -> !detail.getBinding().refreshLayout.isRefreshing() && detail.getBinding().actionButton.getText().length() > 0);
        return detail;
    }

    @Test
    public void theIssuerEditsUntilATeamAppliesThenConfirmsIt() {
        // 南山海风's creator issued challenge 1
        signIn(2);
        AppContext.component().userManager().saveCreatedTeam(server().store.<PBTeam>table("team").get(2));
        FightDetailActivity detail = openDetail();
        // With no team applied yet, the issuer's button offers editing.
        assertEquals("修改约战信息", detail.getBinding().actionButton.getText().toString());
        tap(detail.getBinding().actionButton);
        // The tap starts the form; it is taken as the edit screen of fight 1.
        FightCreateActivity edit = (FightCreateActivity) AppRun.next(detail, 0);
        long matchDate = 1950000000000L;
        EventHub.postEvent(new CalendarEvent(101, matchDate));
        tap(edit.findViewById(R.id.btn_submit));
        // The edit's submit reaches the server as an update of fight 1 with the new date.
        await(() -> server().store.<PBFight>table("fight").get(1).matchDate == matchDate);

        // Team 1's application, under review, is written straight into the store.
        server().store.<PBFightApply>table("fightApply").insert(new PBFightApply.Builder().fightId(1L).fightTeamId(1)
                .team(server().store.<PBTeam>table("team").get(1)).status(PBFightApplyStatus.FIGHT_APPLY_REVIEWING).build());
        // A fresh detail loads the application, so its button turns to confirming.
        FightDetailActivity chosen = openDetail();
        // once the applications have loaded
        await(() -> "确认约战".equals(chosen.getBinding().actionButton.getText().toString()));
        RecyclerView list = chosen.getBinding().fightDetailList;
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // Measuring and laying out the list creates the view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.layout(0, 0, 1080, 2000);
        ((FightDetailListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(1)).getBinding()).itemLayout.performClick();
        tap(chosen.getBinding().actionButton);
        await(() -> server().store.<PBFight>table("fight").get(1).status == PBFightStatus.FIGHT_STATUS_SUCCESS);
        // Confirming marks the fight a success and creates exactly one match for fight 1.
        assertEquals(1, server().store.<PBMatch>table("match").count(m -> Long.valueOf(1).equals(m.fightId)));
    }

    @Test
    public void aReloadedDetailHasNoTeamChosen() {
        signIn(2);
        AppContext.component().userManager().saveCreatedTeam(server().store.<PBTeam>table("team").get(2));
        // Opened before any application exists, so the button first offers editing.
        FightDetailActivity detail = openDetail();
        server().store.<PBFightApply>table("fightApply").insert(new PBFightApply.Builder().fightId(1L).fightTeamId(1)
                .team(server().store.<PBTeam>table("team").get(1)).status(PBFightApplyStatus.FIGHT_APPLY_REVIEWING).build());
        // A FightUpdateEvent makes the open detail load fight 1 again and pick up the new
        // application.
        EventHub.postEvent(new FightUpdateEvent(null));
        await(() -> "确认约战".equals(detail.getBinding().actionButton.getText().toString()));
        RecyclerView list = detail.getBinding().fightDetailList;
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        ((FightDetailListItemBinding) ((BDRvHolder<?>) list.findViewHolderForAdapterPosition(1)).getBinding()).itemLayout.performClick();
        // the fight loads anew (another screen changed it): its rows come back, none chosen
        BDRvListAdapter<?> rows = field(detail, "itemAdapter");
        // The current row object is kept so that a reloaded row can be told apart by reference.
        Object chosen = rows.getItem(0);
        EventHub.postEvent(new FightUpdateEvent(null));
        // The reload is over once the adapter holds a new object in place of the kept one.
        await(() -> rows.getItemCount() == 1 && rows.getItem(0) != chosen);
        tap(detail.getBinding().actionButton);
        ShadowLooper.idleMainLooper();
        // The choice made before the reload is gone, so confirming asks for a team.
        assertEquals("请选择应战队伍", ShadowToast.getTextOfLatestToast());
        // Nothing was sent: team 1's application is still under review.
        assertEquals(PBFightApplyStatus.FIGHT_APPLY_REVIEWING, server().store.<PBFightApply>table("fightApply").first(a -> a.fightTeamId == 1).status);
    }
}
