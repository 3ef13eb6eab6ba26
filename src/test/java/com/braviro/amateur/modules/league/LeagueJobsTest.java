/*
 * Runs whole user journeys through the league screens under Robolectric. These cover the league
 * list with its ad banner, the data tab's season list and search, the create wizard, root leagues
 * with zones, the detail pages, the schedule, the Weex standings and joining with a team. Each
 * test starts the server and the app, then moves from screen to screen with the LeagueApp helpers,
 * using waitFor to let asynchronous loads arrive. Several tests first rewrite rows in server.store
 * so the seeded data fits the case, and most end by reading server.store back to check what the
 * app sent.
 */
package com.braviro.amateur.modules.league;

import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.braviro.amateur.components.media.MediaUploadService;
import com.braviro.amateur.modules.calendar.CalendarActivity;
import com.braviro.amateur.databinding.LeagueDetailFragmentBasicInfoBinding;
import com.braviro.amateur.databinding.LeagueDetailApplyTeamListItemBinding;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailFragment;
import com.braviro.amateur.modules.league.ui.join.LeagueJoinActivity;
import com.braviro.amateur.modules.league.ui.join.LeagueJoinSureActivity;
import com.braviro.amateur.modules.league.ui.join.LeagueTeamMemberEditActivity;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.databinding.TeamMemberItemBinding;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyStatus;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.amateur.modules.league.ui.detail.LeagueRankFragment;
import com.braviro.amateur.modules.league.ui.detail.LeagueScoreFragment;
import com.braviro.android.common.weex.WXComponent;
import com.braviro.amateur.components.weex.WeexHelper;
import com.braviro.amateur.modules.league.ui.detail.LeagueScheduleContentFragment;
import com.braviro.amateur.modules.league.ui.detail.LeagueScheduleFragment;
import com.braviro.amateur.modules.league.viewmodel.plait.LeaguePlaitItem;
import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailInfoView;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailItem;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.android.common.router.Router;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItemAdapter;
import com.braviro.amateur.databinding.LeagueInfoHeaderBinding;
import com.braviro.amateur.databinding.LeagueScheduleMatchListItemBinding;
import com.braviro.amateur.modules.league.ui.info.LeagueInfoActivity;
import com.braviro.amateur.modules.league.ui.manage.LeagueZoneManageActivity;
import com.braviro.amateur.modules.league.ui.zone.LeagueZoneCreateActivity;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.amateur.modules.league.viewmodel.manage.LeagueZoneManageItemViewModel;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.braviro.amateur.modules.league.ui.create.*;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueCreateViewModel;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueManagerViewModel;
import com.braviro.amateur.modules.mine.ui.login.WeChatLoginActivity;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.framework.protos.location.PBLocation;
import org.robolectric.Robolectric;
import java.io.File;
import java.io.FileOutputStream;
import cn.finalteam.galleryfinal.GalleryActivity;
import static org.robolectric.Shadows.shadowOf;
import android.view.View;
import android.view.ViewGroup;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.ui.detail.LeagueDetailActivity;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.league.ui.LeagueListFragment;
import com.braviro.amateur.modules.advertisement.ui.AdWebViewActivity;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.match.ui.MatchMainFragment;
import com.braviro.amateur.modules.match.ui.data.MatchDataListFragment;
import com.braviro.amateur.modules.match.ui.data.MatchDataListSearchActivity;
import com.braviro.amateur.modules.match.ui.data.MatchDataMainFragment;
import com.braviro.as.protos.league.PBLeague;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.braviro.amateur.modules.league.LeagueApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The league jobs from the app's screens against the backend stand-in (seed: leagues 2
 * 广州城市联赛 applying and 3 广州杯 with two zones, managed by user 2; league 6 广州周末联赛 on going,
 * managed by user 1, teams 1 and 2 in it, two matches).
 */
@RunWith(RobolectricTestRunner.class)
public class LeagueJobsTest {

    @Before
    public void start() throws Exception {
        // startServer comes before startApp, so the app starts with the server already up.
        startServer();
        startApp();
    }

    @After
    public void stop() {
        stopServer();
    }

    /** The Matches tab of the main screen. */
    private static MatchMainFragment matchesTab() throws Exception {
        // KEY_FRAGMENT_SHOW with the Amateur module id makes MainActivity show the Matches tab.
        // Its fragment is then found by the module's name, which serves as its tag.
        Intent intent = new Intent(AppContext.app(), MainActivity.class).putExtra("KEY_FRAGMENT_SHOW", ModuleType.Amateur.getId());
        MainActivity main = open(MainActivity.class, intent);
        return (MatchMainFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Amateur.name());
    }

    /** The league list: the first page of the Matches tab. */
    private static LeagueListFragment leagueList() throws Exception {
        return leagueListOf(matchesTab());
    }

    private static LeagueListFragment leagueListOf(MatchMainFragment matches) throws Exception {
        // The list page is a child fragment attached later, so the wait polls until it exists
        // before it is looked up again and returned.
        waitFor(() -> childOf(matches, LeagueListFragment.class) != null);
        return childOf(matches, LeagueListFragment.class);
    }

    private static List<String> names(LeagueListFragment list) {
        List<String> names = new ArrayList<>();
        // items is typed by the caller; the rows are taken as LeagueListViewModel so that each
        // name can be read in adapter order.
        for (LeagueListViewModel item : LeagueApp.<LeagueListViewModel>items(list.getBinding().recyclerView)) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void cityLeaguesUnderTheAdBanner() throws Exception {
        LeagueListFragment list = leagueList();
        // The list fills asynchronously from the server, so all three seeded leagues must be
        // present before any row index is worked out.
        waitFor(() -> names(list).containsAll(java.util.Arrays.asList("广州城市联赛", "广州杯", "广州周末联赛")));
        // the official ad of the league list slot, as a banner over the list; a tap opens its page
        View banner = list.getView().findViewById(R.id.banner);
        // the banner is shown from the start: it is ready for a tap once its pager holds the ad's page, placed on it
        ViewGroup pages = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        // The banner's first child is taken as its pager. A tap only lands once the banner is
        // visible and the pager holds a measured page with no layout pending.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && pages.getChildCount() > 0
                && pages.getChildAt(0).getWidth() > 0 && !banner.isLayoutRequested());
        touch(banner);
        // The banner's tap is checked through the next activity Robolectric recorded as started.
        assertEquals(AdWebViewActivity.class.getName(), shadowOf(list.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // the leagues under it: a row on the window opens its detail (league 2 is taking applications: its first page)
        int row = names(list).indexOf("广州城市联赛") + 1;
        // laidOutRow gives a row the RecyclerView has placed, so the touch hits a measured view.
        touch(laidOutRow(list.getBinding().recyclerView, row));
        LeagueDetailActivity detail = next(list.getActivity(), LeagueDetailActivity.class);
        waitFor(() -> "广州城市联赛".equals(detail.getBinding().nameText.getText().toString()));
    }

    @Test
    public void leagueDataBySeasonHotAndSearch() throws Exception {
        // league 6 plays this season
        PBLeague weekend = server.store.<PBLeague>table("league").get(6);
        // league 6's entry is replaced with one starting now, before the screen loads, which puts
        // it in this season.
        server.store.<PBLeague>table("league").put(weekend.newBuilder().startDate(System.currentTimeMillis()).build());
        MatchMainFragment matches = matchesTab();
        // Page 3 of the Matches pager is the data page.
        matches.getBinding().matchViewPager.setCurrentItem(3);
        waitFor(() -> childOf(matches, MatchDataMainFragment.class) != null);
        MatchDataMainFragment data = childOf(matches, MatchDataMainFragment.class);
        // the first tab is this year's: the season's leagues of the city, then the hot ones
        waitFor(() -> childOf(data, MatchDataListFragment.class) != null);
        MatchDataListFragment season = childOf(data, MatchDataListFragment.class);
        // dataNames skips items without a PBLeague, so only league rows are compared.
        waitFor(() -> dataNames(season.getBinding().dataView.getAdapter().getItems()).containsAll(java.util.Arrays.asList("广州周末联赛", "广州城市联赛")));

        // a keyword searches every league's name
        data.getBinding().searchEdit.setText("杯");
        // The keyword is sent with IME_ACTION_DONE, which opens a separate search screen rather
        // than filtering this list.
        data.getBinding().searchEdit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        MatchDataListSearchActivity search = next(matches.getActivity(), MatchDataListSearchActivity.class);
        waitFor(() -> dataNames(search.getBinding().dataView.getAdapter().getItems()).contains("广州杯"));
        // 广州城市联赛 has no 杯 in its name, so its absence shows that the search matches on the name.
        assertFalse(dataNames(search.getBinding().dataView.getAdapter().getItems()).contains("广州城市联赛"));
    }

    /**
     * Collects the names of the data items that carry a PBLeague and leaves out the others.
     */
    private static List<String> dataNames(List<com.braviro.amateur.modules.match.viewmodel.data.League> items) {
        List<String> names = new ArrayList<>();
        for (com.braviro.amateur.modules.match.viewmodel.data.League item : items) {
            if (item.getPbLeague() != null) {
                names.add(item.getPbLeague().name);
            }
        }
        return names;
    }

    @Test
    public void createWizardThenTheLeagueIsListed() throws Exception {
        // The system property points uploads at the server's upload path before the logo is sent.
        System.setProperty("qiniu.upload.url", server.url() + "upload");
        // the place the app detected: Tianhe, Guangzhou (the form starts on it)
        AppContext.component().locationManager().updateLocation(server.store.<PBLocation>table("location").get(440106));
        MatchMainFragment matches = matchesTab();
        LeagueListFragment list = leagueListOf(matches);
        waitFor(() -> names(list).contains("广州城市联赛"));

        // a guest's "+" asks for a login first
        click(matches.getView().findViewById(R.id.action_league_create));
        // With no user signed in, the create action opens the login screen. signIn(3) then makes
        // user 3 the creator, which the stored league confirms at the end.
        next(matches.getActivity(), WeChatLoginActivity.class);
        signIn(3);
        click(matches.getView().findViewById(R.id.action_league_create));
        LeagueCreateActivity create = next(matches.getActivity(), LeagueCreateActivity.class);
        LeagueCreateViewModel model = StandInApp.field(create, "viewModel");
        assertEquals("440106", model.getAddress().get().getCode());

        // name
        touch(create.findViewById(R.id.action_match_name));
        LeagueCreateNameActivity name = next(create, LeagueCreateNameActivity.class);
        name.getBinding().firstText.getChildRight().setText("天河周日联赛");
        name.getBinding().secondText.getChildRight().setText("周日联赛");
        // Both the full and short names are filled, so confirming closes the step and the short
        // name reaches the wizard's model.
        click(name.getBinding().confirmButton);
        assertTrue(name.isFinishing());
        assertEquals("周日联赛", model.getName().getShortName());

        // time: the start from the calendar (the 20th of next month); end and deadline follow it
        pickStartDate(create);
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(model.getTime().getStart());
        assertEquals(20, start.get(java.util.Calendar.DAY_OF_MONTH));
        // The end is the start plus 2592000000 ms (30 days) and the deadline is the start minus
        // 864000000 ms (10 days), so a start on the 20th puts the deadline on the 10th.
        assertEquals(model.getTime().getStart() + 2592000000L, model.getTime().getEnd());
        assertEquals(model.getTime().getStart() - 864000000L, model.getTime().getDeadline());

        // match unit: the host, by name
        touch(create.findViewById(R.id.dtv_match_unit));
        LeagueMatchUnitActivity unit = next(create, LeagueMatchUnitActivity.class);
        click(unit.getBinding().textRow2.getChildRight());
        // The unit picker is reached through its private field; index 0 is chosen and submitted as
        // a user would do it.
        ASSinglePicker<?> unitPicker = StandInApp.field(unit, "unitPicker");
        unitPicker.setSelectedIndex(0);
        unitPicker.onSubmit();
        unit.getBinding().textRow5.getChildRight().setText("天河区体育局");
        touch(unit.getBinding().actionCreate);
        // The single unit row filled in above becomes the one match unit.
        assertEquals(1, model.getMatchUnit().getMatchUnits().size());

        // a manager found by mobile
        touch(create.findViewById(R.id.dtv_league_manager_first));
        LeagueManagerActivity manager = next(create, LeagueManagerActivity.class);
        // one's own number first: already a manager, the row can't add
        manager.getBinding().teamSearchView.etSearch.setText("13800000003");
        // The signed-in creator's own number finds one row, whose add button is disabled because
        // the creator is already a manager.
        waitFor(() -> manager.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(row(manager.getBinding().recyclerView, 0).findViewById(R.id.tv_add_manager).isEnabled());
        manager.getBinding().teamSearchView.etSearch.setText("13800000002");
        // The search runs again for the second number; the wait ends once the first row holds user
        // 2.
        waitFor(() -> LeagueApp.<LeagueManagerViewModel>items(manager.getBinding().recyclerView).get(0).getPbUser().userId == 2);
        assertTrue(row(manager.getBinding().recyclerView, 0).findViewById(R.id.tv_add_manager).isEnabled());
        click(row(manager.getBinding().recyclerView, 0).findViewById(R.id.tv_add_manager));
        assertTrue(manager.isFinishing());
        // Adding closes the manager screen and leaves user 2 as the only extra manager in the
        // model.
        assertEquals(java.util.Collections.singletonList(2), model.getManagerUserIds());

        // competition rules as offered (7-a-side, groups then knockout)
        touch(create.findViewById(R.id.dtv_rule_setting));
        LeagueCompetitionRuleSettingsActivity rules = next(create, LeagueCompetitionRuleSettingsActivity.class);
        // Confirming the offered rules is enough; the stored league later shows a player count of
        // 7.
        touch(rules.findViewById(R.id.action_create));
        assertTrue(rules.isFinishing());

        // apply rules: paid online (fee and deposit), with cloth sizes asked
        touch(create.findViewById(R.id.dtv_join_rule));
        LeagueCreateApplyRuleActivity apply = next(create, LeagueCreateApplyRuleActivity.class);
        touch(apply.getBinding().fifthTextView);
        LeagueCreatePayTypeActivity payType = next(apply, LeagueCreatePayTypeActivity.class);
        // a finger on the option: its row takes the tap and stores the pay type
        StandInApp.touch(payType.getBinding().payOnlineRadio);
        assertTrue(payType.getBinding().payOnlineRadio.isChecked());
        click(payType.getBinding().confirmButton);
        // The fee goes in the second row, the note in the third and the deposit in the fourth; the
        // stored deposit is checked as 100 at the end.
        apply.getBinding().secondTextView.getChildRight().setText("200");
        apply.getBinding().thirdTextView.getChildRight().setText("报名费200元，保证金100元");
        apply.getBinding().fourthTextView.getChildRight().setText("100");
        touch(apply.getBinding().firstTextView);
        LeagueCreateApplyInfoActivity info = next(apply, LeagueCreateApplyInfoActivity.class);
        // Asking for cloth sizes is the yes option on the info screen.
        info.getBinding().clothSizeGroup.check(R.id.rb_yes);
        click(info.getBinding().actionButton);
        touch(apply.getBinding().confirmButton);
        assertTrue(apply.isFinishing());

        // bonus
        touch(create.findViewById(R.id.dtv_bonus));
        LeagueCreateBonusActivity bonus = next(create, LeagueCreateBonusActivity.class);
        bonus.getBinding().firstTextView.getChildRight().setText("奖杯和5000元");
        click(bonus.findViewById(R.id.action_create));
        assertTrue(bonus.isFinishing());

        // the logo: a picture from the album, cropped and uploaded to the Qiniu stand-in
        shadowOf(AppContext.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The wait catches the upload service the app starts; Robolectric then builds it from that
        // intent so the upload can run inside the test.
        waitFor(() -> shadowOf(AppContext.app()).peekNextStartedService() != null);
        Robolectric.buildService(MediaUploadService.class, shadowOf(AppContext.app()).getNextStartedService()).create();
        touch(create.findViewById(R.id.ll_match_logo));
        // Entry 0 of the popup opens the album.
        pickFromPopup(0);
        // The album activity is built from the started intent. The result it asks for from its
        // next screen is then answered with RESULT_OK and the PNG file.
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, shadowOf(AppContext.app()).getNextStartedActivity()).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        // The logo only appears on the model once the upload has come back, hence the wait.
        waitFor(() -> model.getLogo() != null);

        // contact, then the form can be sent
        // (the two contact rows have no id: the binding's own fields)
        StandInApp.<DoubleTextView>field(create.getBinding(), "countView").getChildRight().setText("王强");
        StandInApp.<DoubleTextView>field(create.getBinding(), "endView").getChildRight().setText("13800000003");
        assertTrue(model.refreshAddress().get());
        touch(create.getBinding().actionButton);
        // The wizard closes once the league has been sent and accepted.
        waitFor(create::isFinishing);

        // The stored league is found by name and checked against each step: creator 3, manager 2,
        // location 440106, online pay, deposit 100, seven players, one unit and a logo.
        PBLeague created = server.store.<PBLeague>table("league").first(l -> "天河周日联赛".equals(l.name));
        assertEquals(Integer.valueOf(3), created.createUserId);
        assertEquals(Integer.valueOf(2), created.managers.get(0).userId);
        assertEquals(Integer.valueOf(440106), created.location.locationId);
        assertEquals(PBLeaguePayType.LEAGUE_APPLY_PAY_ONLINE, created.payInfo.payType);
        assertEquals(Long.valueOf(100), created.deposit);
        assertEquals(Integer.valueOf(7), created.playerCount);
        assertEquals(1, created.units.size());
        assertFalse(created.logo.isEmpty());
        // the city's list reloads with it
        waitFor(() -> names(list).contains("天河周日联赛"));
    }

    /**
     * Writes a 120 by 120 ARGB bitmap as a full-quality PNG into a new temp file, giving the album
     * result a real image file.
     */
    private static File picture() throws Exception {
        File png = File.createTempFile("logo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    @Test
    public void rootLeagueZonesFollowAndZoneManagement() throws Exception {
        // User 2 manages league 3, so the manager button shows on its zones' page.
        signIn(2);
        // 广州杯 is a root league: its row opens the zones' page
        LeagueListFragment list = leagueList();
        waitFor(() -> names(list).contains("广州杯"));
        // The same one-row shift as in the list above turns the name's index into a row.
        click(row(list.getBinding().recyclerView, names(list).indexOf("广州杯") + 1));
        LeagueInfoActivity info = next(list.getActivity(), LeagueInfoActivity.class);
        // Root league 3 has two seeded zones, so the page is ready once both rows are there.
        waitFor(() -> zoneIds(info).size() == 2);
        assertEquals("广州杯", info.getBinding().topTitle.getText().toString());

        // following a zone keeps it and puts it first
        int tianhe = zoneIds(info).indexOf(5);
        // Zone 5's row binding holds applyHeader, whose favourite button follows the zone.
        // Following it marks league 5 as top in leagueManager, and the list then reorders to put
        // it first.
        ViewDataBinding zoneRow = DataBindingUtil.getBinding(row(info.getBinding().recyclerView, tianhe));
        click(StandInApp.<LeagueInfoHeaderBinding>field(zoneRow, "applyHeader").favoriteButton);
        assertTrue(AppContext.component().leagueManager().isTopLeague(5));
        waitFor(() -> zoneIds(info).get(0) == 5);

        // the manager's menu: a new zone under the root
        assertEquals(View.VISIBLE, info.getBinding().actionManagerButton.getVisibility());
        touch(info.getBinding().actionManagerButton);
        // Menu entry 0 opens the new-zone form; entry 1, used further down, opens zone management.
        pickFromMenu(0);
        LeagueZoneCreateActivity zone = next(info, LeagueZoneCreateActivity.class);
        // dateView holds the zone's name and nameView its contact; the submit button needs the
        // contact.
        zone.getBinding().dateView.getChildRight().setText("番禺赛区");
        // its contact: the submit button waits for it
        zone.getBinding().nameView.getChildRight().setText("13800000002");
        pickStartDate(zone);
        touch(zone.findViewById(R.id.dtv_join_rule));
        LeagueCreateApplyRuleActivity apply = next(zone, LeagueCreateApplyRuleActivity.class);
        // The apply rules are confirmed as offered.
        touch(apply.getBinding().confirmButton);
        touch(zone.findViewById(R.id.dtv_rule_setting));
        LeagueCompetitionRuleSettingsActivity rules = next(zone, LeagueCompetitionRuleSettingsActivity.class);
        touch(rules.findViewById(R.id.action_create));
        touch(zone.getBinding().submitButton);
        waitFor(zone::isFinishing);
        PBLeague added = server.store.<PBLeague>table("league").first(l -> "番禺赛区".equals(l.name));
        // The new zone points to root 3, and the root's zoneNumber rises to 3 from its two seeded
        // zones.
        assertEquals(Integer.valueOf(3), added.metaLeagueId);
        assertEquals(Integer.valueOf(3), server.store.<PBLeague>table("league").get(3).zoneNumber);

        // and an existing zone renamed from the zones' management page (one with the contact and
        // the last day of late additions its form asks for); its description stays
        PBLeague renamed = server.store.<PBLeague>table("league").get(4);
        server.store.<PBLeague>table("league").put(renamed.newBuilder().contactInfo("13800000002").remark("天河区的分赛区")
                .ruleInfo(renamed.ruleInfo.newBuilder().lastAddTime(1895000000000L).build()).build());
        touch(info.getBinding().actionManagerButton);
        pickFromMenu(1);
        LeagueZoneManageActivity manage = next(info, LeagueZoneManageActivity.class);
        // Three rows: the two seeded zones and the one just added.
        waitFor(() -> manage.getBinding().dataView.getAdapter().getItemCount() == 3);
        // The row for league 4 is found by scanning, since its position in the list is not fixed.
        int zone4 = 0;
        while (((LeagueZoneManageItemViewModel) manage.getBinding().dataView.getAdapter().getItem(zone4)).getLeague().leagueId != 4) {
            zone4++;
        }
        click(row(manage.getBinding().dataView.getRecyclerView(), zone4));
        LeagueZoneCreateActivity edit = next(manage, LeagueZoneCreateActivity.class);
        // The edit form opens filled from the stored zone 4.
        assertEquals("广州杯天河赛区", edit.getBinding().dateView.getTextRight());
        edit.getBinding().dateView.getChildRight().setText("广州杯天河东赛区");
        touch(edit.getBinding().submitButton);
        waitFor(edit::isFinishing);
        assertEquals("广州杯天河东赛区", server.store.<PBLeague>table("league").get(4).name);
        // The rename leaves the remark as it was.
        assertEquals("天河区的分赛区", server.store.<PBLeague>table("league").get(4).remark);
    }

    /**
     * Reads each zone row's league id in adapter order, so index 0 is the top row.
     */
    private static List<Integer> zoneIds(LeagueInfoActivity info) {
        List<Integer> ids = new ArrayList<>();
        for (LeagueLeafItem item : LeagueApp.<LeagueLeafItem>items(info.getBinding().recyclerView)) {
            ids.add(item.getPbLeague().leagueId);
        }
        return ids;
    }

    /** A league form's time step: the start on the 20th of next month, from the calendar. */
    private static void pickStartDate(Activity form) throws Exception {
        // These are the same calendar steps as in the rules test: next month, idle the looper,
        // pick the 20th, confirm and return. Submitting must then close the time step, which it
        // only does once a start is set.
        touch(form.findViewById(R.id.dtv_match_time));
        LeagueCreateTimeActivity time = next(form, LeagueCreateTimeActivity.class);
        click(time.findViewById(R.id.dtv_start));
        CalendarActivity calendar = next(time, CalendarActivity.class);
        calendar.getBinding().calendarView.nextMonth();
        shadowOf(Looper.getMainLooper()).idle();
        click(day(calendar.getBinding().calendarView, 20));
        calendar.onClickTopBarRightAction(new View(calendar));
        returnResult(time, calendar);
        click(time.getBinding().submitButton);
        assertTrue(time.isFinishing());
    }

    @Test
    public void detailAppliedTeamsAndTopics() throws Exception {
        // the router's league link opens the detail on its first page
        LeagueDetailActivity detail = openLink("amateur://leagues/6", LeagueDetailActivity.class);
        waitFor(() -> "广州周末联赛".equals(detail.getBinding().nameText.getText().toString())
                && detail.getBinding().viewPager.getAdapter() != null);
        // Without tab_index the detail starts on page 0.
        assertEquals(0, detail.getBinding().viewPager.getCurrentItem());
        // the whole title within its box, not drawn over the area under it
        android.widget.TextView title = detail.getBinding().nameText;
        waitFor(() -> title.isLaidOut() && title.getLayout() != null);
        // The laid-out text must fit in the view's height less its compound top and bottom
        // padding, so no line runs below the box.
        assertTrue(title.getLayout().getHeight() <= title.getHeight() - title.getCompoundPaddingTop() - title.getCompoundPaddingBottom());
        LeagueDetailFragment page = page(detail, 0, LeagueDetailFragment.class);
        // The info view and its binding are private and are read by field name.
        LeagueDetailInfoView info = StandInApp.field(page, "infoView");
        LeagueDetailFragmentBasicInfoBinding infoBinding = StandInApp.field(info, "binding");
        // the teams taken in, and the league's discussion
        waitFor(() -> infoBinding.llApplyTeamItem.getChildCount() == 2);
        assertEquals("2支球队报名", infoBinding.tvApplyTeamNum.getText().toString());
        waitFor(() -> page.getBinding().topicDataView.getAdapter().getItemCount() == 1);
        assertEquals("周末联赛第二轮前瞻", ((LeagueDetailItem) page.getBinding().topicDataView.getAdapter().getItem(0)).getTopic().title);
        // a team opens its page
        click(DataBindingUtil.<LeagueDetailApplyTeamListItemBinding>getBinding(infoBinding.llApplyTeamItem.getChildAt(0)).itemLayout);
        assertEquals(TeamDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scheduleRoundsThenMatches() throws Exception {
        // a league under way opens on its schedule
        LeagueListFragment list = leagueList();
        waitFor(() -> names(list).contains("广州周末联赛"));
        click(row(list.getBinding().recyclerView, names(list).indexOf("广州周末联赛") + 1));
        LeagueDetailActivity detail = next(list.getActivity(), LeagueDetailActivity.class);
        waitFor(() -> detail.getBinding().viewPager.getAdapter() != null);
        // A league under way opens on page 2, its schedule.
        assertEquals(2, detail.getBinding().viewPager.getCurrentItem());
        LeagueScheduleFragment schedule = page(detail, 2, LeagueScheduleFragment.class);
        // one tab a round; the first round's match, played 2:1
        waitFor(() -> schedule.getBinding().scheduleViewPager.getAdapter() != null
                && schedule.getBinding().scheduleViewPager.getAdapter().getCount() == 2);
        FragmentPagerItemAdapter rounds = (FragmentPagerItemAdapter) schedule.getBinding().scheduleViewPager.getAdapter();
        assertEquals("第1轮", rounds.getPageTitle(0).toString());
        waitFor(() -> matchIds(rounds, schedule.getBinding().scheduleViewPager.getCurrentItem()).size() == 1);
        // The pager may open on either round, so first records which one it was and shown records
        // its match.
        int first = schedule.getBinding().scheduleViewPager.getCurrentItem();
        long shown = matchIds(rounds, first).get(0);
        // the other round's tab loads its match
        schedule.getBinding().scheduleViewPager.setCurrentItem(1 - first);
        // The wait also needs a different match id, so it doesn't pass on the first round's data
        // before the other round loads.
        waitFor(() -> matchIds(rounds, 1 - first).size() == 1 && matchIds(rounds, 1 - first).get(0) != shown);
        // Ordering the two ids with min and max gives 201 then 202, whichever round opened first.
        assertEquals(java.util.Arrays.asList(201L, 202L), java.util.Arrays.asList(
                Math.min(shown, matchIds(rounds, 1 - first).get(0)), Math.max(shown, matchIds(rounds, 1 - first).get(0))));
        // its row as the screen lays it out: the home name left of the score, the away name right of it
        LeagueScheduleContentFragment round = (LeagueScheduleContentFragment) rounds.getPage(1 - first);
        LeagueScheduleMatchListItemBinding match = DataBindingUtil.getBinding(laidOutRow(round.getBinding().recyclerView, 0));
        LeaguePlaitItem played = LeagueApp.<LeaguePlaitItem>items(round.getBinding().recyclerView).get(0);
        assertEquals(played.getHomeTeamName(), match.homeName.getText().toString());
        assertEquals(played.getAwayTeamName(), match.awayName.getText().toString());
        // Checks the left-to-right order of home name, score and away name on the laid-out row.
        assertTrue(match.homeName.getRight() <= match.statusText.getLeft() && match.statusText.getRight() <= match.awayName.getLeft());
        // a match opens its page
        click(match.getRoot());
        assertEquals(MatchDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns an empty list while the round's page, binding or adapter is not there yet, so
     * waitFor can poll it without a null dereference.
     */
    private static List<Long> matchIds(FragmentPagerItemAdapter rounds, int index) {
        List<Long> ids = new ArrayList<>();
        LeagueScheduleContentFragment round = (LeagueScheduleContentFragment) rounds.getPage(index);
        if (round != null && round.getBinding() != null && round.getBinding().recyclerView.getAdapter() != null) {
            for (LeaguePlaitItem item : LeagueApp.<LeaguePlaitItem>items(round.getBinding().recyclerView)) {
                ids.add(item.getPbMatch().matchId);
            }
        }
        return ids;
    }

    @Test
    public void standingsAndScorersAreWeexPages() throws Exception {
        // tab_index=1 opens the detail on page 1.
        LeagueDetailActivity detail = openLink("amateur://leagues/6?tab_index=1", LeagueDetailActivity.class);
        waitFor(() -> detail.getBinding().viewPager.getAdapter() != null);
        assertEquals(1, detail.getBinding().viewPager.getCurrentItem());
        // the standings (the scorers' page, 积分) and the board (榜单): each the bundle the Weex
        // manifest names, for this league, drawn by the renderer (the stand-in's empty page)
        assertWeexPage(page(detail, 1, LeagueScoreFragment.class), "MatchGoal.js");
        detail.getBinding().viewPager.setCurrentItem(3);
        // Page 3 holds the rank fragment, just as page 1 holds the score fragment.
        assertWeexPage(page(detail, 3, LeagueRankFragment.class), "MatchBoardList.js");
    }

    /**
     * Waits until the Weex container holds one rendered view, then reads bundleUrl from the
     * component's private options map.
     */
    private static void assertWeexPage(android.support.v4.app.Fragment page, String bundle) throws Exception {
        WXComponent weex = StandInApp.field(page, "weexComponent");
        waitFor(() -> weex.getContainer() != null && weex.getContainer().getChildCount() == 1);
        String url = (String) StandInApp.<java.util.Map<String, Object>>field(weex, "options").get("bundleUrl");
        // the bundle as the app keeps it (downloaded at the start, MD5 checked), with this league
        String kept = WeexHelper.getCacheManager().loadBundle(server.url() + "files/weex/" + bundle).blockingFirst().get().getPath();
        assertEquals("file://" + kept + "?leagueId=6&userId=0", url);
    }

    @Test
    public void joinWithMyTeamAndItsPlayers() throws Exception {
        // league 2 here takes its fee on the day (offline): the application goes straight to review
        PBLeague city = server.store.<PBLeague>table("league").get(2);
        // League 2 is switched to offline pay, so the application goes to review without a payment
        // step.
        server.store.<PBLeague>table("league").put(city.newBuilder()
                .payInfo(city.payInfo.newBuilder().payType(PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE).build()).build());
        signIn(1);
        LeagueDetailActivity detail = openLink("amateur://leagues/2", LeagueDetailActivity.class);
        // The button only reads 我要报名 once the detail and the signed-in user's state have loaded.
        waitFor(() -> "我要报名".equals(detail.getBinding().actionLeagueJoin.getText().toString()));
        // the button in the bottom bar, as a finger finds it
        StandInApp.touch(detail.getBinding().actionLeagueJoin);
        // the captain's team, its members to choose from
        LeagueJoinSureActivity join = next(detail, LeagueJoinSureActivity.class);
        // User 1 captains team 1, which the join screen picks.
        assertEquals(Integer.valueOf(1), join.getViewModel().getTeam().teamId);
        waitFor(() -> join.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        List<TeamMember> members = items(join.getBinding().recyclerView);
        // Member order is not fixed, so wang is the index of user 3's row and 1 - wang is the
        // other row.
        int wang = members.get(0).getPbTeamMember().user.userId == 3 ? 0 : 1;
        // a player's info (the row's 编辑): 王强 wears 8 and plays forward
        assertEquals("编辑", memberRow(join, wang).statusView.getText().toString());
        touch(memberRow(join, wang).statusView);
        LeagueTeamMemberEditActivity edit = next(join, LeagueTeamMemberEditActivity.class);
        edit.getBinding().numberView.getChildRight().setText("8");
        touch(edit.findViewById(R.id.dtv_position));
        ASSinglePicker<?> positions = StandInApp.field(edit, "positionPicker");
        // Index 3 is the position the stored player is later checked to have, POSITION_FORWARD.
        positions.setSelectedIndex(3);
        positions.onSubmit();
        touch(edit.findViewById(R.id.btn_submit));
        // returnResult carries the edited member back to the join screen, where the number shows
        // on the row.
        returnResult(join, edit);
        assertEquals(Integer.valueOf(8), ((TeamMember) items(join.getBinding().recyclerView).get(wang)).getPbTeamMember().teamNumber);
        // both players chosen: a finger on the other's row, then on 王强's box (its row takes the tap)
        touch(memberRow(join, 1 - wang).avatarView);
        touch(memberRow(join, wang).checkBox);
        assertTrue(memberRow(join, wang).checkBox.isChecked() && memberRow(join, 1 - wang).checkBox.isChecked());
        assertEquals(2, join.getViewModel().getTeamMemberList().size());

        // The top bar's right action sends the application.
        join.onClickTopBarRightAction(new View(join));
        waitFor(join::isFinishing);
        PBTeamLeagueApply apply = server.store.<PBTeamLeagueApply>table("teamLeagueApply")
                .first(a -> a.leagueId == 2 && a.teamId == 1);
        // Offline pay sends the application straight to review, with both chosen players and user
        // 3's number and position.
        assertEquals(PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING, apply.status);
        assertEquals(2, apply.players.size());
        PBTeamMember player = apply.players.stream().filter(p -> p.user.userId == 3).findFirst().get();
        assertEquals(Integer.valueOf(8), player.teamNumber);
        assertEquals(PBPlayerPosition.POSITION_FORWARD, player.positon);
        // the detail now says the application is in review
        waitFor(() -> "报名审核中".equals(detail.getBinding().actionLeagueJoin.getText().toString()));
    }

    /** A page of the league detail's pager. */
    private static <T extends android.support.v4.app.Fragment> T page(LeagueDetailActivity detail, int index, Class<T> type) {
        // The cast throws if the page at that index is of another type and lets a null page
        // through.
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) detail.getBinding().viewPager.getAdapter();
        return type.cast(pages.getPage(index));
    }
}
