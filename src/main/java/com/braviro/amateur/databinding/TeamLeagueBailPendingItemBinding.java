/*
 * Binds one pending bail entry to a row with the team avatar and name, the creator's name,
 * bracketed mobile text, a coloured status text, and confirm and cancel buttons. The buttons and
 * the status text are driven by the same isChecked value in opposite senses. setBail,
 * invalidateAll or a field-0 change on the registered bail sets a bit in mDirtyFlags under lock
 * and asks for a rebind. executeBindings then snapshots and clears the flags and rewrites the
 * seven child views from the bail.
 */
package com.braviro.amateur.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;

import com.braviro.amateur.modules.league.viewmodel.bail.TeamBail;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

public class TeamLeagueBailPendingItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Public so code outside the binding can reach the buttons. Only their visibility is set here,
     * from the bail's isChecked value.
     */
    @android.support.annotation.NonNull
    public final android.widget.Button confirmButton;
    @android.support.annotation.NonNull
    public final android.widget.Button cancelButton;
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
     * The row's bail. When it is null, executeBindings writes null texts, colour 0, and treats
     * isChecked as false.
     */
    @Nullable
    private TeamBail mBail;
    // dirty flags: 0x1L bail changed, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public TeamLeagueBailPendingItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One observable slot, used by setBail for the bail's change callbacks.
        super(bindingComponent, root, 1);
        // Eight binding slots: 0 root, 1 avatar, 2 team name, 3 name, 4 contact, 5 status, 6
        // cancel button, 7 confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmButton = (android.widget.Button)bindings[7];
        this.confirmButton.setTag(null);
        this.cancelButton = (android.widget.Button)bindings[6];
        this.cancelButton.setTag(null);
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
        // Sets bit 0x2 so the first pass writes every view, buttons included, before any bail
        // arrives.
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
        // Only variable id 8 is accepted. Other ids return false, and a non-TeamBail value fails
        // the cast.
        if (8 == variableId) {
            setBail((TeamBail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBail(@Nullable TeamBail Bail) {
        // Registration comes first so listening switches from the old bail to the new one in slot
        // 0.
        updateRegistration(0, Bail);
        this.mBail = Bail;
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
                return onChangeBail((TeamBail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBail(TeamBail Bail, int fieldId) {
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
        // Reading and resetting under one lock keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bailStatusText = null;
        java.lang.String bailContactInfo = null;
        int bailBusinessColor = 0;
        com.braviro.amateur.modules.league.viewmodel.bail.TeamBail bail = mBail;
        boolean bailBusinessStatus = false;
        java.lang.String teamLeagueApplyTeamLogo = null;
        java.lang.String teamName = null;
        java.lang.String bailTrueName = null;
        boolean bailBusinessStatusNOT = false;
        com.braviro.as.protos.league.PBTeamLeagueApply bailBusinessTeamLeagueApply = null;
        java.lang.String contactInfoIfPresent = null;
        boolean contactInfoNotBlank = false;
        java.lang.String contactIfPresentStep2 = null;

        // Mask 0x3 covers both the bail bit and the invalidate bit, so every pass with a change
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // Unlike the audited row, the name and contact here come from the bail itself
                // through getCreateUserName and getCreateUserMobile. The apply supplies only the
                // team logo and name.
                if (bail != null) {
                    // read bail.trueName
                    bailTrueName = bail.getCreateUserName();
                    // read bail.businessColor
                    bailBusinessColor = bail.getStatusColor();
                    // read bail.contactInfo
                    bailContactInfo = bail.getCreateUserMobile();
                    // read bail.businessStatus
                    bailBusinessStatus = bail.isChecked();
                    // read bail.businessTeamLeagueApply
                    bailBusinessTeamLeagueApply = bail.getApply();
                    // read bail.statusText
                    bailStatusText = bail.getStatusText();
                }

                // read Values.stringOrEmpty(bail.contactInfo)
                contactInfoIfPresent = Values.stringOrEmpty(bailContactInfo);
                // read Strings.allNotBlank(bail.contactInfo)
                contactInfoNotBlank = Strings.allNotBlank(bailContactInfo);

                // read !bail.businessStatus
                bailBusinessStatusNOT = !bailBusinessStatus;

                // Apply and team are null-checked in turn, so a missing level leaves logo and team
                // name null instead of throwing.
                if (bailBusinessTeamLeagueApply != null) {
                    // read bail.businessTeamLeagueApply.team
                    com.braviro.as.protos.team.PBTeam teamLeagueApplyTeam = bailBusinessTeamLeagueApply.team;

                        if (teamLeagueApplyTeam != null) {
                            // read bail.businessTeamLeagueApply.team.logo
                            teamLeagueApplyTeamLogo = teamLeagueApplyTeam.logo;
                            // read bail.businessTeamLeagueApply.team.name
                            teamName = teamLeagueApplyTeam.name;
                        }
                }

                // read ("(" + Values.stringOrEmpty(bail.contactInfo))
                java.lang.String contactIfPresentStep1 = "(" + (contactInfoIfPresent);
                // read (("(" + Values.stringOrEmpty(bail.contactInfo)) + ")")
                contactIfPresentStep2 = (contactIfPresentStep1) + ")";
        }
        // The contact text is "(" + stringOrEmpty(mobile) + ")", e.g. "(abc)" for a mobile "abc"
        // that stringOrEmpty returns unchanged. It is assigned even when the view ends up hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // Confirm and cancel read the same isChecked value, so they always share one
            // visibility.
            this.confirmButton.setVisibility(BDAdapters.toVisibility(bailBusinessStatus));
            this.cancelButton.setVisibility(BDAdapters.toVisibility(bailBusinessStatus));
            BDAdapters.bindTeam(this.avatar, teamLeagueApplyTeamLogo);
            TextViewBindingAdapter.setText(this.contactText, contactIfPresentStep2);
            // Visibility follows Strings.allNotBlank on the raw mobile value, not on the bracketed
            // text, which always contains the two brackets.
            this.contactText.setVisibility(BDAdapters.toVisibility(contactInfoNotBlank));
            TextViewBindingAdapter.setText(this.trueNameText, bailTrueName);
            TextViewBindingAdapter.setText(this.statusText, bailStatusText);
            // The colour int comes from getStatusColor and is 0 without a bail.
            this.statusText.setTextColor(bailBusinessColor);
            // Uses the negated flag. For isChecked true the buttons get toVisibility(true) and the
            // status text toVisibility(false). Without a bail the buttons get false and the status
            // text gets true.
            this.statusText.setVisibility(BDAdapters.toVisibility(bailBusinessStatusNOT));
            TextViewBindingAdapter.setText(this.teamNameText, teamName);
        }
    }
}
