/*
 * Checks with Robolectric that the team creation screen enables its submit button only once a
 * name, an area and a logo are all set, and turns it off again when the name goes blank. The name
 * goes in through the screen's input view, while the area and the logo are set straight on its
 * view model.
 */
package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.commonui.view.picker.address.City;
import com.braviro.commonui.view.picker.address.Province;
import com.braviro.lesaifootball.common.BaseApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The team create form: the next step opens only with a name, an area and a logo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TeamCreateRulesTest {

    /**
     * Kept as a field so signOut can run the screen through pause, stop and destroy after the
     * test.
     */
    private ActivityController<TeamCreateActivity> screen;

    @After
    public void signOut() {
        // off the app-wide event bus, and logged out for the next test class
        screen.pause().stop().destroy();
        AppContext.component().userManager().logout();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void theFormNeedsNameAreaAndLogo() {
        StandInApp.signInNewUser("新队长");
        screen = Robolectric.buildActivity(TeamCreateActivity.class, new Intent(AppContext.app(), TeamCreateActivity.class)).setup();
        TeamCreateActivity create = screen.get();
        // The view model is read from the activity's field named viewModel, so renaming that field
        // breaks the test.
        TeamCreateViewModel model = StandInApp.field(create, "viewModel");
        create.getBinding().rightInput.setTextRight("南山猎豹");
        Province province = new Province("440000", "广东");
        province.setCode("440000");
        City city = new City();
        city.setId("440300");
        city.setCode("440300");
        city.setName("深圳");
        // The last area argument is null: with a province and a city the area counts as set, as
        // the assertTrue after the logo shows.
        model.setArea(province, city, null);
        // The condition is already true, so the call is here only for what await does before it
        // returns; the button is read after it.
        StandInApp.await(() -> true);
        // no logo yet: the button stays off
        assertFalse(create.getBinding().submitButton.isEnabled());

        model.setLogo("http://127.0.0.1/logo.png");
        StandInApp.await(() -> true);
        assertTrue(create.getBinding().submitButton.isEnabled());
        // A name of one space counts as no name, so the button goes off again.
        create.getBinding().rightInput.setTextRight(" ");
        StandInApp.await(() -> true);
        assertFalse(create.getBinding().submitButton.isEnabled());
    }
}
