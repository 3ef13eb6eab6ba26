/*
 * Binds a team detail screen to one Team object. setTeam registers the team in observable slot 0
 * and sets dirty bit 0x1. invalidateAll sets 0x2, and a field-id-0 change reported by the team
 * sets 0x1 again, each followed by a rebind request. executeBindings reads role flags, the
 * summary, the cloth colour drawables and the level icon from the Team, and the name, logo and
 * introduction from its PBTeam. It writes visibilities, texts and images into thirteen views.
 * Other public views, such as the tabs, pager, app bar and join button, are only exposed for the
 * host to drive.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commonui.view.tab.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class TeamDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 15 to 24 are found by the ids below. Slots 1 to 14 are the views whose tags the
     * constructor clears, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids come from both com.braviro.amateur.R and com.braviro.lesaifootball.R. Each must
        // match a view in the inflated layout for its slot to be filled.
        viewIdMap.put(R.id.top_bar, 15);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_share, 16);
        viewIdMap.put(R.id.app_bar, 17);
        viewIdMap.put(R.id.ll_info, 18);
        viewIdMap.put(R.id.fl_team_logo, 19);
        viewIdMap.put(R.id.iv_team_follow, 20);
        viewIdMap.put(R.id.smart_tab, 21);
        viewIdMap.put(R.id.vp, 22);
        viewIdMap.put(R.id.ll_buttons, 23);
        viewIdMap.put(R.id.btn_apply_join, 24);
    }

    @NonNull
    public final TextView tvTeamVisibility;
    @NonNull
    public final RelativeLayout rlyTeamVisibility;
    @NonNull
    public final ImageButton ibTeamAction;
    @NonNull
    public final TextView tvTeamHint;
    @NonNull
    public final ImageButton actionShare;
    @NonNull
    public final Button btnTeamFirst;
    @NonNull
    public final Button btnTeamSecond;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnApplyJoin;
    @NonNull
    public final CircleImageView ivTeamLogo;
    @NonNull
    public final LinearLayout flTeamLogo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivTeamFollow;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    private final ImageView ivTeamIcon;
    @NonNull
    private final LinearLayout llyAuthBadge;
    @NonNull
    private final TextView tvTeamIntroduction;
    @NonNull
    private final SingleTextView stvTeamSlogan;
    @NonNull
    private final ImageView ivTeamBadge;
    @NonNull
    public final SmartTabLayout smartTab;
    @NonNull
    public final AutoScaleTextView tvTeamName;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final RelativeLayout layoutTeamBar;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private Team team;
    /**
     * Starts with every bit set, so the first executeBindings pass recomputes everything.
     */
    private long dirtyFlags = -1L;

    public TeamDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which the Team uses.
        super(bindingComponent, root, 1);
        // 25 is the array length, covering slots 0 to 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includes, viewIdMap);
        this.tvTeamVisibility = (TextView) bindings[14];
        this.tvTeamVisibility.setTag(null);
        this.rlyTeamVisibility = (RelativeLayout) bindings[12];
        this.rlyTeamVisibility.setTag(null);
        this.ibTeamAction = (ImageButton) bindings[4];
        this.ibTeamAction.setTag(null);
        this.tvTeamHint = (TextView) bindings[13];
        this.tvTeamHint.setTag(null);
        // Views mapped by id, such as this one, keep their tags. Only slots 0 to 14 have their
        // tags cleared.
        this.actionShare = (ImageButton) bindings[16];
        this.btnTeamFirst = (Button) bindings[2];
        this.btnTeamFirst.setTag(null);
        this.btnTeamSecond = (Button) bindings[3];
        this.btnTeamSecond.setTag(null);
        this.appBar = (AppBarLayout) bindings[17];
        this.btnApplyJoin = (Button) bindings[24];
        this.ivTeamLogo = (CircleImageView) bindings[5];
        this.ivTeamLogo.setTag(null);
        this.flTeamLogo = (LinearLayout) bindings[19];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivTeamFollow = (ImageView) bindings[20];
        this.llButtons = (LinearLayout) bindings[23];
        this.llInfo = (LinearLayout) bindings[18];
        this.ivTeamIcon = (ImageView) bindings[10];
        this.ivTeamIcon.setTag(null);
        this.llyAuthBadge = (LinearLayout) bindings[11];
        this.llyAuthBadge.setTag(null);
        this.tvTeamIntroduction = (TextView) bindings[7];
        this.tvTeamIntroduction.setTag(null);
        this.stvTeamSlogan = (SingleTextView) bindings[8];
        this.stvTeamSlogan.setTag(null);
        this.ivTeamBadge = (ImageView) bindings[9];
        this.ivTeamBadge.setTag(null);
        this.smartTab = (SmartTabLayout) bindings[21];
        this.tvTeamName = (AutoScaleTextView) bindings[6];
        this.tvTeamName.setTag(null);
        this.topBar = (LinearLayout) bindings[15];
        this.layoutTeamBar = (RelativeLayout) bindings[1];
        this.layoutTeamBar.setTag(null);
        this.viewPager = (ViewPager) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 over any pending 0x1 bit. Either bit passes the 0x3 mask, so the
            // whole screen is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 reaches setTeam. Any other id returns false and leaves team
        // unchanged.
        if (8 == variableId) {
            setTeam((Team) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTeam(@Nullable Team team) {
        // Slot 0 now observes the new team, so its field changes arrive through onFieldChange. A
        // null team drops the earlier registration.
        updateRegistration(0, team);
        this.team = team;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 8 changed, then asks for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTeamChange((Team) object, fieldId);
        }
        return false;
    }

    private boolean onTeamChange(Team Team, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the binding dirty and returns true. Other field ids are ignored and
            // return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Team team = this.team;
        PBTeam teamBSubjectBTeam = null;
        Drawable androidDrawableMTeamBadge = null;
        boolean teamIsNotMember = false;
        String teamBSubjectBTeamLogo = null;
        Drawable androidDrawableMTeamIcon = null;
        boolean teamMIsManager = false;
        boolean teamIsFollow = false;
        boolean teamIsNotFollow = false;
        boolean teamCanFollow = false;
        Drawable androidDrawableMTeamLevelIcon = null;
        String teamBSubjectBTeamTeamIntroduction = null;
        boolean teamMIsCreator = false;
        boolean teamMIsSponsor = false;
        String teamBSubjectBTeamName = null;
        String teamMSummary = null;

        // There is no per-view bit. Any set bit recomputes every value below and rewrites all
        // thirteen views.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null team all role flags stay false and every drawable and string stays null.
            // The manager, creator, sponsor, follow and member views then get
            // BDAdapters.toVisibility(false), and the texts are cleared.
            if (team != null) {
                // read team.isManager()
                teamMIsManager = team.isManager();
                // read team.getTeam()
                teamBSubjectBTeam = team.getTeam();
                // read team.isFollow()
                teamIsFollow = team.isFollow();
                // read team.getSummary()
                teamMSummary = team.getSummary();
                // The second cloth colour drawable goes to ivTeamIcon, and the first goes to
                // ivTeamBadge.
                androidDrawableMTeamIcon = team.getClothColor2Drawable();
                // read team.canFollow()
                teamCanFollow = team.canFollow();
                // read team.isOrdinaryMember()
                teamIsNotMember = team.isOrdinaryMember();
                androidDrawableMTeamBadge = team.getClothColor1Drawable();
                // read team.isSponsor()
                teamMIsSponsor = team.isSponsor();
                // read team.isCreator()
                teamMIsCreator = team.isCreator();
                androidDrawableMTeamLevelIcon = team.getLevelIcon();
            }


            // team.getTeam() can be null even with a team present; then logo, introduction and name all
            // stay null.
            if (teamBSubjectBTeam != null) {
                // read team.getTeam().logo
                teamBSubjectBTeamLogo = teamBSubjectBTeam.logo;
                // read team.getTeam().teamIntroduction
                teamBSubjectBTeamTeamIntroduction = teamBSubjectBTeam.teamIntroduction;
                // read team.getTeam().name
                teamBSubjectBTeamName = teamBSubjectBTeam.name;
            }

            // This is derived after the null checks. A null team gives teamIsFollow false and
            // teamIsNotFollow true, so rlyTeamVisibility gets BDAdapters.toVisibility(true) while tvTeamHint
            // gets BDAdapters.toVisibility(false).
            teamIsNotFollow = !teamIsFollow;
        }

        // These stay false when the dirty check fails, though both checks use the same mask.
        boolean androidDrawableMTeamIconAndroidDrawableNull = false;
        boolean androidDrawableMTeamBadgeAndroidDrawableNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Despite the names, these flags are true when the drawable is present. Icon and badge
            // visibility follow whether the cloth colour drawables are present.
            androidDrawableMTeamIconAndroidDrawableNull = androidDrawableMTeamIcon != null;
            androidDrawableMTeamBadgeAndroidDrawableNull = androidDrawableMTeamBadge != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each role flag drives its own view, independently of the others. A team that is both
            // manager and creator gets toVisibility(true) on tvTeamVisibility and on ibTeamAction.
            this.tvTeamVisibility.setVisibility(BDAdapters.toVisibility(teamMIsManager));
            // Example: isFollow() returning true gives rlyTeamVisibility toVisibility(false) and
            // tvTeamHint toVisibility(true).
            this.rlyTeamVisibility.setVisibility(BDAdapters.toVisibility(teamIsNotFollow));
            this.ibTeamAction.setVisibility(BDAdapters.toVisibility(teamMIsCreator));
            this.tvTeamHint.setVisibility(BDAdapters.toVisibility(teamIsFollow));
            this.btnTeamFirst.setVisibility(BDAdapters.toVisibility(teamMIsSponsor));
            this.btnTeamSecond.setVisibility(BDAdapters.toVisibility(teamCanFollow));
            // The logo string is handed to BDAdapters.bindTeam even when it is null, for example
            // when getTeam() returned null.
            BDAdapters.bindTeam(this.ivTeamLogo, teamBSubjectBTeamLogo);
            // The image is set before the visibility. On a null drawable the image is cleared and
            // the view gets BDAdapters.toVisibility(false).
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamIcon, androidDrawableMTeamIcon);
            this.ivTeamIcon.setVisibility(BDAdapters.toVisibility(androidDrawableMTeamIconAndroidDrawableNull));
            // teamIsNotMember holds isOrdinaryMember(), so the auth badge row gets
            // toVisibility(true) exactly when that call returns true.
            this.llyAuthBadge.setVisibility(BDAdapters.toVisibility(teamIsNotMember));
            // The hint and the text receive the same introduction string.
            this.tvTeamIntroduction.setHint(teamBSubjectBTeamTeamIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamIntroduction, teamBSubjectBTeamTeamIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stvTeamSlogan, teamMSummary);
            // Same order as for ivTeamIcon: the image is set first, then visibility follows
            // whether the first cloth colour drawable exists.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTeamBadge, androidDrawableMTeamBadge);
            this.ivTeamBadge.setVisibility(BDAdapters.toVisibility(androidDrawableMTeamBadgeAndroidDrawableNull));
            // The level icon from team.getLevelIcon() is drawn to the right of the name; a null drawable
            // leaves no right-hand icon.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, teamBSubjectBTeamName);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTeamName, androidDrawableMTeamLevelIcon);
        }
    }
}
