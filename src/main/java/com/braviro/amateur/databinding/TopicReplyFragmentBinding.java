/*
 * Gives typed access to the root layout and the load-more reply list of a reply fragment layout.
 * There are no bound expressions, so a binding pass only clears the single dirty bit, and
 * setVariable accepts and ignores any variable.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.braviro.amateur.R;
import com.braviro.commonui.view.paging.LoadMoreRecyclerView;

public class TopicReplyFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The reply list is found by resource id into slot 1, so its tag is left untouched.
        viewIdMap.put(R.id.rv_topic_reply_list, 1);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LoadMoreRecyclerView replyListView;

    private long dirtyFlags = -1;

    public TopicReplyFragmentBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 2, includedLayouts, viewIdMap);
        rootLayout = (RelativeLayout) bindings[0];
        // The root was located by its binding tag, which is cleared once captured.
        rootLayout.setTag(null);
        replyListView = (LoadMoreRecyclerView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit meaning a full refresh. Nothing reads it except hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
