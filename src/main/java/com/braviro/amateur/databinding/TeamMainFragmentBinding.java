/*
 * Holds direct references to the views of a fragment layout that has no bound data: a city text, a
 * DropDownMenu, the root LinearLayout and a content RelativeLayout. The constructor locates the
 * views and requests a pass. executeBindings only clears mDirtyFlags and writes nothing, so after
 * the first pass hasPendingBindings returns false until invalidateAll sets the flag again.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.Nullable;

import com.braviro.lesaifootball.R;

public class TeamMainFragmentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views are found by resource id rather than binding tag: the city text lands in
        // slot 2 and the drop-down menu in slot 3.
        sViewsWithIds.put(R.id.action_city, 2);
        sViewsWithIds.put(com.braviro.amateur.R.id.drop_down_menu, 3);
    }
    @android.support.annotation.NonNull
    public final android.widget.TextView cityText;
    @android.support.annotation.NonNull
    public final com.braviro.amateur.view.dropdownmenu.DropDownMenu dropDownMenu;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;

    public TeamMainFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero observable slots: there is no variable to register, so onFieldChange has no cases
        // and always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cityText = (android.widget.TextView) bindings[2];
        this.dropDownMenu = (com.braviro.amateur.view.dropdownmenu.DropDownMenu) bindings[3];
        // Slots 0 and 1 are tagged views and get their tags cleared. The id-mapped views in slots
        // 2 and 3 are not touched.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 only marks that a pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
