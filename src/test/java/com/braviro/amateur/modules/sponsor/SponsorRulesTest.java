/*
 * Checks SponsorViewModel without screens or a server. The first test checks how
 * updateSponsorBoard turns a list of edited SponsorItem rows into a PBSponsorBoard. The second
 * checks how setTeamAndLeague, together with the logged-in user, decides the visibility of the
 * board's controls.
 */
package com.braviro.amateur.modules.sponsor;

import android.view.View;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.ad.PBSponsorBoardItem;
import com.braviro.as.protos.ad.PBSponsorBoardItemType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** What the board keeps of the edited rows, and who gets the board's controls. */
@RunWith(RobolectricTestRunner.class)
public class SponsorRulesTest {

    @Test
    public void boardKeepsTextImageAndSeparatorRowsInOrder() {
        // The model starts from a board that holds only its league id, so every other stored value
        // comes from the update below.
        SponsorViewModel model = new SponsorViewModel(new PBSponsorBoard.Builder().leagueId(1).build());
        SponsorItem image = SponsorItem.createImage();
        image.setImage("a/b.png", 800, 600);
        image.getCaption().set("球衣胸前");
        // Five rows go in: a title, a type-3 text row, a captioned image, a link and a divider;
        // the title's text is passed again as the lead. The assertions expect three items in input
        // order (text, image, separator), so the title and link rows yield no item.
        model.updateSponsorBoard(Arrays.asList(SponsorItem.createTitle().setText("标题"), new SponsorItem().setType(3).setText("正文"),
                image, SponsorItem.createLink(), SponsorItem.createDivider()), "标题", null);
        PBSponsorBoard board = model.getSponsorBoard();
        assertEquals("标题", board.lead);
        assertEquals("", board.titleImage);
        assertEquals(Arrays.asList(PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_TEXT, PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_IMAGE,
                PBSponsorBoardItemType.SPONSOR_BOARD_ITEM_SEPARATION_LINE), Arrays.asList(board.items.get(0).type,
                board.items.get(1).type, board.items.get(2).type));
        assertEquals(3, board.items.size());
        PBSponsorBoardItem picture = board.items.get(1);
        assertEquals("a/b.png", picture.image.url);
        assertEquals("球衣胸前", picture.image.caption);
        // setImage took width 800 and height 600; only the height is checked, boxed because the
        // field is an Integer.
        assertEquals(Integer.valueOf(600), picture.image.height);
        assertEquals("正文", board.items.get(0).text);
    }

    @Test
    public void leagueCreatorAndManagersGetTheControls() {
        // User 1 creates the league, user 2 is its only manager, and user 3 is neither, which
        // gives one case for each branch.
        PBLeague league = new PBLeague.Builder().leagueId(1).createUserId(1)
                .managers(Collections.singletonList(new PBUser.Builder().userId(2).build())).build();
        assertEquals(View.VISIBLE, visibilityFor(1, league));
        assertEquals(View.VISIBLE, visibilityFor(2, league));
        assertEquals(View.GONE, visibilityFor(3, league));
    }

    private static int visibilityFor(int userId, PBLeague league) {
        // Each call logs in a different user with its own token, and the visibility is read from a
        // fresh model after the login, so earlier calls leave no state behind.
        AppContext.component().userManager().login(new PBUser.Builder().userId(userId).accessToken("t" + userId).build());
        SponsorViewModel model = new SponsorViewModel(new PBSponsorBoard.Builder().build());
        // No team is given, so only the league's creator and managers can decide the visibility.
        model.setTeamAndLeague(null, league);
        return model.getVisibility();
    }
}
