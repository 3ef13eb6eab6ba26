/*
 * Binds one chat message row to a UserChatViewModel. setViewModel, or a whole-object notification
 * from the registered view model, raises a dirty bit. executeBindings then reads the date text,
 * the avatar and side flags, the chat record and its content once. It writes them into paired
 * views, one of each pair switched by isMine and the other by its negation. Both avatar views
 * receive the chat's fromUser and the content goes to both contentText and dateText, so the side
 * flag passed to toVisibility decides between each pair.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel;

public class UserChatItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the message container is found by id, at slot 7; slots 0 to 6 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_chat_context, 7);
    }

    @NonNull
    public final com.braviro.amateur.view.UserAvatarView selfAvatar;

    @NonNull
    public final com.braviro.amateur.view.UserAvatarView peerAvatar;

    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout chatContext;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView dateText;
    @Nullable
    private UserChatViewModel viewModel;

    public UserChatItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot for the view model and an 8-slot array; every mapped view except
        // chatContext has its binding tag cleared.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.selfAvatar = (com.braviro.amateur.view.UserAvatarView) bindings[2];
        this.selfAvatar.setTag(null);
        this.peerAvatar = (com.braviro.amateur.view.UserAvatarView) bindings[6];
        this.peerAvatar.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatContext = (android.widget.RelativeLayout) bindings[7];
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[5];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 lies inside the 0x3 mask, so this forces every view to be rewritten on the next pass.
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
        // Any set bit counts as pending, including the all-ones initializer value that exists
        // before the constructor's invalidateAll overwrites it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 maps to the view model; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new view model, stores it, raises 0x1, notifies this
     * binding's observers of property 8 and schedules a rebind; null leads to default values on
     * every view.
     */
    public void setViewModel(@Nullable com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    /**
     * Forwards notifications from slot 0; a true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises flag 0x1 and returns true; any other field id is ignored.
     */
    private boolean onViewModelChange(com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel ViewModel, int fieldId) {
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
     * Flags are copied and zeroed under the lock so a change that lands mid-bind sets bits for
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLastChat = false;
        boolean viewModelUser = false;
        android.text.SpannableStringBuilder viewModelContent = null;
        com.braviro.as.protos.chat.PBChat viewModelChat = null;
        java.lang.String viewModelDateTime = null;
        boolean viewModelIsSelf = false;
        boolean viewModelVisible = false;
        boolean viewModelIsSelfViewModel = false;
        com.braviro.amateur.modules.mine.viewmodel.chat.UserChatViewModel viewModel = this.viewModel;
        com.braviro.as.protos.user.PBUser viewModelChatFromUser = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model all flags stay false, so isMine's negation is true:
                // selfAvatar and contentText get true for toVisibility, peerAvatar and dateText
                // get false, and statusIcon gets true.
                if (viewModel != null) {
                    // read viewModel.getDateTime()
                    viewModelDateTime = viewModel.getDateText();
                    // read viewModel.isLastChat()
                    viewModelIsLastChat = viewModel.isShowAvatar();
                    // read viewModel.isSelf()
                    viewModelIsSelf = viewModel.isMine();
                    // read viewModel.getChat()
                    viewModelChat = viewModel.getChat();
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                    // read viewModel.isVisible()
                    viewModelVisible = viewModel.isDateVisible();
                }


                // read !viewModel.isLastChat()
                viewModelUser = !viewModelIsLastChat;
                // read !viewModel.isSelf()
                viewModelIsSelfViewModel = !viewModelIsSelf;


            // fromUser is read only when a chat object exists; otherwise null is handed to
            // bindPbUser for both avatars.
            if (viewModelChat != null) {
                // read viewModel.getChat().fromUser
                viewModelChatFromUser = viewModelChat.fromUser;
            }
        }
        // The same 0x3 mask guards all writes, so every view is updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            // selfAvatar and contentText follow !isMine while peerAvatar and dateText follow
            // isMine; for example with isMine true, peerAvatar and dateText receive true and the
            // other two false.
            this.selfAvatar.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelIsSelfViewModel));
            com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.selfAvatar, viewModelChatFromUser);
            this.peerAvatar.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelIsSelf));
            com.braviro.amateur.utils.binding.BDAdapters.bindPbUser(this.peerAvatar, viewModelChatFromUser);
            // statusIcon gets the negation of isShowAvatar, so it receives true exactly when the
            // avatar flag is false.
            this.statusIcon.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelUser));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelDateTime);
            this.nameText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelVisible));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            this.contentText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelIsSelfViewModel));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelContent);
            this.dateText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelIsSelf));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
