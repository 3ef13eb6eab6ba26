/*
 * Binds one substitution row of a match detail event list to a MatchDetailEventViewModel,
 * mirroring the row for the home or away side. The constructor resolves eight views through
 * mapBindings and schedules a first bind. setViewModel and observable changes on the view model
 * set dirty bits and request a rebind. executeBindings then snapshots and clears those bits under
 * the object lock, reads the player names, event text and side from the view model once, and
 * pushes gravity, texts and visibilities to the views in a single pass.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class MatchDetailSubstitutionEventItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no id-only views, so all eight views come from binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeTextAlt;
    @NonNull
    public final TextView playerInText;
    /**
     * Dirty bits: 0x1 marks a new or changed view model and 0x2 is set by invalidateAll.
     * executeBindings acts when either is set, using the 0x3 mask. The invalidateAll call in the
     * constructor overwrites the initial -1 with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout hostLayout;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final View dividerBottom;
    @NonNull
    public final TextView playerOutText;
    @Nullable
    private MatchDetailEventViewModel viewModel;

    public MatchDetailSubstitutionEventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; the view model occupies local field id
        // 0.
        super(bindingComponent, root, 1);
        // There are 8 slots in total: bindings[0] is the root and the rest are indexed by their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        container = (LinearLayout) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        container.setTag(null);
        hostLayout = (LinearLayout) bindings[0];
        hostLayout.setTag(null);
        dividerTop = (View) bindings[2];
        dividerTop.setTag(null);
        dividerBottom = (View) bindings[6];
        dividerBottom.setTag(null);
        timeText = (TextView) bindings[1];
        timeText.setTag(null);
        timeTextAlt = (TextView) bindings[7];
        timeTextAlt.setTag(null);
        playerInText = (TextView) bindings[5];
        playerInText.setTag(null);
        playerOutText = (TextView) bindings[4];
        playerOutText.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no view model is ever set. With a null view model the row
        // binds as an away-side row with null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing discards a pending 0x1 bit, but 0x2 alone already passes
        // the 0x3 mask in executeBindings.
        synchronized (this) {
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether it came from invalidateAll, setViewModel or
            // onViewModelChanged.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (8 == variableId) {
            setViewModel((MatchDetailEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchDetailEventViewModel viewModel) {
        // Moves the observer at local field 0 to the new view model so its change notifications
        // reach onFieldChange; passing null drops the previous observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself observable, so listeners on this binding are told the view
        // model changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; no other local field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MatchDetailEventViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(MatchDetailEventViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; returning false for any other id schedules no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means changes that arrive during this pass
        // set fresh bits and trigger another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model is null: no names or text, and the away side.
        boolean viewModelIsHomeSide = false;
        String viewModelRelateUserName = null;
        String viewModelEventText = null;
        String viewModelPlayerName = null;
        MatchDetailEventViewModel viewModel = this.viewModel;
        boolean viewModelHasRelateUserName = false;
        boolean viewModelHasPlayerName = false;
        int containerGravity = 0;
        int homeSideVisibility = 0;
        int awaySideVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPlayerName = viewModel.getPlayerName();
                    viewModelEventText = viewModel.getEventText();
                    viewModelRelateUserName = viewModel.getRelateUserName();
                    viewModelIsHomeSide = viewModel.isHomeSide();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsHomeSide) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                viewModelHasPlayerName = Strings.allNotBlank(viewModelPlayerName);
                viewModelHasRelateUserName = Strings.allNotBlank(viewModelRelateUserName);
                // home side events are aligned left, away side events right
                containerGravity = viewModelIsHomeSide ? Gravity.LEFT : Gravity.RIGHT;
                // For example, isHomeSide true gives LEFT gravity, homeSideVisibility VISIBLE and
                // awaySideVisibility INVISIBLE; false gives the reverse. Exactly one view of each
                // pair below is therefore shown, and INVISIBLE keeps the hidden view's space in
                // the layout.
                homeSideVisibility = viewModelIsHomeSide ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(!viewModelIsHomeSide) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                awaySideVisibility = viewModelIsHomeSide ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setGravity(containerGravity);
            this.dividerTop.setVisibility(homeSideVisibility);
            this.dividerBottom.setVisibility(awaySideVisibility);
            // Both time views receive the same event text; only the visibility pair decides which
            // side shows it.
            TextViewBindingAdapter.setText(this.timeText, viewModelEventText);
            this.timeText.setVisibility(homeSideVisibility);
            TextViewBindingAdapter.setText(this.timeTextAlt, viewModelEventText);
            this.timeTextAlt.setVisibility(awaySideVisibility);
            TextViewBindingAdapter.setText(this.playerInText, viewModelPlayerName);
            // Each player name view's visibility follows whether Strings.allNotBlank accepted that
            // view's text, computed earlier from the same string.
            this.playerInText.setVisibility(BDAdapters.toVisibility(viewModelHasPlayerName));
            TextViewBindingAdapter.setText(this.playerOutText, viewModelRelateUserName);
            this.playerOutText.setVisibility(BDAdapters.toVisibility(viewModelHasRelateUserName));
        }
    }
}
