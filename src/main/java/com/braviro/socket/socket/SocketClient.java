/*
 * WebSocket client that sends protobuf frames one at a time from a queue and keeps the connection
 * alive with a ping timer. init stores the callback and provider, creates the executor and queue,
 * and connects. Sends enqueue a SocketMessage, and trySendQueued writes the head only while the
 * shared Builder.sending flag is clear. Any incoming data counts as the reply: it removes the head
 * and clears the flag. Failed connects retry after Builder.retryInterval until the attempt count
 * exceeds Builder.maxRetries. A ping left unanswered for one connectTimeout forces a reconnect.
 */
package com.braviro.socket.socket;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.braviro.commons.utils.logger.Ln;
import com.braviro.framework.protos.PBSocketMessage;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.WritableCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SocketClient implements ISocketClient {

    private static final String TAG = "<SocketClient>";
    /**
     * The head is the frame in flight or next to go. It stays queued until data arrives, the
     * socket ends or closes while it is in flight, or its retries run out.
     */
    private Queue<SocketMessage> messageQueue;
    private ExecutorService executor;
    private ISocketProvider provider;
    private WebSocket socket;
    private ISocketCallback callback;
    /**
     * Reset by init and whenever the socket ends or closes, and compared with Builder.maxRetries
     * in tryReconnect.
     */
    private int connectAttempts = 0;
    /**
     * True while a connect is under way or scheduled, so that sends do not start another one.
     */
    private volatile boolean connecting = false;

    // Ping/Pong机制
    private Handler handler;
    private int pingMessageId = 0;
    /**
     * Zero means no ping is outstanding. Otherwise it holds the id drawn when the last ping was
     * sent; it is cleared by incoming data or stopPing.
     */
    private long pingTimestamp = 0;

    /**
     * new Handler() binds to the Looper of the thread that calls init, so that thread must have
     * one.
     */
    @SuppressLint("HandlerLeak")
    private void initPingHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A tick acts only while the socket is open; otherwise the ping cycle stops until
                // startPing is called again.
                if (pingMessageId == msg.what && socket != null && socket.isOpen()) {
                    Ln.debug("tag: [%s] send ping start: [%s].", TAG, pingTimestamp);
                    // The last ping got no data back within one interval. closeSocket drops the
                    // queue and pings, and a fresh connect starts.
                    if (pingTimestamp > 0) {
                        closeSocket();
                        Builder.autoReconnect = true;
                        connectWebSocket();
                    } else {
                        pingTimestamp = provider.generateRequestId();
                        sendPing();
                        startPing();
                    }
                }
            }
        };
    }

    /**
     * process: 连接socketServer并等待监听返回的msg,
     * 当连接失败或 onCompleted 时,
     * 判断是否重连,如果是则调用{@link #tryReconnect()}
     */
    private void initWebSocket(ISocketCallback callback, ISocketProvider provider) {
        Ln.debug("call initWebSocket(): webSocketUrl = [%s]", Builder.url);
        // Builder.setUrl must be called before init, because otherwise nothing is created, not
        // even the queue that sends use.
        if (Builder.url == null) {
            return;
        }
        synchronized (SocketClient.class) {
            this.callback = callback;
            this.provider = provider;
            // The executor and queue survive repeated init calls, so frames already queued are
            // kept; the ping handler is rebuilt each time.
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            if (messageQueue == null) {
                messageQueue = new ConcurrentLinkedQueue<>();
            }
            initPingHandler();
            connectWebSocket();
        }
    }

    /**
     * function: 连接服务端, 并设置数据、关闭及可写回调
     */
    private void connectWebSocket() {
        Ln.debug("tag: [%s]  call web socket  connectWebSocket(): url = [[%s]] ", TAG, Builder.url);
        // Set before the async call so that trySendQueued does not start a second connect while
        // this one is pending.
        connecting = true;
        AsyncHttpClient.getDefaultInstance().websocket(Builder.url, "", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception ex, WebSocket webSocket) {
                // A failed connect retries through tryReconnect, which schedules the next attempt
                // after the retry interval.
                if (ex != null) {
                    Ln.debug("%s socket connect error :[%s]\nCurrentConnectNumber = [%s].", TAG, ex.getMessage(), connectAttempts);
                    connecting = false;
                    tryReconnect();
                    return;
                }

                socket = webSocket;
                connecting = false;
                // Setup Handlers
                socket.setDataCallback((emitter, bb) -> {
                    if (callback !=null && !bb.isEmpty()) {
                        callback.onPbMessage(provider.parseMessage(bb.getAllByteArray(), PBSocketMessage.class));
                    }

                    // Incoming data is taken as the reply to the head, which is removed. Then the
                    // sending flag and the ping mark are cleared and the next frame goes out.
                    if (messageQueue != null && !messageQueue.isEmpty()) {
                        // pop the message
                        messageQueue.poll();
                    }
                    bb.recycle();
                    Builder.sending = false;
                    pingTimestamp = 0;
                    trySendQueued();
                });

                socket.setEndCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception ex) {
                        // If a frame was in flight, it is removed from the queue and reported
                        // through onMessage.
                        connectAttempts = 0;
                        pollNextMessage();
                        Builder.sending = false;
                    }
                });
                // callback on completed
                socket.setClosedCallback(new CompletedCallback() {
                    @Override
                    public void onCompleted(Exception ex) {
                        Ln.debug("[%s] call onCompleted(): ex = [%s]", TAG, ex);
                        connectAttempts = 0;
                        if (hasCallback()) {
                            callback.onError(ex);
                        }
                        // Retries only while autoReconnect is set; close and closeSocket clear it
                        // before closing.
                        if (Builder.autoReconnect) {
                            tryReconnect();
                        }
                        pollNextMessage();
                        Builder.sending = false;
                    }
                });
                socket.setWriteableCallback(new WritableCallback() {
                    @Override
                    public void onWriteable() {
                        if (hasCallback()) {
                            callback.onWritable();
                        }
                        // Writability also clears sending, so the next trySendQueued may write
                        // again before a reply arrives.
                        Builder.sending = false;
                    }
                });
                // sending is cleared here, but queued frames go out only on the next send or
                // reply.
                if (hasCallback()) {
                    callback.onConnected();
                }
                Builder.sending = false;
            }
        });
    }

    /**
     * Runs when the socket ends or closes. The head is removed only if a frame was in flight, and
     * it is passed to onMessage when a callback is set.
     */
    private void pollNextMessage() {
        if (Builder.sending && messageQueue.size() > 0) {
            if (hasCallback()) {
                callback.onMessage(messageQueue.poll());
            } else {
                messageQueue.poll();
            }
        }
    }

    /**
     * Builds the ping frame once, with ack set, using the provider from init, and stores it in the
     * static Builder slot. Every ping then sends the same request id and timestamp.
     */
    @Override
    public <T extends com.squareup.wire.Message> void setPingMessage(int messageType, T message, boolean encrypted) {
        Builder.pendingPingMessage = new SocketMessage(this.buildMessage(messageType, message, encrypted, true));
    }

    private boolean hasCallback() {
        return callback != null;
    }

    /**
     * The frame gets a fresh request id and timestamp, then waits in the queue behind any frame
     * still awaiting a reply.
     */
    @Override
    public <T extends com.squareup.wire.Message> void sendMessage(int messageType, T message, boolean encrypted, boolean ack) {
        messageQueue.add(new SocketMessage(this.buildMessage(messageType, message, encrypted, ack)));
        trySendQueued();
    }

    @Override
    public void startPing() {
        Ln.debug("[%s] startPing()", TAG);
        if (Builder.pendingPingMessage == null) {
            return;
        }

        // a restart: the tick already scheduled is replaced, so that at most one is (a pong
        // restarts the cycle that the tick itself keeps going)
        handler.removeMessages(pingMessageId);
        Message message = new Message();
        message.what = pingMessageId;
        // The tick fires after Builder.connectTimeout milliseconds, 15000 by default, which is
        // also how long a ping may go unanswered.
        handler.sendMessageDelayed(message, Builder.connectTimeout);
    }

    private void sendPing() {
        Ln.debug("call sendPing(): CurrentPing: [%s]", pingTimestamp);
        if (Builder.pendingPingMessage != null) {
            send(Builder.pendingPingMessage);
        }
    }

    @Override
    public void stopPing() {
        Ln.debug("call stopPingHandler():");
        if (handler == null) {
            return;
        }
        if (handler.hasMessages(pingMessageId)) {
            handler.removeMessages(pingMessageId);
        }
        // Clearing the mark keeps a later restart from treating an old ping as unanswered.
        pingTimestamp = 0;
    }

    /**
     * tryReconnect -> 等待重连间隔后调用 connectWebSocket, 并累计重连次数
     */
    private void tryReconnect() {
        // With the default of 15, retries stop once the count reaches 16; the count grows only
        // when a scheduled attempt actually runs.
        if (connectAttempts > Builder.maxRetries) {
            Ln.error("tag: [%s] call tryConnect(): the max current is over", TAG);
            return;
        }
        connecting = true;
        try {
            // The attempt runs on the AsyncServer default thread after retryInterval, 10 seconds
            // by default, and connecting stays true during the wait.
            AsyncServer.getDefault().postDelayed(() -> {
                connectAttempts++;
                connectWebSocket();
            }, Builder.retryInterval);
        } catch (Exception ex) {
            Ln.errorWithThrowable(ex, "execution occurs error:"+ ex);
        }
    }

    private void closeSocket() {
        try {
            // Besides closing, this stops pings, empties the queue and disables auto-reconnect.
            // The ping path then reconnects explicitly and turns auto-reconnect back on.
            if (socket != null && socket.isOpen()) {
                Builder.autoReconnect = false;
                socket.close();
                socket = null;
                stopPing();
                clearQueue();
            }
        } catch (Exception e) {
            Ln.errorWithThrowable(e, "execution occurs error:"+ e);
        }
    }

    /**
     * Queues a frame that is already built; the ping path uses this, so a ping waits behind any
     * frame in flight.
     */
    public void send(SocketMessage message) {
        messageQueue.add(message);
        trySendQueued();
    }

    private void trySendQueued() {
        // Only the head is ever written, and only while no frame awaits a reply.
        if (messageQueue == null || messageQueue.size() == 0 || Builder.sending) {
            return;
        }

        final SocketMessage message = messageQueue.peek();

        if (message.getPbMessage() == null) {
            return;
        }
        // With maxSendRetries at 3, a frame may be written four times. At the next try it is
        // dropped with no callback, and nothing further is sent until the next trigger.
        if (message.getRetryCount() > Builder.maxSendRetries) {
            messageQueue.poll();
            return;
        }

        // A missing socket starts a connect, but the frame is written now only if a socket is
        // already open. Otherwise it stays queued until trySendQueued runs again.
        if ((socket == null || !socket.isOpen()) && !connecting) {
            Ln.debug("call send(): call ConnectWebSocket()");
            connectWebSocket();
        }

        if (socket != null && socket.isOpen()) {
            message.incrementRetry();

            // 标记发送中, 收到回复前不再发送下一条
            Builder.sending = true;
            // The lambda reads the socket field when it runs on the single executor thread, so
            // writes keep their submission order.
            executor.submit(() -> {
                socket.send(message.getPbMessage().encode());
            });
        }
    }

    @Override
    public void init(ISocketCallback callback, ISocketProvider provider) {
        // Also turns auto-reconnect back on, which close turns off.
        connectAttempts = 0;
        Builder.autoReconnect = true;
        initWebSocket(callback, provider);
    }

    @Override
    public void close() {
        // Closes only the socket: the queue, the ping timer and the sending flag are left as they
        // are.
        Builder.autoReconnect = false;
        if (socket != null && socket.isOpen()) {
            socket.close();
        }
    }

    @Override
    public void release() {
        // Unlike close, this also stops pings and clears the queue, but only when the socket is
        // open.
        closeSocket();
    }

    /**
     * generateRequestId is called once, and the same id is used for the header and for encryption.
     */
    public <Request extends com.squareup.wire.Message> PBSocketMessage buildMessage(int messageType, Request message, boolean encrypted, boolean ack) {
        final long requestId = provider.generateRequestId();
        return new PBSocketMessage.Builder()
                .requestId(requestId)
                .type(messageType)
                .timestamp(System.currentTimeMillis())
                .encrypted(encrypted)
                .messageData(provider.encryptMessage(message, encrypted, requestId))
                .ack(ack)
                .appKey(provider.getAppKey())
                .appVersionName(provider.getAppVersionName())
                .appVersionCode(provider.getAppVersionCode())
                .appChannelId(provider.getAppChannelId())
                .accessToken(provider.getAccessToken())
                .build();
    }

    @Override
    public <Response extends com.squareup.wire.Message> Response request(PBSocketMessage message,
                                                                              Class<Response> responseClass) {
        // A null response class returns null without reading the frame.
        if (responseClass == null) {
            return null;
        }
        try {
            // if encrypted analysis parase
            // else no operation
            byte[] messageData = null;
            com.squareup.wire.Message rspMessage = null;
            if (message.encrypted != null && message.encrypted) {
                messageData = provider.decryptData(message.requestId, message.messageData.toByteArray());
            } else {
                messageData = message.messageData.toByteArray();
            }
            rspMessage = provider.parseMessage(messageData, responseClass);
            Ln.verbose("<decryptedData> convert to process response data, messageType:[%s], rspMessage = [%s] ", message.type, rspMessage);
            return (Response) rspMessage;
        } catch (Throwable th) {
            // Any decrypt or parse failure is logged and results in null.
            Ln.errorWithThrowable(th, "<decryptedData> failed to process response data, messageType:[%s], exception = [%s]", message.type, th);
        }
        return null;
    }

    @Override
    public void clearQueue(){
        if (messageQueue != null && messageQueue.size() >0 ) {
            messageQueue.clear();
        }
    }

    /**
     * Process-wide settings held in static fields and shared by every SocketClient, including the
     * sending flag and the ping frame. The setters write these statics and return the singleton.
     */
    public static final class Builder {


        /**
         * In milliseconds, and used as the ping interval; it is not passed to the connect call.
         */
        private  static int connectTimeout = 15000;
        private  static int retryInterval = 1000 * 10;
        private  static int maxRetries = 15;
        private  static boolean autoReconnect = true;
        private  static String url;
        private  static int maxSendRetries = 3;

        private static SocketMessage pendingPingMessage;

        /**
         * True while a written frame awaits its reply; checked by trySendQueued.
         */
        private static boolean sending;
        private static Builder instance = null;

        public static Builder getInstance() {
            synchronized (Builder.class) {
                if (instance == null) {
                    instance = new Builder();
                }
            }
            return instance;
        }

        private Builder() {
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this.instance;
        }

        public Builder setMaxSendRetries(int maxRetries) {
            this.maxSendRetries = maxRetries;
            return this.instance;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this.instance;
        }
    }
}
