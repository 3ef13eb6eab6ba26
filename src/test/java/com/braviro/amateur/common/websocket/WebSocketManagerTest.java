/*
 * Runs the main screen under Robolectric against the local server from AppRun, signed in as user
 * 1, and observes the socket through EventHub events. SocketLoginSuccessEvent sets socketLoggedIn
 * and ChatEvent stores the received chat. The tests advance the main looper's clock to drive the
 * ping cycle and close server-side connections to force reconnects. send acts as another device by
 * posting protobuf request envelopes over HTTP. Setup waits for the first socket login, and
 * teardown unregisters from EventHub and stops the server.
 */
package com.braviro.amateur.common.websocket;

import android.app.Dialog;
import android.widget.TextView;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.events.chat.ChatEvent;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.socket.SocketLoginSuccessEvent;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserLoginReq;
import com.braviro.as.protos.user.PBValidCodeReq;
import com.braviro.commons.core.event.EventHub;
import com.braviro.framework.protos.PBMessageRequest;
import com.braviro.framework.protos.PBMessageResponse;
import com.koushikdutta.async.AsyncServer;
import com.squareup.otto.Subscribe;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;

import org.java_websocket.WebSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * N2: the websocket of the main screen against the stand-in's: login, ping, a chat notice, and
 * the kick-out when the account signs in elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    private StandInServer server;
    /**
     * Both fields are written by the subscribers and read in waitFor predicates; volatile keeps
     * the writes visible if they happen on another thread.
     */
    private volatile boolean socketLoggedIn;
    private volatile PBChat chat;

    @Before
    public void signInAndOpenTheMainScreen() throws Exception {
        server = AppRun.server();
        PBUser user = server.store.<PBUser>table("user").get(1);
        // Saves user 1 with token-1 and logs the app in with the value the put returns, so the app
        // and the server share that token before the socket opens.
        AppContext.component().userManager().login(server.store.<PBUser>table("user").put(user.newBuilder().accessToken("token-1").build()));
        // Registering before the activity starts means the first SocketLoginSuccessEvent is not
        // missed.
        EventHub.register(this);
        Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.waitFor(() -> socketLoggedIn, 10000);
    }

    @After
    public void stop() {
        EventHub.unregister(this);
        AppRun.stopServer();
    }

    @Subscribe
    public void onSocketLogin(SocketLoginSuccessEvent event) {
        socketLoggedIn = true;
    }

    @Subscribe
    public void onChat(ChatEvent event) {
        chat = event.getPbChat();
    }

    @Test
    public void pingAndAChatNotice() throws Exception {
        // the ping cycle's ticks, 30 s apart
        AppRun.waitFor(() -> {
            // Each poll moves the main looper 30 s ahead, firing one ping tick, until the server's
            // log records user 1's ping.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            return server.logged().contains("[stand-in] websocket ping of user 1");
        }, 30000);

        PBUser other = server.store.<PBUser>table("user").get(2);
        // Gives user 2 token-2, so the request sent with that token is made as user 2, which the
        // fromUser check below confirms.
        server.store.<PBUser>table("user").put(other.newBuilder().accessToken("token-2").build());
        PBChat sent = new PBChat.Builder().toUser(new PBUser.Builder().userId(1).build()).text("周六踢吗").build();
        send(PBAsMessageType.CHAT_SEND, sent, "token-2");
        AppRun.waitFor(() -> chat != null, 10000);
        assertEquals("周六踢吗", chat.text);
        // The server fills in the sender; the text itself is delivered unchanged over user 1's
        // socket.
        assertEquals(Integer.valueOf(2), chat.fromUser.userId);
    }

    @Test
    public void anUnansweredPingReconnectsAndADroppedConnectionReconnectsAgain() throws Exception {
        // the websocket library's thread held: the first tick's ping goes unanswered, and the
        // next tick, 30 s on, closes the socket and connects anew
        CountDownLatch held = new CountDownLatch(1);
        // Occupies the AsyncServer default thread until the latch opens, so no socket traffic is
        // handled while the clock jumps.
        AsyncServer.getDefault().post(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Reset here so the wait below counts only the login after the reconnect.
        socketLoggedIn = false;
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The thread is released only after the clock has moved, so the reconnect can run once it
        // is free.
        held.countDown();
        AppRun.waitFor(() -> socketLoggedIn, 10000);

        dropTheConnectionAndWaitForTheNextLogin();
    }

    @Test
    public void aSignInAfterASignOutReconnectsADroppedConnection() throws Exception {
        AppContext.component().userManager().logout();
        EventHub.postEvent(new LoginEvent(MainActivity.class, false));
        socketLoggedIn = false;
        // Logs in again with the stored user 1, which setup saved with token-1.
        AppContext.component().userManager().login(server.store.<PBUser>table("user").get(1));
        EventHub.postEvent(new LoginEvent(MainActivity.class, true));
        AppRun.waitFor(() -> socketLoggedIn, 10000);

        dropTheConnectionAndWaitForTheNextLogin();
    }

    /** The stand-in drops the connection: the app reconnects after its retry interval (10 s). */
    private void dropTheConnectionAndWaitForTheNextLogin() throws InterruptedException {
        // Reset before closing, so only a login that follows the drop satisfies the wait.
        socketLoggedIn = false;
        for (WebSocket connection : server.sockets.getConnections()) {
            connection.close();
        }
        // 20 s leaves room for the 10 s retry interval plus the new login.
        AppRun.waitFor(() -> socketLoggedIn, 20000);
    }

    @Test
    public void aLoginElsewhereSignsTheAppOut() throws Exception {
        // Another device requests a code and logs in with the same mobile over plain HTTP; the
        // test then expects the app to show the kick-out dialog.
        send(PBAsMessageType.USER_SEND_VALID_CODE, new PBValidCodeReq.Builder().mobile("13800000001").build(), null);
        send(PBAsMessageType.USER_LOGIN, new PBUserLoginReq.Builder().mobile("13800000001")
                .validCode(TestUser.smsCode(server, "13800000001")).build(), null);

        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog kick = ShadowDialog.getLatestDialog();
        // The message carries the other device's IP, which is the loopback address because the
        // requests come from this machine.
        assertEquals("账号已在其他设备登录\nIP:127.0.0.1", ((TextView) kick.findViewById(R.id.tv_dialog_msg)).getText().toString());
        kick.findViewById(R.id.btn_dialog_sure).performClick();
        // Confirming the dialog leaves the app signed out.
        assertFalse(AppContext.component().userManager().isLoggedIn());
    }

    /** A request of another device (plain envelope) to the stand-in. */
    private void send(WireEnum type, Message<?, ?> message, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "?&m=req&format=pb").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The envelope wraps the message's Wire encoding with its type number, request id 1
            // and no encryption. A null token sends none, as for the code and login requests.
            out.write(new PBMessageRequest.Builder().type(type.getValue()).requestId(1L).encrypted(false)
                    .messageData(ByteString.of(message.encode())).accessToken(token).build().encode());
        }
        // A resultCode of 0 is taken as success; anything else fails the test immediately.
        assertEquals(Integer.valueOf(0), PBMessageResponse.ADAPTER.decode(connection.getInputStream()).resultCode);
    }
}
