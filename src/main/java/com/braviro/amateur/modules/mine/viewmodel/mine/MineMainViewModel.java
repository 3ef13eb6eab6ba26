/*
 * Supplies the "mine" page bindings from the logged-in user kept by the app's user manager, plus a
 * local notification badge counter. Each user-derived getter goes through getUser, which reloads
 * the user on every call, so the bound texts follow whatever the user manager holds at binding
 * time. Missing numeric fields are read as zero.
 */
package com.braviro.amateur.modules.mine.viewmodel.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.BR;
import com.braviro.amateur.R;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.Views;

import java.text.DecimalFormat;

/**
 * @ClassName: MineMain的ViewModel
 */
public class MineMainViewModel extends BaseObservable {

    private PBUser user;

    /**
     * Counter kept only in this object; it is raised by addBadgeCount and zeroed by
     * resetBadgeCount.
     */
    private int badgeCount = 0;

    public boolean isLoggedIn() {
        return AppContext.component().userManager().isLoggedIn();
    }

    public PBUser getUser() {
        // Reloads the user on each call and caches it in the field. The cached user is the one
        // setTeamCount rebuilds.
        user = AppContext.component().userManager().getPbUser();
        if (user == null) {
            // When no user is stored, an empty proto stands in, so every field is null and the
            // OrZero helpers turn them into 0.
            user = new PBUser.Builder().build();
        }
        return user;
    }

    public SpannableStringBuilder getTeamTitle() {
        SpannableStringBuilder title = new SpannableStringBuilder(Views.getString(R.string.dtv_mine_team));

        // The count is appended only when it is non-zero; with 2 teams the title reads the team
        // label followed by " (2)".
        if (Values.intOrZero(getUser().teamCount) != 0)
            title.append(Strings.format(" ({0})", getTeamCount()));
        return title;
    }

    public int getTeamCount() {
        return Values.intOrZero(getUser().teamCount);
    }

    public String getUserDisplayName() {
        return ASUtils.getNickName(getUser());
    }

    public String getFansCountText() {
        return Strings.toStringOrEmpty(Values.intOrZero(getUser().fansCount));
    }

    public String getFollowCountText() {
        return Strings.toStringOrEmpty(Values.intOrZero(getUser().followCount));
    }

    public String getLeagueCountText() {
        return Values.intOrZero(getUser().leagueCount) + "";
    }

    public String getTimelineCountText() {
        return Values.intOrZero(getUser().timelineCount) + "";
    }

    public String getTopicCollectionCountText() {
        return Values.intOrZero(getUser().topicCollectionCount) + "";
    }

    public String getScoreText() {
        // Zero or missing scores give an empty string. Otherwise one decimal place is kept, so
        // 12.34 becomes "12.3" before the score suffix is added.
        if (Values.doubleOrZero(getUser().score) != 0) {
            DecimalFormat decimalFormat=new DecimalFormat("0.0");
            String score = decimalFormat.format(Values.doubleOrZero(getUser().score));
            return Strings.format("{0}个人积分", score);
        }
        return "";
    }

    public Drawable getTeamArrowDrawable() {
        // The arrow shows only above 3 teams; 3 or fewer get a transparent colour resource
        // instead.
        return Views.getDrawable(Values.intOrZero(getUser().teamCount) > 3 ? R.drawable.icon_arrow : R.color.transparent);
    }

    public void setTeamCount(int teamCount) {
        // Protos are immutable, so a rebuilt copy replaces the cached user and is saved back
        // through the user manager.
        user = user.newBuilder().teamCount(teamCount).build();
        AppContext.component().userManager().saveUser(user);
    }

    public void addBadgeCount(int count) {
        this.badgeCount += count;
        // Both badge properties are bindable, so each one is notified so that the text and the
        // visibility refresh together.
        notifyPropertyChanged(BR.badgeText);
        notifyPropertyChanged(BR.badgeCountVisible);
    }

    public void resetBadgeCount() {
        // Only zeroes the counter; no property change is raised here.
        this.badgeCount = 0;
    }

    @Bindable
    public String getBadgeText() {
        return badgeCount + "";
    }

    @Bindable
    public boolean isBadgeCountVisible() {
        return badgeCount != 0;
    }


}
