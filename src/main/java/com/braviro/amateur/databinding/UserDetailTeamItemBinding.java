/*
 * Binds a UserTeamItemViewModel to a team row: a check box, a circular logo image and a name text
 * inside a RelativeLayout root. It uses the same dirty-flag cycle as the other bindings here. The
 * constructor and invalidateAll set 0x2, setViewModel and whole-model change notifications set
 * 0x1, and executeBindings clears them under the lock and rewrites all three views when either bit
 * is set. The logo and name are read from public fields of the model's team object.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.mine.viewmodel.detial.UserTeamItemViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

public class UserDetailTeamItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView logoImage;
    @NonNull
    public final android.widget.RelativeLayout teamLayout;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Nullable
    private UserTeamItemViewModel viewModel;

    public UserDetailTeamItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        // Four slots are mapped, and the RelativeLayout root sits at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.logoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.logoImage.setTag(null);
        this.teamLayout = (android.widget.RelativeLayout) bindings[0];
        this.teamLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Only variable id 8 is accepted; for any other id the method returns false without side
        // effects.
        if (8 == variableId) {
            setViewModel((UserTeamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserTeamItemViewModel viewModel) {
        // Moves the change listener from the old model to the new one, or just unregisters it when
        // the new model is null.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onViewModelChange((UserTeamItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(UserTeamItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, field id 0, schedules a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTeamLogo = null;
        boolean viewModelIsChecked = false;
        java.lang.String viewModelTeamName = null;
        com.braviro.as.protos.team.PBTeam viewModelTeam = null;
        com.braviro.amateur.modules.mine.viewmodel.detial.UserTeamItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves team null and the checked flag false.
                if (viewModel != null) {
                    // read viewModel.team
                    viewModelTeam = viewModel.getTeam();
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isVisible();
                }

                // A null team, whether from a null model or from getTeam returning null, leaves
                // both logo and name null instead of throwing.
                if (viewModelTeam != null) {
                    // read viewModel.team.logo
                    viewModelTeamLogo = viewModelTeam.logo;
                    // read viewModel.team.name
                    viewModelTeamName = viewModelTeam.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check box state comes from the model's isVisible result read above.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
            // BDAdapters.bindTeam receives the logo value as read, including null when there is no
            // team.
            BDAdapters.bindTeam(this.logoImage, viewModelTeamLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelTeamName);
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
