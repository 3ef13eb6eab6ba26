/*
 * Binds one image row of the sponsor board, an SBImageView inside a root LinearLayout, to a
 * SponsorItem. The item is observed in slot 1 (bit 2) and its caption ObservableField in slot 0
 * (bit 1); invalidateAll sets bit 4. executeBindings pushes the caption text through
 * SponsorBoardViewAdapters.bindDescription for any flag. It applies the editable state and image
 * URL only when the item changed or on a full pass, and installs textChangedListener only on a
 * full pass. That listener reads the description back from ivImage and stores it in the item's
 * caption field, which triggers another caption rebind through slot 0.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.sponsor.SBImageView;
import com.braviro.amateur.view.sponsor.SponsorBoardViewAdapters;

public class SponsorIvItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SBImageView ivImage;
    @NonNull
    private final LinearLayout llRoot;
    private SponsorItem item;
    private long mDirtyFlags = -1L;
    /**
     * Does nothing when no item is set or the item's caption field is null.
     */
    private InverseBindingListener textChangedListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textChanged = SponsorBoardViewAdapters.getDescription(ivImage);
                    final SponsorItem item1 = item;
                    if (item1 != null) {
                        ObservableField<String> descriptionField = item1.getCaption();
                        if (descriptionField != null) {
                            descriptionField.set(textChanged);
                        }
                    }
                }
            };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SponsorIvItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Two slots, both found by tag: index 0 is the root and index 1 is ivImage; there is no id
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        ivImage = (SBImageView) bindings[1];
        ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Slot 1 is for the item; the caption field's slot 0 registration follows in
        // executeBindings.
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
                return onImageFieldChange((ObservableField<String>) object, fieldId);
            case 1:
                return onItemChange((SponsorItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onImageFieldChange(ObservableField<String> ccField, int fieldId) {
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

    private boolean onItemChange(SponsorItem item, int fieldId) {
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
        // Holds the caption text despite its name; it stays null when there is no item or no
        // caption field.
        String image = null;
        boolean itemEditable = false;
        String itemImageUrl = null;
        SponsorItem item = this.item;
        if ((dirtyFlags & 7/*7L*/) != 0) {
            ObservableField<String> ccField = null;
            if (item != null) {
                ccField = item.getCaption();
            }
            // Runs on every pass so slot 0 follows the current item's caption field; with a null
            // item the slot is unregistered.
            updateRegistration(0, ccField);
            // Skipped for a caption-only change (1 & 6 = 0), so the editable state and URL are not
            // re-applied then.
            if ((dirtyFlags & 6/*6L*/) != 0) {
                if (item != null) {
                    itemEditable = item.isEditable();
                    itemImageUrl = item.getImageUrl();
                }
            }
            if (ccField != null) {
                image = ccField.get();
            }
        }
        if ((dirtyFlags & 7/*7L*/) != 0) {
            SponsorBoardViewAdapters.bindDescription(ivImage, image);
        }
        if ((dirtyFlags & 6/*6L*/) != 0) {
            SponsorBoardViewAdapters.bindSbIvEditable(ivImage, itemEditable);
            BDAdapters.bindImageSponsorItem(ivImage, itemImageUrl);
        }
        // Only on a full invalidate, so the listener is attached on the first pass rather than
        // after every item swap.
        if ((dirtyFlags & 4/*4L*/) != 0) {
            SponsorBoardViewAdapters.bindDescriptionWatcher(ivImage, (TextWatcher) null, textChangedListener);
        }
    }

}
