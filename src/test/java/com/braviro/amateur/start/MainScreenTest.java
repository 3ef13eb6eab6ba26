/*
 * Runs MainActivity under Robolectric while the app talks to the StandInServer that
 * AppRun.server() supplies. One test logs a server user in and reads the Mine tab's unread badge.
 * The other picks a tab, finishes the screen and opens it again. The server is stopped after every
 * test.
 */
package com.braviro.amateur.start;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.constants.ModuleType;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.as.protos.user.PBUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The main screen of a logged-in user shows their unread notices and chats on Mine; it opens on the tab last shown. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void stopServer() {
        AppRun.stopServer();
    }

    @Test
    public void badgeCountsUnreadNoticesAndChats() throws Exception {
        StandInServer server = AppRun.server();
        // The token is set on the server's copy of user 1 and stored back before the app logs in
        // with it, so the app and the server hold the same token.
        PBUser user = server.store.<PBUser>table("user").get(1).newBuilder().accessToken("token-1").build();
        server.store.<PBUser>table("user").put(user);
        AppContext.component().userManager().login(user);

        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.tv_message_main_mine);
        // The badge becomes visible only once the counts have arrived, so its text is read after
        // this wait.
        AppRun.waitFor(() -> badge.getVisibility() == View.VISIBLE, 10000);
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void opensOnTheTabLastShown() throws Exception {
        AppRun.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = (MainActivity) AppRun.open(intent);
        main.getBinding().amateurTab.performClick();
        main.finish();

        // The same intent opens a new instance, and the tab picked before finish() must come back.
        assertEquals(ModuleType.Amateur, ((MainActivity) AppRun.open(intent)).getCurrentTab());
    }
}
