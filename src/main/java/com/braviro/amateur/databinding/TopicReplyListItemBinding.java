/*
 * Gives typed access to the root layout and reply text view of a reply list item layout, with
 * inflate and bind helpers. bind accepts a view only if its tag names this layout, and then wraps
 * it. There are no bound expressions, so a binding pass only clears the dirty bit, and setVariable
 * accepts and ignores any variable.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

public class TopicReplyListItemBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The reply text view is found by resource id into slot 1, so its tag is kept.
        viewIdMap.put(R.id.tv_reply, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView replyView;

    private long dirtyFlags = -1;

    public TopicReplyListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = mapBindings(component, view, 2, includedLayouts, viewIdMap);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        replyView = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single full-refresh bit, cleared by the first executeBindings.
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

    @NonNull
    public static TopicReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.topic_reply_list_item, null, false), component);
    }

    @NonNull
    public static TopicReplyListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag written at inflation must equal this layout's tag, or a RuntimeException
        // reports the tag that was found, including a null one.
        if (!"layout/topic_reply_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicReplyListItemBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}
