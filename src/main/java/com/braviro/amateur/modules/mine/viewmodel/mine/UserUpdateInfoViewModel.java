/*
 * Turns the logged-in user's profile into display text for the settings screen. The user is read
 * from the user manager once, at construction; setUser replaces it and refreshes every binding.
 * Fields that are unset map to placeholder strings, and the has-methods let callers tell a real
 * value from a placeholder.
 */
package com.braviro.amateur.modules.mine.viewmodel.mine;

import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.bean.UserBirthday;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.user.PBFoot;
import com.braviro.as.protos.user.PBUser;
import com.braviro.as.protos.user.PBUserAuthenStatus;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.date.Date;
import com.braviro.commons.utils.date.Dates;
import com.braviro.lesaifootball.common.utils.date.ASDates;

/**
 * @ClassName: 用户设置的VM
 */
public class UserUpdateInfoViewModel extends BaseObservable {

    private PBUser user;

    public UserUpdateInfoViewModel() {
        user = AppContext.component().userManager().getPbUser();
    }

    public PBUser getUser() {
        return user;
    }

    public void setUser(PBUser user) {
        this.user = user;
        notifyChange();
    }

    public String getAvatar() {
        return Values.stringOrEmpty(user.avatar);
    }

    public String getNickName() {
        return Values.stringOrEmpty(user.nickName);
    }

    public String getRealName() {
        return Values.stringOrEmpty(user.trueName);
    }

    public boolean isAuthenPassed() {
        // A null or unknown status is resolved by getOrDefaultEnum, and anything but a passed
        // review gives false.
        return ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class) == PBUserAuthenStatus.USER_AUTHEN_PASS;
    }

    public String getAuthenStatusText() {
        // Only the passed and waiting statuses get their own labels; null or any other status
        // falls through to the unverified label.
        PBUserAuthenStatus authenStatus = ProtoUtils.getOrDefaultEnum(user.authenStatus, PBUserAuthenStatus.class);
        if (authenStatus != null) {
            switch (authenStatus) {
                case USER_AUTHEN_PASS:
                    return "已认证";
                case USER_AUTHEN_WAITING:
                    return "审核中";
            }
        }
        return "未认证";

    }

    public String getBirthdayText() {
        // A zero or missing birthday shows the empty-data placeholder. Otherwise the timestamp is
        // cut to its year, and UserBirthday turns that year into the age text.
        return Values.longOrZero(user.birthday) == 0
                ? Views.getString(R.string.user_data_empty)
                : UserBirthday.getAge(ASDates.yearFormat.format(new Date(user.birthday)));
    }

    public int getAge() {
        // Parses the age text from the same year-based computation, with no zero or null check;
        // hasBirthday tells whether a birthday is set.
        return Integer.valueOf(UserBirthday.getAge(ASDates.yearFormat.format(new Date(user.birthday))));
    }

    public String getHeightText() {
        // A height of 0 or null shows the placeholder, and any other value is shown as its plain
        // number.
        return Values.intOrZero(user.height) == 0
                ? Views.getString(R.string.user_data_empty)
                : Strings.toStringOrEmpty(user.height);
    }

    public boolean hasBirthday() {
        return Values.longOrZero(user.birthday) != 0;
    }

    public boolean hasHeight() {
        return Values.intOrZero(user.height) != 0;
    }

    public String getFootText() {
        // A foot value that resolves to FOOT_NONE shows the placeholder; any other value is named
        // by ProtoUtils.
        return ProtoUtils.getOrDefaultEnum(user.foot, PBFoot.class) == PBFoot.FOOT_NONE
                ? Views.getString(R.string.user_data_empty)
                : ProtoUtils.getFootName(user.foot);
    }

    public String getClothSizeText() {
        String name = ProtoUtils.getClothSizeName(user.clothSize);
        // A blank size name falls back to a fixed literal rather than a string resource.
        return Strings.anyBlank(name) ? "未填写" : name;
    }

    public String getIntroductionText() {
        return Strings.anyBlank(user.introduction) ? Views.getString(R.string.user_profile_empty)
                : user.introduction;
    }

    public boolean hasUnionId() {
        // True only when the union id is non-blank.
        return Strings.allNotBlank(user.unionId);
    }

    public String getRegisterDateText() {
        return Dates.formatDateTimeOrEmpty(user.registerDate);
    }

}
