/*
 * Keeps one preview page's four DoubleTextView rows and two image views, found by id when the
 * page's layout is bound. The binding declares no variables and watches nothing, so a rebind pass
 * sets no view content. Whoever holds the binding sets the row texts and images directly through
 * its public fields.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.view.DoubleTextView;

/**
 * One page of the player info preview: team, name, number, cloth size and the
 * two photos. The adapter fills it.
 */
public class PersonalInfoPreviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 6. Slot 0 is the root, which mapBindings always fills.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DoubleTextView clothSizeView;
    @NonNull
    public final DoubleTextView memberNameView;
    @NonNull
    public final DoubleTextView memberNumberView;
    @NonNull
    public final DoubleTextView teamNameView;
    @NonNull
    public final ImageView idCardImage;
    @NonNull
    public final ImageView idPhotoImage;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dtv_team_name, 1);
        sViewsWithIds.put(R.id.dtv_member_name, 2);
        sViewsWithIds.put(R.id.dtv_member_number, 3);
        sViewsWithIds.put(R.id.dtv_cloth_size, 4);
        sViewsWithIds.put(R.id.iv_id_photo, 5);
        sViewsWithIds.put(R.id.iv_id_card, 6);
    }

    public PersonalInfoPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slots 0 to 6: the root and the six id-mapped views. It must stay one
        // above the largest slot in the map.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is dropped here. The tag setRootTag writes below then replaces it.
        this.rootLayout.setTag(null);
        // Each slot is cast to the type its id has in the layout. A mismatch fails at once with
        // ClassCastException rather than on first use.
        this.teamNameView = (DoubleTextView) bindings[1];
        this.memberNameView = (DoubleTextView) bindings[2];
        this.memberNumberView = (DoubleTextView) bindings[3];
        this.clothSizeView = (DoubleTextView) bindings[4];
        this.idPhotoImage = (ImageView) bindings[5];
        this.idCardImage = (ImageView) bindings[6];
        // Stores this binding on the root so the binding can later be retrieved from that view.
        setRootTag(root);
        // The constructor ends by marking a full rebind, so the first scheduled pass clears the
        // flags that start at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Requests a pass after leaving the lock, so the scheduling call never runs while this
        // binding is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a scheduled pass has not run yet.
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
        // The layout binds no observable objects, so false is returned for every field id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset share one lock. A flag set during the pass is therefore never
        // lost, only left for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound; a pass only clears the flags.
    }
}
