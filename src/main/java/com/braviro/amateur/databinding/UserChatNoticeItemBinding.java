/*
 * Binds one row of the conversation list to a UserChatNoticeViewModel. Setting the view model, or
 * a whole-object notification from it, raises bit 0x1. executeBindings then reads the last-chat
 * time, the notice record, the opposite user's name, the unread flag, the content and the unread
 * text once. It writes them to the avatar and four text views, with statusText's visibility driven
 * by hasUnread.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel;

public class UserChatNoticeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view here has a binding expression and is found by tag, so all six get
     * their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.braviro.amateur.view.UserAvatarView avatarView;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView statusText;
    @Nullable
    private UserChatNoticeViewModel viewModel;

    public UserChatNoticeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot for the view model and six mapped views in slots 0 to 5.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (com.braviro.amateur.view.UserAvatarView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 0x2, which falls in the 0x3 mask, so every view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Id 8 is the only accepted variable; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new view model, stores it, raises 0x1, notifies this
     * binding's observers for property 8 and schedules a rebind.
     */
    public void setViewModel(@Nullable com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises the flag and triggers a rebind; other field ids return false.
     */
    private boolean onViewModelChange(com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock so changes during binding produce another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnreadCount = null;
        boolean viewModelUnread = false;
        java.lang.String viewModelTime = null;
        com.braviro.amateur.modules.mine.viewmodel.chatnotice.UserChatNoticeViewModel viewModel = this.viewModel;
        java.lang.String viewModelDateTime = null;
        android.text.SpannableStringBuilder viewModelContent = null;
        com.braviro.as.protos.user.PBUser viewModelChatNoticeOppositeUser = null;
        com.braviro.as.protos.chat.PBChatNotice viewModelChatNotice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the view model is null, all text values stay null and hasUnread stays
                // false, so the avatar gets a null user and toVisibility gets false for
                // statusText.
                if (viewModel != null) {
                    // read viewModel.getTime()
                    viewModelTime = viewModel.getLastChatTime();
                    // read viewModel.getChatNotice()
                    viewModelChatNotice = viewModel.getNotice();
                    // read viewModel.getDateTime()
                    viewModelDateTime = viewModel.getOppositeUserName();
                    // read viewModel.getUnread()
                    viewModelUnread = viewModel.hasUnread();
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                    // read viewModel.getUnreadCount()
                    viewModelUnreadCount = viewModel.getUnreadText();
                }


            // The opposite user is read only from a non-null notice; otherwise the avatar is bound
            // to null.
            if (viewModelChatNotice != null) {
                // read viewModel.getChatNotice().oppositeUser
                viewModelChatNoticeOppositeUser = viewModelChatNotice.oppositeUser;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.avatarView, viewModelChatNoticeOppositeUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelUnreadCount);
            // The unread text is written regardless of hasUnread; only the visibility call depends
            // on that flag.
            this.statusText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelUnread));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
