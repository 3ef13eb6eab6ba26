/*
 * Copies launch arguments into a UserChatActivity. The provider is asked for each argument by key,
 * and any non-null value is cast and stored in the matching field, so a missing argument leaves
 * that field unchanged.
 */
package com.braviro.amateur.modules.mine.ui.chat;

import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserChatActivity$$Finder implements IFinder<UserChatActivity> {

    @Override
    public void inject(UserChatActivity target, Object arg, IProvider provider) {
         // The key "mChatUser" differs from the field name chatUser. It must match the extra key
         // written by UserChatActivityBuilder.build.
         Object o_mChatUser = provider.getArg(target, "mChatUser");
        if (o_mChatUser != null) {
            target.chatUser = (PBUser)o_mChatUser;
        }
         Object o_noticeKey = provider.getArg(target, "noticeKey");
        if (o_noticeKey != null) {
            target.noticeKey = (String)o_noticeKey;
        }
    }

    @Override
    public int getLayoutResId(UserChatActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(UserChatActivity target) {

    }

    @Override
    public void unSubscribe(UserChatActivity target) {

    }
}
