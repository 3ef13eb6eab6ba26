/*
 * Binds the user detail header to two observable models. UserViewModel supplies profile text,
 * follow state and the avatar; UserStatisticsViewModel supplies the match and card totals. Each
 * model has its own registration slot and dirty bit: slot 0 and bit 0x1 for statistics, slot 1 and
 * bit 0x2 for the user, while 0x4 marks a full invalidation. executeBindings tests the masks 0x5
 * and 0x6 separately, so a change to one model rewrites only that model's views. Views with no
 * bound value are found by resource id through viewIndexMap and exposed as fields. inflate and
 * bind check the root tag before building an instance.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.detial.UserViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.view.UserAvatarView;

import ui.PieChartView;

public class UserDetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the resource ids of views that carry no binding tag to slots 23 to 30, after the tagged
     * slots 0 to 22. The constructor never clears tags on these views.
     */
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_user_follow, 23);
        viewIndexMap.put(R.id.ll_teams, 24);
        viewIndexMap.put(R.id.rv_team, 25);
        viewIndexMap.put(R.id.ll_team_empty_list, 26);
        viewIndexMap.put(R.id.ll_data, 27);
        viewIndexMap.put(R.id.fl_chart, 28);
        viewIndexMap.put(R.id.pie_chart, 29);
        viewIndexMap.put(R.id.rl_statistics, 30);
    }

    @Nullable
    private UserStatisticsViewModel statisticsViewModel;

    @Nullable
    private UserViewModel userViewModel;

    /**
     * Bits are 0x1 for the statistics model, 0x2 for the user model and 0x4 for invalidateAll. The
     * value -1 keeps everything dirty until the constructor resets it.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RecyclerView teamRecycler;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final FrameLayout chartFrame;
    @NonNull
    public final LinearLayout emptyTeamList;


    @NonNull
    private final LinearLayout headerContainer;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final TextView orgText;
    @NonNull
    private final TextView matchCountText;
    @NonNull
    private final TextView winCountText;
    @NonNull
    private final TextView drawCountText;
    @NonNull
    private final TextView loseCountText;
    @NonNull
    private final TextView goalCountText;
    @NonNull
    private final TextView assistCountText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView ratioText;
    @NonNull
    private final TextView streakText;
    @NonNull
    private final LinearLayout infoContainer;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView signatureText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final LinearLayout dataContainer;
    @NonNull
    public final LinearLayout teamsContainer;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final RelativeLayout statisticsPanel;

    public UserDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots, matching updateRegistration(0, ...) for statistics and
        // updateRegistration(1, ...) for the user model.
        super(bindingComponent, root, 2);
        // 31 slots: the 23 tagged views at 0 to 22 plus the eight id-mapped views at 23 to 30.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewIndexMap);
        this.leftPanel = (RelativeLayout) bindings[3];
        this.leftPanel.setTag(null);
        this.rightPanel = (RelativeLayout) bindings[5];
        this.rightPanel.setTag(null);
        this.badgeText = (TextView) bindings[6];
        this.badgeText.setTag(null);
        this.avatarView = (UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        // Id-mapped views have no binding tag to remove, so no setTag(null) follows them.
        this.chartFrame = (FrameLayout) bindings[28];
        this.followIcon = (ImageView) bindings[23];
        this.dataContainer = (LinearLayout) bindings[27];
        this.emptyTeamList = (LinearLayout) bindings[26];
        this.teamsContainer = (LinearLayout) bindings[24];
        this.headerContainer = (LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.nameText = (TextView) bindings[10];
        this.nameText.setTag(null);
        this.cityText = (TextView) bindings[11];
        this.cityText.setTag(null);
        this.orgText = (TextView) bindings[12];
        this.orgText.setTag(null);
        this.matchCountText = (TextView) bindings[13];
        this.matchCountText.setTag(null);
        this.winCountText = (TextView) bindings[14];
        this.winCountText.setTag(null);
        this.drawCountText = (TextView) bindings[15];
        this.drawCountText.setTag(null);
        this.loseCountText = (TextView) bindings[16];
        this.loseCountText.setTag(null);
        this.goalCountText = (TextView) bindings[17];
        this.goalCountText.setTag(null);
        this.assistCountText = (TextView) bindings[18];
        this.assistCountText.setTag(null);
        this.scoreText = (TextView) bindings[19];
        this.scoreText.setTag(null);
        this.rankText = (TextView) bindings[20];
        this.rankText.setTag(null);
        this.ratioText = (TextView) bindings[21];
        this.ratioText.setTag(null);
        this.streakText = (TextView) bindings[22];
        this.streakText.setTag(null);
        this.infoContainer = (LinearLayout) bindings[4];
        this.infoContainer.setTag(null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag(null);
        this.signatureText = (TextView) bindings[9];
        this.signatureText.setTag(null);
        this.pieChart = (PieChartView) bindings[29];
        this.statisticsPanel = (RelativeLayout) bindings[30];
        this.teamRecycler = (RecyclerView) bindings[25];
        this.introText = (TextView) bindings[2];
        this.introText.setTag(null);
        // The first full bind runs only after invalidateAll schedules it; until then both models
        // are null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both 0x5 and 0x6, so the next pass re-reads both models
                // and rewrites every bound view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 routes to the statistics setter and id 32 to the user setter. These are the same
        // ids the setters report through notifyPropertyChanged. Any other id returns false.
        if (33 == variableId) {
            setStatisticsViewModel((UserStatisticsViewModel) variable);
        }
        else if (32 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatisticsViewModel(@Nullable UserStatisticsViewModel statisticsViewModel) {
        // Slot 0 belongs to statistics; onFieldChange relies on that number to route its
        // notifications to onStatisticsViewModelChanged.
        updateRegistration(0, statisticsViewModel);
        this.statisticsViewModel = statisticsViewModel;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass leaves the user views untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setUserViewModel(@Nullable UserViewModel userViewModel) {
        // Slot 1 routes this model's notifications to onUserViewModelChanged.
        updateRegistration(1, userViewModel);
        this.userViewModel = userViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Returns the user model last passed to setUserViewModel, or null if none was set.
     */
    @Nullable
    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, not a property id: 0 is statistics, 1 is the user
        // model, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStatisticsViewModelChanged((UserStatisticsViewModel) object, fieldId);
            case 1 :
                return onUserViewModelChanged((UserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onStatisticsViewModelChanged(UserStatisticsViewModel statisticsViewModel, int fieldId) {
        // Only field id 0 dirties the statistics views. Other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserViewModelChanged(UserViewModel userViewModel, int fieldId) {
        // Only field id 0 dirties the user views. Other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a notification arriving during this
        // pass leaves its own bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statisticsViewModelMatchWinText = null;
        java.lang.String statisticsViewModelRedCardText = null;
        java.lang.String userViewModelAgeText = null;
        java.lang.String userViewModelIntroductionText = null;
        java.lang.String statisticsViewModelYellowCardText = null;
        java.lang.String statisticsViewModelAttendanceRateText = null;
        java.lang.String userViewModelHeightText = null;
        java.lang.String statisticsViewModelMatchNotRecordText = null;
        com.braviro.as.protos.user.PBUserBasicInfoRsp userViewModelInfo = null;
        java.lang.String statisticsViewModelMatchFlatText = null;
        boolean userViewModelOtherUserBooleanTrue = false;
        boolean userViewModelShowInfo = false;
        java.lang.String statisticsViewModelAssistText = null;
        boolean userViewModelIsFollow2BooleanFalse = false;
        java.lang.String statisticsViewModelMatchLoseText = null;
        java.lang.String statisticsViewModelAttendCountText = null;
        java.lang.String statisticsViewModelGoalText = null;
        com.braviro.as.protos.user.PBUser userViewModelInfoUser = null;
        java.lang.String userViewModelFansCountText = null;
        boolean userViewModelIsFollow2 = false;
        java.lang.String userViewModelFootText = null;
        java.lang.String userViewModelDisplayName = null;
        java.lang.String userViewModelFollowCountText = null;
        // Both models are read once into locals, so one pass never mixes two instances of the same
        // model.
        UserStatisticsViewModel statisticsViewModel = this.statisticsViewModel;
        UserViewModel userViewModel = this.userViewModel;

        // Statistics are re-read only for bit 0x1 or 0x4. For example, after setUserViewModel the
        // flags are 0x2, 0x2 & 0x5 = 0, so both this block and the statistics writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null statistics model leaves all ten strings null, and the matching text views are
            // then given null text.
            if(statisticsViewModel != null) {
                // read statisticsViewModel.matchWinText
                statisticsViewModelMatchWinText = statisticsViewModel.getMatchWinText();
                // read statisticsViewModel.redCardText
                statisticsViewModelRedCardText = statisticsViewModel.getRedCardText();
                // read statisticsViewModel.yellowCardText
                statisticsViewModelYellowCardText = statisticsViewModel.getYellowCardText();
                // read statisticsViewModel.attendanceRateText
                statisticsViewModelAttendanceRateText = statisticsViewModel.getAttendanceRateText();
                // read statisticsViewModel.matchNotRecordText
                statisticsViewModelMatchNotRecordText = statisticsViewModel.getMatchNotRecordText();
                // read statisticsViewModel.matchFlatText
                statisticsViewModelMatchFlatText = statisticsViewModel.getMatchFlatText();
                // read statisticsViewModel.assistText
                statisticsViewModelAssistText = statisticsViewModel.getAssistText();
                // read statisticsViewModel.matchLoseText
                statisticsViewModelMatchLoseText = statisticsViewModel.getMatchLoseText();
                // read statisticsViewModel.attendCountText
                statisticsViewModelAttendCountText = statisticsViewModel.getAttendCountText();
                // read statisticsViewModel.goalText
                statisticsViewModelGoalText = statisticsViewModel.getGoalText();
            }
        }
        // User data is re-read for bit 0x2 or 0x4 (mask 0x6). For example, after
        // setStatisticsViewModel the flags are 0x1, 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user model every string stays null and every boolean false. info
                // also stays null, so the avatar is given a null user, and the negated follow flag
                // becomes true.
                if (userViewModel != null) {
                    // read userViewModel.ageText
                    userViewModelAgeText = userViewModel.getAgeText();
                    // read userViewModel.introductionText
                    userViewModelIntroductionText = userViewModel.getIntroductionText();
                    // read userViewModel.heightText
                    userViewModelHeightText = userViewModel.getHeightText();
                    // read userViewModel.info
                    userViewModelInfo = userViewModel.getInfo();
                    // read userViewModel.displayName
                    userViewModelDisplayName = userViewModel.getDisplayName();
                    // read userViewModel.fansCountText
                    userViewModelFansCountText = userViewModel.getFansCountText();
                    // read userViewModel.followCountText
                    userViewModelFollowCountText = userViewModel.getFollowCountText();
                    // read userViewModel.footText
                    userViewModelFootText = userViewModel.getFootText();
                    // read userViewModel.showInfo
                    userViewModelShowInfo = userViewModel.isFollowable();
                    // read userViewModel.otherUser
                    userViewModelOtherUserBooleanTrue = userViewModel.isOtherUser();
                    // read userViewModel.isFollow2
                    userViewModelIsFollow2 = userViewModel.isFollow();
                }

                // read userViewModel.info != null ? userViewModel.info.user : null
                userViewModelInfoUser = ((userViewModelInfo) != (null)) ? (userViewModelInfo.user) : (null);
                // read !userViewModel.isFollow2
                userViewModelIsFollow2BooleanFalse = !userViewModelIsFollow2;
        }
        // Uses the same 0x6 mask as the read block, so these views are only written with values
        // read in this pass. leftPanel follows isOtherUser, rightPanel follows the negated
        // isFollow, and badgeText follows isFollow itself, so rightPanel and badgeText always
        // receive opposite inputs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftPanel.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(userViewModelOtherUserBooleanTrue));
            this.rightPanel.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(userViewModelIsFollow2BooleanFalse));
            this.badgeText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(userViewModelIsFollow2));
            // The avatar gets info.user, or null when info is null, so a user model without info
            // still binds.
            com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.avatarView, userViewModelInfoUser);
            // Text targets follow the model fields, not the view names. nameText shows heightText,
            // cityText footText and orgText introductionText. Below, phoneText shows
            // followCountText, addressText fansCountText, signatureText ageText and introText
            // displayName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userViewModelHeightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, userViewModelFootText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgText, userViewModelIntroductionText);
            // infoContainer's visibility comes from isFollowable.
            this.infoContainer.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(userViewModelShowInfo));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userViewModelFollowCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, userViewModelFansCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, userViewModelAgeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introText, userViewModelDisplayName);
        }
        // The statistics writes depend only on mask 0x5, so they run independently of the user
        // writes above.
        if ((dirtyFlags & 0x5L) != 0) {

            // The views take these values: matchCountText the win text, winCountText the flat
            // text, drawCountText attendCountText, loseCountText the lose text, goalCountText
            // matchNotRecordText, assistCountText attendanceRateText, scoreText goalText, rankText
            // assistText, ratioText yellowCardText and streakText redCardText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.matchCountText, statisticsViewModelMatchWinText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winCountText, statisticsViewModelMatchFlatText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.drawCountText, statisticsViewModelAttendCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loseCountText, statisticsViewModelMatchLoseText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalCountText, statisticsViewModelMatchNotRecordText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.assistCountText, statisticsViewModelAttendanceRateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, statisticsViewModelGoalText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, statisticsViewModelAssistText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratioText, statisticsViewModelYellowCardText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.streakText, statisticsViewModelRedCardText);
        }
    }
    @NonNull
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates user_detail_header with no parent and without attaching, then builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.user_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static UserDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without the
        // tag, makes bind throw before any view is looked up.
        if (!"layout/user_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserDetailHeaderBinding(bindingComponent, view);
    }
}
