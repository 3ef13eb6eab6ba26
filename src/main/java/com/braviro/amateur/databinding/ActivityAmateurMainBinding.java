/*
 * Holds direct references to the views of a main screen layout: a content frame, a row of tab
 * radio buttons, an icon and a message text. It declares no binding variables and observes
 * nothing, so executeBindings only clears its dirty flag and callers drive the views through the
 * public fields.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braviro.lesaifootball.R;

public class ActivityAmateurMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Every view except the root is located by resource id, with ids drawn from two different
        // R classes. Each number is that view's slot in the bindings array.
        viewIds.put(R.id.fly_content, 1);
        viewIds.put(com.braviro.amateur.R.id.ly_home_tabs, 2);
        viewIds.put(com.braviro.amateur.R.id.rb_community, 3);
        viewIds.put(com.braviro.amateur.R.id.rb_amateur, 4);
        viewIds.put(R.id.iv_dynamics, 5);
        viewIds.put(com.braviro.amateur.R.id.rb_team, 6);
        viewIds.put(com.braviro.amateur.R.id.rb_mine, 7);
        viewIds.put(com.braviro.amateur.R.id.tv_message_main_mine, 8);
    }

    // views
    @NonNull
    public final FrameLayout flyContent;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView dynamicsIcon;
    @NonNull
    public final LinearLayout homeTabsLayout;
    @NonNull
    public final RadioButton amateurTab;
    @NonNull
    public final RadioButton communityTab;
    @NonNull
    public final RadioButton mineTab;
    @NonNull
    public final RadioButton teamTab;
    @NonNull
    public final TextView mineMessageText;

    private long dirtyFlags = -1;

    public ActivityAmateurMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero tracked observables, since the layout binds no expressions.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids from viewIds at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIds);
        this.flyContent = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the views located by id keep their tags.
        this.rootLayout.setTag(null);
        this.dynamicsIcon = (ImageView) bindings[5];
        this.homeTabsLayout = (LinearLayout) bindings[2];
        this.amateurTab = (RadioButton) bindings[4];
        this.communityTab = (RadioButton) bindings[3];
        this.mineTab = (RadioButton) bindings[7];
        this.teamTab = (RadioButton) bindings[6];
        this.mineMessageText = (TextView) bindings[8];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks the pending first pass, though there are no expressions to
            // refresh.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no local id matches and every change notification is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consuming the flags makes hasPendingBindings return false afterwards; nothing else runs.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
