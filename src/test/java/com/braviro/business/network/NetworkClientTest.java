/*
 * Sends requests through the app's UserMission and checks the ApiResult its ApiSubscriber is
 * handed. The SMS login test runs against the StandInServer. The other tests start a JDK
 * HttpServer on loopback and point the user server URL at it through the app's online-config
 * shared preferences. answer() sets the status and body that this server returns next. send()
 * wraps each request in a subscriber that records the success or the error result, then waits for
 * it.
 */
package com.braviro.business.network;

import android.content.Context;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.amateur.start.AppRun;
import com.braviro.amateur.testing.TestUser;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageResponse;
import com.braviro.lesaifootball.common.BaseEnv;
import com.squareup.wire.Message;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okio.ByteString;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * N1: the request/response envelope of NetworkClient, as the app's missions send it: through the
 * app's graph to the backend stand-in (ciphered by the JNI stand-in), and its error paths against
 * a server of this test's own that the app is pointed at through its online settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

    /**
     * The mobile of user 1 in the server's data, as the userId check below shows.
     */
    private static final String MOBILE = "13800000001";
    private HttpServer faults;
    /**
     * Written by the test thread and read by the HttpServer's handler thread, hence volatile.
     */
    private volatile int status;
    private volatile byte[] body;

    @After
    public void stopServers() {
        AppRun.stopServer();
        if (faults != null) {
            faults.stop(0);
        }
    }

    @Test
    public void smsLoginThroughTheAppsGraph() throws Exception {
        StandInServer server = AppRun.server();
        UserMission mission = AppContext.component().userMission();
        assertEquals(PBError.SUCCESS.getValue(), NetworkClientTest.<PBEmptyMessage>send(s -> mission.sendValidCode(MOBILE, s)).getResultCode());
        String code = TestUser.smsCode(server, MOBILE);

        // a wrong code: the server's error code and text, shown by the client
        ApiResult<PBUser> wrong = send(s -> mission.login(MOBILE, code.equals("0000") ? "0001" : "0000", null, null, s));
        assertEquals(PBError.VALIDATE_PARAMETER_ERROR.getValue(), wrong.getResultCode());
        // The client shows the server's error text as a toast.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        PBUser user = NetworkClientTest.<PBUser>send(s -> mission.login(MOBILE, code, null, null, s)).getData();
        assertEquals(Integer.valueOf(1), user.userId);
        assertEquals(server.store.<PBUser>table("user").get(1).accessToken, user.accessToken);
    }

    @Test
    public void httpFaultsBecomeErrorResults() throws Exception {
        pointUserClientAtFaults();
        Context app = AppContext.app();
        // A 500 with an empty body becomes UNKNOWN, with the server-error message formatted with
        // the code 500.
        answer(500, new byte[0]);
        ApiResult<PBUserBasicInfoRsp> result = basicInfo();
        assertEquals(PBError.UNKNOWN.getValue(), result.getResultCode());
        assertEquals(app.getString(R.string.ex_server_error_with_code, 500), result.getResultInfo());

        // A 204 with no body becomes RESPONSE_SERVICE_DATA_NULL.
        answer(204, new byte[0]);
        assertEquals(PBError.RESPONSE_SERVICE_DATA_NULL.getValue(), basicInfo().getResultCode());

        // A 200 whose envelope cannot be decoded is reported as a network error with the default
        // network message.
        answer(200, "not a protobuf".getBytes("UTF-8"));
        result = basicInfo();
        assertEquals(PBError.APP_NETWORK_ERROR.getValue(), result.getResultCode());
        assertEquals(app.getString(R.string.ex_network_default), result.getResultInfo());
    }

    @Test
    public void emptyAndUndecodableBodies() throws Exception {
        pointUserClientAtFaults();
        // success without data: the default (empty) message of the class asked for
        answer(200, new byte[0]);
        ApiResult<PBUserBasicInfoRsp> result = basicInfo();
        assertEquals(PBError.SUCCESS.getValue(), result.getResultCode());
        assertEquals(new PBUserBasicInfoRsp.Builder().build(), result.getData());

        // A valid, unencrypted envelope whose messageData cannot be parsed gives
        // PARSE_MESSAGE_DATA_EXCEPTION instead, unlike the bad envelope in the other test.
        answer(200, new PBMessageResponse.Builder().resultCode(0).requestId(1L).encrypted(false)
                .messageData(ByteString.encodeUtf8("not a protobuf")).build().encode());
        result = basicInfo();
        assertEquals(PBError.PARSE_MESSAGE_DATA_EXCEPTION.getValue(), result.getResultCode());
        assertEquals("转换数据失败", result.getResultInfo());
    }

    /** The app's online setting of the user server names the fault server; the client picks it up. */
    private void pointUserClientAtFaults() throws Exception {
        faults = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        faults.createContext("/", exchange -> {
            // In the HttpServer API, a length of -1 means no body and 0 would mean chunked, so an
            // empty body must be sent as -1.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        faults.start();
        // The key carries the current environment's name, and commit() writes the setting
        // synchronously, before any request reads it.
        AppContext.app().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).edit()
                .putString("USER_SERVER_URL_" + BaseEnv.getInstance().getEnvironment(),
                        "http://127.0.0.1:" + faults.getAddress().getPort() + "/").commit();
        AppContext.component().userNetworkClient().cancelRequests();
    }

    private void answer(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    private static ApiResult<PBUserBasicInfoRsp> basicInfo() throws InterruptedException {
        return send(s -> AppContext.component().userMission().getUserBasicInfo(1, 2, s));
    }

    /** What the app's subscriber is handed, success or error. */
    private static <M extends Message> ApiResult<M> send(Consumer<ApiSubscriber<M>> request) throws InterruptedException {
        // The callback may run on another thread, so the result is kept in an AtomicReference.
        AtomicReference<ApiResult<M>> result = new AtomicReference<>();
        request.accept(new ApiSubscriber<M>() {
            @Override
            public void onSuccess(ApiResult<M> apiResult, M data) {
                result.set(apiResult);
            }

            @Override
            public void onError(ApiResult<M> apiResult) {
                result.set(apiResult);
            }
        });
        AppRun.waitFor(() -> result.get() != null, 10000);
        // Every result, error results included, is expected to carry non-null data.
        assertNotNull(result.get().getData());
        return result.get();
    }
}
