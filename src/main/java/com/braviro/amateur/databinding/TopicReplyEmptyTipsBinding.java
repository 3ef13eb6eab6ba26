/*
 * Gives typed access to the root layout and empty-tips text view of an empty reply tips layout and
 * adds static inflate helpers. The layout has no bound expressions, so executeBindings only clears
 * the dirty flag and setVariable ignores what it is given.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

public class TopicReplyEmptyTipsBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The tips text view is found by resource id into slot 1, so unlike the root its tag is
        // not cleared.
        viewIdMap.put(R.id.tv_empty_tps, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView emptyTipsView;

    /**
     * Replaced by 0x1 through invalidateAll in the constructor. It is cleared by the first
     * executeBindings, after which hasPendingBindings is false.
     */
    private long dirtyFlags = -1;

    public TopicReplyEmptyTipsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 2, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        emptyTipsView = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // There is nothing to bind, so taking and clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static TopicReplyEmptyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicReplyEmptyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only while the topic_reply_empty_tips layout maps to this binding class
        // in DataBindingUtil.
        return (TopicReplyEmptyTipsBinding) DataBindingUtil.inflate(inflater, R.layout.topic_reply_empty_tips, root,
                attachToRoot, component);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted, although nothing is stored.
        return true;
    }
}
