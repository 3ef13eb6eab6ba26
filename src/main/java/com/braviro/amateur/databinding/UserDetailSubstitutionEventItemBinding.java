/*
 * Binds one MatchDetailEventViewModel to an eight-view event row and mirrors the row left or right
 * depending on which side the event belongs to. The constructor collects the views through
 * mapBindings and calls invalidateAll. invalidateAll sets dirty bit 0x2; setViewModel and
 * whole-model change notifications set bit 0x1. executeBindings takes and clears those bits under
 * the instance lock, reads four model values, derives gravity and visibilities from isHomeSide,
 * and writes every view. Both bits are tested with the same 0x3 mask, so either one rewrites the
 * whole row.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class UserDetailSubstitutionEventItemBinding extends ViewDataBinding  {

    /**
     * With these two tables null, mapBindings registers no included layouts and no views located
     * only by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final android.view.View dividerTop;
    @NonNull
    private final android.view.View dividerBottom;
    @NonNull
    public final android.widget.TextView minuteText;
    @NonNull
    public final android.widget.TextView minuteTextShadow;
    @NonNull
    public final android.widget.TextView playerText;
    @NonNull
    public final android.widget.TextView subText;
    // variables
    @Nullable
    private MatchDetailEventViewModel viewModel;

    public UserDetailSubstitutionEventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Eight slots are mapped, and slot 0 is the root layout. Each cast below must match the
        // view type at that slot's index, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[3];
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[0];
        this.innerLayout.setTag(null);
        this.dividerTop = (android.view.View) bindings[2];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[6];
        this.dividerBottom.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[1];
        this.minuteText.setTag(null);
        this.minuteTextShadow = (android.widget.TextView) bindings[7];
        this.minuteTextShadow.setTag(null);
        this.playerText = (android.widget.TextView) bindings[5];
        this.playerText.setTag(null);
        this.subText = (android.widget.TextView) bindings[4];
        this.subText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // The first bind runs even with no model set: texts are null and isHome is false, so the
        // row shows in its away-side layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces a pending 0x1. That loses
                // nothing, because every binding tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts, and it is the same id announced by
        // notifyPropertyChanged in setViewModel. Any other id returns false so the caller knows it
        // was not applied.
        if (8 == variableId) {
            setViewModel((MatchDetailEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchDetailEventViewModel viewModel) {
        // Moves the change listener from the previous model to the new one. Passing null just
        // unregisters the old model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its id-8 variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MatchDetailEventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(MatchDetailEventViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning the whole object changed, marks the binding dirty. A change
            // notice for a single property returns false and does not trigger a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The bits are copied and cleared together under the lock. A change that arrives while
            // views are being written sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayerName = null;
        boolean viewModelIsHome = false;
        java.lang.String viewModelMinute = null;
        java.lang.String viewModelSubName = null;
        com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every read below keeps its default: null texts and isHome
                // false.
                if (viewModel != null) {
                    // read viewModel.playerName
                    viewModelPlayerName = viewModel.getPlayerName();
                    // read viewModel.isHome
                    viewModelIsHome = viewModel.isHomeSide();
                    // read viewModel.minute
                    viewModelMinute = viewModel.getEventText();
                    // read viewModel.subName
                    viewModelSubName = viewModel.getRelateUserName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsHome) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        }

        int viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome10 = 0;
        boolean viewModelPlayerNameMethodAllNotBlankViewModelPlayerNameJavaLangString = false;
        boolean viewModelSubNameMethodAllNotBlankViewModelSubNameJavaLangString = false;
        int viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome11 = 0;
        int viewModelIsHomeInt35Int5 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= !viewModelIsHome ? 0x20L : 0x10L;
            }

                    // read Strings.allNotBlank(viewModel.playerName)
                    viewModelPlayerNameMethodAllNotBlankViewModelPlayerNameJavaLangString = Strings.allNotBlank(new String[]{viewModelPlayerName});
                    // read Strings.allNotBlank(viewModel.subName)
                    viewModelSubNameMethodAllNotBlankViewModelSubNameJavaLangString = Strings.allNotBlank(new String[]{viewModelSubName});
                    // read viewModel.isHome? View.INVISIBLE : View.VISIBLE
                    viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome11 = viewModelIsHome ? View.INVISIBLE : View.VISIBLE;
                    // read viewModel.isHome? View.VISIBLE : View.INVISIBLE
                    viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome10 = viewModelIsHome ? View.VISIBLE : View.INVISIBLE;
                    // read viewModel.isHome? 3 : 5 (Gravity.LEFT : Gravity.RIGHT)
                    viewModelIsHomeInt35Int5 = viewModelIsHome ? 3 : 5;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: home gives gravity 3, dividerTop and minuteText VISIBLE, and
            // dividerBottom and minuteTextShadow INVISIBLE. Away gives gravity 5 and swaps those
            // four visibilities. INVISIBLE keeps the hidden view's space, so the row height stays
            // the same on both sides.
            this.container.setGravity(viewModelIsHomeInt35Int5);
            this.dividerTop.setVisibility(viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome10);
            this.dividerBottom.setVisibility(viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome11);
            // minuteText and minuteTextShadow get the same text, but they always receive opposite
            // visibilities, so only one of them shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, viewModelMinute);
            this.minuteText.setVisibility(viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome10);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minuteTextShadow, viewModelMinute);
            this.minuteTextShadow.setVisibility(viewModelIsHomeAndroidDatabindingIntUtilsToVisibilityViewModelIsHome11);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playerText, viewModelPlayerName);
            // Unlike the minute views, the visibility of playerText and subText depends on the
            // not-blank test of their own text, not on the side.
            this.playerText.setVisibility(BDAdapters.toVisibility(viewModelPlayerNameMethodAllNotBlankViewModelPlayerNameJavaLangString));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subText, viewModelSubName);
            this.subText.setVisibility(BDAdapters.toVisibility(viewModelSubNameMethodAllNotBlankViewModelSubNameJavaLangString));
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
