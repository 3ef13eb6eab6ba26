package com.braviro.amateur.modules.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.TopBar;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivity;
import com.braviro.amateur.modules.team.ui.detail.TeamDetailActivityBuilder;
import com.braviro.amateur.modules.team.ui.edit.TeamEditDescActivity;
import com.braviro.amateur.modules.team.ui.edit.TeamEditInfoActivity;
import com.braviro.amateur.modules.team.ui.logo.TeamDefaultLogoActivity;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.StandInApp;
import com.braviro.amateur.view.menu.PopupMenu;
import com.braviro.as.protos.team.PBIndustry;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.lesaifootball.common.BaseApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The creator edits the team from its home: description (its own screen), logo (the
 * recommended logos), the whole form saved; then a new verification code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TeamEditJobTest {

    @BeforeClass
    public static void server() {
        StandInApp.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void editTeam() throws Exception {
        StandInApp.signIn(1);
        PBTeam stored = StandInApp.server().store.<PBTeam>table("team").get(1);
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, TeamDetailActivityBuilder.create()
                .setTeam(new Team(stored)).createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits until the screen has loaded the team's details, seen as isTeamMember being set,
        // before opening its action menu.
        StandInApp.await(() -> ((Team) StandInApp.field(detail, "team")).getDetailInfo().isTeamMember != null);
        detail.getBinding().ibTeamAction.performClick();
        // The popup menu is taken from the screen's field, and its listener, below, is called
        // directly with the update-info item's string id instead of tapping a row.
        PopupMenu menu = StandInApp.field(detail, "popupMenu");
        ((PopupMenu.OnItemClickListener) StandInApp.field(menu, "listener")).onItemClick(R.string.menu_update_info);
        // Robolectric records started activities without launching them, so the edit screen is
        // built from the recorded Intent.
        Intent next = StandInApp.started(TeamEditInfoActivity.class);
        TeamEditInfoActivity edit = Robolectric.buildActivity(TeamEditInfoActivity.class, next).setup().get();

        // description
        StandInApp.tap(edit.findViewById(R.id.dtv_team_desc));
        Intent descIntent = StandInApp.started(TeamEditDescActivity.class);
        TeamEditDescActivity desc = Robolectric.buildActivity(TeamEditDescActivity.class, descIntent).setup().get();
        desc.getBinding().descEdit.setText("周三夜场，欢迎加入");
        StandInApp.tap(((TopBar) StandInApp.field(desc, "topBar")).getRightView());
        // Hands the description screen's result code and Intent to the edit screen, as Android
        // would on return.
        shadowOf(edit).receiveResult(descIntent, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());

        // logo: one of the recommended logos of the app config
        StandInApp.tap(edit.findViewById(R.id.ll_logo));
        StandInApp.await(() -> true);
        StandInApp.clickPopupItem(edit.getString(R.string.team_recommend_logo));
        Intent logoIntent = StandInApp.started(TeamDefaultLogoActivity.class);
        TeamDefaultLogoActivity logos = Robolectric.buildActivity(TeamDefaultLogoActivity.class, logoIntent).setup().get();
        RecyclerView grid = logos.getBinding().recyclerView;
        // The wait needs both logo rows laid out so the second one can be touched; the adapter
        // must hold exactly two.
        StandInApp.await(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        StandInApp.touch(grid.getChildAt(1).findViewById(R.id.iv_team_logo));
        shadowOf(edit).receiveResult(logoIntent, shadowOf(logos).getResultCode(), shadowOf(logos).getResultIntent());
        // The chosen logo is read from the result extra key_params_logo to compare with what the
        // server stores.
        String logo = shadowOf(logos).getResultIntent().getStringExtra("key_params_logo");
        StandInApp.await(() -> true);

        // an 11-a-side team of another kind
        TeamCreateJobTest.option(edit, "11人制").performClick();
        TeamCreateJobTest.option(edit, "其他").performClick();

        // the button under the form (the screen's listener takes one tap in 600 ms)
        StandInApp.touchAgain(edit.findViewById(R.id.action_create));
        // The screen finishing is taken as the sign that the save came back, so the store is read
        // only after it.
        StandInApp.await(edit::isFinishing);
        PBTeam saved = StandInApp.server().store.<PBTeam>table("team").get(1);
        assertEquals("周三夜场，欢迎加入", saved.teamIntroduction);
        assertEquals(logo, saved.logo);
        assertEquals(Integer.valueOf(11), saved.preferPlayCount);
        assertEquals(PBIndustry.INDUSTRY_OTHER, saved.industry);

        // a new verification code
        // (down the form, with the code it shows and the notice switches the edit screen shows)
        TeamEditInfoActivity again = Robolectric.buildActivity(TeamEditInfoActivity.class, next).setup().get();
        // The scroll view sits two parents above codeLayout; a change to that nesting breaks this
        // cast.
        ScrollView form = (ScrollView) again.getBinding().codeLayout.getParent().getParent();
        form.scrollTo(0, again.getBinding().codeLayout.getTop());
        // Runs the main looper's pending work so the scroll and layout take effect before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // A shown check-item layout and a switch with a height mean the notice section has been
        // laid out.
        assertTrue(again.getBinding().checkItemLayout.isShown() && again.getBinding().switchButton3.getHeight() > 0);
        StandInApp.touch(again.getBinding().updateCodeButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_sure).performClick();
        // The update button coming back enabled marks the end of the code request.
        StandInApp.await(() -> again.getBinding().updateCodeButton.isEnabled());
        String code = StandInApp.server().store.<PBTeam>table("team").get(1).verificationCode;
        // saved was read before the update, so it still holds the old code.
        assertNotEquals(saved.verificationCode, code);
    }
}
