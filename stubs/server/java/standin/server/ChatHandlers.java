package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.user.PBUser;

/**
 * Part of the backend stand-in (stubs/server): chat. A chat sent is stored and pushed to its
 * receiver's websocket as CHAT_SOCKET_NOTICE.
 */
public final class ChatHandlers {

    private ChatHandlers() {
    }

    public static void register(Registry registry) {
        registry.on(PBAsMessageType.CHAT_SEND, PBChat.ADAPTER, call -> {
            PBUser from = call.requireUser();
            PBUser to = call.find("user", call.req.toUser == null ? null : call.req.toUser.userId);
            PBChat chat = call.store.define("chat", PBChat.class, "chatId").insert(call.req.newBuilder().chatId(null)
                    .fromUser(UserHandlers.shown(from)).toUser(UserHandlers.shown(to))
                    .createDate(System.currentTimeMillis()).build());
            call.server.sockets.push(to.userId, PBAsMessageType.CHAT_SOCKET_NOTICE, chat);
            return chat;
        });
    }
}
