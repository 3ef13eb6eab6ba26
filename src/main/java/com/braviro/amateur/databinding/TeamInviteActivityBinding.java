/*
 * Holds direct references to the views of an invite screen: a search field, a clear icon, a
 * DataView and the root layout. It binds no variables and reacts to no field changes. dirtyFlags
 * only records whether the one pending pass after construction or invalidateAll has run, and
 * executeBindings merely clears it. Callers work with the public view fields themselves.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.commonui.view.DataView;
import com.braviro.lesaifootball.R;

public class TeamInviteActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final DataView dataView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView clearImageView;
    /**
     * Bit 0 is the only bit in use; -1 at start and 1 after invalidateAll both mean a pass is
     * pending.
     */
    private long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        // Maps the three id-only views to slots 1 to 3; the constructor does not clear their tags,
        // unlike the root's.
        TeamInviteActivityBinding.viewIdMap.put(R.id.et_search, 1);
        TeamInviteActivityBinding.viewIdMap.put(com.braviro.amateur.R.id.iv_clear, 2);
        TeamInviteActivityBinding.viewIdMap.put(com.braviro.amateur.R.id.data_view, 3);
    }
    
    public TeamInviteActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed fields, so no registration ever leads into onFieldChange here.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, TeamInviteActivityBinding.viewIdMap);
        this.dataView = (DataView)bindings[3];
        this.searchEditText = (EditText)bindings[1];
        this.clearImageView = (ImageView)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is stored, whatever the id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No views are updated; clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }
}
