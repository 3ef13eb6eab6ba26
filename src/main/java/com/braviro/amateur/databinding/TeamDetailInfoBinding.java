/*
 * Binds four view models (user statistics, team detail, team statistics and team schedule) and two
 * included ad_layout bindings onto the team detail info layout. Each setter or observer callback
 * ORs one bit into pendingDirtyFlags under the object lock and then asks for a rebind.
 * executeBindings later takes and clears those flags, reads only the view-model values whose bit
 * or the full-rebind bit is set, and writes texts, visibility, enabled and selected states onto
 * the views. Views are found once in the constructor from the slot array that mapBindings returns.
 * The two ad bindings are invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.detail.TeamDetailViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.TeamStatisticsViewModel;
import com.braviro.amateur.modules.team.viewmodel.detail.UserStatisticsViewModel;
import com.braviro.amateur.modules.team.viewmodel.schedule.TeamScheduleViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.as.protos.activity.PBActivity;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBUserScheduleType;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

import ui.PieChartView;

/**
 * Holds every view of the team detail info layout found at construction, plus the last four view
 * models passed to the setters, which stay in place until the next executeBindings reads them.
 */
public class TeamDetailInfoBinding extends ViewDataBinding {
    /**
     * Records which includes sit inside which parent: the root, slot 0, holds two copies of
     * ad_layout, which land in binding slots 34 and 35.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    /**
     * Maps view ids to binding slots 36 through 48 for views that carry an id but no bound
     * expression, so mapBindings can place them in the same array as the tagged views.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The size 49 matches the slot count passed to mapBindings in the constructor: slots 0 to
        // 33 are tagged views, 34 and 35 are the includes, and 36 to 48 are id-matched views.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(49);
        // Both includes use the same layout, so adLayoutOne and adLayoutTwo are two separate
        // AdLayoutBinding instances of it.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"ad_layout", "ad_layout"}, new int[]{34, 35},
                new int[]{com.braviro.lesaifootball.R.layout.ad_layout, com.braviro.lesaifootball.R.layout.ad_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.fl_chart, 36);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.pie_chart, 37);
        VIEWS_WITH_IDS.put(com.braviro.lesaifootball.R.id.dtv_schedule, 38);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.ll_schedule_info, 39);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.tv_vs, 40);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.tv_separator, 41);
        VIEWS_WITH_IDS.put(com.braviro.lesaifootball.R.id.btn_registration_details, 42);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.ll_schedule_info_empty, 43);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.team_photo_list, 44);
        VIEWS_WITH_IDS.put(com.braviro.lesaifootball.R.id.ll_team_photo_empty, 45);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.ll_team_topic, 46);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.dtv_team_topic, 47);
        VIEWS_WITH_IDS.put(com.braviro.amateur.R.id.tv_not_teammate, 48);
    }

    /**
     * Binding of the first included ad layout, from slot 34; onFieldChange routes its events
     * through local field 0, which sets bit 1.
     */
    @Nullable
    public final AdLayoutBinding adLayoutOne;
    /**
     * Binding of the second included ad layout, from slot 35; onFieldChange routes its events
     * through local field 4, which sets bit 16.
     */
    @Nullable
    public final AdLayoutBinding adLayoutTwo;
    @NonNull
    public final Button btnCancelSignUp;
    @NonNull
    public final Button btnSignUp;
    /**
     * Found through VIEWS_WITH_IDS only; executeBindings never writes to it, and the same holds
     * for the schedule and topic DoubleTextViews, the chart views and the photo list, so their
     * content must be set by whoever holds this binding.
     */
    @NonNull
    public final Button btnRegistrationDetails;
    @NonNull
    public final DoubleTextView dtvSchedule;
    @NonNull
    public final DoubleTextView dtvTeamTopic;
    @NonNull
    public final FrameLayout flChart;
    @NonNull
    public final LinearLayout llTeamSchedule;
    @NonNull
    public final LinearLayout llScheduleInfo;
    @NonNull
    public final LinearLayout llScheduleInfoEmpty;
    @NonNull
    public final LinearLayout llTeamStatistics;
    @NonNull
    public final LinearLayout llUserStatistics;
    @NonNull
    public final LinearLayout llEditable;
    @NonNull
    public final LinearLayout llTeamPhotoEmpty;
    @NonNull
    public final LinearLayout llTeamTopic;
    @NonNull
    public final PieChartView pieChart;
    @NonNull
    public final RelativeLayout rlActivity;
    @NonNull
    public final RelativeLayout rlMatch;
    @NonNull
    public final RecyclerView teamPhotoList;
    @NonNull
    public final TextView tvActivitySubject;
    @NonNull
    public final TextView tvAwayTeam;
    @NonNull
    public final TextView tvHomeTeam;
    @NonNull
    public final TextView tvNotTeammate;
    @NonNull
    public final TextView tvSeparator;
    @NonNull
    public final TextView tvActivityTeam;
    @NonNull
    public final TextView tvVs;
    // Bit flags of the parts that need rebinding; 0x40 marks a full rebind.
    private long pendingDirtyFlags;
    /**
     * Slot 0, the root view, which contains both includes; it is cleared of its tag like the other
     * tagged views.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout llTeamInfo;
    @NonNull
    private final TextView tvLose;
    @NonNull
    private final TextView tvNotRecord;
    @NonNull
    private final TextView tvAttendNum;
    @NonNull
    private final TextView tvGoals;
    @NonNull
    private final TextView tvAssists;
    @NonNull
    private final TextView tvYellowCardNum;
    @NonNull
    private final TextView tvRedCardNum;
    @NonNull
    private final TextView tvTeamMember;
    @NonNull
    private final TextView tvMatchDate;
    @NonNull
    private final TextView tvFieldName;
    @NonNull
    private final TextView tvActivityStartTime;
    @NonNull
    private final TextView tvActivityAddress;
    @NonNull
    private final View scheduleDivider;
    @NonNull
    private final TextView tvAverageAge;
    @NonNull
    private final LinearLayout llScheduleButtons;
    @NonNull
    private final TextView tvAverageHeight;
    @NonNull
    private final TextView tvFansNum;
    @NonNull
    private final TextView tvWin;
    @NonNull
    private final TextView tvFlat;
    @NonNull
    private final TextView tvTotal;
    /**
     * Last value given to setUserStatistics; if it is null, the next pass that selects its bit
     * binds null to all five user statistics texts.
     */
    @Nullable
    private UserStatisticsViewModel userStatistics;
    /**
     * Last value given to setTeamDetail; if it is null, every team detail flag reads false and
     * every text reads null on the next pass.
     */
    @Nullable
    private TeamDetailViewModel teamDetail;
    /**
     * Last value given to setTeamStatistics; if it is null, the win, flat, lose, total and
     * unrecorded texts are bound to null.
     */
    @Nullable
    private TeamStatisticsViewModel teamStatistics;
    /**
     * Last value given to setTeamSchedule; if it is null, both schedule type comparisons are false
     * and every match and activity value stays null or zero.
     */
    @Nullable
    private TeamScheduleViewModel teamSchedule;

    /**
     * Order matters: map every view into the slot array, keep the references, clear the lookup
     * tags, tag the root, then invalidateAll so the first pass binds every view.
     */
    public TeamDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable local fields, ids 0 to 5, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6);
        // Starts with every bit set; the invalidateAll call at the end then replaces this with the
        // single full-rebind bit.
        this.pendingDirtyFlags = -1L;
        // Walks the root once and returns 49 entries: tagged views at their tag index,
        // AdLayoutBinding objects at 34 and 35, and id-matched views at 36 to 48.
        Object[] bindings = mapBindings(bindingComponent, root, 49, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        this.adLayoutOne = (AdLayoutBinding) bindings[34];
        // Registers the included binding as a child of this one so it is bound as part of this
        // binding.
        this.setContainedBinding(this.adLayoutOne);
        this.adLayoutTwo = (AdLayoutBinding) bindings[35];
        this.setContainedBinding(this.adLayoutTwo);
        this.btnCancelSignUp = (Button) bindings[31];
        // Clears the tag that mapBindings used to locate this view; views taken from
        // VIEWS_WITH_IDS, such as slot 42 just below, are not cleared because they were found by
        // id.
        this.btnCancelSignUp.setTag(null);
        this.btnSignUp = (Button) bindings[32];
        this.btnSignUp.setTag(null);
        this.btnRegistrationDetails = (Button) bindings[42];
        this.dtvSchedule = (DoubleTextView) bindings[38];
        this.dtvTeamTopic = (DoubleTextView) bindings[47];
        this.flChart = (FrameLayout) bindings[36];
        this.llTeamSchedule = (LinearLayout) bindings[18];
        this.llTeamSchedule.setTag(null);
        this.llScheduleInfo = (LinearLayout) bindings[39];
        this.llScheduleInfoEmpty = (LinearLayout) bindings[43];
        this.llTeamStatistics = (LinearLayout) bindings[6];
        this.llTeamStatistics.setTag(null);
        this.llUserStatistics = (LinearLayout) bindings[12];
        this.llUserStatistics.setTag(null);
        this.llEditable = (LinearLayout) bindings[33];
        this.llEditable.setTag(null);
        this.llTeamPhotoEmpty = (LinearLayout) bindings[45];
        this.llTeamTopic = (LinearLayout) bindings[46];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTeamInfo = (LinearLayout) bindings[1];
        this.llTeamInfo.setTag(null);
        this.tvLose = (TextView) bindings[10];
        this.tvLose.setTag(null);
        this.tvNotRecord = (TextView) bindings[11];
        this.tvNotRecord.setTag(null);
        this.tvAttendNum = (TextView) bindings[13];
        this.tvAttendNum.setTag(null);
        this.tvGoals = (TextView) bindings[14];
        this.tvGoals.setTag(null);
        this.tvAssists = (TextView) bindings[15];
        this.tvAssists.setTag(null);
        this.tvYellowCardNum = (TextView) bindings[16];
        this.tvYellowCardNum.setTag(null);
        this.tvRedCardNum = (TextView) bindings[17];
        this.tvRedCardNum.setTag(null);
        this.tvTeamMember = (TextView) bindings[2];
        this.tvTeamMember.setTag(null);
        this.tvMatchDate = (TextView) bindings[22];
        this.tvMatchDate.setTag(null);
        this.tvFieldName = (TextView) bindings[23];
        this.tvFieldName.setTag(null);
        this.tvActivityStartTime = (TextView) bindings[27];
        this.tvActivityStartTime.setTag(null);
        this.tvActivityAddress = (TextView) bindings[28];
        this.tvActivityAddress.setTag(null);
        this.scheduleDivider = (View) bindings[29];
        this.scheduleDivider.setTag(null);
        this.tvAverageAge = (TextView) bindings[3];
        this.tvAverageAge.setTag(null);
        this.llScheduleButtons = (LinearLayout) bindings[30];
        this.llScheduleButtons.setTag(null);
        this.tvAverageHeight = (TextView) bindings[4];
        this.tvAverageHeight.setTag(null);
        this.tvFansNum = (TextView) bindings[5];
        this.tvFansNum.setTag(null);
        this.tvWin = (TextView) bindings[7];
        this.tvWin.setTag(null);
        this.tvFlat = (TextView) bindings[8];
        this.tvFlat.setTag(null);
        this.tvTotal = (TextView) bindings[9];
        this.tvTotal.setTag(null);
        this.pieChart = (PieChartView) bindings[37];
        this.rlActivity = (RelativeLayout) bindings[24];
        this.rlActivity.setTag(null);
        this.rlMatch = (RelativeLayout) bindings[19];
        this.rlMatch.setTag(null);
        this.teamPhotoList = (RecyclerView) bindings[44];
        this.tvActivitySubject = (TextView) bindings[26];
        this.tvActivitySubject.setTag(null);
        this.tvAwayTeam = (TextView) bindings[21];
        this.tvAwayTeam.setTag(null);
        this.tvHomeTeam = (TextView) bindings[20];
        this.tvHomeTeam.setTag(null);
        this.tvNotTeammate = (TextView) bindings[48];
        this.tvSeparator = (TextView) bindings[41];
        this.tvActivityTeam = (TextView) bindings[25];
        this.tvActivityTeam.setTag(null);
        this.tvVs = (TextView) bindings[40];
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some setter ran.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 64 alone selects every block in
        // executeBindings, because each block mask (0x42, 0x44, 0x48, 0x60) includes 0x40.
        synchronized (this) {
            this.pendingDirtyFlags = 64;
        }
        // The ad bindings keep their own dirty flags, so they must be invalidated separately.
        this.adLayoutOne.invalidateAll();
        this.adLayoutTwo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingDirtyFlags != 0) {
                return true;
            }
        }
        if (this.adLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (this.adLayoutTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 33: {
                setUserStatistics(((UserStatisticsViewModel) variable));
                return true;
            }
            case 8: {
                setTeamDetail(((TeamDetailViewModel) variable));
                return true;
            }
            case 30: {
                setTeamStatistics(((TeamStatisticsViewModel) variable));
                return true;
            }
            case 29: {
                setTeamSchedule(((TeamScheduleViewModel) variable));
                return true;
            }
        }
        return false;
    }

    /**
     * The setters follow the same order: updateRegistration moves the observer on local field 1 to
     * the new model, the field is stored, bit 2 is set, and only then is a pass requested, so the
     * pass sees both the new model and its bit.
     */
    public void setUserStatistics(@Nullable UserStatisticsViewModel UserStatistics) {
        this.updateRegistration(1, UserStatistics);
        this.userStatistics = UserStatistics;
        synchronized (this) {
            this.pendingDirtyFlags |= 2;
        }
        // Notifies listeners of this binding using the same id that setVariable accepts for this
        // model.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Same pattern as setUserStatistics, using local field 2 and bit 4; starting from clean flags
     * this leaves 4, which passes only the 0x44 checks in executeBindings.
     */
    public void setTeamDetail(@Nullable TeamDetailViewModel TeamDetail) {
        this.updateRegistration(2, TeamDetail);
        this.teamDetail = TeamDetail;
        synchronized (this) {
            this.pendingDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public TeamDetailViewModel getTeamDetail() {
        return this.teamDetail;
    }

    /**
     * Same pattern, using local field 3 and bit 8, so only the 0x48 read and write blocks run for
     * this change.
     */
    public void setTeamStatistics(@Nullable TeamStatisticsViewModel TeamStatistics) {
        this.updateRegistration(3, TeamStatistics);
        this.teamStatistics = TeamStatistics;
        synchronized (this) {
            this.pendingDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Same pattern, using local field 5 and bit 32; field 4 is skipped here because onFieldChange
     * uses it for adLayoutTwo.
     */
    public void setTeamSchedule(@Nullable TeamScheduleViewModel TeamSchedule) {
        this.updateRegistration(5, TeamSchedule);
        this.teamSchedule = TeamSchedule;
        synchronized (this) {
            this.pendingDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public TeamScheduleViewModel getTeamSchedule() {
        return this.teamSchedule;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adLayoutOne.setLifecycleOwner(lifecycleOwner);
        this.adLayoutTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 4 are the ad layouts (bits 1 and 16); ids 1, 2, 3 and 5 are the view models
        // (bits 2, 4, 8 and 32). Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onAdLayoutOneChanged(((AdLayoutBinding) object), fieldId);
            case 1:
                return onUserStatisticsChanged(((UserStatisticsViewModel) object), fieldId);
            case 2:
                return onTeamDetailChanged(((TeamDetailViewModel) object), fieldId);
            case 3:
                return onTeamStatisticsChanged(((TeamStatisticsViewModel) object), fieldId);
            case 4:
                return onAdLayoutTwoChanged(((AdLayoutBinding) object), fieldId);
            case 5:
                return onTeamScheduleChanged(((TeamScheduleViewModel) object), fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object notification, marks the bit; any specific property id
     * returns false and requests no rebind. executeBindings never tests bit 1, and the ad binding
     * is refreshed through executeBindingsOn on each pass.
     */
    private boolean onAdLayoutOneChanged(AdLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as onAdLayoutOneChanged: a whole-object change sets bit 2, so the user statistics
     * read and write blocks run on the next pass.
     */
    private boolean onUserStatisticsChanged(UserStatisticsViewModel UserStatistics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A whole-object change sets bit 4, which selects the team detail blocks; a property-specific
     * change is ignored.
     */
    private boolean onTeamDetailChanged(TeamDetailViewModel TeamDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * A whole-object change sets bit 8, which selects the team statistics blocks.
     */
    private boolean onTeamStatisticsChanged(TeamStatisticsViewModel TeamStatistics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * A whole-object change sets bit 16; like bit 1, no block in executeBindings tests it.
     */
    private boolean onAdLayoutTwoChanged(AdLayoutBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * A whole-object change sets bit 32, which selects the 0x60 schedule blocks.
     */
    private boolean onTeamScheduleChanged(TeamScheduleViewModel TeamSchedule, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit and leads to another pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.pendingDirtyFlags;
            this.pendingDirtyFlags = 0;
        }
        // Local copies keep every read in this pass on the same model, even if a setter replaces
        // the field during the pass.
        UserStatisticsViewModel userStatistics = this.userStatistics;
        TeamDetailViewModel teamDetail = this.teamDetail;
        TeamStatisticsViewModel teamStatistics = this.teamStatistics;
        TeamScheduleViewModel teamSchedule = this.teamSchedule;
        // Every value starts as null, false or 0, so a null model or a null nested message writes
        // these defaults to its views instead of leaving stale text behind.
        java.lang.String userStatisticsAssists = null;
        java.lang.String userStatisticsRedCardNum = null;
        java.lang.String userStatisticsGoals = null;
        boolean teamDetailIsMember = false;
        java.lang.String userStatisticsYellowCardNum = null;
        java.lang.String userStatisticsAttendNum = null;
        boolean teamDetailIsEditable = false;
        java.lang.String teamStatisticsLose = null;
        boolean teamDetailIsMemberLayoutShow = false;
        PBMatch teamSchedulePbMatch = null;
        boolean teamScheduleIsActivity = false;
        PBActivity teamSchedulePbActivity = null;
        java.lang.String teamDetailTeamAverageAge = null;
        java.lang.String teamSchedulePbMatchHomeTeamName = null;
        boolean teamScheduleIsMatch = false;
        java.lang.String teamScheduleSignUpBtnText = null;
        PBField teamSchedulePbMatchField = null;
        boolean teamScheduleIsLaunchedByMe = false;
        PBTeam teamSchedulePbActivityTeam = null;
        boolean teamScheduleIsMember = false;
        java.lang.Long teamSchedulePbActivityStartTime = null;
        java.lang.String teamSchedulePbMatchFieldName = null;
        java.lang.String teamSchedulePbActivityAddress = null;
        java.lang.String teamStatisticsFlat = null;
        java.lang.String teamSchedulePbActivityTeamName = null;
        java.lang.String teamStatisticsTotal = null;
        boolean teamScheduleIsScheduleShow = false;
        boolean teamScheduleIsEditable = false;
        java.lang.String teamStatisticsNotRecord = null;
        java.lang.Long teamSchedulePbMatchMatchDate = null;
        java.lang.String teamDetailFansNum = null;
        java.lang.String teamDetailTeamAverageHeight = null;
        java.lang.String teamScheduleCancelSignUpBtnText = null;
        PBUserScheduleType teamScheduleUserScheduleType = null;
        java.lang.String teamStatisticsWin = null;
        java.lang.String teamDetailTeamMember = null;
        PBTeam teamSchedulePbMatchHomeTeam = null;
        PBTeam teamSchedulePbMatchAwayTeam = null;
        java.lang.String teamSchedulePbMatchAwayTeamName = null;
        java.lang.String teamSchedulePbActivitySubject = null;
        long teamSchedulePbMatchMatchDateCompanion = 0L;
        long teamSchedulePbActivityStartTimeCompanion = 0L;
        boolean teamSchedulePbActivityAddressNotBlank = false;
        boolean teamSchedulePbMatchFieldNameNotBlank = false;

        // 0x42 is the full-rebind bit or the user statistics bit 2. Example: with flags 0x02, 0x02
        // & 0x42 = 2, so this block runs, while 0x02 & 0x44 = 0, so the team detail block is
        // skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            if (userStatistics != null) {
                // read userStatistics.attendNum
                userStatisticsAttendNum = userStatistics.getAttendCountText();
                // read userStatistics.goals
                userStatisticsGoals = userStatistics.getGoalText();
                // read userStatistics.assists
                userStatisticsAssists = userStatistics.getAssistText();
                // read userStatistics.yellowCardNum
                userStatisticsYellowCardNum = userStatistics.getYellowCardText();
                // read userStatistics.redCardNum
                userStatisticsRedCardNum = userStatistics.getRedCardText();
            }
        }
        // 0x44 is the full-rebind bit or the team detail bit 4.
        if ((dirtyFlags & 0x44L) != 0) {
            if (teamDetail != null) {
                // read teamDetail.teamMember
                teamDetailTeamMember = teamDetail.getMemberCountText();
                // read teamDetail.isEditable
                teamDetailIsEditable = teamDetail.canEditTeam();
                // read teamDetail.teamAverageAge
                teamDetailTeamAverageAge = teamDetail.getAvgAgeText();
                // read teamDetail.teamAverageHeight
                teamDetailTeamAverageHeight = teamDetail.getAvgHeightText();
                // read teamDetail.fansNum
                teamDetailFansNum = teamDetail.getFansCountText();
                // read teamDetail.isMember
                teamDetailIsMember = teamDetail.isTeamMember();
                // read teamDetail.isMemberLayoutShow
                teamDetailIsMemberLayoutShow = teamDetail.shouldShowMemberActions();
            }
        }
        // 0x48 is the full-rebind bit or the team statistics bit 8.
        if ((dirtyFlags & 0x48L) != 0) {
            if (teamStatistics != null) {
                // read teamStatistics.notRecord
                teamStatisticsNotRecord = teamStatistics.getUnrecordedText();
                // read teamStatistics.lose
                teamStatisticsLose = teamStatistics.getLoseText();
                // read teamStatistics.total
                teamStatisticsTotal = teamStatistics.getTotalText();
                // read teamStatistics.win
                teamStatisticsWin = teamStatistics.getWinText();
                // read teamStatistics.flat
                teamStatisticsFlat = teamStatistics.getFlatText();
            }
        }
        // 0x60 is 0x40 | 0x20, the full-rebind bit or the schedule bit 32; this block derives
        // every match and activity value from the schedule model before any view is touched.
        if ((dirtyFlags & 0x60L) != 0) {
            if (teamSchedule != null) {
                // read teamSchedule.pbMatch
                teamSchedulePbMatch = teamSchedule.getMatch();
                // read teamSchedule.isLaunchedByMe
                teamScheduleIsLaunchedByMe = teamSchedule.isOnLeave();
                // read teamSchedule.isEditable
                teamScheduleIsEditable = teamSchedule.isEditable();
                // read teamSchedule.isScheduleShow
                teamScheduleIsScheduleShow = teamSchedule.isLeaveAllowed();
                // read teamSchedule.userScheduleType
                teamScheduleUserScheduleType = teamSchedule.getScheduleType();
                // read teamSchedule.pbActivity
                teamSchedulePbActivity = teamSchedule.getActivity();
                // read teamSchedule.isMember
                teamScheduleIsMember = teamSchedule.isApplied();
                // read teamSchedule.cancelSignUpBtnText
                teamScheduleCancelSignUpBtnText = teamSchedule.getLeaveLabel();
                // read teamSchedule.signUpBtnText
                teamScheduleSignUpBtnText = teamSchedule.getSignUpLabel();
            }

            // Nested messages are read one null check at a time; a schedule with no match leaves
            // the home team, away team, date and field all null.
            if (teamSchedulePbMatch != null) {
                // read teamSchedule.pbMatch.homeTeam
                teamSchedulePbMatchHomeTeam = teamSchedulePbMatch.homeTeam;
                // read teamSchedule.pbMatch.awayTeam
                teamSchedulePbMatchAwayTeam = teamSchedulePbMatch.awayTeam;
                // read teamSchedule.pbMatch.matchDate
                teamSchedulePbMatchMatchDate = teamSchedulePbMatch.matchDate;
                // read teamSchedule.pbMatch.field
                teamSchedulePbMatchField = teamSchedulePbMatch.field;
            }
            // read (teamSchedule.userScheduleType) == (PBUserScheduleType.USER_ACTIVITY_SCHEDULE)
            teamScheduleIsActivity = (teamScheduleUserScheduleType) == (PBUserScheduleType.USER_ACTIVITY_SCHEDULE);
            // read (teamSchedule.userScheduleType) == (PBUserScheduleType.USER_MATCH_SCHEDULE)
            teamScheduleIsMatch = (teamScheduleUserScheduleType) == (PBUserScheduleType.USER_MATCH_SCHEDULE);

            // Activity values are read in the same way as match values; both sets are read
            // whenever present, whichever schedule type is set.
            if (teamSchedulePbActivity != null) {
                // read teamSchedule.pbActivity.team
                teamSchedulePbActivityTeam = teamSchedulePbActivity.team;
                // read teamSchedule.pbActivity.subject
                teamSchedulePbActivitySubject = teamSchedulePbActivity.subject;
                // read teamSchedule.pbActivity.startTime
                teamSchedulePbActivityStartTime = teamSchedulePbActivity.startTime;
                // read teamSchedule.pbActivity.address
                teamSchedulePbActivityAddress = teamSchedulePbActivity.address;
            }

            // A missing home or away team leaves its name null, and that null is bound to the team
            // text view.
            if (teamSchedulePbMatchHomeTeam != null) {
                // read teamSchedule.pbMatch.homeTeam.name
                teamSchedulePbMatchHomeTeamName = teamSchedulePbMatchHomeTeam.name;
            }

            if (teamSchedulePbMatchAwayTeam != null) {
                // read teamSchedule.pbMatch.awayTeam.name
                teamSchedulePbMatchAwayTeamName = teamSchedulePbMatchAwayTeam.name;
            }
            // read Values.longOrZero(teamSchedule.pbMatch.matchDate)
            teamSchedulePbMatchMatchDateCompanion = Values.longOrZero(teamSchedulePbMatchMatchDate);
            // read Values.longOrZero(teamSchedule.pbActivity.startTime)
            teamSchedulePbActivityStartTimeCompanion = Values.longOrZero(teamSchedulePbActivityStartTime);
            // read Strings.allNotBlank(teamSchedule.pbActivity.address)
            teamSchedulePbActivityAddressNotBlank = Strings.allNotBlank(new String[]{teamSchedulePbActivityAddress});

            // The field name must be resolved before the allNotBlank check that follows, which
            // decides whether tvFieldName is visible.
            if (teamSchedulePbMatchField != null) {
                // read teamSchedule.pbMatch.field.name
                teamSchedulePbMatchFieldName = teamSchedulePbMatchField.name;
            }

            // The activity team name is taken from the nested team message; a null team leaves
            // tvActivityTeam bound to null.
            if (teamSchedulePbActivityTeam != null) {
                // read teamSchedule.pbActivity.team.name
                teamSchedulePbActivityTeamName = teamSchedulePbActivityTeam.name;
            }
            // read Strings.allNotBlank(teamSchedule.pbMatch.field.name)
            teamSchedulePbMatchFieldNameNotBlank = Strings.allNotBlank(new String[]{teamSchedulePbMatchFieldName});
        }

        // Uses the same 0x60 mask as the read block, so the views are written only from values
        // read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {
            // Both buttons take their enabled state from isLeaveAllowed; their selected state
            // comes from isOnLeave for the cancel button and from isApplied for the sign-up
            // button.
            this.btnCancelSignUp.setEnabled(teamScheduleIsScheduleShow);
            TextViewBindingAdapter.setText(this.btnCancelSignUp, teamScheduleCancelSignUpBtnText);
            BDAdapters.bindSelected(this.btnCancelSignUp, teamScheduleIsLaunchedByMe);
            this.btnSignUp.setEnabled(teamScheduleIsScheduleShow);
            TextViewBindingAdapter.setText(this.btnSignUp, teamScheduleSignUpBtnText);
            BDAdapters.bindSelected(this.btnSignUp, teamScheduleIsMember);
            // The date passes through Values.longOrZero and is boxed back to Long for
            // ASDates.dateTimeFormat2, so the formatter always receives the longOrZero result,
            // never the raw nullable field.
            TextViewBindingAdapter.setText(this.tvMatchDate, ASDates.dateTimeFormat2.format(Long.valueOf(teamSchedulePbMatchMatchDateCompanion)));
            TextViewBindingAdapter.setText(this.tvFieldName, teamSchedulePbMatchFieldName);
            // Visibility follows Strings.allNotBlank on the field name alone; the text is set on
            // the line above whether or not the view is then shown.
            this.tvFieldName.setVisibility(BDAdapters.toVisibility(teamSchedulePbMatchFieldNameNotBlank));
            TextViewBindingAdapter.setText(this.tvActivityStartTime, ASDates.dateTimeFormat2.format(Long.valueOf(teamSchedulePbActivityStartTimeCompanion)));
            TextViewBindingAdapter.setText(this.tvActivityAddress, teamSchedulePbActivityAddress);
            this.tvActivityAddress.setVisibility(BDAdapters.toVisibility(teamSchedulePbActivityAddressNotBlank));
            // The divider and the button row both follow isEditable, so they are shown and hidden
            // together.
            this.scheduleDivider.setVisibility(BDAdapters.toVisibility(teamScheduleIsEditable));
            this.llScheduleButtons.setVisibility(BDAdapters.toVisibility(teamScheduleIsEditable));
            // isActivity and isMatch compare one type value against two different constants, so at
            // most one is true; with no schedule model, both are false.
            this.rlActivity.setVisibility(BDAdapters.toVisibility(teamScheduleIsActivity));
            this.rlMatch.setVisibility(BDAdapters.toVisibility(teamScheduleIsMatch));
            TextViewBindingAdapter.setText(this.tvActivitySubject, teamSchedulePbActivitySubject);
            TextViewBindingAdapter.setText(this.tvAwayTeam, teamSchedulePbMatchAwayTeamName);
            TextViewBindingAdapter.setText(this.tvHomeTeam, teamSchedulePbMatchHomeTeamName);
            TextViewBindingAdapter.setText(this.tvActivityTeam, teamSchedulePbActivityTeamName);
        }
        // canEditTeam drives three views (team statistics, the editable row and team info);
        // isTeamMember drives the schedule section, and shouldShowMemberActions drives the user
        // statistics section.
        if ((dirtyFlags & 0x44L) != 0) {
            this.llTeamSchedule.setVisibility(BDAdapters.toVisibility(teamDetailIsMember));
            this.llTeamStatistics.setVisibility(BDAdapters.toVisibility(teamDetailIsEditable));
            this.llUserStatistics.setVisibility(BDAdapters.toVisibility(teamDetailIsMemberLayoutShow));
            this.llEditable.setVisibility(BDAdapters.toVisibility(teamDetailIsEditable));
            this.llTeamInfo.setVisibility(BDAdapters.toVisibility(teamDetailIsEditable));
            TextViewBindingAdapter.setText(this.tvTeamMember, teamDetailTeamMember);
            TextViewBindingAdapter.setText(this.tvAverageAge, teamDetailTeamAverageAge);
            TextViewBindingAdapter.setText(this.tvAverageHeight, teamDetailTeamAverageHeight);
            TextViewBindingAdapter.setText(this.tvFansNum, teamDetailFansNum);
        }
        // Writes the five team statistics texts read in the 0x48 block; with a null model, all
        // five become null.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvLose, teamStatisticsLose);
            TextViewBindingAdapter.setText(this.tvNotRecord, teamStatisticsNotRecord);
            TextViewBindingAdapter.setText(this.tvWin, teamStatisticsWin);
            TextViewBindingAdapter.setText(this.tvFlat, teamStatisticsFlat);
            TextViewBindingAdapter.setText(this.tvTotal, teamStatisticsTotal);
        }
        // Writes the five user statistics texts read in the 0x42 block, under the same mask.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvAttendNum, userStatisticsAttendNum);
            TextViewBindingAdapter.setText(this.tvGoals, userStatisticsGoals);
            TextViewBindingAdapter.setText(this.tvAssists, userStatisticsAssists);
            TextViewBindingAdapter.setText(this.tvYellowCardNum, userStatisticsYellowCardNum);
            TextViewBindingAdapter.setText(this.tvRedCardNum, userStatisticsRedCardNum);
        }
        // Both ad bindings are run on every pass regardless of this binding's flags; each does
        // only its own pending work.
        executeBindingsOn(this.adLayoutOne);
        executeBindingsOn(this.adLayoutTwo);
    }

    @NonNull
    public static TeamDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeamDetailInfoBinding>inflate(inflater, com.braviro.amateur.R.layout.team_detail_info, root, attachToRoot, bindingComponent);
    }
}
