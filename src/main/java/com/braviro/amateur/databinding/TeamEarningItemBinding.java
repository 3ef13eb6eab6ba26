/*
 * Binds a TeamEarningItemViewModel to one row for a team member. The member's user feeds
 * avatarView and, through ASUtils.getNickName, infoText. The view model's amountText is shown in
 * inputEdit, and edits typed into inputEdit are written back into amountText. setViewModel and the
 * observable callbacks set bits in mDirtyFlags and request a rebind: 0x1 means amountText changed,
 * 0x2 means the view model was set or changed, and 0x4 means a full refresh. executeBindings
 * consumes those bits and refreshes only the views they cover.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.team.viewmodel.finance.TeamEarningItemViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.as.protos.user.PBUser;

public class TeamEarningItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final UserAvatarView avatarView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView infoText;
    @Nullable
    private TeamEarningItemViewModel viewModel;
    /**
     * Fires on text changes of inputEdit once the watcher is attached. If the view model or its
     * amountText is null, the edit is dropped.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.amountText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEdit);
            TeamEarningItemViewModel viewModel = TeamEarningItemBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelAmountText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAmountText = viewModel.getAmountText();

                viewModelJavaLangObjectNull = (viewModelAmountText) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public TeamEarningItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two observable slots: 0 tracks amountText and 1 tracks the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Builds four slots, all found through binding tags because sViewsWithIds is null. That is
        // why every view below has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarView = ((UserAvatarView) bindings[1]);
        this.avatarView.setTag(null);
        this.inputEdit = ((EditText) bindings[3]);
        this.inputEdit.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.infoText = ((TextView) bindings[2]);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass refreshes all three
            // bound views and attaches the watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false. A value of the wrong type
        // fails the cast.
        if (8 == variableId) {
            setViewModel(((TeamEarningItemViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamEarningItemViewModel ViewModel) {
        // Moves slot 1 to the new view model, so the old one stops triggering rebinds of this row.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAmountText(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeViewModel(((TeamEarningItemViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAmountText(ObservableField<String> ViewModelAmountText, int fieldId) {
        // Only field id 0 marks amountText dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TeamEarningItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes that arrive during the update
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.amountText
        ObservableField<String> viewModelAmountText = null;
        // viewModel.member.user
        PBUser viewModelMemberUser = null;
        // viewModel.member
        PBTeamMember viewModelMember = null;
        // viewModel.amountText.get()
        String viewModelAmountTextGet = null;
        TeamEarningItemViewModel viewModel = TeamEarningItemBinding.this.viewModel;
        // nick name of viewModel.member.user
        String viewModelMemberUserOrDefault = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAmountText = viewModel.getAmountText();
            }
            // Re-registers slot 0 on every pass, so after a view model swap only the current
            // amountText field is observed.
            updateRegistration(0, viewModelAmountText);
            if (viewModelAmountText != null) {
                viewModelAmountTextGet = viewModelAmountText.get();
            }

            // The member and its user are re-read only for 0x2 or 0x4. With a null view model or
            // member, viewModelMemberUser stays null and that null is passed on to getNickName and
            // bindPbUser.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelMember = viewModel.getMember();
                }
                if ((viewModelMember) != (null)) {
                    viewModelMemberUser = viewModelMember.user;
                }
                viewModelMemberUserOrDefault = ASUtils.getNickName(viewModelMemberUser);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar and the name are updated together, and only when the view model was set,
            // changed or fully refreshed. An amountText change alone leaves them as they are.
            BDAdapters.bindPbUser(this.avatarView, viewModelMemberUser);
            TextViewBindingAdapter.setText(this.infoText, viewModelMemberUserOrDefault);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit, so an amountText change (0x1) refreshes inputEdit without
            // touching the other views.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the text watcher only on a full refresh (0x4), which the constructor
            // requests, so it is not stacked on each rebind.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextListener);
        }
    }
}
