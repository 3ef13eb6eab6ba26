package com.braviro.amateur.testing;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.mine.mission.UserMission;
import com.braviro.amateur.start.AppRun;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.framework.protos.PBEmptyMessage;

import java.util.List;

import standin.server.StandInServer;

/**
 * A user logged in for a test, the way the app logs in: the SMS code asked of the backend
 * stand-in (UserMission.sendValidCode) and read from its log, USER_LOGIN with it, then the user
 * handed to UserManager.login as LoginPresenter.completeLogin does (kept encrypted, as after a
 * login on the login screen). The seed's users log in by their mobiles (user 1: 13800000001).
 */
public final class TestUser {

    private TestUser() {
    }

    /** Logs in the user of that mobile (registered when new) and returns them as the server sent them. */
    public static PBUser logIn(String mobile) throws Exception {
        StandInServer server = AppRun.server();
        UserMission mission = AppContext.component().userMission();
        ApiResult<?>[] answer = new ApiResult<?>[1];
        mission.sendValidCode(mobile, new ApiSubscriber<PBEmptyMessage>() {
            @Override
            public void onSuccess(ApiResult<PBEmptyMessage> result, PBEmptyMessage data) {
                answer[0] = result;
            }
        });
        AppRun.waitFor(() -> answer[0] != null, 10000);
        PBUser[] user = new PBUser[1];
        mission.login(mobile, smsCode(server, mobile), null, null, new ApiSubscriber<PBUser>() {
            @Override
            public void onSuccess(ApiResult<PBUser> result, PBUser data) {
                user[0] = data;
            }
        });
        AppRun.waitFor(() -> user[0] != null, 10000);
        AppContext.component().userManager().login(user[0]);
        return user[0];
    }

    /** The last SMS code the stand-in logged for that mobile, or null. */
    public static String smsCode(StandInServer server, String mobile) {
        List<String> lines = server.logged();
        String prefix = "SMS code for " + mobile + ": ";
        for (int i = lines.size() - 1; i >= 0; i--) {
            int at = lines.get(i).indexOf(prefix);
            if (at >= 0) {
                return lines.get(i).substring(at + prefix.length()).trim();
            }
        }
        return null;
    }
}
