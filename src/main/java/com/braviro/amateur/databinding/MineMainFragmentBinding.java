/*
 * Binds four observable view models to the mine tab and keeps their updates apart. Each setter
 * registers its model as its own observed field, 0 to 3, and sets that model's own dirty bit.
 * executeBindings then runs only the blocks whose bit, or the full-rebind bit 0x10, is set. Two
 * included empty-state bindings are invalidated, checked and executed together with this one.
 * Views found by resource id, from the refresh layout to the disclaimer, are exposed as fields and
 * never written here.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.chat.UserChatUnReadNoticesViewModel;
import com.braviro.amateur.modules.mine.viewmodel.mine.MineMainViewModel;
import com.braviro.amateur.modules.mine.viewmodel.notice.UserUnReadNoticesViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;

/**
 * Mine tab. The mine view model gives the user header, the counts, the team badge and
 * which rows show for a logged-in user; the statistics and the two unread view models
 * fill the statistics row and the notice and chat marks. Bits 0x1 to 0x8 mark the four
 * view models.
 */
public class MineMainFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final DoubleTextView aboutUsText;
    @NonNull
    public final DoubleTextView feedbackText;
    @NonNull
    public final DoubleTextView mineStatisticText;
    @NonNull
    public final DoubleTextView mineTeamText;
    @NonNull
    public final DoubleTextView mineTourText;
    @NonNull
    public final DoubleTextView recommendShareText;
    @NonNull
    public final DoubleTextView scoreShopText;
    @NonNull
    public final DoubleTextView unloginStatisticText;
    @NonNull
    public final DoubleTextView unloginTeamText;
    @NonNull
    public final DoubleTextView unloginTourText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout loginContainer;
    @NonNull
    public final LinearLayout collectionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout fanLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout leagueLayout;
    @NonNull
    public final LinearLayout loginHeaderLayout;
    @NonNull
    public final LinearLayout mineTeamEmptyLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout statisticLayout;
    @NonNull
    public final LinearLayout topicLayout;
    @Nullable
    public final MineDataEmptyItemBinding scheduleEmptyBinding;
    @Nullable
    public final MineDataEmptyItemBinding teamEmptyBinding;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView scheduleList;
    @NonNull
    public final RecyclerView teamList;
    @NonNull
    public final TextView assistText;
    @NonNull
    public final TextView attendanceRateText;
    @NonNull
    public final TextView collectionCountText;
    @NonNull
    public final TextView createTeamText;
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView flatText;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView goalText;
    @NonNull
    public final TextView leagueCountText;
    @NonNull
    public final TextView loseText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noticeCountText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView teamBadgeText;
    @NonNull
    public final TextView teamCreateText;
    @NonNull
    public final TextView teamJoinText;
    @NonNull
    public final TextView timelineCountText;
    @NonNull
    public final TextView winText;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final View chatDotView;
    @NonNull
    public final View recommendSeparator;
    @Nullable
    private MineMainViewModel mineMainViewModel;
    @Nullable
    private UserStatisticsViewModel statisticsViewModel;
    @Nullable
    private UserUnReadNoticesViewModel unReadNoticesViewModel;
    @Nullable
    private UserChatUnReadNoticesViewModel chatUnReadNoticesViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The same layout is included twice inside contentLayout at slot 26, which gives two
        // separate bindings at slots 27 and 28.
        sIncludes.setIncludes(26, new String[]{"mine_data_empty_item", "mine_data_empty_item"}, new int[]{27, 28},
                new int[]{R.layout.mine_data_empty_item, R.layout.mine_data_empty_item});
        // Slots 29 to 49 are found by resource id. Those views have no binding expressions, so
        // their tags are not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 29);
        sViewsWithIds.put(R.id.fly_notice, 30);
        sViewsWithIds.put(R.id.fly_chat, 31);
        sViewsWithIds.put(R.id.ll_follow, 32);
        sViewsWithIds.put(R.id.ll_fans, 33);
        sViewsWithIds.put(R.id.ly_user_topic, 34);
        sViewsWithIds.put(R.id.ly_user_collection, 35);
        sViewsWithIds.put(R.id.ly_user_league, 36);
        sViewsWithIds.put(R.id.tv_create_team, 37);
        sViewsWithIds.put(R.id.rv_mine_team, 38);
        sViewsWithIds.put(R.id.ll_mine_team_empty, 39);
        sViewsWithIds.put(R.id.tv_team_create, 40);
        sViewsWithIds.put(R.id.tv_team_join, 41);
        sViewsWithIds.put(R.id.rv_mine_schedule, 42);
        sViewsWithIds.put(R.id.ll_statistic, 43);
        sViewsWithIds.put(R.id.action_score_shop, 44);
        sViewsWithIds.put(R.id.dtv_information_feedback, 45);
        sViewsWithIds.put(R.id.dtv_recommed_share, 46);
        sViewsWithIds.put(R.id.v_recommend_separator, 47);
        sViewsWithIds.put(R.id.dtv_about_us, 48);
        sViewsWithIds.put(R.id.txt_disclaimer, 49);
    }

    public MineMainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed fields, one per view model, and it matches the local ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // The array has fifty slots: tagged views at 0 to 26, the two included bindings at 27 and
        // 28, and the id-table views at 29 to 49.
        Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.followCountText = (TextView) bindings[4];
        this.followCountText.setTag(null);
        this.fansCountText = (TextView) bindings[5];
        this.fansCountText.setTag(null);
        this.timelineCountText = (TextView) bindings[6];
        this.timelineCountText.setTag(null);
        this.collectionCountText = (TextView) bindings[7];
        this.collectionCountText.setTag(null);
        this.leagueCountText = (TextView) bindings[8];
        this.leagueCountText.setTag(null);
        this.noticeCountText = (TextView) bindings[9];
        this.noticeCountText.setTag(null);
        this.chatDotView = (View) bindings[10];
        this.chatDotView.setTag(null);
        this.teamBadgeText = (TextView) bindings[11];
        this.teamBadgeText.setTag(null);
        this.winText = (TextView) bindings[12];
        this.winText.setTag(null);
        this.flatText = (TextView) bindings[13];
        this.flatText.setTag(null);
        this.loseText = (TextView) bindings[14];
        this.loseText.setTag(null);
        this.goalText = (TextView) bindings[15];
        this.goalText.setTag(null);
        this.assistText = (TextView) bindings[16];
        this.assistText.setTag(null);
        this.attendanceRateText = (TextView) bindings[17];
        this.attendanceRateText.setTag(null);
        this.loginHeaderLayout = (LinearLayout) bindings[18];
        this.loginHeaderLayout.setTag(null);
        this.loginButton = (Button) bindings[19];
        this.loginButton.setTag(null);
        this.mineTeamText = (DoubleTextView) bindings[20];
        this.mineTeamText.setTag(null);
        this.mineStatisticText = (DoubleTextView) bindings[21];
        this.mineStatisticText.setTag(null);
        this.mineTourText = (DoubleTextView) bindings[22];
        this.mineTourText.setTag(null);
        this.unloginTeamText = (DoubleTextView) bindings[23];
        this.unloginTeamText.setTag(null);
        this.unloginStatisticText = (DoubleTextView) bindings[24];
        this.unloginStatisticText.setTag(null);
        this.unloginTourText = (DoubleTextView) bindings[25];
        this.unloginTourText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[26];
        this.contentLayout.setTag(null);
        this.teamEmptyBinding = (MineDataEmptyItemBinding) bindings[27];
        // Both empty-state bindings are linked as contained bindings of this one, so this binding
        // is their parent.
        setContainedBinding(this.teamEmptyBinding);
        this.scheduleEmptyBinding = (MineDataEmptyItemBinding) bindings[28];
        setContainedBinding(this.scheduleEmptyBinding);
        this.refreshLayout = (PullRefreshLayout) bindings[29];
        this.contentFrame = (FrameLayout) bindings[30];
        this.loginContainer = (FrameLayout) bindings[31];
        this.followLayout = (LinearLayout) bindings[32];
        this.fanLayout = (LinearLayout) bindings[33];
        this.topicLayout = (LinearLayout) bindings[34];
        this.collectionLayout = (LinearLayout) bindings[35];
        this.leagueLayout = (LinearLayout) bindings[36];
        this.createTeamText = (TextView) bindings[37];
        this.teamList = (RecyclerView) bindings[38];
        this.mineTeamEmptyLayout = (LinearLayout) bindings[39];
        this.teamCreateText = (TextView) bindings[40];
        this.teamJoinText = (TextView) bindings[41];
        this.scheduleList = (RecyclerView) bindings[42];
        this.statisticLayout = (LinearLayout) bindings[43];
        this.scoreShopText = (DoubleTextView) bindings[44];
        this.feedbackText = (DoubleTextView) bindings[45];
        this.recommendShareText = (DoubleTextView) bindings[46];
        this.recommendSeparator = (View) bindings[47];
        this.aboutUsText = (DoubleTextView) bindings[48];
        this.disclaimerText = (TextView) bindings[49];
        setRootTag(root);
        // The first pass runs with all four models null. loggedIn is therefore false, every text
        // is null, and every visibility gets its default boolean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone passes each of the masks 0x11, 0x12, 0x14 and 0x18, so every
            // block runs.
            this.mDirtyFlags = 0x10L;
        }
        // The empty-state bindings are reset together with this one, so a full refresh rebuilds
        // them too.
        this.teamEmptyBinding.invalidateAll();
        this.scheduleEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either empty-state binding counts as pending for the whole tab.
        if (this.teamEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.scheduleEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 8, 33, 36 and 37 each lead to their own setter. Any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setMineMainViewModel((MineMainViewModel) variable);
        } else if (33 == variableId) {
            setStatisticsViewModel((UserStatisticsViewModel) variable);
        } else if (36 == variableId) {
            setUnReadNoticesViewModel((UserUnReadNoticesViewModel) variable);
        } else if (37 == variableId) {
            setChatUnReadNoticesViewModel((UserChatUnReadNoticesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMineMainViewModel(@Nullable MineMainViewModel mineMainViewModel) {
        // Local field 0 belongs to the mine view model; setting a new model moves the listener
        // from the old one.
        updateRegistration(0, mineMainViewModel);
        this.mineMainViewModel = mineMainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setStatisticsViewModel(@Nullable UserStatisticsViewModel statisticsViewModel) {
        // The statistics model is local field 1, and its bit is 0x2.
        updateRegistration(1, statisticsViewModel);
        this.statisticsViewModel = statisticsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setUnReadNoticesViewModel(@Nullable UserUnReadNoticesViewModel unReadNoticesViewModel) {
        // The unread-notices model is local field 2, and its bit is 0x4.
        updateRegistration(2, unReadNoticesViewModel);
        this.unReadNoticesViewModel = unReadNoticesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setChatUnReadNoticesViewModel(@Nullable UserChatUnReadNoticesViewModel chatUnReadNoticesViewModel) {
        // The chat-unread model is local field 3, and its bit is 0x8.
        updateRegistration(3, chatUnReadNoticesViewModel);
        this.chatUnReadNoticesViewModel = chatUnReadNoticesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both empty-state bindings receive the same lifecycle owner as this binding.
        this.teamEmptyBinding.setLifecycleOwner(lifecycleOwner);
        this.scheduleEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The mine view model marks bit 0x1 for the whole-object change 0 and also for
                // field ids 34 and 35; any other property change on it is ignored.
                if (fieldId == 0 || fieldId == 34 || fieldId == 35) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // The other three models react only to the whole-object change id 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change that lands during the
        // writes below sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineMainViewModel mineMainViewModel = this.mineMainViewModel;
        // 0x11 is the mine bit plus the full bit. Example: after a statistics-only change the
        // flags are 0x2, and 0x2 & 0x11 = 0, so this block and its eighteen view writes are
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean loggedIn = false;
            PBUser user = null;
            String name = null;
            String score = null;
            String follow = null;
            String fans = null;
            String timeline = null;
            String collection = null;
            String league = null;
            String badge = null;
            boolean badgeVisible = false;
            // Without a mine view model every value keeps its default: loggedIn and badgeVisible
            // are false, and the user and all texts are null.
            if (mineMainViewModel != null) {
                loggedIn = mineMainViewModel.isLoggedIn();
                user = mineMainViewModel.getUser();
                name = mineMainViewModel.getUserDisplayName();
                score = mineMainViewModel.getScoreText();
                follow = mineMainViewModel.getFollowCountText();
                fans = mineMainViewModel.getFansCountText();
                timeline = mineMainViewModel.getTimelineCountText();
                collection = mineMainViewModel.getTopicCollectionCountText();
                league = mineMainViewModel.getLeagueCountText();
                badge = mineMainViewModel.getBadgeText();
                badgeVisible = mineMainViewModel.isBadgeCountVisible();
            }
            // bindPbUser receives the whole PBUser object, which is null when there is no view
            // model.
            BDAdapters.bindPbUser(this.avatarView, user);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.scoreText, score);
            TextViewBindingAdapter.setText(this.followCountText, follow);
            TextViewBindingAdapter.setText(this.fansCountText, fans);
            TextViewBindingAdapter.setText(this.timelineCountText, timeline);
            TextViewBindingAdapter.setText(this.collectionCountText, collection);
            TextViewBindingAdapter.setText(this.leagueCountText, league);
            TextViewBindingAdapter.setText(this.teamBadgeText, badge);
            // The badge text and its visibility come from separate getters, so text can be set
            // while the flag is false.
            this.teamBadgeText.setVisibility(BDAdapters.toVisibility(badgeVisible));
            // The user rows show for a logged-in user, their placeholders otherwise.
            this.loginHeaderLayout.setVisibility(BDAdapters.toVisibility(loggedIn));
            this.mineTeamText.setVisibility(BDAdapters.toVisibility(loggedIn));
            this.mineTourText.setVisibility(BDAdapters.toVisibility(loggedIn));
            this.mineStatisticText.setVisibility(BDAdapters.toVisibility(loggedIn));
            // These four writes take the negation, so each logged-in view and its placeholder
            // always pass opposite booleans to toVisibility.
            this.loginButton.setVisibility(BDAdapters.toVisibility(!loggedIn));
            this.unloginTeamText.setVisibility(BDAdapters.toVisibility(!loggedIn));
            this.unloginTourText.setVisibility(BDAdapters.toVisibility(!loggedIn));
            this.unloginStatisticText.setVisibility(BDAdapters.toVisibility(!loggedIn));
        }
        UserStatisticsViewModel statisticsViewModel = this.statisticsViewModel;
        // With flags 0x2, 0x2 & 0x12 = 0x2 and this block runs. It also runs on a full rebind, but
        // a change in any of the other three models never triggers it.
        if ((dirtyFlags & 0x12L) != 0) {
            String win = null;
            String flat = null;
            String lose = null;
            String goal = null;
            String assist = null;
            String attendanceRate = null;
            // A null statistics model leaves all six values null, which clears the statistics row.
            if (statisticsViewModel != null) {
                win = statisticsViewModel.getMatchWinText();
                flat = statisticsViewModel.getMatchFlatText();
                lose = statisticsViewModel.getMatchLoseText();
                goal = statisticsViewModel.getGoalText();
                assist = statisticsViewModel.getAssistText();
                attendanceRate = statisticsViewModel.getAttendanceRateText();
            }
            TextViewBindingAdapter.setText(this.winText, win);
            TextViewBindingAdapter.setText(this.flatText, flat);
            TextViewBindingAdapter.setText(this.loseText, lose);
            TextViewBindingAdapter.setText(this.goalText, goal);
            TextViewBindingAdapter.setText(this.assistText, assist);
            TextViewBindingAdapter.setText(this.attendanceRateText, attendanceRate);
        }
        UserUnReadNoticesViewModel unReadNoticesViewModel = this.unReadNoticesViewModel;
        // Only the unread-notices bit 0x4 or the full bit runs this block.
        if ((dirtyFlags & 0x14L) != 0) {
            String unreadCount = null;
            boolean hasUnread = false;
            if (unReadNoticesViewModel != null) {
                unreadCount = unReadNoticesViewModel.getUnreadCountText();
                // The count text and the visibility flag come from separate getters; only the flag
                // decides noticeCountText's visibility.
                hasUnread = unReadNoticesViewModel.hasUnread();
            }
            TextViewBindingAdapter.setText(this.noticeCountText, unreadCount);
            this.noticeCountText.setVisibility(BDAdapters.toVisibility(hasUnread));
        }
        UserChatUnReadNoticesViewModel chatUnReadNoticesViewModel = this.chatUnReadNoticesViewModel;
        // Only a boolean is read from the chat model, because the dot shows no text; a null model
        // passes false.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean hasUnread = false;
            if (chatUnReadNoticesViewModel != null) {
                hasUnread = chatUnReadNoticesViewModel.isHasUnread();
            }
            this.chatDotView.setVisibility(BDAdapters.toVisibility(hasUnread));
        }
        // These two calls run last and on every pass, so the empty-state bindings apply their own
        // pending changes even when none of the four blocks ran.
        executeBindingsOn(this.teamEmptyBinding);
        executeBindingsOn(this.scheduleEmptyBinding);
    }
}
