/*
 * Holds typed references to the preview screen's six views, all looked up once in the constructor
 * by matching view ids to fixed array slots. The layout declares no variables, so the rebind cycle
 * only sets and clears a flag word and never writes to a view. Callers fill the texts and the
 * pager themselves through the public fields.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;

/**
 * Player info preview: pages of PersonalInfoPreviewBinding with the current
 * player's team and name and the page index above them.
 */
public class PersonalInfoPreviewActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the ids use slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton photoDownloadButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView teamNameText;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_team_name, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.ib_photo_download, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public PersonalInfoPreviewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is one more than the highest slot, 5, so the array holds the root plus the
        // five id-mapped views. A smaller count would leave a slot out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout before this binding attaches its own tag
        // below.
        this.rootLayout.setTag(null);
        // The casts follow the slot order set in the static block. If a view's type in the layout
        // no longer matches its cast, the constructor throws ClassCastException.
        this.teamNameText = (TextView) bindings[1];
        this.nickNameText = (TextView) bindings[2];
        this.indexText = (TextView) bindings[3];
        this.photoDownloadButton = (ImageButton) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass. Until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The flags return to zero only inside
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is taken and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the same lock. An invalidateAll that runs at the
        // same moment therefore either lands before the read or leaves a fresh bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound; a pass only clears the flags.
    }
}
