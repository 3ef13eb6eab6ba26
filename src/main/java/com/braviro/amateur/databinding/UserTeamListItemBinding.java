/*
 * Binds a team list row to one observable Team: logo, name with a level icon on its right, a
 * recent-record subtitle, a hint count with its own visibility, and a creator badge. setTeam
 * registers the Team as local field 0 and sets bit 0x1, while invalidateAll sets 0x2. A
 * whole-object change from the Team sets 0x1 again through onFieldChange. executeBindings clears
 * the flags under the lock and rewrites each bound view when either bit was set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.commons.utils.Strings;

public class UserTeamListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 8 are found by id and receive no data: the name container, a message count
        // text and a more icon.
        sViewsWithIds.put(R.id.ll_team_name, 6);
        sViewsWithIds.put(R.id.tv_msg_count, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }


    // views

    @NonNull

    public final de.hdodenhof.circleimageview.CircleImageView logoImage;
    @NonNull

    public final android.widget.ImageView moreImage;
    @NonNull

    public final android.widget.ImageView badgeImage;
    @NonNull

    public final android.widget.LinearLayout teamNameLayout;
    @NonNull

    public final android.widget.RelativeLayout rootLayout;
    @NonNull

    public final android.widget.TextView msgCountText;
    @NonNull

    public final android.widget.TextView hintText;
    @NonNull

    public final android.widget.TextView subtitleText;
    @NonNull

    public final android.widget.TextView nameText;
    // variables
    @Nullable
    private Team team;

    private long dirtyFlags = -1;

    public UserTeamListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Nine slots, with slot 0 holding the root RelativeLayout. Views found by tag have their
        // tag cleared after lookup, but the id-mapped views in slots 6 to 8 do not.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.logoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        this.moreImage = (android.widget.ImageView) bindings[8];
        this.badgeImage = (android.widget.ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.teamNameLayout = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgCountText = (android.widget.TextView) bindings[7];
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the generated id of the bound team variable
        if (8 == variableId) {
            setTeam((Team) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTeam(@Nullable Team team) {
        // Moves the change listener from any previous Team to this one, so notifications from the
        // old Team stop marking this row dirty.
        updateRegistration(0, team);
        this.team = team;
        synchronized (this) {
            // Example: a fresh binding holds 0x2, this OR makes it 0x3, and the next
            // executeBindings binds every view from the new Team.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns the last value passed to setTeam, or null before any call.
     */
    @Nullable
    public Team getTeam() {
        return team;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTeamChanged((Team) object, fieldId);
        }
        return false;
    }

    private boolean onTeamChanged(Team Team, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the row dirty; notifications for a
        // single property are ignored here.
        switch (fieldId) {
            // 0 means all properties of the observable changed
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
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // new bits and lead to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.braviro.amateur.modules.team.viewmodel.main.Team team = this.team;
        java.lang.Integer teamTeamHintNumber = null;
        Drawable teamLevelIcon = null;
        java.lang.String teamHintText = null;
        boolean teamCreator = false;
        boolean teamHasHint = false;
        PBTeam teamTeam = null;
        java.lang.String teamTeamLogo = null;
        java.lang.String teamRecentRecord = null;
        java.lang.String teamTeamName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Team each value stays null or false: no logo, empty texts, and the badge
            // and hint views follow toVisibility(false).
            if (team != null) {
                // read team.hasHint
                teamHasHint = team.hasHint();
                // read team.team
                teamTeam = team.getTeam();
                // read team.recentRecord
                teamRecentRecord = team.getRecentRecord();
                // read team.levelIcon
                teamLevelIcon = team.getLevelIcon();
                // read team.creator
                teamCreator = team.isCreator();
            }
            // The protobuf team is read only when present; without it the logo, name and hint
            // number stay null.
            if (teamTeam != null) {
                // read team.team.logo
                teamTeamLogo = teamTeam.logo;
                // read team.team.hintNumber
                teamTeamHintNumber = teamTeam.hintNumber;
                // read team.team.name
                teamTeamName = teamTeam.name;
            }
            // read Strings.valueOf(team.team.hintNumber)
            teamHintText = Strings.toStringOrEmpty(teamTeamHintNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BDAdapters.bindTeam(this.logoImage, teamTeamLogo);
            this.badgeImage.setVisibility(BDAdapters.toVisibility(teamCreator));
            TextViewBindingAdapter.setText(this.hintText, teamHintText);
            this.hintText.setVisibility(BDAdapters.toVisibility(teamHasHint));
            TextViewBindingAdapter.setText(this.subtitleText, teamRecentRecord);
            // The level icon is set as the right compound drawable before the name text, and a
            // null icon is passed to the adapter as null.
            TextViewBindingAdapter.setDrawableRight(this.nameText, teamLevelIcon);
            TextViewBindingAdapter.setText(this.nameText, teamTeamName);
        }
    }

}
