/*
 * Binds one list row to a FightDetailItemViewModel. setModel registers the model in observable
 * slot 0 and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * those bits, reads from the model whether the row is clickable and selected, and reads the team
 * from the model's apply record. It then writes the team logo, the team name, the checkbox state
 * and the checkbox visibility.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;

public class FightDetailListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are found by view ID, so those views keep their tags and receive no
        // bindings.
        sViewsWithIds.put(R.id.ll_check_item, 4);
        sViewsWithIds.put(R.id.tv_contact, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final android.widget.LinearLayout checkLayout;
    @NonNull
    public final android.widget.RelativeLayout itemLayout;
    // variables
    @Nullable
    private com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel mModel;
    @NonNull
    public final android.widget.TextView contactView;
    @NonNull
    public final android.widget.TextView nameView;

    // Dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 1 passed to the superclass counts the single observable field, the model in slot 0.
     */
    public FightDetailListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills a 7-slot array from the root. The casts below must match the view types at those
        // slots in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[6];
        this.checkLayout = (android.widget.LinearLayout) bindings[4];
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        // The checkbox stays private; code outside this class changes it only through the model.
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.contactView = (android.widget.TextView) bindings[5];
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 test in executeBindings, so the first pass writes
                // every view even without a model.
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
        // Only variable ID 8 is accepted. Other IDs return false and leave the binding unchanged.
        if (8 == variableId) {
            setModel((com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel Model) {
        // Moves the change listener to the new model (or removes it for null) before the model is
        // stored.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel Model, int fieldId) {
        // Only the whole-model notification, fieldId 0, marks the row dirty. Single-property
        // notifications are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailItemViewModel model = mModel;
        // Defaults used when the model is null: the checkbox is unchecked and, because
        // modelIsClickable stays false, hidden with View.GONE.
        boolean modelApplyTeamIsNull = false;
        boolean modelIsSelected = false;
        int modelClickableVisibility = 0;
        com.braviro.as.protos.team.PBTeam modelApplyTeam = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean modelIsClickable = false;
            com.braviro.as.protos.fight.PBFightApply modelApply = null;
            if (model != null) {
                modelIsClickable = model.isClickable();
                modelApply = model.getApply();
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsClickable) {
                        // 0x20 and 0x10 record which branch of the clickable test was taken. They
                        // are set only in the local copy, never in mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // GONE, unlike INVISIBLE, also removes the checkbox from the row's layout space.
            modelClickableVisibility = modelIsClickable ? View.VISIBLE : View.GONE;
            if (modelApply != null) {
                modelApplyTeam = modelApply.team;
            }
            // The team also counts as null when the model or its apply record is null.
            modelApplyTeamIsNull = modelApplyTeam == null;
            // 0x4L/0x40L: team logo and name are read, 0x8L/0x80L: empty texts are used
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelApplyTeamIsNull) {
                        // The bit pairs choose between reading the team and using empty text. For
                        // example, a present team sets 0x4 and 0x40 so its logo and name are read
                        // below. A null team sets 0x8 and 0x80, so both reads yield null and are
                        // replaced with "".
                        dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x40L;
                }
            }
        }
        java.lang.String modelApplyTeamLogo = (dirtyFlags & 0x4L) != 0 && modelApplyTeam != null ? modelApplyTeam.logo : null;
        java.lang.String modelApplyTeamName = (dirtyFlags & 0x40L) != 0 && modelApplyTeam != null ? modelApplyTeam.name : null;
        java.lang.String avatarUrl = null;
        java.lang.String nameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty string, not null, is written when there is no team, so the name and the
            // avatar are both cleared explicitly.
            nameText = modelApplyTeamIsNull ? "" : modelApplyTeamName;
            avatarUrl = modelApplyTeamIsNull ? "" : modelApplyTeamLogo;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BDAdapters.bindTeam(this.avatar, avatarUrl);
            // The checked state is pushed from the model on every pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelIsSelected);
            this.mboundView1.setVisibility(modelClickableVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameText);
        }
    }
}
