/*
 * Nickname editor state: it keeps the user it was opened for and a copy of the nickname in which a
 * null becomes an empty string. The edited value lives only in this object, and the user is left
 * unchanged.
 */
package com.braviro.amateur.modules.mine.viewmodel.mine;

import android.databinding.BaseObservable;

import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Values;

/**
 * @ClassName: 昵称VM
 */
public class NickNameViewModel extends BaseObservable {

    private PBUser user;
    private String nickName;

    public NickNameViewModel(PBUser user) {
        this.user = user;
        nickName = Values.stringOrEmpty(user.nickName);
    }

    public PBUser getUser() {
        return user;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
