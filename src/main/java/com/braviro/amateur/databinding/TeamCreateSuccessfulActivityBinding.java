/*
 * Binds a layout in which only tvTeamAuthCode depends on data: it shows the verification code of a
 * TeamCreateViewModel. setViewModel and field changes reported by the registered view model set
 * bit 0x1 in dirtyFlags, and invalidateAll sets 0x2. Each of these paths requests a rebind.
 * executeBindings then takes and clears the flags, and if either bit was set it copies
 * getVerificationCode() into the text view. The two buttons and two description views are exposed
 * for the host but are never written here.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;

public class TeamCreateSuccessfulActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots in the array built by mapBindings. Slots 2 to 5 are found by id.
     * Slot 0 (the root) and slot 1 (tvTeamAuthCode) are not listed here.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_team_auth_code_desc_question, 2);
        viewIdMap.put(R.id.tv_team_auth_code_desc, 3);
        viewIdMap.put(R.id.btn_create_know, 4);
        viewIdMap.put(R.id.btn_invite_team_member, 5);
    }

    @NonNull
    public final Button btnCreateKnow;
    @NonNull
    public final Button btnInviteTeamMember;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTeamAuthCode;
    @NonNull
    public final TextView tvTeamAuthCodeDesc;
    @NonNull
    public final TextView tvTeamAuthCodeDescQuestion;
    // variables
    @Nullable
    private TeamCreateViewModel viewModel;
    /**
     * Starts with every bit set, so the first executeBindings pass treats everything as changed.
     */
    private long dirtyFlags = -1L;

    public TeamCreateSuccessfulActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which the view model uses at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.btnCreateKnow = (Button) bindings[4];
        this.btnInviteTeamMember = (Button) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTeamAuthCode = (TextView) bindings[1];
        this.tvTeamAuthCode.setTag(null);
        this.tvTeamAuthCodeDesc = (TextView) bindings[3];
        this.tvTeamAuthCodeDescQuestion = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced, yet either bit still
            // passes the 0x3 mask in executeBindings.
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
        // Only variable id 8 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setViewModel((TeamCreateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamCreateViewModel viewModel) {
        // Registers the new view model in slot 0 so its change notifications reach onFieldChange.
        // Passing null drops the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TeamCreateViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TeamCreateViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the binding dirty and returns true. Every other field id is
            // ignored.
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
        // Copying and clearing the flags under the lock means any change that arrives during
        // binding sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TeamCreateViewModel viewModel = this.viewModel;
        String androidTextTvTeamAuthCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the text null, which clears the view.
            androidTextTvTeamAuthCode = viewModel != null ? viewModel.getVerificationCode() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamAuthCode, androidTextTvTeamAuthCode);
        }
    }
}
