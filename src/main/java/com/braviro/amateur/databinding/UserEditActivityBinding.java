/*
 * Fills a profile-editing screen from a UserUpdateInfoViewModel. Nine SuperTextView rows get their
 * text through SuperTextViewAdapters, and four views are shown or hidden from two boolean model
 * flags and their negations. mapBindings fills fifteen slots, two of them located by resource id.
 * executeBindings follows the usual cycle: it clears the dirty bits under the lock, reads every
 * getter once, then writes every view whenever 0x1 or 0x2 is set. The logout button and the bind
 * layout are exposed to the caller and are never written here.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.mine.UserUpdateInfoViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.SuperTextViewAdapters;

public class UserEditActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps resource ids to binding slots. Slots 13 and 14 must match bindings[13] and
        // bindings[14] in the constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_bind_wechat, 13);
        viewsWithIds.put(R.id.btn_login_out, 14);
    }
    // views
    @NonNull
    public final android.widget.Button logoutButton;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView headItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView sexItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView nameItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView regionItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView signItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView emailItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView phoneItem;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView addressItem;
    @NonNull
    public final android.widget.LinearLayout wechatBindLayout;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView nicknameItem;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView authHint;
    @NonNull
    private final android.view.View divider;
    @NonNull
    public final android.widget.TextView infoHint;
    // variables
    @Nullable
    private UserUpdateInfoViewModel viewModel;

    public UserEditActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fifteen slots: 0 to 12 are found by layout tag and 13 to 14 by the ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds);
        // Views found by id only are not tag-cleared; the same applies to wechatBindLayout below.
        this.logoutButton = (android.widget.Button) bindings[14];
        this.headItem = (com.braviro.amateur.view.SuperTextView) bindings[5];
        this.headItem.setTag(null);
        this.sexItem = (com.braviro.amateur.view.SuperTextView) bindings[4];
        this.sexItem.setTag(null);
        this.nameItem = (com.braviro.amateur.view.SuperTextView) bindings[8];
        this.nameItem.setTag(null);
        this.regionItem = (com.braviro.amateur.view.SuperTextView) bindings[7];
        this.regionItem.setTag(null);
        this.signItem = (com.braviro.amateur.view.SuperTextView) bindings[6];
        this.signItem.setTag(null);
        this.emailItem = (com.braviro.amateur.view.SuperTextView) bindings[3];
        this.emailItem.setTag(null);
        this.phoneItem = (com.braviro.amateur.view.SuperTextView) bindings[9];
        this.phoneItem.setTag(null);
        this.addressItem = (com.braviro.amateur.view.SuperTextView) bindings[12];
        this.addressItem.setTag(null);
        this.wechatBindLayout = (android.widget.LinearLayout) bindings[13];
        this.nicknameItem = (com.braviro.amateur.view.SuperTextView) bindings[1];
        this.nicknameItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authHint = (android.widget.TextView) bindings[11];
        this.authHint.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.infoHint = (android.widget.TextView) bindings[10];
        this.infoHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is harmless because every binding
                // tests 0x3.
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
        // Id 8 is the single variable accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((UserUpdateInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserUpdateInfoViewModel viewModel) {
        // Unregisters the previous model's listener and registers the new model, or none when the
        // new model is null.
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
                return onViewModelChange((UserUpdateInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(UserUpdateInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change, field id 0, marks the binding dirty; single-property
            // notices are ignored.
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
            // Copy and clear happen atomically, so a change during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeightText = null;
        java.lang.String viewModelRegisterAge = null;
        com.braviro.amateur.modules.mine.viewmodel.mine.UserUpdateInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelBirthdayText = null;
        java.lang.String viewModelShoeSizeText = null;
        boolean viewModelUnionId = false;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelClothSizeText = null;
        java.lang.String viewModelAuthentStatusText = null;
        java.lang.String viewModelRealName = null;
        boolean viewModelAuthentStatus = false;
        java.lang.String viewModelIntroduction = null;
        boolean viewModelAuthentStatusBoolean = false;
        boolean viewModelUnionIdBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and both flags stay false, so the two
                // negated flags computed below both become true.
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                    // read viewModel.clothSizeText
                    viewModelClothSizeText = viewModel.getClothSizeText();
                    // read viewModel.shoeSizeText
                    viewModelShoeSizeText = viewModel.getFootText();
                    // read viewModel.birthdayText
                    viewModelBirthdayText = viewModel.getBirthdayText();
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                    // read viewModel.authentStatus
                    viewModelAuthentStatus = viewModel.isAuthenPassed();
                    // read viewModel.registerAge
                    viewModelRegisterAge = viewModel.getRegisterDateText();
                    // read viewModel.introduction
                    viewModelIntroduction = viewModel.getIntroductionText();
                    // read viewModel.heightText
                    viewModelHeightText = viewModel.getHeightText();
                    // read viewModel.unionId
                    viewModelUnionId = viewModel.hasUnionId();
                    // read viewModel.authentStatusText
                    viewModelAuthentStatusText = viewModel.getAuthenStatusText();
                }

                // read !viewModel.authentStatus
                viewModelAuthentStatusBoolean = !viewModelAuthentStatus;

                // read !viewModel.unionId
                viewModelUnionIdBoolean = !viewModelUnionId;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The rows get their values as follows: headItem gets the birthday text, sexItem the
            // authentication-status text, nameItem the cloth size, regionItem the foot text and
            // signItem the height.
            SuperTextViewAdapters.setText(this.headItem, viewModelBirthdayText);
            SuperTextViewAdapters.setText(this.sexItem, viewModelAuthentStatusText);
            SuperTextViewAdapters.setText(this.nameItem, viewModelClothSizeText);
            SuperTextViewAdapters.setText(this.regionItem, viewModelShoeSizeText);
            SuperTextViewAdapters.setText(this.signItem, viewModelHeightText);
            // emailItem and divider share one flag, the negation of isAuthenPassed. For example, a
            // passed check gives false, so both get toVisibility(false).
            this.emailItem.setVisibility(BDAdapters.toVisibility(viewModelAuthentStatusBoolean));
            // The visibility is set before the text; the two calls are independent.
            SuperTextViewAdapters.setText(this.emailItem, viewModelRealName);
            SuperTextViewAdapters.setText(this.phoneItem, viewModelIntroduction);
            SuperTextViewAdapters.setText(this.addressItem, viewModelRegisterAge);
            // The nickname row goes through setNickname rather than setText.
            SuperTextViewAdapters.setNickname(this.nicknameItem, viewModelNickName);
            // authHint and infoHint always receive opposite booleans, from hasUnionId and its
            // negation.
            this.authHint.setVisibility(BDAdapters.toVisibility(viewModelUnionId));
            this.divider.setVisibility(BDAdapters.toVisibility(viewModelAuthentStatusBoolean));
            this.infoHint.setVisibility(BDAdapters.toVisibility(viewModelUnionIdBoolean));
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
