/*
 * Presents a user profile, taken from a basic-info response, for data binding. The follow state
 * and fan count live inside the response, so updateFollowState rebuilds both the nested user and
 * the response and then notifies all bindings. Profile fields that are unset, zero or FOOT_NONE
 * show a shared default string, and a blank introduction shows a fixed placeholder. isFollowable
 * and isOtherUser both compare the profile's user id with the signed-in user's id from the user
 * manager.
 */
package com.braviro.amateur.modules.mine.viewmodel.detial;

import android.databinding.BaseObservable;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.user.PBFoot;
import com.braviro.as.protos.user.PBUserBasicInfoRsp;
import com.braviro.as.protos.user.PBUserType;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import java.util.Calendar;

public class UserViewModel extends BaseObservable implements BaseViewModel {
    private PBUserBasicInfoRsp info;


    public UserViewModel(PBUserBasicInfoRsp info) {
        this.info = info;
    }


    public String getDisplayName() {
        return ASUtils.getNickName(info.user);
    }

    public void updateFollowState(boolean isFollow) {
        // The count moves by one in the direction of the new state. For example, 10 fans become 11
        // on follow and 9 on unfollow, and a null count starts from 0.
        int fansCount = Values.intOrZero(info.user.fansCount);
        if (isFollow) {
            fansCount++;
        } else {
            fansCount--;
        }
        info = info.newBuilder()
                .user(info.user.newBuilder()
                        .isFollow(isFollow)
                        .fansCount(fansCount)
                        .build())
                .build();
        notifyChange();
    }

    public PBUserBasicInfoRsp getInfo() {
        return info;
    }

    public boolean isFollow() {
        return Values.booleanOrFalse(info.user.isFollow);
    }

    public String getFollowCountText() {
        return String.valueOf(Values.intOrZero(info.user.followCount));
    }

    public String getFansCountText() {
        return String.valueOf(Values.intOrZero(info.user.fansCount));
    }

    public boolean isFollowable() {
        // The profile is followable only when it is not an auto-created user and is not the
        // signed-in user.
        return ProtoUtils.getOrDefaultEnum(info.user.type, PBUserType.class) != PBUserType.USER_AUTO_CREATE
        && info.user.userId != AppContext.component().userManager().getUserId();
    }

    public String getAgeText() {
        if (Values.longOrZero(info.user.birthday) == 0)
            return Views.getString(R.string.user_data_default);

        Calendar birthdayCalendar = Calendar.getInstance();
        birthdayCalendar.setTimeInMillis(info.user.birthday);
        // Age is the difference of calendar years only, so the month and day of the birthday do
        // not change it.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - birthdayCalendar.get(Calendar.YEAR));
    }

    public String getHeightText() {
        if (Values.intOrZero(info.user.height) == 0)
            return Views.getString(R.string.user_data_default);
        return String.valueOf(info.user.height);
    }

    public String getFootText() {
        if (ProtoUtils.getOrDefaultEnum(info.user.foot, PBFoot.class) == PBFoot.FOOT_NONE)
            return Views.getString(R.string.user_data_default);
        return ProtoUtils.getFootName(info.user.foot);
    }

    public String getIntroductionText() {
        String introduction = info.user.introduction;
        if (Strings.allNotBlank(introduction))
            return introduction;
        return "暂无简介";
    }

    public boolean isOtherUser() {
        return Values.intOrZero(info.user.userId) != AppContext.component().userManager().getUserId();
    }
}
