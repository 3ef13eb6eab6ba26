/*
 * Gives typed access to the add-referee popup's seven views: two text inputs, four icons and an
 * add button, all found by id when the binding is built. Nothing in the layout is data-bound. A
 * rebind pass only consumes the dirty flags, so reading input, clearing the mobile field and
 * handling clicks are all left to the code that holds the binding.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.amateur.R;

/**
 * Popup to add a referee by mobile number (or from the address book) and name.
 */
public class PopupLeagueJudgeManageAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 7. Slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button addButton;
    @NonNull
    public final EditText judgeMobileInput;
    @NonNull
    public final EditText judgeNameInput;
    @NonNull
    public final ImageView addressBookIcon;
    @NonNull
    public final ImageView managePersonIcon;
    @NonNull
    public final ImageView managePhoneIcon;
    @NonNull
    public final ImageView mobileCleanIcon;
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
        sViewsWithIds.put(R.id.iv_manage_phone, 1);
        sViewsWithIds.put(R.id.et_judge_mobile, 2);
        sViewsWithIds.put(R.id.iv_mobile_clean, 3);
        sViewsWithIds.put(R.id.iv_address_book, 4);
        sViewsWithIds.put(R.id.iv_manage_person, 5);
        sViewsWithIds.put(R.id.et_judge_name, 6);
        sViewsWithIds.put(R.id.btn_judge_add, 7);
    }

    public PopupLeagueJudgeManageAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 8 covers the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
        // Adding a view to the map means raising this count to one above its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag the root carried in the layout. setRootTag then puts this binding's own
        // tag there.
        this.rootLayout.setTag(null);
        // Slot order follows the static map, and each cast must match the view's type in the
        // layout. If they differ, construction throws ClassCastException.
        this.managePhoneIcon = (ImageView) bindings[1];
        this.judgeMobileInput = (EditText) bindings[2];
        this.mobileCleanIcon = (ImageView) bindings[3];
        this.addressBookIcon = (ImageView) bindings[4];
        this.managePersonIcon = (ImageView) bindings[5];
        this.judgeNameInput = (EditText) bindings[6];
        this.addButton = (Button) bindings[7];
        // Ties this binding to its root view so the binding can be looked up from that view
        // afterwards.
        setRootTag(root);
        // The full-rebind bit set here keeps hasPendingBindings true until the scheduled pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the synchronized block, after the flags have been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a bit is left over from invalidateAll and no pass has yet run to clear
            // it.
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
        // With no observable fields in the layout, no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a bit set by a concurrent
        // invalidateAll is either seen in this pass or kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound; a pass only clears the flags.
    }
}
