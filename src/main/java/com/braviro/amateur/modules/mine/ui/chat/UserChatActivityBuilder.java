/*
 * Builds the Intent that opens UserChatActivity. chatUser and noticeKey are collected through
 * chained setters, and build stores them as extras under "mChatUser" and "noticeKey", the keys the
 * finder reads back. start launches the Intent from the given activity.
 */
package com.braviro.amateur.modules.mine.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.as.protos.user.PBUser;

public class UserChatActivityBuilder {
    private PBUser     chatUser;
    private String     noticeKey;

    public static UserChatActivityBuilder create() {
        return new UserChatActivityBuilder();
    }

    public UserChatActivityBuilder chatUser(PBUser val) {
        this.chatUser = val;
        return this;
    }

    public UserChatActivityBuilder noticeKey(String val) {
        this.noticeKey = val;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, UserChatActivity.class);
        intent.putExtra("mChatUser", chatUser);
        intent.putExtra("noticeKey", noticeKey);
        return intent;
    }

    public void start(Activity activity) {
        activity.startActivity(build(activity));
    }
}
