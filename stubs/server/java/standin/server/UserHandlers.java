package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserBasicInfoReq;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserLoginReq;
import com.braviro.as.protos.user.PBValidCodeReq;
import com.braviro.framework.protos.PBError;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Part of the backend stand-in (stubs/server): accounts. A login code is made, kept and written
 * to the stand-in's log (no SMS goes out); login checks it and hands out a new access token.
 */
public final class UserHandlers {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserHandlers() {
    }

    public static void register(Registry registry) {
        registry.on(PBAsMessageType.USER_SEND_VALID_CODE, PBValidCodeReq.ADAPTER, call -> {
            if (call.req.mobile == null || !call.req.mobile.matches("\\d{11}")) {
                throw Call.fail(PBError.SEND_VALID_CODE_ERROR, "请输入正确的手机号");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            Store.Table<PBUserLoginReq> codes = call.store.define("validCode", PBUserLoginReq.class, null);
            for (PBUserLoginReq old : codes.list(c -> call.req.mobile.equals(c.mobile))) {
                codes.delete(codes.idOf(old));
            }
            codes.insert(new PBUserLoginReq.Builder().mobile(call.req.mobile).validCode(code).build());
            call.server.log("SMS code for %s: %s", call.req.mobile, code);
            return null;
        });

        registry.on(PBAsMessageType.USER_LOGIN, PBUserLoginReq.ADAPTER, call -> {
            Store.Table<PBUser> users = call.store.table("user");
            PBUser user;
            if (call.req.unionId != null && !call.req.unionId.isEmpty()) {
                user = users.first(u -> call.req.unionId.equals(u.unionId));
                if (user == null) {
                    user = users.insert(new PBUser.Builder().unionId(call.req.unionId).platform(call.req.platform)
                            .nickName("用户" + call.req.unionId.hashCode() % 10000)
                            .registerChannel(call.req.registerChannel).registerDate(System.currentTimeMillis())
                            .registerIp(call.clientIp).build());
                }
            } else {
                Store.Table<PBUserLoginReq> codes = call.store.define("validCode", PBUserLoginReq.class, null);
                PBUserLoginReq sent = codes.first(c -> c.mobile.equals(call.req.mobile));
                if (sent == null || !sent.validCode.equals(call.req.validCode)) {
                    throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "验证码错误");
                }
                codes.delete(codes.idOf(sent));
                user = users.first(u -> call.req.mobile.equals(u.mobile));
                if (user == null) {
                    String mobile = call.req.mobile;
                    user = users.insert(new PBUser.Builder().mobile(mobile)
                            .nickName(mobile.substring(0, 3) + "****" + mobile.substring(7))
                            .registerChannel(call.req.registerChannel).registerDate(System.currentTimeMillis())
                            .registerIp(call.clientIp).build());
                }
            }
            String token = UUID.randomUUID().toString();
            int times = user.loginTimes == null ? 0 : user.loginTimes;
            user = users.put(user.newBuilder().accessToken(token).loginTimes(times + 1).deviceId(call.deviceId)
                    .lastLoginDate(System.currentTimeMillis()).lastLoginIp(call.clientIp).build());
            call.server.sockets.kick(user.userId, token, call.clientIp);
            call.server.log("user %d signed in", user.userId);
            return user;
        });

        registry.on(PBAsMessageType.USER_BASIC_INFO, PBUserBasicInfoReq.ADAPTER, call -> {
            PBUser user = call.find("user", call.req.infoUserId);
            return new PBUserBasicInfoRsp.Builder().user(shown(user)).build();
        });
    }

    /** The user as others may see them: no token or password. */
    public static PBUser shown(PBUser user) {
        return user.newBuilder().accessToken(null).password(null).build();
    }
}
