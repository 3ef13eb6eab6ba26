/*
 * Holds direct references to the views of the teammate-upload screen: a root LinearLayout, a
 * content RelativeLayout that contains an included title layout, a RecyclerView, a bottom
 * FrameLayout, a submit Button and a LoadingView. The constructor maps the inflated hierarchy into
 * seven slots, attaches the included MatchUploadTeammateTitleBinding and marks everything dirty.
 * The layout declares no variables of its own. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are forwarded to the title binding, which does the actual text binding.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braviro.commons.ui.widget.LoadingView;
import com.braviro.lesaifootball.R;

public class MatchUploadTeammateActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final FrameLayout bottomLayout;

    @Nullable
    public final MatchUploadTeammateTitleBinding titleBinding;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView teammateList;
    /**
     * Bit 0x1 marks a change reported by the title binding and bit 0x2 a full invalidation.
     * Starting at -1 sets every bit until the constructor's invalidateAll call replaces the value
     * with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Tells mapBindings that the view in slot 1 (contentLayout) holds one include of
        // match_upload_teammate_title, whose binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] { "match_upload_teammate_title" }, new int[] { 2}, new int[] { R.layout.match_upload_teammate_title});
        // Views located by id, each mapped to its slot index; slots 0 to 2 are reached without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braviro.amateur.R.id.rv_teammate, 3);
        sViewsWithIds.put(com.braviro.amateur.R.id.fl_bottom, 4);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.btn_submit, 5);
        sViewsWithIds.put(com.braviro.amateur.R.id.loading_view, 6);
    }

    public MatchUploadTeammateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which onFieldChange maps to
        // the title binding.
        super(bindingComponent, root, 1);
        // Seven slots: 0 root, 1 content, 2 the title binding, and 3 to 6 the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[5];
        this.bottomLayout = (FrameLayout) bindings[4];
        this.titleBinding = (MatchUploadTeammateTitleBinding) bindings[2];
        setContainedBinding(this.titleBinding);
        this.contentLayout = (RelativeLayout) bindings[1];
        // Clears the marker tag on views matched by tag; views matched by id are not touched.
        this.contentLayout.setTag(null);
        this.loadingView = (LoadingView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teammateList = (RecyclerView) bindings[3];
        setRootTag(root);
        // Ensures the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately for its
        // texts to be recomputed.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending for this screen too.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChange((MatchUploadTeammateTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(MatchUploadTeammateTitleBinding Titleset, int fieldId) {
        switch (fieldId) {
            // Any change reported with field id 0 sets bit 0x1 and returns true, so the base class
            // schedules a rebind; other field ids are ignored.
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets a fresh bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the pending bindings of the title include; this layout has no bound expressions of
        // its own.
        executeBindingsOn(titleBinding);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

}
