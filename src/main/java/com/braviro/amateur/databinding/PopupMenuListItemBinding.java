/*
 * Binds a single nullable MenuItem into the row's icon and title. setItem records the change in
 * the flag word and schedules a pass, and executeBindings reads the icon and title resource from
 * the item and applies them. Bit 0x1 marks a changed item and bit 0x2 a full rebind; a pass binds
 * when either bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.view.menu.MenuItem;

/**
 * One row of a popup menu: icon and title of the item, disabled with the item.
 */
public class PopupMenuListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @Nullable
    private MenuItem item;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds the icon and title through the binding tags the layout
        // gives them. Those tags are cleared in the constructor.
        sViewsWithIds = null;
    }

    public PopupMenuListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in slot 0, the icon in slot 1 and the title in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        // The icon's and title's layout tags have done their job once mapping returns, so they are
        // removed, as the root's was.
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It is kept apart from the item bit 0x1 so that both fall
            // inside the 0x3 mask that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is routed to setItem, with a cast to MenuItem. An object of another
        // type given under id 8 throws ClassCastException.
        if (8 == variableId) {
            setItem((MenuItem) variable);
        } else {
            // Any other id leaves the binding untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks it dirty, notifies property 8 and schedules a pass. A null item is
     * accepted and clears the row on the next pass.
     */
    public void setItem(@Nullable MenuItem item) {
        this.item = item;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit. Example: right after construction the flags
            // are 0x2, and setItem makes them 0x3.
            this.mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once, after the flags are reset, so the whole pass uses a single item
        // reference.
        MenuItem item = this.item;
        // Example: flags 0x3 & 0x3 = 0x3, so the views are bound; flags 0x1 alone would also pass
        // this test.
        if ((dirtyFlags & 0x3L) != 0) {
            Drawable icon = null;
            Integer titleRes = null;
            // With a null item, icon and titleRes stay null, so the icon is cleared and the title
            // is emptied.
            if (item != null) {
                icon = item.getIcon();
                titleRes = item.getTitleRes();
            }
            // A null drawable removes any icon set by an earlier pass.
            this.iconImage.setImageDrawable(icon);
            // setText(int) takes a string resource id, and unboxing a null Integer would throw
            // NullPointerException. Null therefore takes the other branch.
            if (titleRes != null) {
                this.titleText.setText(titleRes);
            } else {
                // Empties the title, so a row reused with a null item or null title shows no stale
                // text.
                this.titleText.setText(null);
            }
        }
    }
}
