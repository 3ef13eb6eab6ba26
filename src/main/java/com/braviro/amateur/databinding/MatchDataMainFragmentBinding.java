/*
 * Binds the main data screen: a root LinearLayout that holds a search field, a clear button, a
 * SmartTabLayout and a ViewPager. All four are exposed as public fields so the fragment can wire
 * them up. Only the root carries a binding tag; the other four are found by id through viewIds.
 * There are no variables, so executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.braviro.commonui.view.tab.SmartTabLayout;
import com.braviro.lesaifootball.R;

public class MatchDataMainFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The ids of the search field and the clear button come from com.braviro.lesaifootball.R,
        // which is imported as R. The tab and pager ids below come from com.braviro.amateur.R.
        // Each id is mapped to the slot number given here.
        viewIds.put(R.id.et_search, 1);
        viewIds.put(R.id.iv_search_clear, 2);
        viewIds.put(com.braviro.amateur.R.id.smart_tab, 3);
        viewIds.put(com.braviro.amateur.R.id.data_list_vp, 4);
    }

    public MatchDataMainFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 holds the tagged root, and 1 to 4 hold the id-mapped views listed in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.viewPager = (ViewPager)bindings[4];
        this.searchEdit = (EditText)bindings[1];
        this.clearButton = (ImageButton)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (SmartTabLayout)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 is the single flag bit; hasPendingBindings reports true until
            // executeBindings sets the flag to zero.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but keeps nothing, as no variable field exists.
        return true;
    }
}
