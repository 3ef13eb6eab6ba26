/*
 * Binds the header row of the sponsor editor to a SponsorItem and writes user edits back into it.
 * Two observer slots feed mDirtyFlags: slot 1 watches the item itself (bit 2) and slot 0 watches
 * the item's text ObservableField (bit 1), while invalidateAll sets bit 4. executeBindings
 * re-applies only the groups the flags cover: the item-derived header views under mask 6, the
 * editor text under mask 7, and the two-way text watcher only under bit 4. Typing in etContent
 * flows through editTextChangedListener back into that same ObservableField, and its change comes
 * back through slot 0 to rebind the editor text.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.UserAvatarView;
import com.braviro.as.protos.user.PBUser;

import ui.SingleTextView;

public class SponsorHeaderIvItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlUserDetail;
    @NonNull
    public final LinearLayout llUserDetail;
    @NonNull
    public final UserAvatarView avatar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final SingleTextView stvTitle;
    /**
     * Called by the text watcher that executeBindings attaches. It does nothing when there is no
     * item or the item's text field is null, so edits made before setItem are not stored anywhere.
     */
    private InverseBindingListener editTextChangedListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textString = TextViewBindingAdapter.getTextString(etContent);
                    final SponsorItem item1 = item;
                    if (item1 != null) {
                        ObservableField<String> contentField = item1.getText();
                        if (contentField != null) {
                            contentField.set(textString);
                        }
                    }
                }
            };
    @NonNull
    private final LinearLayout llRoot;
    private SponsorItem item;
    /**
     * Bit 1 means the text field changed, bit 2 means the item changed and bit 4 means a full
     * invalidate; -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids fill slots 10 and 11 (rlUserInfo and llUserDetail). Slots 0 to 9 are found
        // by layout tag, which is why only those views get setTag(null).
        sViewsWithIds.put(R.id.ll_user, 10);
        sViewsWithIds.put(R.id.action_user_detail, 11);
    }

    public SponsorHeaderIvItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        rlTop = (RelativeLayout) bindings[2];
        rlTop.setTag(null);
        rlUserDetail = (RelativeLayout) bindings[4];
        rlUserDetail.setTag(null);
        llUserDetail = (LinearLayout) bindings[11];
        avatar = (UserAvatarView) bindings[6];
        avatar.setTag(null);
        coordinatorLayout = (CoordinatorLayout) bindings[1];
        coordinatorLayout.setTag(null);
        etContent = (EditText) bindings[9];
        etContent.setTag(null);
        ivCover = (ImageView) bindings[3];
        ivCover.setTag(null);
        rlUserInfo = (RelativeLayout) bindings[10];
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        tvName = (TextView) bindings[8];
        tvName.setTag(null);
        stvTitle = (SingleTextView) bindings[7];
        stvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the text watcher. It also passes the mask checks
            // of 6 and 7, so a full pass refreshes every view as well.
            mDirtyFlags = 4L;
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
        if (8 == variableId) {
            setItem((SponsorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SponsorItem item) {
        // Registers the item in slot 1. The text field gets slot 0 later, inside executeBindings,
        // because it can only be reached through the current item.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDescriptionChange((ObservableField<String>) object, fieldId);
            case 1:
                return onItemFieldChange((SponsorItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDescriptionChange(ObservableField<String> description, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemFieldChange(SponsorItem item, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SponsorItem item = this.item;
        boolean hasImage = false;
        boolean noImage = false;
        boolean itemEditable = false;
        boolean itemHeaderVisible = false;
        String itemName = null;
        String itemImageUrl = null;
        String itemHint = null;
        PBUser itemUser = null;
        String itemTitle = null;
        String content = null;
        boolean showUserDetail = false;
        // Mask 7 catches any change. The inner mask 6 skips the item's getters when only the text
        // field changed.
        if ((dirtyFlags & 7/*7L*/) != 0) {
            if ((dirtyFlags & 6/*6L*/) != 0) {
                if (item != null) {
                    itemTitle = item.getFormattedDate();
                    itemUser = item.getCreateUser();
                    itemImageUrl = item.getImageUrl();
                    itemHint = item.getHint();
                    itemName = item.getCreateUserName();
                    itemEditable = item.isEditable();
                    itemHeaderVisible = item.hasImageOrEditable();
                }
                // Computed even when item is null: itemImageUrl then stays null, so noImage is
                // true, rlTop becomes visible and ivCover is hidden.
                hasImage = itemImageUrl != null;
                noImage = itemImageUrl == null;
                if ((dirtyFlags & 6/*6L*/) != 0) {
                    dirtyFlags |= hasImage ? 16/*16L*/ : 8/*8L*/;
                }
            }
            ObservableField<String> contentField = null;
            if (item != null) {
                contentField = item.getText();
            }
            // Re-registering on every pass moves the slot 0 observer to the current item's text
            // field, or clears it when the item or the field is null.
            updateRegistration(0, contentField);
            if (contentField != null) {
                content = contentField.get();
            }
        }
        if ((dirtyFlags & 6/*6L*/) != 0) {
            // True only when there is an image and the item is editable. For example, a non-null
            // imageUrl with isEditable() false gives false, which hides rlUserDetail.
            showUserDetail = hasImage ? itemEditable : false;
        }
        if ((dirtyFlags & 6/*6L*/) != 0) {
            // Applied only under mask 6. A pass caused by a text change alone (flags 1, and 1 & 6
            // = 0) leaves these views untouched, because the locals above kept their defaults.
            this.rlTop.setVisibility(BDAdapters.toVisibility(noImage));
            this.rlUserDetail.setVisibility(BDAdapters.toVisibility(showUserDetail));
            BDAdapters.bindPbUser(this.avatar, itemUser);
            this.coordinatorLayout.setVisibility(BDAdapters.toVisibility(itemHeaderVisible));
            this.etContent.setHint(itemHint);
            this.ivCover.setVisibility(BDAdapters.toVisibility(hasImage));
            BDAdapters.bindImageSponsorTitle(this.ivCover, itemImageUrl);
            this.divider.setVisibility(BDAdapters.toVisibility(itemEditable));
            TextViewBindingAdapter.setText(this.tvName, itemName);
            TextViewBindingAdapter.setText(this.stvTitle, itemTitle);
        }
        if ((dirtyFlags & 7/*7L*/) != 0) {
            // Runs for any flag, so a text-only change (1 & 7 = 1) reaches here.
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps the write-back from editTextChangedListener from resetting the editor.
            TextViewBindingAdapter.setText(this.etContent, content);
        }
        // Attached only when bit 4 is set, so the watcher is installed on the first pass and after
        // each invalidateAll, not on every item change.
        if ((dirtyFlags & 4/*4L*/) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editTextChangedListener);
        }
    }

}
