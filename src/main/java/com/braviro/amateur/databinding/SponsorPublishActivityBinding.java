/*
 * Exposes the views of the sponsor publishing screen: the list, the bottom bar, the editor tools
 * row with its add-image and add-sponsor actions, and the preview and publish buttons. Every view
 * except the root is located by id through sViewsWithIds, so the constructor clears only the
 * root's tag. A SponsorViewModel can be stored, and a change on slot 0 sets bit 1, but
 * executeBindings only clears mDirtyFlags and applies no values. Click handling and list contents
 * are left to the code that uses these fields.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.sponsor.viewmodel.SponsorViewModel;

public class SponsorPublishActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAddIv;
    @NonNull
    public final ImageView ivAddSp;
    @NonNull
    public final Button btnPreview;
    @NonNull
    public final Button btnPublish;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final LinearLayout llActionButton;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llEditorTools;
    @NonNull
    public final RecyclerView recyclerView;
    private SponsorViewModel viewModel;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from ids, and slot 0 is the root found by tag. rl_item fills slot 1,
        // which the constructor reads as recyclerView.
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.ll_bottom_bar, 2);
        // This id is read from com.braviro.lesaifootball.R rather than the module's R. Its value
        // has to match the id in the inflated layout for slot 3 to be filled.
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ll_editor_tools, 3);
        sViewsWithIds.put(R.id.action_add_iv, 4);
        sViewsWithIds.put(R.id.action_add_sp, 5);
        sViewsWithIds.put(R.id.ll_action_button, 6);
        sViewsWithIds.put(R.id.action_preview, 7);
        sViewsWithIds.put(R.id.action_publish, 8);
    }

    public SponsorPublishActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Nine entries: the root plus the eight ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        ivAddIv = (ImageView) bindings[4];
        ivAddSp = (ImageView) bindings[5];
        btnPreview = (Button) bindings[7];
        btnPublish = (Button) bindings[8];
        // rlItem holds the root at index 0, not the view with id rl_item; that view is exposed as
        // recyclerView.
        rlItem = (LinearLayout) bindings[0];
        rlItem.setTag(null);
        llActionButton = (LinearLayout) bindings[6];
        llBottomBar = (LinearLayout) bindings[2];
        llEditorTools = (LinearLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidate; since executeBindings only clears the flags, this
            // schedules a pass that changes no view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((SponsorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SponsorViewModel viewModel) {
        // Only stores the reference; no observer is registered and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((SponsorViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(SponsorViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets every bit so that hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

}
