/*
 * Checks that support for match 2's away side is still shown when the detail is opened again, and
 * that a second tap withdraws it. The test checks this on screen and in the server's stored match.
 * It signs in, opens the detail through MatchJobsTest.openDetail and clicks the guest icon until
 * the away count reads 1. It then opens a second detail, which must show the guest icon selected
 * and the host icon not, and taps the guest icon once more until both the count and the stored
 * awaySupportCount are back to 0.
 */
package com.braviro.amateur.modules.match;

import com.braviro.amateur.modules.match.ui.detail.MatchDetailActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.match.PBMatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.braviro.amateur.testing.StandInApp.await;
import static com.braviro.amateur.testing.StandInApp.server;
import static com.braviro.amateur.testing.StandInApp.signIn;
import static com.braviro.amateur.testing.StandInApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Support of a side of match 2: the detail shows the user's support when opened again, and a
 * second tap takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailRulesTest {

    @After
    public void tearDown() {
        // Stopping the server after every test keeps the support written here out of later tests.
        AppRun.stopServer();
    }

    @Test
    public void aSupportIsShownAgainAndASecondTapTakesItBack() {
        signIn(1);
        MatchDetailActivity detail = MatchJobsTest.openDetail();
        detail.getBinding().guestSupportIcon.performClick();
        await(() -> "1".equals(detail.getBinding().awaySupportText.getText().toString()));

        MatchDetailActivity again = MatchJobsTest.openDetail();
        // The reopened screen learns the selection only after its load, so the state is awaited
        // before the host icon is checked.
        await(() -> again.getBinding().guestSupportIcon.isSelected());
        assertFalse(again.getBinding().hostSupportIcon.isSelected());
        tap(again.getBinding().guestSupportIcon);
        await(() -> "0".equals(again.getBinding().awaySupportText.getText().toString()));
        assertFalse(again.getBinding().guestSupportIcon.isSelected());
        assertEquals(Integer.valueOf(0), server().store.<PBMatch>table("match").get(2L).awaySupportCount);
        // After the withdrawal the icon is enabled again, so the user can still add support.
        assertTrue(again.getBinding().guestSupportIcon.isEnabled());
    }
}
