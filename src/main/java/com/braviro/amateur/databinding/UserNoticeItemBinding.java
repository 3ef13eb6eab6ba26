/*
 * Binds one row of a notice list to a UserNoticeViewModel: avatar, title, content, creation date
 * and a status marker. setViewModel or a whole-object change sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings refreshes every view when either bit, mask 0x3, is set. All values come
 * from the view model's getters, plus the content field of the notice it holds.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.mine.viewmodel.notice.UserNoticeViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.notice.PBNotice;
import com.braviro.commons.utils.Values;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserNoticeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookup is needed because all six views, slots 0 to 5, carry binding tags, which is why
     * the constructor clears the tag of each one.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CircleImageView avatarImage;
    @Nullable
    private UserNoticeViewModel viewModel;
    @NonNull
    private final TextView statusText;
    /**
     * Starts with every bit set, so a pending bind is reported even before invalidateAll runs in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public UserNoticeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.dateText = (TextView) bindings[5];
        this.dateText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which lies inside mask 0x3, so the next pass
            // redraws every view.
            dirtyFlags = 0x2;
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
        // 8 is the id of the view model binding variable
        if (8 == variableId) {
            setViewModel((UserNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserNoticeViewModel viewModel) {
        // Registers the view model as local field 0, so its change callbacks arrive in
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((UserNoticeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Acts only on fieldId 0, a whole-object change; any other fieldId returns false and leaves
     * the row as it is until setViewModel or invalidateAll.
     */
    private boolean onViewModelChanged(UserNoticeViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what a null view model produces: null title, date and image url,
        // content passed through Values.stringOrEmpty, and the status marker shown because
        // viewModelRead stays false.
        boolean viewModelRead = false;
        boolean statusVisible = false;
        Spanned viewModelTitle = null;
        String viewModelContent = null;
        PBNotice viewModelNotice = null;
        UserNoticeViewModel viewModel = this.viewModel;
        String viewModelDate = null;
        String viewModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitleText();
                viewModelImageUrl = viewModel.getIconUrl();
                viewModelNotice = viewModel.getNotice();
                viewModelRead = viewModel.isRead();
                viewModelDate = viewModel.getCreateTimeText();
            }
            // The notice can be null even when a view model is present; content then stays null
            // before Values.stringOrEmpty is applied.
            if (viewModelNotice != null) {
                viewModelContent = viewModelNotice.content;
            }
            // the status view is shown for unread notices
            if (viewModelRead) {
                statusVisible = false;
            } else {
                statusVisible = true;
            }
            // Runs whether or not a notice was found, so the content view always receives the
            // result of stringOrEmpty.
            viewModelContent = Values.stringOrEmpty(viewModelContent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusText.setVisibility(BDAdapters.toVisibility(statusVisible));
            TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The image url, which may be null, is passed on as it is; loading the avatar is left
            // to BDAdapters.bindUser.
            BDAdapters.bindUser(this.avatarImage, viewModelImageUrl);
        }
    }

}
