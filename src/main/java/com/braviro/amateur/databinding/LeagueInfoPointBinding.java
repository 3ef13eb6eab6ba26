/*
 * Binds a LeagueLeafItem to a card built from an included head binding, an included foot binding
 * and a plain row container. The item reaches only the head: executeBindings passes it on with
 * setItem and then runs the pending work of both included bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the two included bindings as
 * well, so the card and its parts stay in step. The foot receives no variable from this class.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;

/**
 * Card of a leaf league's score board on the league info page: the head and foot are
 * included bindings and the holder adds one row per entry to teamContainer.
 */
public class LeagueInfoPointBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LeagueInfoFooterBinding applyFooter;
    @Nullable
    public final LeagueInfoHeaderBinding applyHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout teamContainer;
    @Nullable
    private LeagueLeafItem item;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // There are four slots: the root at 0, the head and foot layouts included inside the root
        // at 1 and 2, and the row container at 3, which is found by its id.
        sIncludes.setIncludes(0, new String[]{"league_info_header", "league_info_footer"}, new int[]{1, 2},
                new int[]{R.layout.league_info_header, R.layout.league_info_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_team_container, 3);
    }

    public LeagueInfoPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applyHeader = (LeagueInfoHeaderBinding) bindings[1];
        // Linking the head as a contained binding makes this card its parent binding.
        setContainedBinding(this.applyHeader);
        this.applyFooter = (LeagueInfoFooterBinding) bindings[2];
        setContainedBinding(this.applyFooter);
        // teamContainer carries no binding expressions and is never written by executeBindings.
        this.teamContainer = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Cascading the reset makes the first pass, and any later full refresh, rebuild the head
        // and foot too.
        this.applyHeader.invalidateAll();
        this.applyFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole card.
        if (this.applyHeader.hasPendingBindings()) {
            return true;
        }
        if (this.applyFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setItem((LeagueLeafItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeagueLeafItem item) {
        // The item is observed as local field 0; only its whole-object change sets bit 0x1 through
        // onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as the card.
        this.applyHeader.setLifecycleOwner(lifecycleOwner);
        this.applyFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueLeafItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // The head gets the item whenever the item bit or the full bit is set. The head's
            // setItem only marks it dirty, and the executeBindingsOn call below applies that
            // change in this same pass.
            this.applyHeader.setItem(item);
        }
        // These two calls run on every pass, so changes made directly on the head or foot are
        // applied even when the card's own flags were clear.
        executeBindingsOn(this.applyHeader);
        executeBindingsOn(this.applyFooter);
    }
}
