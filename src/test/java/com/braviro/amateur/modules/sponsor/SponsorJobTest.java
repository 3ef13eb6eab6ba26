/*
 * Drives the league sponsor board through its screens under Robolectric, against an in-process
 * server started once for the class. User 1 logs in with an access token and opens the board for
 * league 1. Two rows are edited in the publish screen, checked in the preview, and published from
 * the preview. The test then checks the stored board, opens the author's page, and deletes the
 * board. Screens' private adapters are read by reflection, and each asynchronous result is awaited
 * with a ten-second bound rather than asserted at once.
 */
package com.braviro.amateur.modules.sponsor;

import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.databinding.SponsorHeaderIvItemBinding;
import com.braviro.amateur.modules.mine.ui.followfans.UserDetailActivity;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivity;
import com.braviro.amateur.modules.sponsor.ui.SponsorActivityBuilder;
import com.braviro.amateur.modules.sponsor.ui.SponsorItemAdapter;
import com.braviro.amateur.modules.sponsor.ui.SponsorPreviewActivity;
import com.braviro.amateur.modules.sponsor.ui.SponsorPublishActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.server.StandInServer;

import static com.braviro.amateur.testing.StandInApp.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sponsor board of my league, as the league page opens it: published, previewed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class SponsorJobTest {

    /**
     * Static so the class-level setup can assign it; the test reads and writes its store directly
     * to set up and check data.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's tests; stopServer shuts it down after them.
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void boardPublishedThroughThePreviewThenDeleted() throws Exception {
        // Replaces user 1 in the store with a copy that carries an access token, then logs in the
        // record that put returns, so the app's session and the stored user match.
        PBUser user = server.store.<PBUser>table("user").put(server.store.<PBUser>table("user").get(1).newBuilder()
                .accessToken("token-1").build());
        AppContext.component().userManager().login(user);
        PBLeague league = server.store.<PBLeague>table("league").get(1);
        // AppRun.open starts the screen from the builder's intent and returns the live activity;
        // the cast fails if that intent resolves to another screen.
        SponsorActivity board = (SponsorActivity) AppRun.open(SponsorActivityBuilder.newBuilder().setLeague(league)
                .buildIntent(AppContext.app()));
        // Read once here; the same adapter instance is polled later to see the published rows
        // arrive.
        SponsorItemAdapter rows = field(board, "adapter");
        // the league's creator sees the controls; no board yet
        AppRun.waitFor(() -> board.getBinding().recyclerView.getVisibility() != View.VISIBLE, 10000);
        assertEquals(View.VISIBLE, board.getBinding().btnPublish.getVisibility());

        touch(board.getBinding().btnPublish);
        // getNextStartedActivity takes the intent queued by the tap above; the tap must come first
        // or this finds nothing to open.
        SponsorPublishActivity publish = (SponsorPublishActivity) AppRun.open(shadowOf(board).getNextStartedActivity());
        SponsorItemAdapter edited = field(publish, "sponsorItemAdapter");
        // Row 0 becomes the stored board's lead and row 1 its first item, as the assertions
        // further down check.
        edited.getItem(0).setText("诚邀赛事赞助");
        edited.getItem(1).setText("冠名一个赛季");
        touch(publish.getBinding().btnPreview);
        SponsorPreviewActivity preview = (SponsorPreviewActivity) AppRun.open(shadowOf(publish).getNextStartedActivity());
        SponsorItemAdapter previewed = field(preview, "adapter");
        assertEquals("诚邀赛事赞助", previewed.getItem(0).getTextValue());
        assertEquals("冠名一个赛季", previewed.getItem(1).getTextValue());

        // published from the preview: AD_SET_SPONSOR_BOARD_BY_LEAGUE, the board shown on its page
        preview.onClickTopBarRightAction(null);
        // All four must hold together: two rows loaded and shown, and both the publish and preview
        // screens finishing, so publishing closes the whole editing chain.
        AppRun.waitFor(() -> rows.getItemCount() == 2 && board.getBinding().recyclerView.getVisibility() == View.VISIBLE
                && publish.isFinishing() && preview.isFinishing(), 10000);
        PBSponsorBoard stored = server.store.<PBSponsorBoard>table("sponsorBoard").first(b -> b.leagueId == 1);
        assertEquals("诚邀赛事赞助", stored.lead);
        assertEquals("冠名一个赛季", stored.items.get(0).text);
        // The stored userId is a boxed Integer, so the expected value is boxed too and the two
        // compare with equals.
        assertEquals(Integer.valueOf(1), stored.createUser.userId);

        // the author's row on the board opens his page
        SponsorHeaderIvItemBinding header = (SponsorHeaderIvItemBinding) ((BDRvHolder<?>) board.getBinding().recyclerView
                .findViewHolderForAdapterPosition(0)).getBinding();
        touch(header.llUserDetail);
        assertEquals(UserDetailActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());

        // On a board that exists, this button deletes it; the wait ends only when league 1 has no
        // stored board and the list is hidden again.
        touch(board.getBinding().btnSponsor);
        AppRun.waitFor(() -> server.store.<PBSponsorBoard>table("sponsorBoard").count(b -> b.leagueId == 1) == 0
                && board.getBinding().recyclerView.getVisibility() != View.VISIBLE, 10000);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
