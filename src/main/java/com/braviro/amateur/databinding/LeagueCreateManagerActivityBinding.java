/*
 * A binding for a screen that holds an included search-bar binding and a list view, with no
 * variables of its own. Invalidation, pending-binding checks, the lifecycle owner and each bind
 * pass are all forwarded to the included search binding, which does all the actual binding work.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.lesaifootball.R;

public class LeagueCreateManagerActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TeamMainSearchViewBinding teamSearchView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        // One include: slot 1, inside the root at slot 0, is inflated from the team search layout
        // and bound as its own binding.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"team_main_search_view"}, new int[]{1}, new int[]{R.layout.team_main_search_view});
        sViewsWithIds = new SparseIntArray();
        // The list view is found by id and stored at slot 2.
        sViewsWithIds.put(com.braviro.amateur.R.id.recycler_view, 2);
    }

    public LeagueCreateManagerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.teamSearchView = (TeamMainSearchViewBinding)bindings[1];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.teamSearchView);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh, and bit 0 is set when the included binding reports a
            // whole-object change.
            this.mDirtyFlags = 2L;
        }

        // Invalidates the included binding too, so a full refresh reaches its views as well.
        this.teamSearchView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if(this.teamSearchView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        this.teamSearchView.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onTeamSearchViewChanged((TeamMainSearchViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTeamSearchViewChanged(TeamMainSearchViewBinding TeamSearchView, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Nothing of this binding's own is bound; the pass only runs the included binding's
        // pending updates.
        executeBindingsOn(this.teamSearchView);
    }
}
