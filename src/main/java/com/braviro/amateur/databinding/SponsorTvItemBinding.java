/*
 * Keeps an SBTextView in two-way sync with a SponsorItem. The item's hint, editable flag and
 * observable text flow into the view, and edits in the view flow back into the item's text field.
 * Slot 1 observes the item itself (dirty bit 0x2) and slot 0 observes its ObservableField text
 * (bit 0x1); bit 0x4 means a full refresh. setSponsorItem registers the item, marks it dirty and
 * requests a rebind. executeBindings then re-reads the item, re-registers its current text field
 * and applies values through SponsorBoardViewAdapters.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;

import com.braviro.amateur.modules.sponsor.bean.SponsorItem;
import com.braviro.amateur.view.sponsor.SponsorBoardViewAdapters;

public class SponsorTvItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.braviro.amateur.view.sponsor.SBTextView sponsorText;
    // variables
    @Nullable
    private SponsorItem sponsorItem;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        // Runs when the view's text changes: it reads the text back with getSbTvText and writes it
        // into the item's text field. The item and the field are each null-checked, so an edit
        // made before an item is set, or on an item without a text field, is dropped.
        @Override
        public void onChange() {
            // Inverse of sponsorItem.getText().get()
            //         is sponsorItem.getText().set(value)
            java.lang.String value = SponsorBoardViewAdapters.getSbTvText(sponsorText);
            // localize variables for thread safety
            // sponsorItem
            SponsorItem sponsorItem = SponsorTvItemBinding.this.sponsorItem;

            if (sponsorItem != null) {
                // sponsorItem.getText()
                ObservableField<java.lang.String> sponsorItemText = sponsorItem.getText();
                if (sponsorItemText != null) {
                    sponsorItemText.set(value);
                }
            }
        }
    };

    // runtime flags
    private long dirtyFlags = -1L;

    public SponsorTvItemBinding(@NonNull DataBindingComponent BindingComponent, @NonNull View root) {
        super(BindingComponent, root, 2);
        final Object[] bindings = mapBindings(BindingComponent, root, 2, includes, viewIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sponsorText = (com.braviro.amateur.view.sponsor.SBTextView) bindings[1];
        this.sponsorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes all three masks in executeBindings (0x7, 0x6 and 0x4). Every
            // adapter call therefore runs, including the one that attaches the text watcher.
            dirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setSponsorItem((SponsorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSponsorItem(@Nullable SponsorItem SponsorItem) {
        // Moves slot 1 from any previous item to this one, so change notifications from the new
        // item reach onSponsorItemChanged and the old item no longer triggers rebinds.
        updateRegistration(1, SponsorItem);
        this.sponsorItem = SponsorItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 8 changed, then schedules a rebind rather
        // than binding immediately.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the text field registered in
        // executeBindings, and 1 is the item registered in setSponsorItem.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSponsorItemChanged((SponsorItem) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object notification, is handled. Other ids return false and
            // cause no rebind.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSponsorItemChanged(SponsorItem object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SponsorItem sponsorItem = this.sponsorItem;
        java.lang.String sponsorItemHint = null;
        boolean sponsorItemEditable = false;
        java.lang.String textField = null;
        ObservableField<java.lang.String> sponsorItemText = null;

        // Example: a text change sets only 0x1. Since 0x1 & 0x7 is nonzero, the text is re-read.
        // Since 0x1 & 0x6 is zero, hint and editable keep their defaults and are not applied
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && sponsorItem != null) {
                // read sponsorItem.getHint()
                sponsorItemHint = sponsorItem.getHint();
                // read sponsorItem.isEditable()
                sponsorItemEditable = sponsorItem.isEditable();
            }
            // read sponsorItem.getText()
            if (sponsorItem != null) {
                sponsorItemText = sponsorItem.getText();
            }
            // Re-registering on every pass keeps slot 0 on the item's current text field. When the
            // item or its field is null, the slot is cleared and the text binds as null.
            updateRegistration(0, sponsorItemText);
            // read sponsorItem.getText().get()
            textField = (sponsorItemText != null) ? sponsorItemText.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Hint and editable are pushed only when the item itself changed or on a full refresh,
            // never for a text-only change.
            SponsorBoardViewAdapters.bindSbTvEditable(this.sponsorText, sponsorItemEditable);
            SponsorBoardViewAdapters.bindSbTvHint(this.sponsorText, sponsorItemHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            SponsorBoardViewAdapters.bindSbTvText(this.sponsorText, textField);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passing null as the plain watcher leaves inverseListener as the route for view
            // edits. It is attached only on a full refresh, not on every text change.
            SponsorBoardViewAdapters.bindSbTvTextWatcher(this.sponsorText, (TextWatcher) null, inverseListener);
        }
    }
}
