package standin.server;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.PBSocketMessage;
import com.braviro.framework.protos.PBStrValue;
import com.braviro.framework.protos.PBUserLoginData;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Part of the backend stand-in (stubs/server): the websocket that SocketClient connects to, on
 * the socket_url of src/main/res/values/server.xml (served by Java-WebSocket). Frames are
 * PBSocketMessage both ways. SOCKET_LOGIN (PBStrValue user id) signs the connection in when its
 * access token is that user's; SOCKET_PING_PONG is logged and answered in kind; any other type answers
 * NO_SERVICE_FOR_TYPE and is logged. Handlers push to a signed-in user with {@link #push}; a login
 * elsewhere pushes SOCKET_MULTI_LOGIN to the connections of the old session ({@link #kick}).
 */
public final class Sockets extends WebSocketServer {

    private final StandInServer server;
    /** Signed-in connections and their user as at sign-in (with the token used). */
    private final Map<WebSocket, PBUser> sessions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    Sockets(StandInServer server, InetSocketAddress address) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("websocket did not start on " + getAddress(), failure);
        }
    }

    void close() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        server.log("websocket open from %s", conn.getRemoteSocketAddress());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        sessions.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        server.log("websocket text frame ignored");
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        PBSocketMessage frame;
        try {
            frame = PBSocketMessage.ADAPTER.decode(ByteString.of(bytes));
        } catch (IOException | RuntimeException e) {
            server.log("undecodable websocket frame: %s", e);
            return;
        }
        int type = frame.type == null ? 0 : frame.type;
        byte[] data = frame.messageData == null ? new byte[0] : frame.messageData.toByteArray();
        if (Boolean.TRUE.equals(frame.encrypted) && data.length > 0) {
            data = Cipher.decrypt(data, Cipher.SOCKET_KEY, frame.requestId == null ? 0 : frame.requestId);
        }
        PBSocketMessage.Builder reply = new PBSocketMessage.Builder().type(type).requestId(frame.requestId)
                .timestamp(System.currentTimeMillis()).encrypted(false).resultCode(PBError.SUCCESS.getValue());
        try {
            if (data == null) {
                reply.resultCode(PBError.PARSE_POST_DATA.getValue()).resultInfo("数据解密失败");
            } else if (type == PBMessageType.SOCKET_LOGIN.getValue()) {
                login(conn, frame, PBStrValue.ADAPTER.decode(data), reply);
            } else if (type == PBMessageType.SOCKET_PING_PONG.getValue()) {
                server.log("websocket ping of user %s", sessions.containsKey(conn) ? sessions.get(conn).userId : "none");
                reply.messageData(ByteString.of(data));
            } else {
                server.log("no websocket handler for message type %d", type);
                reply.resultCode(PBError.NO_SERVICE_FOR_TYPE.getValue()).resultInfo("不支持的请求:" + type);
            }
        } catch (IOException e) {
            reply.resultCode(PBError.PARSE_POST_DATA.getValue()).resultInfo("数据格式错误");
        }
        conn.send(reply.build().encode());
    }

    private void login(WebSocket conn, PBSocketMessage frame, PBStrValue userId, PBSocketMessage.Builder reply) {
        PBUser user = server.store.<PBUser>table("user").first(u -> String.valueOf(u.userId).equals(userId.value)
                && u.accessToken != null && u.accessToken.equals(frame.accessToken));
        if (user == null) {
            server.log("websocket login refused for user %s", userId.value);
            reply.resultCode(PBError.USER_ACCESS_TOKEN_INVALID.getValue()).resultInfo("登录已失效");
            return;
        }
        sessions.put(conn, user);
        server.log("websocket login of user %d", user.userId);
    }

    /** Sends a message of that type to every connection where the user is signed in. */
    public int push(int userId, WireEnum type, Message<?, ?> message) {
        int sent = 0;
        for (Map.Entry<WebSocket, PBUser> session : sessions.entrySet()) {
            if (session.getValue().userId == userId && session.getKey().isOpen()) {
                session.getKey().send(frame(type, message).encode());
                sent++;
            }
        }
        server.log("pushed message type %d to user %d on %d connection(s)", type.getValue(), userId, sent);
        return sent;
    }

    /**
     * The user signed in anew with token: connections signed in with another token get
     * SOCKET_MULTI_LOGIN with the new login's address and are signed out.
     */
    public void kick(int userId, String token, String clientIp) {
        for (Map.Entry<WebSocket, PBUser> session : sessions.entrySet()) {
            PBUser user = session.getValue();
            if (user.userId == userId && !token.equals(user.accessToken)) {
                sessions.remove(session.getKey());
                PBUserLoginData data = new PBUserLoginData.Builder().lastLoginClientIp(clientIp).build();
                session.getKey().send(frame(PBMessageType.SOCKET_MULTI_LOGIN, data).encode());
                server.log("user %d signed in elsewhere: old websocket session kicked", userId);
            }
        }
    }

    private PBSocketMessage frame(WireEnum type, Message<?, ?> message) {
        return new PBSocketMessage.Builder().type(type.getValue()).requestId(server.nextId())
                .timestamp(System.currentTimeMillis()).encrypted(false).resultCode(PBError.SUCCESS.getValue())
                .messageData(ByteString.of(message.encode())).build();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        server.log("websocket error: %s", ex);
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
