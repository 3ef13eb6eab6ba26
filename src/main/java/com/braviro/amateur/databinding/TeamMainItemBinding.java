/*
 * Binds a Team row model to a team list item: avatar logo, team name with a per-team font size,
 * member, fans and location texts, recent record, and four indicator views whose visibility comes
 * from the model (level icon, creator, recruit, sponsor). setTeam, invalidateAll or a field-0
 * change on the registered team sets a bit in mDirtyFlags under lock and asks for a rebind.
 * executeBindings snapshots and clears the flags, reads every getter of the Team and its nested
 * PBTeam in one go, and rewrites all bound views whenever either bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;

public class TeamMainItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Two layouts are found by resource id into slots 11 and 12. They are exposed as
        // teamNameLayout and centerLayout, but nothing is bound to them.
        sViewsWithIds.put(R.id.ll_team_name, 11);
        sViewsWithIds.put(R.id.ll_center, 12);
    }
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout centerLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout teamNameLayout;
    /**
     * Private views used only for visibility bindings: slot 3 shows the level icon, slot 4 follows
     * isCreator, and slot 8 follows isRecruit.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView8;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout root;
    @android.support.annotation.NonNull
    public final android.widget.TextView drawableText;
    @android.support.annotation.NonNull
    public final ui.SingleTextView descriptionText;
    @android.support.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @android.support.annotation.NonNull
    public final ui.SingleTextView teamNameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView tagText;
    @android.support.annotation.NonNull
    public final ui.SingleTextView extraText;
    /**
     * The team shown by this row. When it is null, executeBindings writes null texts and
     * drawables, font size 0, and hides nothing by value since every boolean is false.
     */
    @Nullable
    private Team mTeam;
    // dirty flags: 0x1L team changed, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public TeamMainItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One observable slot, filled by setTeam through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Thirteen slots: indices 0 to 10 are tagged views whose tags are cleared below, and 11
        // and 12 come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.centerLayout = (android.support.constraint.ConstraintLayout) bindings[12];
        this.teamNameLayout = (android.widget.LinearLayout) bindings[11];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.drawableText = (android.widget.TextView) bindings[6];
        this.drawableText.setTag(null);
        this.descriptionText = (ui.SingleTextView) bindings[9];
        this.descriptionText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.teamNameText = (ui.SingleTextView) bindings[2];
        this.teamNameText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[7];
        this.tagText.setTag(null);
        this.extraText = (ui.SingleTextView) bindings[10];
        this.extraText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view before a team is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The team is accepted under variable id 8. Other ids return false, and a non-Team value
        // fails the cast.
        if (8 == variableId) {
            setTeam((Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeam(@Nullable Team Team) {
        // Registers the new team in slot 0 before storing it, which moves the change listener off
        // the previous team.
        updateRegistration(0, Team);
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeam((Team) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeam(Team Team, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock keeps a change that arrives during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamMemberText = null;
        android.graphics.drawable.Drawable teamFollowIcon = null;
        boolean teamLevelIcon = false;
        java.lang.String teamTeamName = null;
        boolean teamCreator = false;
        java.lang.String teamTeamTeamLogo = null;
        boolean teamIsRecruit = false;
        int teamFontSize = 0;
        android.graphics.drawable.Drawable teamLevelIcon1 = null;
        boolean teamIsSponsor = false;
        com.braviro.amateur.modules.team.viewmodel.main.Team team = mTeam;
        java.lang.String teamRecentRecord = null;
        java.lang.String teamFansText = null;
        java.lang.String teamLocation = null;
        com.braviro.as.protos.team.PBTeam teamTeam = null;

        // Mask 0x3 covers both the team bit and the invalidate bit, so any change recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no team, teamTeam stays null, so the logo and team name below stay null as
                // well.
                if (team != null) {
                    // read team.memberText
                    teamMemberText = team.getMemberText();
                    // read team.followIcon
                    teamFollowIcon = team.getFollowIcon();
                    // read team.team
                    teamTeam = team.getTeam();
                    // read team.recentRecord
                    teamRecentRecord = team.getRecentRecord();
                    // read team.fansText
                    teamFansText = team.getFansText();
                    // read team.location
                    teamLocation = team.getLocation();
                    // read team.levelIcon
                    teamLevelIcon1 = team.getLevelIcon();
                    // read team.fontSize
                    teamFontSize = team.getFontSize();
                    // read team.sponsor
                    teamIsSponsor = team.isSponsor();
                    // read team.recruit
                    teamIsRecruit = team.isRecruit();
                    // read team.creator
                    teamCreator = team.isCreator();
                }

                // Logo and name are read only when getTeam returned a PBTeam.
                if (teamTeam != null) {
                    // read team.team.logo
                    teamTeamTeamLogo = teamTeam.logo;
                    // read team.team.name
                    teamTeamName = teamTeam.name;
                }

                // read team.levelIcon != null
                teamLevelIcon = (teamLevelIcon1) != (null);
        }
        // teamLevelIcon was set to whether getLevelIcon returned a drawable. So a null icon gives
        // toVisibility(false) for the level image, and any icon gives toVisibility(true).
        if ((dirtyFlags & 0x3L) != 0) {
            BDAdapters.bindTeam(this.avatar, teamTeamTeamLogo);
            // The drawable is set even when null, which clears any image the view held before.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, teamLevelIcon1);
            this.mboundView3.setVisibility(BDAdapters.toVisibility(teamLevelIcon));
            this.mboundView4.setVisibility(BDAdapters.toVisibility(teamCreator));
            this.mboundView8.setVisibility(BDAdapters.toVisibility(teamIsRecruit));
            // The follow icon goes to the left compound drawable of the fans text, next to the
            // fans count.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.drawableText, teamFollowIcon);
            TextViewBindingAdapter.setText(this.drawableText, teamFansText);
            TextViewBindingAdapter.setText(this.descriptionText, teamLocation);
            TextViewBindingAdapter.setText(this.subtitleText, teamMemberText);
            TextViewBindingAdapter.setText(this.teamNameText, teamTeamName);
            // The int from getFontSize is passed to setTextSize as a float. Without a team it is
            // 0.
            TextViewBindingAdapter.setTextSize(this.teamNameText, teamFontSize);
            // The sponsor tag's visibility follows isSponsor, and it is false when no team is set.
            this.tagText.setVisibility(BDAdapters.toVisibility(teamIsSponsor));
            // The recent record goes to extraText. Like every other view here, it is rewritten on
            // each pass with a set flag.
            TextViewBindingAdapter.setText(this.extraText, teamRecentRecord);
        }
    }
}
