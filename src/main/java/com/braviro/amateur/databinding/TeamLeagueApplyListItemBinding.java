/*
 * Binds one row of a team's league-application list to a TeamLeagueApply item. The team's logo,
 * name, summary and location come from the item's Team and that Team's PBTeam proto, and the
 * description comes from the item itself. setItem does not observe the item. Instead,
 * executeBindings registers whichever Team the item currently returns in slot 0, so a whole-object
 * change on that Team sets bit 0x1 and rebinds the team views. The description is recomputed only
 * when the item changes or on a full rebind, never for a team change alone.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.league.viewmodel.teams.TeamLeagueApply;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeam;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamLeagueApplyListItemBinding extends ViewDataBinding {
    
    @NonNull
    public final CircleImageView logoImage;
    
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final TextView descriptionText;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    @NonNull
    public final TextView titleText;

    public TeamLeagueApplyListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled with the item's current Team inside executeBindings rather
        // than in a setter.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.logoImage = (CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-rebind bit, because 0x1 and 0x2 mark team and item changes.
                mDirtyFlags = 0x4L;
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
        // 8 is the id of the item variable
        if (8 == variableId) {
            setItem((TeamLeagueApply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TeamLeagueApply item) {
        // The item is not registered, so changes inside it are seen only when setItem is called
        // again or its Team notifies.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTeamChanged((Team) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification (fieldId 0) from the registered Team sets 0x1; other field ids
     * are ignored.
     */
    private boolean onTeamChanged(Team object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamLeagueApply item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemTeamSummary = null;
        java.lang.String itemTeamSubtitle = null;
        java.lang.String itemTeamLogo = null;
        java.lang.String itemTeamName = null;

        // 0x7 covers team, item and full rebind, and any of them recomputes the team values.
        if ((dirtyFlags & 0x7L) != 0) {
                Team itemTeam = null;
                if (item != null) {
                    // read item.team
                    itemTeam = item.getTeam();
                }
                // Re-registering on every pass moves the listener to the item's current Team; a
                // null item or Team unregisters slot 0.
                updateRegistration(0, itemTeam);

                PBTeam itemTeamProto = null;
                if (itemTeam != null) {
                    // read item.team.subtitle
                    itemTeamSubtitle = itemTeam.getLocation();
                    // read item.team.team
                    itemTeamProto = itemTeam.getTeam();
                    // read item.team.summary
                    itemTeamSummary = itemTeam.getSummary();
                }

                if (itemTeamProto != null) {
                    // read item.team.team.name
                    itemTeamName = itemTeamProto.name;
                    // read item.team.team.logo
                    itemTeamLogo = itemTeamProto.logo;
                }

                // For example, a Team notification leaves flags 0x1, and 0x1 & 0x6 is 0, so
                // getDescription() is skipped. setItem (0x2) or invalidateAll (0x4) passes this
                // check.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BDAdapters.bindImage(this.logoImage, itemTeamLogo);
            // nameText shows getSummary(), subtitleText shows getLocation(), and titleText shows
            // the proto's name.
            TextViewBindingAdapter.setText(this.nameText, itemTeamSummary);
            TextViewBindingAdapter.setText(this.subtitleText, itemTeamSubtitle);
            TextViewBindingAdapter.setText(this.titleText, itemTeamName);
        }
        // Uses the same mask as the description read, so descriptionText is written only when its
        // value was recomputed and keeps its text after a team-only pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
        }
    }
    /**
     * The last item passed to setItem; it is read once per pass.
     */
    @Nullable
    private TeamLeagueApply mItem;
    // bit 0 (0x1L): team changed, bit 1 (0x2L): item changed, bit 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
}
