/*
 * Holds typed references to the views of the empty-team screen. Its layout has no variables or
 * expressions, so a binding pass only clears the dirty bits and no view is ever written.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.braviro.amateur.R;

public class TeamEmptyFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are views found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.top_bar_title, 1);
        sViewsWithIds.put(R.id.btn_search_team, 2);
        sViewsWithIds.put(R.id.img_team_empty, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.btn_create_team, 5);
        sViewsWithIds.put(R.id.btn_join_team, 6);
    }
    // views
    @NonNull
    public final android.widget.Button createTeamButton;
    @NonNull
    public final android.widget.Button joinTeamButton;
    @NonNull
    public final android.widget.ImageView searchTeamImage;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView emptyTeamImage;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, the only bit
     * used.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so there is never a field change to
        // handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; hasPendingBindings then reports false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.TextView hintTextView;
    @NonNull
    public final android.widget.RelativeLayout topBarLayout;

    public TeamEmptyFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.createTeamButton = (android.widget.Button) bindings[5];
        this.joinTeamButton = (android.widget.Button) bindings[6];
        this.searchTeamImage = (android.widget.ImageView) bindings[2];
        this.emptyTeamImage = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear.
        this.mboundView0.setTag(null);
        this.hintTextView = (android.widget.TextView) bindings[4];
        this.topBarLayout = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

}
