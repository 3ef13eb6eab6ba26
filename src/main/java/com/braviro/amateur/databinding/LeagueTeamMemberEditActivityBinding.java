/*
 * Binds one TeamMember view model to the member edit form. The constructor locates twelve views.
 * Setting the model, or a whole-object notification from it, raises a dirty bit and schedules a
 * rebind. executeBindings then reads the model and its PBTeamMember and PBUser once, and writes
 * the status, phone, role, position, avatar and divider views on every pass. The name and number
 * rows are written only when a different model instance arrives, tracked by filledMember, so typed
 * input survives later rebinds. mDirtyFlags is shared between the setters and the binding pass and
 * is only touched under the object's lock.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class LeagueTeamMemberEditActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    /**
     * Observed model, registered as local field 0 so that its notifications reach onFieldChange.
     */
    @Nullable
    private TeamMember teamMember;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final DoubleTextView dtvStatus;
    @NonNull
    public final DoubleTextView dtvPhone;
    @NonNull
    public final DoubleTextView dtvRole;
    @NonNull
    public final DoubleTextView dtvPosition;
    @NonNull
    public final FrameLayout flFooter;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final DoubleTextView nickNameView;
    @NonNull
    public final DoubleTextView numberView;
    /** The model whose name and number the form rows were last filled from. */
    private TeamMember filledMember;
    /**
     * Bit 0 means the model was set or changed; bit 1 (value 2) means a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1;

    public LeagueTeamMemberEditActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; the only one, index 0, is the team
        // member registered in setTeamMember.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array. Slots 7 to 11 are the view ids mapped in viewIdIndexes, and the
        // other slots are the views that carry binding expressions; each slot number must match
        // the cast that reads it.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes);
        this.btnSubmit = (Button) bindings[9];
        this.dtvStatus = (DoubleTextView) bindings[6];
        // Tags of the bound views are cleared once they are mapped. The views reached only by id
        // (llUpload, flFooter, btnSubmit and the name and number rows) are not touched here.
        this.dtvStatus.setTag(null);
        this.dtvPhone = (DoubleTextView) bindings[2];
        this.dtvPhone.setTag(null);
        this.dtvRole = (DoubleTextView) bindings[4];
        this.dtvRole.setTag(null);
        this.dtvPosition = (DoubleTextView) bindings[3];
        this.dtvPosition.setTag(null);
        this.flFooter = (FrameLayout) bindings[8];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llUpload = (LinearLayout) bindings[7];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.viewDivider = (View) bindings[5];
        this.viewDivider.setTag(null);
        this.nickNameView = (DoubleTextView) bindings[10];
        this.numberView = (DoubleTextView) bindings[11];
        setRootTag(root);
        // Makes the first pass bind every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; nothing is lost, because bit
            // 1 alone triggers the same full rebind in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 belongs to this layout; returning false reports that the variable was
        // not taken.
        if (8 != variableId) {
            return false;
        }
        setTeamMember((TeamMember) variable);
        return true;
    }

    public void setTeamMember(@Nullable TeamMember teamMember) {
        // Moves the observer from the previous model to this one before the field is replaced, so
        // the old model's notifications no longer dirty this binding.
        updateRegistration(0, teamMember);
        this.teamMember = teamMember;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the same id 8 to listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTeamMemberChanged((TeamMember) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTeamMemberChanged(TeamMember object, int fieldId) {
        // Only a notification with field id 0 dirties the binding; a change reported under any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TeamMember teamMemberVM = this.teamMember;
        boolean phoneEditable = false;
        PBPlayerPosition playerPosition = null;
        String statusText = null;
        boolean statusVisible;
        String role;
        String phone;
        String position;
        String avatarUrl;
        PBTeamMember member = null;
        // Mask 3 accepts either bit, and every view here depends on the single model, so there is
        // no finer-grained update. For example, after the constructor the flags are 2, and 2 & 3 =
        // 2, so a model-less pass runs with statusVisible false and the phone row editable.
        if ((dirtyFlags & 3) != 0) {
            boolean readOnly;
            if (teamMemberVM != null) {
                statusVisible = teamMemberVM.isRealPersonApply();
                avatarUrl = teamMemberVM.getAuthenPhoto();
                statusText = teamMemberVM.getStatusText();
                member = teamMemberVM.getPbTeamMember();
                readOnly = teamMemberVM.isAuthenticated();
            } else {
                statusVisible = false;
                readOnly = false;
                avatarUrl = null;
                statusText = null;
                member = null;
            }
            PBUser user;
            if (member != null) {
                playerPosition = member.positon;
                user = member.user;
            } else {
                user = null;
            }
            role = ASUtils.getRoleName(member);
            // The phone row is editable exactly when the member is not authenticated. With no
            // model, readOnly is false, so the row stays editable.
            if (!readOnly) {
                phoneEditable = true;
            }
            position = ProtoUtils.getPlayerPositionName(playerPosition);
            phone = ASUtils.getPhone(user);
        } else {
            statusVisible = false;
            phone = null;
            position = null;
            avatarUrl = null;
            role = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.dtvStatus.setVisibility(BDAdapters.toVisibility(statusVisible));
            DoubleTextViewAdapters.setValue(this.dtvStatus, statusText);
            DoubleTextViewAdapters.setValue(this.dtvPhone, phone);
            BDAdapters.bindTextRightEditable(this.dtvPhone, phoneEditable);
            DoubleTextViewAdapters.setValue(this.dtvRole, role);
            DoubleTextViewAdapters.setValue(this.dtvPosition, position);
            // The name and number rows are the form's own inputs: filled from a model the first
            // time it is bound, then left to what is typed (a later change of the model, e.g.
            // its position, must not put the old texts back).
            if (teamMemberVM != filledMember) {
                filledMember = teamMemberVM;
                // A null model passes null to the name row; the same phoneEditable flag decides
                // whether that row can be edited.
                this.nickNameView.setTextRight(teamMemberVM == null ? null : teamMemberVM.getUserName());
                this.nickNameView.setTextRightEditable(phoneEditable);
                // teamNumber is boxed, so a member without a number passes null to setTextRight
                // instead of "0".
                Integer number = member == null ? null : member.teamNumber;
                this.numberView.setTextRight(number == null ? null : String.valueOf(number));
            }
            BDAdapters.bindImage(this.ivAvatar, avatarUrl);
            // Uses the same statusVisible flag as the status row, so both views always get the
            // same visibility.
            this.viewDivider.setVisibility(BDAdapters.toVisibility(statusVisible));
        }
    }

    static {
        // Maps the ids of views without binding expressions to their slots in the mapBindings
        // array; these numbers must match the casts in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.ll_upload, 7);
        sparseIntArray = viewIdIndexes;
        sparseIntArray.put(R.id.fl_bottom, 8);
        sparseIntArray = viewIdIndexes;
        sparseIntArray.put(com.braviro.lesaifootball.R.id.btn_submit, 9);
        viewIdIndexes.put(R.id.dtv_nick_name, 10);
        viewIdIndexes.put(R.id.dtv_number, 11);
    }
}
