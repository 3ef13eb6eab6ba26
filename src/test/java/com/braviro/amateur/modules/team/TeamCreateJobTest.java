/*
 * Follows a newly signed-in user with no team through team creation under Robolectric. The user
 * starts from the Team tab of MainActivity, sets the area, logo and name in TeamCreateActivity,
 * and sets colours, squad size and industry in TeamPerfectInfoActivity. Area and logo are set on
 * the view model directly instead of through pickers; the other fields are filled through the
 * screens' own views. The stored team is then checked field by field. The success screen must show
 * the team's verification code, and the same MainActivity controller is polled until its Team tab
 * shows the posts fragment listing the new team.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.ui.create.TeamCreateSuccessfulActivity;
import com.braviro.amateur.modules.team.ui.create.TeamPerfectInfoActivity;
import com.braviro.amateur.modules.team.ui.empty.TeamEmptyFragment;
import com.braviro.amateur.modules.team.ui.post.TeamPostMainFragment;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.lesaifootball.common.BaseApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;


/**
 * The Config annotation runs the test on BaseApplication as the application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
/**
 * A user without a team creates one from the Team tab (area and logo, name, details) and it
 * becomes their team: the success page shows its code and the Team tab turns into the team posts.
 */
public class TeamCreateJobTest {

    @BeforeClass
    public static void server() {
        StandInApp.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    /**
     * The unchecked warning comes from casting the reflected teamAdapter field to
     * BDRvListAdapter<Team>.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void createTeam() throws Exception {
        // A freshly signed-in user has no team, which is why the Team tab shows the empty fragment
        // with its create button.
        PBUser user = StandInApp.signInNewUser("新球员");
        // The extra selects the Team tab by its module id when MainActivity starts.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("KEY_FRAGMENT_SHOW", ModuleType.Team.getId())).setup();
        StandInApp.await(() -> true);
        assertTrue(teamTab(main) instanceof TeamEmptyFragment);
        ((TeamEmptyFragment) teamTab(main)).getBinding().createTeamButton.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TeamCreateActivity.class.getName(), next.getComponent().getClassName());

        // area and logo, then the name
        TeamCreateActivity create = Robolectric.buildActivity(TeamCreateActivity.class, next).setup().get();
        // Area and logo go straight into the view model, skipping the address picker and the image
        // upload.
        TeamCreateViewModel model = StandInApp.field(create, "viewModel");
        Province province = new Province("440000", "广东");
        // The code is set again after the constructor, and the city's id and code are both 440300;
        // the stored team's locationId is later expected to be that number.
        province.setCode("440000");
        City city = new City();
        city.setId("440300");
        city.setCode("440300");
        city.setName("深圳");
        // The third argument (a district) is left null; the city is the narrowest area given.
        model.setArea(province, city, null);
        model.setLogo("http://127.0.0.1/logo.png");
        create.getBinding().rightInput.setTextRight("南山猎豹");
        StandInApp.await(() -> true);
        // The submit button is enabled only once area, logo and name are all set.
        assertTrue(create.getBinding().submitButton.isEnabled());
        // the logo row shows the logo, not its key
        assertEquals("", create.getBinding().descriptionView.getTextRight());
        create.getBinding().submitButton.performClick();
        next = shadowOf(create).getNextStartedActivity();
        assertEquals(TeamPerfectInfoActivity.class.getName(), next.getComponent().getClassName());

        TeamPerfectInfoActivity details = Robolectric.buildActivity(TeamPerfectInfoActivity.class, next).setup().get();
        // the cloth picker: 确定 with no colours picked leaves it open (it crashed the app)
        details.getBinding().rootLayout.performClick();
        Dialog cloth = ShadowDialog.getLatestDialog();
        StandInApp.tap(cloth.findViewById(R.id.btn_dialog_sure));
        // The dialog stays showing after the confirm tap with no colours picked.
        assertTrue(cloth.isShowing());
        // red at home, blue away
        StandInApp.tap(((android.view.ViewGroup) cloth.findViewById(R.id.ll_cloth1)).getChildAt(0));
        StandInApp.tap(((android.view.ViewGroup) cloth.findViewById(R.id.ll_cloth2)).getChildAt(2));
        StandInApp.tap(cloth.findViewById(R.id.btn_dialog_sure));
        assertFalse(cloth.isShowing());
        // a 7-a-side company team: the options showing those words
        option(details, "7人制").performClick();
        option(details, "企业").performClick();
        details.getBinding().submitButton.performClick();
        // The details screen finishes only after the team is stored, so the store lookup by name
        // follows the wait.
        StandInApp.await(details::isFinishing);
        PBTeam team = StandInApp.server().store.<PBTeam>table("team").first(t -> "南山猎豹".equals(t.name));
        assertEquals(user.userId, team.createUser.userId);
        // locationId is a boxed Integer, so the expected city code is boxed for an equals
        // comparison.
        assertEquals(Integer.valueOf(440300), team.location.locationId);
        assertEquals(Integer.valueOf(7), team.preferPlayCount);
        assertEquals(PBIndustry.INDUSTRY_COMPANY, team.industry);
        assertEquals(com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_RED, team.clothColor1);
        assertEquals(com.braviro.as.protos.team.PBClothColor.CLOTH_COLOR_BLUE, team.clothColor2);
        next = shadowOf(details).getNextStartedActivity();
        assertEquals(TeamCreateSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        TeamCreateSuccessfulActivity done = Robolectric.buildActivity(TeamCreateSuccessfulActivity.class, next).setup().get();
        // The code shown on the success page must equal the verificationCode the server stored for
        // the team.
        assertEquals(team.verificationCode, done.getBinding().tvTeamAuthCode.getText().toString());

        // the Team tab now shows the team's posts, with the new team among my teams
        StandInApp.await(() -> teamTab(main) instanceof TeamPostMainFragment
                && ((BDRvListAdapter<Team>) StandInApp.field(teamTab(main), "teamAdapter")).getItems().stream()
                .anyMatch(t -> t.getTeam().teamId.equals(team.teamId)));
    }

    /** The view of the screen that shows that word (an option). */
    static View option(Activity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view in the window whose text contains the word,
        // ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Requires exactly one match, with the word as the failure message, so a second view that
        // also contains the word fails the test instead of picking one.
        assertEquals(word, 1, found.size());
        return found.get(0);
    }

    private static Fragment teamTab(ActivityController<MainActivity> main) {
        // MainActivity tags each tab fragment with its ModuleType name, so this returns whichever
        // fragment now fills the Team tab.
        return main.get().getSupportFragmentManager().findFragmentByTag(ModuleType.Team.name());
    }
}
