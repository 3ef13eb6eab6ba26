/*
 * Login view model that adds a third-party union id and platform to the inherited SMS state, and
 * keeps the send button in sync when the mobile number changes.
 */
package com.braviro.amateur.modules.mine.viewmodel.login;

import com.braviro.amateur.modules.mine.viewmodel.sms.SmsViewModel;
import com.braviro.as.protos.user.PBPlatform;

/**
 * @ClassName: 登录VM
 */
public class LoginViewModel extends SmsViewModel {
    private String unionId;
    private PBPlatform platform;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public PBPlatform getPlatform(){
        return platform;
    }

    public void setPlatform(PBPlatform mPlatform){
        this.platform = mPlatform;
    }

    /**
     * Writes the inherited mobile field, then has the parent refresh the send button before all
     * bindings are notified.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        updateSendButton();
        notifyChange();
    }


}
