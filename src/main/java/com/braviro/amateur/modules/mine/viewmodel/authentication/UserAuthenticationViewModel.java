/*
 * Presents the signed-in user's real-name verification data for data binding and collects edits to
 * it. The user message is read from the user manager once, at construction, and after that it is
 * only replaced, never changed in place: each setter builds a new copy with one or two fields
 * changed. The status checks and the label text all read the same authenStatus field through
 * ProtoUtils.getOrDefaultEnum, so they always agree with each other.
 */
package com.braviro.amateur.modules.mine.viewmodel.authentication;

import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;

public class UserAuthenticationViewModel extends BaseObservable implements BaseViewModel {
    private PBUser user;
    
    public UserAuthenticationViewModel() {
        user = AppContext.component().userManager().getPbUser();
        // Falls back to an empty message so the getters below can read fields without a null user.
        if (user == null) {
            
            user = new PBUser.Builder().build();
        }
    }
    
    public PBUser getUser() {
        return user;
    }
    
    public String getTrueName() {
        return Values.stringOrEmpty(user.trueName);
    }
    
    // Once verified, only the first and last characters of the id card number are shown.
    public String getMaskedIdCardNumber() {
        String idCardNumber = Values.stringOrEmpty(user.idCardNumber);
        // Walks every index, keeping index 0 and the last index and putting a star in place of
        // each other character. For example "123456" becomes "1****6", a one-character number
        // stays as it is, and an empty one stays empty. Unverified numbers are returned whole.
        if (isAuthenPass()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < idCardNumber.length(); i++) {
                if (i == 0 || i == idCardNumber.length() - 1) {
                    sb.append(idCardNumber.charAt(i));
                } else {
                    sb.append("*");
                }
            }
            return sb.toString();
        }
        return idCardNumber;
    }
    
    public boolean isAuthenPass() {
        return ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_PASS;
    }
    
    public boolean isAuthenNoneOrRejected() {
        return ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_NONE
            || ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_REJECT;
    }
    
    public String getAuthenStatusText() {
        PBUserAuthenStatus authenStatus = ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class);
        if (authenStatus != null) {
            // Only the passed and waiting states get their own label. Every other status, and a
            // null result, falls through to the submit label below.
            switch (authenStatus) {
                case USER_AUTHEN_PASS:
                    return "已通过实名认证";
                case USER_AUTHEN_WAITING:
                    return "正在审核中，请稍后";
            }
        }
        return "提交审核";
    }
    
    public void setAuthenStatus(PBUserAuthenStatus authenStatus) {
        user = user.newBuilder().authenStatus(authenStatus).build();
        // notifyChange refreshes every bound property, because the status feeds several getters at
        // once.
        notifyChange();
    }
    
    public void updateTrueNameAndIdCard(String trueName, String idCard) {
        user = user.newBuilder()
            .trueName(trueName)
            .idCardNumber(idCard)
            .build();
    }
    
    public void setIdCardPhoto(String photo) {
        user = user.newBuilder()
            .idCardPhoto(photo)
            .build();
    }
    
    public void setAuthenPhoto(String photo) {
        user = user.newBuilder()
            .authenPhoto(photo)
            .build();
    }
}
