package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.chat.PBChat;
import com.braviro.as.protos.chat.PBChatList;
import com.braviro.as.protos.chat.PBChatNotice;
import com.braviro.as.protos.chat.PBChatNoticeList;
import com.braviro.as.protos.chat.PBChatNoticeReadReq;
import com.braviro.as.protos.chat.PBChatType;
import com.braviro.as.protos.chat.PBGetChatListReq;
import com.braviro.as.protos.chat.PBGetChatNoticeListReq;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBPageInfo;

import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): chat. A chat sent is stored and pushed to its
 * receiver's websocket as CHAT_SOCKET_NOTICE. Each user has a conversation per other user (table
 * "chatNotice": the last text and the unread count), read by CHAT_READ / CHAT_READ_ALL.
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
            talk(call.store, from, to, chat, false);
            talk(call.store, to, from, chat, true);
            call.server.sockets.push(to.userId, PBAsMessageType.CHAT_SOCKET_NOTICE, chat);
            return chat;
        });

        // the chats of the two users below maxChatId and above minChatId (0: no bound), newest first
        registry.on(PBAsMessageType.CHAT_GET_LIST, PBGetChatListReq.ADAPTER, call -> {
            PBUser me = mine(call, call.req.userId);
            long min = call.req.minChatId == null ? 0 : call.req.minChatId;
            long max = call.req.maxChatId == null ? 0 : call.req.maxChatId;
            List<PBChat> chats = call.store.define("chat", PBChat.class, "chatId").list(c ->
                    (between(c, me.userId, call.req.oppositeUserId) || between(c, call.req.oppositeUserId, me.userId))
                            && c.chatId > min && (max <= 0 || c.chatId < max));
            chats.sort(Comparator.comparingLong((PBChat c) -> c.chatId).reversed());
            return new PBChatList.Builder().chats(Call.page(chats, call.req.page))
                    .pageInfo(new PBPageInfo.Builder().total(chats.size()).build()).build();
        });

        registry.on(PBAsMessageType.CHAT_GET_NOTICE_LIST, PBGetChatNoticeListReq.ADAPTER, call -> {
            PBUser me = mine(call, call.req.userId);
            List<PBChatNotice> notices = notices(call.store).list(n -> Store.same(n.userId, me.userId));
            notices.sort(Comparator.comparingLong((PBChatNotice n) -> n.lastChatDate).reversed());
            return new PBChatNoticeList.Builder().notices(Call.page(notices, call.req.page))
                    .totalUnreadCount(unread(notices)).pageInfo(new PBPageInfo.Builder().total(notices.size()).build())
                    .build();
        });

        registry.on(PBAsMessageType.CHAT_GET_UNREAD_COUNT, PBIntValue.ADAPTER, call -> {
            PBUser me = mine(call, call.req.value);
            return new PBIntValue.Builder().value(unread(notices(call.store).list(n -> Store.same(n.userId, me.userId))))
                    .build();
        });

        registry.on(PBAsMessageType.CHAT_READ, PBChatNoticeReadReq.ADAPTER, call -> {
            PBUser me = mine(call, call.req.userId);
            read(call.store, me, call.req.noticeKey);
            return null;
        });

        registry.on(PBAsMessageType.CHAT_READ_ALL, PBIntValue.ADAPTER, call -> {
            read(call.store, mine(call, call.req.value), null);
            return null;
        });
    }

    /** The conversation of owner with other after chat, one unread more when owner received it. */
    private static void talk(Store store, PBUser owner, PBUser other, PBChat chat, boolean received) {
        Store.Table<PBChatNotice> notices = notices(store);
        String key = "chat-" + Math.min(owner.userId, other.userId) + "-" + Math.max(owner.userId, other.userId);
        PBChatNotice old = notices.first(n -> Store.same(n.userId, owner.userId) && key.equals(n.noticeKey));
        int unread = old == null || old.unreadCount == null ? 0 : old.unreadCount;
        if (old != null) {
            notices.delete(notices.idOf(old));
        }
        notices.insert(new PBChatNotice.Builder().userId(owner.userId).noticeKey(key).chatType(PBChatType.CT_PRIVATE)
                .oppositeUser(UserHandlers.shown(other)).noticeText(chat.text).lastChatDate(chat.createDate)
                .unreadCount(received ? unread + 1 : unread).build());
    }

    /** Marks the owner's conversation of that key read (all of them when key is null). */
    private static void read(Store store, PBUser owner, String key) {
        Store.Table<PBChatNotice> notices = notices(store);
        for (PBChatNotice n : notices.list(n -> Store.same(n.userId, owner.userId) && (key == null || key.equals(n.noticeKey)))) {
            notices.delete(notices.idOf(n));
            notices.insert(n.newBuilder().unreadCount(0).build());
        }
    }

    private static Store.Table<PBChatNotice> notices(Store store) {
        return store.define("chatNotice", PBChatNotice.class, null);
    }

    private static int unread(List<PBChatNotice> notices) {
        int total = 0;
        for (PBChatNotice n : notices) {
            total += n.unreadCount == null ? 0 : n.unreadCount;
        }
        return total;
    }

    private static boolean between(PBChat c, Integer from, Integer to) {
        return c.fromUser != null && c.toUser != null && Store.same(c.fromUser.userId, from) && Store.same(c.toUser.userId, to);
    }

    private static PBUser mine(Call<?> call, Integer userId) {
        PBUser me = call.requireUser();
        if (userId != null && !Store.same(userId, me.userId)) {
            throw Call.fail(PBError.ERROR_INVALID_SECURITY, "只能查看自己的消息");
        }
        return me;
    }
}
