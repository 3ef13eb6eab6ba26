/*
 * Wraps one user in a follow or fans list together with a followed flag. The flag chooses both the
 * button label and its background drawable. setFollowed calls notifyChange, so both rebind
 * together after a follow or unfollow. The display name comes from the nickname helper for the
 * wrapped user.
 */
package com.braviro.amateur.modules.mine.viewmodel.followfans;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Views;

public class FollowFansListViewModel extends BaseObservable {
    private boolean followed;
    private PBUser user;

    public FollowFansListViewModel(boolean followed, PBUser user) {
        this.followed = followed;
        this.user = user;
    }

    public String getDisplayName() {
        return ASUtils.getNickName(user);
    }

    public String getFollowText() {
        return followed ? "已关注" : "关注";
    }

    public PBUser getUser() {
        return user;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyChange();
    }

    public Drawable getFollowBackground() {
        return followed
            ? Views.getDrawable(R.drawable.selector_d_gray_s_green_p_green_n_white_1_4_green_bg)
            : Views.getDrawable(R.drawable.selector_d_green_p_green_n_green_4_bg);
    }
}
