/*
 * Runs the app's socket session. connect() sets up a shared SocketClient with this object as the
 * callback and a SocketProvider; onConnected() then sends a login carrying the user id and starts
 * the ping cycle. Incoming protobuf messages arrive in onPbMessage, and handleCommand routes them
 * by result code and message type to the login, ping, kick, customer-chat or other-service
 * handler. Kick and token-expiry cases show a non-cancelable dialog, and confirming it logs the
 * user out and closes the socket.
 */
package com.braviro.amateur.common.websocket;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.events.chat.ChatEvent;
import com.braviro.amateur.events.mine.LoginEvent;
import com.braviro.amateur.events.notice.ReloadChatUnreadCountEvent;
import com.braviro.amateur.events.socket.SocketLoginSuccessEvent;
import com.braviro.amateur.modules.main.ui.MainActivity;
import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.commons.AppManager;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.PBSocketMessage;
import com.braviro.framework.protos.PBStrValue;
import com.braviro.framework.protos.PBUserLoginData;
import com.braviro.socket.logger.Lg;
import com.braviro.socket.logger.LogLevel;
import com.braviro.socket.socket.ISocketCallback;
import com.braviro.socket.socket.ISocketClient;
import com.braviro.socket.socket.SocketClient;
import com.braviro.socket.socket.SocketMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebSocketManager implements ISocketCallback {

    /**
     * websocket 登录状态
     */
    private boolean loggedIn = false;
    private final boolean debugMode;
    private final boolean autoReconnect;
    /**
     * Static, so all WebSocketManager instances share one client. It stays null until connect()
     * runs, and every other method that uses it assumes connect() has already been called.
     */
    private static ISocketClient socketClient;

    @Inject
    public WebSocketManager() {
        debugMode = false;
        this.autoReconnect = true;

        // Registers for EventHub events as soon as the instance is built.
        EventHub.register(this);
    }


    private void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    /**
     * The url, the 30-second connect timeout and the two send retries are applied to the shared
     * builder only when the client is first created. Later calls keep the existing client and
     * ignore url, but still re-init it with this callback and a new SocketProvider.
     */
    public void connect(String url) {

        if (socketClient == null) {
            socketClient = new SocketClient();
            Lg.getSettings().setLogLevel(LogLevel.NONE);
            SocketClient.Builder.getInstance()
                    .setUrl(url)
                    .setConnectTimeout(30 * 1000)
                    .setMaxSendRetries(2);
        }
        socketClient.init(this, new SocketProvider());
    }

    public void sendLogin() {
        // Without a logged-in user nothing is sent; only an error is logged.
        if (AppContext.component().userManager().isLoggedIn()) {
            // The login payload is the user id converted to a string, so id 42 is sent as "42".
            PBStrValue strValue = new PBStrValue.Builder()
                    .value(AppContext.component().userManager().getUserId() + "")
                    .build();
            socketClient.sendMessage(
                    PBMessageType.SOCKET_LOGIN.getValue(),
                    strValue,
                    false,
                    true);
        } else {
            Ln.error("socket Login cant without user");

        }
    }


    private void handleCommand(PBSocketMessage socketMessage) {
        Ln.debug("call handleCommand(): socketMessage = [%s]", socketMessage);
        // A null result code reads as 0 and then goes through the same SUCCESS comparison; any
        // non-success code goes to handleError.
        int resultCode = Values.intOrZero(socketMessage.resultCode);
        int type;
        if (resultCode == PBError.SUCCESS.getValue()) {
            type = Values.intOrZero(socketMessage.type);
            if (type == PBMessageType.SOCKET_LOGIN.getValue()) {
                handleLoginResult(socketMessage);
            } else if (type == PBMessageType.SOCKET_PING_PONG.getValue()) {
                Ln.debug("call handleCommand(): socketMessage = [%s]", socketMessage);
                // A ping reply calls startPing again to continue the ping cycle.
                socketClient.startPing();
            } else if (type == PBMessageType.SOCKET_MULTI_LOGIN.getValue()) {//顶号操作
                handleMultiLogin(socketMessage);
            } else if (type == PBAsMessageType.CHAT_SOCKET_NOTICE.getValue()) {//客服聊天
                handleUserChat(socketMessage);
            } else {//其他
                // Any other successful message type, including an unrecognised one, is treated as
                // a service message.
                handleServiceMessage(socketMessage);
            }
        } else {
            handleError(socketMessage);
        }
    }

    private void handleError(PBSocketMessage socketMessage) {
        Ln.debug("call errorMsg(): socketMessage = [%s]", socketMessage);
        // Only two codes lead to action: an invalid token is handled like a login from another
        // device, and an expired token shows the server's resultInfo in the kick dialog. Every
        // other error code is only logged.
        int code = Values.intOrZero(socketMessage.resultCode);
        //顶号
        if (code == PBError.USER_ACCESS_TOKEN_INVALID.getValue()) {
            handleMultiLogin(socketMessage);
        } else if (code == PBError.USER_ACCESS_TOKEN_EXPIRED.getValue()) {//token 过期
            showKickDialog(socketMessage.resultInfo);
        }
    }

    /**
     * 处理客服消息
     */
    private void handleUserChat(PBSocketMessage socketMessage) {
        // The payload is decoded as PBChat and carried by the chat event, which is followed by the
        // unread-count reload event.
        PBChat chat = socketClient.request(socketMessage, PBChat.class);
        Ln.debug("call userChatMsg(): socketMessage = [%s]", socketMessage);
        EventHub.postEvent(new ChatEvent(chat));
        EventHub.postEvent(new ReloadChatUnreadCountEvent());
    }

    /**
     * 处理其他服务消息
     */
    private void handleServiceMessage(PBSocketMessage socketMessage) {
        Ln.debug("call serviceMsg(): form service socketMessage = [%s]", socketMessage);
        // Every such message triggers a subscribe request for the fixed topic "serviceMsg"; the
        // message itself is only logged.
        subscribeTopic("serviceMsg");
    }

    /**
     * 顶号效果--服务器踢出
     */
    private void handleMultiLogin(PBSocketMessage socketMessage) {
        PBUserLoginData loginData = socketClient.request(
                socketMessage,
                PBUserLoginData.class);
        Ln.debug("call multiLogin(): loginData = [%s]", loginData);
        // When request yields null, the dialog shows only the fixed text. Otherwise the last login
        // client IP is appended on a new line.
        showKickDialog(loginData == null ? "账号已在其他设备登录" : String.format("账号已在其他设备登录\nIP:%s", loginData.lastLoginClientIp));

    }

    private void showKickDialog(String msg) {
        try {
            // The dialog is built inside RxHelper.runInForeground, on whichever activity is on top
            // when that code runs.
            RxHelper.runInForeground(() -> {
                new ConfirmDialog.Builder(AppManager.getTopActivity())
                        .setMessage(msg)
                        .setCancelable(false)
                        .setNegativeVisible(false)
                        .setPositiveListener((dialog, which) -> {
                            dialog.dismiss();
                            //清除用户缓存的用户信息
                            AppContext.component().userManager().logout();
                            //通知退出登录广播
                            EventHub.postEvent(new LoginEvent(AppManager.getTopActivity().getClass(), false));
                            // After logout, and after the LoginEvent that records the current top
                            // activity's class, the socket closes. Then the top activity is
                            // finished unless it is MainActivity.
                            disconnect();
                            //不在主界面时关闭当前界面
                            if (AppManager.getTopActivity().getClass() != MainActivity.class) {
                                AppManager.finishTopActivity();
                            }
                        })
                        .create()
                        .show();
            });
        } catch (Exception e) {
            e.printStackTrace();
            Ln.debug("call multiLogin(): err = [%s]", e);
        }
    }


    /**
     * 处理登陆结果
     */
    private void handleLoginResult(PBSocketMessage socketMessage) {
        int code = Values.intOrZero(socketMessage.resultCode);
        if (code == PBError.SUCCESS.getValue()) {
            setLoggedIn(true);
            // On success, the client's queue is cleared before other components learn of the login
            // through SocketLoginSuccessEvent.
            socketClient.clearQueue();
            EventHub.postEvent(new SocketLoginSuccessEvent());
        } else {
            Ln.debug("login failed.");
            setLoggedIn(false);
            // Only an invalid-token failure shows a toast; other failure codes just clear the
            // flag.
            if (code == PBError.USER_ACCESS_TOKEN_INVALID.getValue()) {
                ToastHelper.show("该账户已经在其他设备登录");
            }
        }
    }


    public void disconnect() {
        socketClient.close();
    }

    public void pong() {
        socketClient.release();
    }

    private void releaseSocket() {
        socketClient.stopPing();
    }

    public void subscribeTopic(String serviceType) {
        // Null or blank topic names are ignored, so nothing is sent.
        if (Strings.anyBlank(serviceType)) {
            return;
        }
        PBStrValue strValue = new PBStrValue.Builder()
                .value(serviceType)
                .build();
        socketClient.sendMessage(
                PBMessageType.SOCKET_SUBSCRIBE_TOPIC.getValue(),
                strValue,
                false,
                true);
    }

    protected void sendPing() {
        // The ping payload is the user id as an integer, set once per connection before the cycle
        // starts.
        PBIntValue strValue = new PBIntValue.Builder()
                .value(AppContext.component().userManager().getUserId())
                .build();
        socketClient.setPingMessage(
                PBMessageType.SOCKET_PING_PONG.getValue(),
                strValue,
                false);
        // the first tick of the ping cycle (each tick pings and schedules the next)
        socketClient.startPing();
    }

    @Override
    public void onMessage(SocketMessage message) {

    }

    @Override
    public void onPbMessage(PBSocketMessage socketMessage) {
        handleCommand(socketMessage);
    }


    @Override
    public void onError(Exception exception) {
        // A non-null exception is only logged; the login flag and the ping cycle stay as they
        // were.
        if (exception != null) {
            exception.printStackTrace();
            Ln.error("call closeCallBack(): error = [%s]", exception);
        } else {
            // A null exception is treated as a normal close: the login flag is cleared and pinging
            // stops.
            Ln.debug("call closeCallBack(): Success");
            setLoggedIn(false);
            releaseSocket();
        }
    }

    @Override
    public void onWritable() {
        Ln.debug("call writeAbleCallBack(): ");
    }

    @Override
    public void onConnected() {
        // Login is sent before the ping message is set and the ping cycle starts.
        sendLogin();
        sendPing();
    }
}
