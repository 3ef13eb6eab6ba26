/*
 * Searches the teams of the user's city from the empty Team tab of the main screen, against the
 * class-wide server. The test adds a team in the location named nanshan, sets the current city to
 * the record named shenzhen, then drives TeamSearchActivity. It covers the city's list, a district
 * filter applied through the drop-down menu, the filter reopened and cancelled, a keyword search,
 * and a filter applied after a keyword. Each step waits on names, the comma-joined team names in
 * adapter order, together with the number of laid-out rows.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.citypicker.viewmodel.City;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.empty.TeamEmptyFragment;
import com.braviro.amateur.modules.team.ui.search.TeamSearchActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.testing.TestUser;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commonui.view.DataView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.stream.Collectors;

/** A player without a team searches the teams of their city from the Team tab. */
@RunWith(RobolectricTestRunner.class)
public class TeamSearchJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void searchTeamsNearby() throws Exception {
        // Both locations are read by key from the server's location table, not inserted.
        PBLocation shenzhen = StandInApp.server().store.<PBLocation>table("location").get(440300);
        PBLocation nanshan = StandInApp.server().store.<PBLocation>table("location").get(440305);
        // The new team's id comes from the store. The keyword result later is asserted to be team
        // 2.
        StandInApp.server().store.<PBTeam>table("team").insert(new PBTeam.Builder().name("南山飞鹰").location(nanshan).build());
        TestUser.logIn("13900000105");
        // The city is set before the main screen is built, so the search screen opens on it.
        AppContext.component().locationManager().setCurrentCity(new City(shenzhen));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("KEY_FRAGMENT_SHOW", ModuleType.Team.getId())).setup().get();
        StandInApp.await(() -> true);
        // For this user the Team tab holds TeamEmptyFragment under the Team module's tag. Any
        // other fragment fails the cast.
        TeamEmptyFragment empty = (TeamEmptyFragment) main.getSupportFragmentManager().findFragmentByTag(ModuleType.Team.name());
        StandInApp.touch(empty.getBinding().searchTeamImage);

        TeamSearchActivity search = (TeamSearchActivity) AppRun.open(StandInApp.started(TeamSearchActivity.class));
        DataView<Team> list = (DataView<Team>) search.findViewById(R.id.data_view_nearby);
        // Both of the city's teams must be listed in this order, with two rows laid out.
        StandInApp.await(() -> names(list).equals("南山海风,南山飞鹰") && list.getRecyclerView().getChildCount() == 2);
        assertEquals("深圳", search.getBinding().actionCityView.getText().toString());

        // the filter opens over the list; a finger on 南山区 picks it (its cell takes the touch), 确定 applies it
        View filter = search.getBinding().dropDownMenu.getTabWrapper().getChildAt(1);
        // Child 1 of the menu's tab wrapper is the filter tab. The same view is touched again in
        // the last step.
        StandInApp.touch(filter);
        ArrayList<View> county = new ArrayList<>();
        StandInApp.await(() -> {
            search.findViewById(R.id.rv_county).findViewsWithText(county, "南山区", View.FIND_VIEWS_WITH_TEXT);
            return !county.isEmpty();
        });
        // The view found by its text is a CheckBox, whose checked state holds the pick until 确定
        // applies it.
        StandInApp.touch(county.get(0));
        assertTrue(((CheckBox) county.get(0)).isChecked());
        // Applying the filter leaves only the new team, with its district shown on the
        // chosen-filters line.
        StandInApp.touchAgain(search.findViewById(R.id.btn_dialog_sure));
        StandInApp.await(() -> names(list).equals("南山飞鹰") && list.getRecyclerView().getChildCount() == 1);
        TextView chosen = search.findViewById(R.id.tv_search_mix_items);
        assertEquals("南山区", chosen.getText().toString());
        // the chosen filters' line opens the filter again; 取消 closes it
        StandInApp.touch(chosen);
        // The cancel button is looked up after the touch has reopened the filter.
        View cancel = search.findViewById(R.id.btn_dialog_cancel);
        assertTrue(cancel.isShown());
        StandInApp.touchAgain(cancel);
        // Cancelling closes the filter and leaves the applied district as it was.
        assertFalse(cancel.isShown());

        // a keyword narrows the city's teams, then a finger on a team opens its home
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("海风");
        // Setting the text alone starts the search. No submit is pressed.
        StandInApp.await(() -> names(list).equals("南山海风") && list.getRecyclerView().getChildCount() == 1);
        StandInApp.touch(list.getRecyclerView().getChildAt(0));
        Intent home = StandInApp.started(TeamDetailActivity.class);
        // The team reaches its home as a Parcelable Team under the team extra.
        assertEquals(Integer.valueOf(2), ((Team) home.getParcelableExtra("team")).getTeam().teamId);

        // a filter applied after a keyword empties the box and is kept
        StandInApp.touch(filter);
        // The county view gathered in the first pick is touched again for the second.
        StandInApp.touch(county.get(0));
        assertTrue(((CheckBox) county.get(0)).isChecked());
        StandInApp.touchAgain(search.findViewById(R.id.btn_dialog_sure));
        StandInApp.await(() -> names(list).equals("南山飞鹰") && list.getRecyclerView().getChildCount() == 1);
        // Once the filter is applied after the keyword, only the district's team is listed, with
        // no keyword narrowing.
        assertEquals("南山区", chosen.getText().toString());
    }

    private static String names(DataView<Team> list) {
        // The names are joined with commas and no spaces in adapter order, so each comparison
        // checks both which teams are listed and their order.
        return list.getAdapter().getItems().stream().map(t -> t.getTeam().name).collect(Collectors.joining(","));
    }
}
