/*
 * Binds one audited bail entry (a TeamBail) to a row showing the team logo avatar, team name,
 * applicant true name, bracketed contact text and a coloured status text. setBail and
 * invalidateAll set a bit in mDirtyFlags under the object's lock and request a rebind. Change
 * callbacks from the registered bail reach onFieldChange and set the same bit. executeBindings
 * later takes and clears the bits and, if either bit is set, reads the bail, its nested
 * PBTeamLeagueApply and PBTeam, and writes every value to the five child views.
 */
package com.braviro.amateur.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;

import com.braviro.amateur.modules.league.viewmodel.bail.TeamBail;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

public class TeamLeagueBailAuditedItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView contactText;
    @android.support.annotation.NonNull
    public final android.widget.TextView trueNameText;
    @android.support.annotation.NonNull
    public final android.widget.TextView statusText;
    @android.support.annotation.NonNull
    public final com.braviro.amateur.view.AutoScaleTextView teamNameText;
    /**
     * The bail shown by this row. Until setBail is called it is null, and executeBindings then
     * writes null texts and colour 0.
     */
    @Nullable
    private TeamBail mBail;
    // dirty flags: 0x1L bail changed, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public TeamLeagueBailAuditedItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The third argument reserves one observable slot, which setBail fills via
        // updateRegistration(0, ...) so the bail's change callbacks come back through
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1);
        // Fills a six-element array by binding index: 0 root layout, 1 avatar, 2 team name, 3 true
        // name, 4 contact, 5 status. No view is looked up by id because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView)bindings[1];
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.contactText = (android.widget.TextView)bindings[4];
        this.contactText.setTag(null);
        this.trueNameText = (android.widget.TextView)bindings[3];
        this.trueNameText.setTag(null);
        this.statusText = (android.widget.TextView)bindings[5];
        this.statusText.setTag(null);
        this.teamNameText = (com.braviro.amateur.view.AutoScaleTextView)bindings[2];
        this.teamNameText.setTag(null);
        setRootTag(root);
        // Starts the row with bit 0x2 set so the first executeBindings fills every view even
        // before any bail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the mask 0x3, either bit
                // alone is enough for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setBail, invalidateAll or field change until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves the bail
        // untouched, and a non-TeamBail value for id 8 fails the cast with ClassCastException.
        if (8 == variableId) {
            setBail((TeamBail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBail(@Nullable TeamBail Bail) {
        // Registering before the field is stored moves the change listener from the previous bail
        // to the new one in slot 0. Passing null drops the old registration.
        updateRegistration(0, Bail);
        this.mBail = Bail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 8 changed, then asks for a rebind so
        // the views catch up with the new bail.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBail((TeamBail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBail(TeamBail Bail, int fieldId) {
        // Only a change reported under field id 0 marks the row dirty. Any other id returns false
        // and causes no rebind.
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
        // Reading and clearing the flags in one locked step means a setBail that lands while views
        // are being written sets the bit again and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bailStatusText = null;
        java.lang.String teamLeagueApplyContactInfo = null;
        int bailBusinessColor = 0;
        com.braviro.amateur.modules.league.viewmodel.bail.TeamBail bail = mBail;
        java.lang.String teamLeagueApplyTeamLogo = null;
        java.lang.String teamName = null;
        java.lang.String teamLeagueApplyTrueName = null;
        com.braviro.as.protos.league.PBTeamLeagueApply bailBusinessTeamLeagueApply = null;
        java.lang.String contactInfoIfPresent = null;
        boolean contactInfoNotBlank = false;
        java.lang.String followingStep2 = null;

        // Both bits share the mask 0x3, so there is no partial update: any change recomputes and
        // rewrites all five child views.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bail, every value keeps its default: null strings, colour 0 and a null
                // apply, which in turn skips the nested reads below.
                if (bail != null) {
                    // read bail.businessColor
                    bailBusinessColor = bail.getStatusColor();
                    // read bail.businessTeamLeagueApply
                    bailBusinessTeamLeagueApply = bail.getApply();
                    // read bail.statusText
                    bailStatusText = bail.getStatusText();
                }

                // Each level is null-checked, so a bail without an apply, or an apply without a
                // team, leaves logo, name, true name and contact null rather than throwing.
                if (bailBusinessTeamLeagueApply != null) {
                    // read bail.businessTeamLeagueApply.contactInfo
                    teamLeagueApplyContactInfo = bailBusinessTeamLeagueApply.contactInfo;
                    // read bail.businessTeamLeagueApply.trueName
                    teamLeagueApplyTrueName = bailBusinessTeamLeagueApply.trueName;
                    // read bail.businessTeamLeagueApply.team
                    com.braviro.as.protos.team.PBTeam teamLeagueApplyTeam = bailBusinessTeamLeagueApply.team;

                        if (teamLeagueApplyTeam != null) {
                            // read bail.businessTeamLeagueApply.team.logo
                            teamLeagueApplyTeamLogo = teamLeagueApplyTeam.logo;
                            // read bail.businessTeamLeagueApply.team.name
                            teamName = teamLeagueApplyTeam.name;
                        }
                }

                // read Values.stringOrEmpty(bail.businessTeamLeagueApply.trueName)
                teamLeagueApplyTrueName = Values.stringOrEmpty(teamLeagueApplyTrueName);
                // read Values.stringOrEmpty(bail.businessTeamLeagueApply.contactInfo)
                contactInfoIfPresent = Values.stringOrEmpty(teamLeagueApplyContactInfo);
                // read Strings.allNotBlank(bail.businessTeamLeagueApply.contactInfo)
                contactInfoNotBlank = Strings.allNotBlank(teamLeagueApplyContactInfo);
                // read ("(" + Values.stringOrEmpty(bail.businessTeamLeagueApply.contactInfo))
                java.lang.String contactIfPresentStep1 = "(" + (contactInfoIfPresent);
                // read (("(" + Values.stringOrEmpty(bail.businessTeamLeagueApply.contactInfo)) + ")")
                followingStep2 = (contactIfPresentStep1) + ")";
        }
        // The contact text is "(" + stringOrEmpty(contactInfo) + ")". For a contact "abc" that
        // stringOrEmpty returns unchanged, it reads "(abc)". The same mask is tested again, so
        // views are written only on a pass that recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string, which may be null, is handed to BDAdapters.bindTeam to fill the
            // avatar.
            BDAdapters.bindTeam(this.avatar, teamLeagueApplyTeamLogo);
            TextViewBindingAdapter.setText(this.contactText, followingStep2);
            // Visibility follows Strings.allNotBlank on the raw contact value, not on the
            // bracketed text, which always holds at least the two brackets.
            this.contactText.setVisibility(BDAdapters.toVisibility(contactInfoNotBlank));
            TextViewBindingAdapter.setText(this.trueNameText, teamLeagueApplyTrueName);
            TextViewBindingAdapter.setText(this.statusText, bailStatusText);
            // The colour is the int from getStatusColor. Without a bail it is 0, which as an ARGB
            // colour is fully transparent.
            this.statusText.setTextColor(bailBusinessColor);
            TextViewBindingAdapter.setText(this.teamNameText, teamName);
        }
    }
}
