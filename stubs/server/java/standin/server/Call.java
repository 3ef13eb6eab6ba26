package standin.server;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;

import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): one request as a handler sees it.
 */
public final class Call<Q> {

    /** What the envelope (or the socket frame) carried besides the request message. */
    static final class Context {
        final StandInServer server;
        final String accessToken;
        final String deviceId;
        final String clientIp;

        Context(StandInServer server, String accessToken, String deviceId, String clientIp) {
            this.server = server;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
            this.clientIp = clientIp;
        }
    }

    /** The request message; null when the type is registered without one. */
    public final Q req;
    public final StandInServer server;
    public final Store store;
    public final String accessToken;
    public final String deviceId;
    public final String clientIp;

    Call(Q req, Context context) {
        this.req = req;
        this.server = context.server;
        this.store = context.server.store;
        this.accessToken = context.accessToken;
        this.deviceId = context.deviceId;
        this.clientIp = context.clientIp;
    }

    /** The user whose access token the request carries, or null. */
    public PBUser user() {
        if (accessToken == null || accessToken.isEmpty()) {
            return null;
        }
        Store.Table<PBUser> users = store.table("user");
        return users.first(u -> accessToken.equals(u.accessToken));
    }

    /** The signed-in user; fails with USER_NOT_LOGIN_YET without one. */
    public PBUser requireUser() {
        PBUser user = user();
        if (user == null) {
            throw fail(PBError.USER_NOT_LOGIN_YET, "请先登录");
        }
        return user;
    }

    /** error: a PBError, or the app's own PBAsError. */
    public static Registry.Failure fail(WireEnum error, String info) {
        return new Registry.Failure(error, info);
    }

    /** The page of rows that the request's PBPagePara asks for (all when page is null). */
    public static <T> List<T> page(List<T> rows, PBPagePara page) {
        return page == null ? rows : Store.page(rows, page.offset, page.limit);
    }

    /** A row of the table by id; fails with OBJECT_NOT_FOUND when there is none. */
    public <M extends Message<M, ?>> M find(String table, Number id) {
        M row = id == null ? null : store.<M>table(table).get(id.longValue());
        if (row == null) {
            throw fail(PBError.OBJECT_NOT_FOUND, "没有找到");
        }
        return row;
    }
}
