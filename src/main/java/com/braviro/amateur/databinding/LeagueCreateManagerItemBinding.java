/*
 * Binds one list row, an avatar and a display name, to a view model. Setting the view model, or a
 * whole-object change reported by it, raises bit 0 of mDirtyFlags, and invalidateAll raises bit 1.
 * Either bit makes executeBindings read the name and user from the view model and apply them to
 * the row.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.create.LeagueManagerViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;

public class LeagueCreateManagerItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private LeagueManagerViewModel mViewModel;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    public final TextView addManagerText;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add-manager text view is found by id at slot 3 and is not bound to any value.
        sViewsWithIds.put(R.id.tv_add_manager, 3);
    }

    public LeagueCreateManagerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, for the view model.
        super(bindingComponent, root, 1);
        // Four views: slot 0 root layout, 1 avatar, 2 name and 3 the add-manager text.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarView = (UserAvatarView)bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
        this.addManagerText = (TextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 means a full refresh; 2 & 3 is nonzero, so executeBindings applies both
            // values.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the viewModel variable id; any other id returns false.
        if(8 == variableId) {
            this.setViewModel((LeagueManagerViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LeagueManagerViewModel viewModel) {
        // Moves observation in slot 0 to the new view model; null just stops observing the
        // previous one.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onViewModelChanged((LeagueManagerViewModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(LeagueManagerViewModel d, int fieldId) {
        // Only a whole-object change (field id 0) marks the row for a rebind; specific property
        // ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LeagueManagerViewModel d = this.mViewModel;
        // Bits 0 and 1 lead to the same update, since the name and avatar depend only on the view
        // model.
        long viewModelDirty = dirtyFlags & 3;
        String name = null;
        PBUser user = null;
        if(viewModelDirty != 0 && d != null) {
            name = d.getDisplayName();
            user = d.getPbUser();
        }
        // Also runs when the view model is null. The name is then set to null and the avatar
        // adapter receives a null user, so a reused row does not keep the previous item's text.
        if(viewModelDirty != 0) {
            BDAdapters.bindPbUser(this.avatarView, user);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
