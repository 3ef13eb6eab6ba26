/*
 * Binds one league list row to a LeagueListViewModel. It loads the logo into a circular image,
 * sets the name with a badge drawable on its right, stores the league id as the name view's tag
 * and applies vertical padding to the root. Four view stubs hold the mother-race, mine
 * mother-race, sub-race and mine sub-race blocks. Each stub that has been inflated receives the
 * same view model under variable id 8 and is executed within this row's pass. Dirty bit 0x1 marks
 * a view-model change and 0x2 a full invalidation; either one triggers the whole update.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.list.LeagueListViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueListItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the four stubs are id-mapped, at slots 3 to 6; the logo and name views fill slots 1
        // and 2 without an id entry.
        sViewsWithIds.put(R.id.vs_mother_race, 3);
        sViewsWithIds.put(R.id.vs_mine_mother_race, 4);
        sViewsWithIds.put(R.id.vs_sub_race, 5);
        sViewsWithIds.put(R.id.vs_mine_sub_race, 6);
    }
    // variables
    @Nullable
    private LeagueListViewModel viewModel;
    /**
     * Starting at -1 marks both bits dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AutoScaleTextView nameText;
    @NonNull
    public final ViewStubProxy mineMotherRaceStub;
    @NonNull
    public final ViewStubProxy mineSubRaceStub;
    @NonNull
    public final ViewStubProxy motherRaceStub;
    @NonNull
    public final ViewStubProxy subRaceStub;

    public LeagueListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which tracks the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.logoImage = (CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AutoScaleTextView) bindings[2];
        this.nameText.setTag(null);
        // Each stub is wrapped so it can report whether it is inflated and expose the binding of
        // its layout; setContainingBinding links it back to this row.
        this.motherRaceStub = new ViewStubProxy((ViewStub) bindings[3]);
        this.motherRaceStub.setContainingBinding(this);
        this.mineMotherRaceStub = new ViewStubProxy((ViewStub) bindings[4]);
        this.mineMotherRaceStub.setContainingBinding(this);
        this.mineSubRaceStub = new ViewStubProxy((ViewStub) bindings[6]);
        this.mineSubRaceStub.setContainingBinding(this);
        this.subRaceStub = new ViewStubProxy((ViewStub) bindings[5]);
        this.subRaceStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 masks in executeBindings treat it the
                // same as a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((LeagueListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueListViewModel viewModel) {
        // Moves the change observer in local field 0 from the previous model to this one, so
        // onFieldChange hears the new model; a null model just drops the old observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 8 changed on this binding before scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public LeagueListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LeagueListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the row dirty; a single-property change
     * returns false and is not rebound here.
     */
    private boolean onChangeViewModel(LeagueListViewModel viewModel, int fieldId) {
        // 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueListViewModel viewModel = this.viewModel;
        // Stays 0 when the model or its padding is null, because safeUnbox maps a null Integer to
        // 0.
        int viewModelVerticalPaddingValue = 0;
        Integer viewModelVerticalPadding = null;
        String viewModelLogo = null;
        String viewModelLeagueId = null;
        Drawable viewModelBadgeDrawable = null;
        String viewModelName = null;

        // With a null model every value below stays null and the padding stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLeagueId = viewModel.getLeagueId();
                    viewModelVerticalPadding = viewModel.getVerticalPadding();
                    viewModelName = viewModel.getName();
                    viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                    viewModelLogo = viewModel.getLogo();
                }

                viewModelVerticalPaddingValue = ViewDataBinding.safeUnbox(viewModelVerticalPadding);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BDAdapters.bindLeague(this.logoImage, viewModelLogo);
            // The same value is applied to top and bottom padding; left and right padding are
            // untouched.
            float padding = viewModelVerticalPaddingValue;
            ViewBindingAdapter.setPaddingTop(this.rootLayout, padding);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, padding);
            TextViewBindingAdapter.setDrawableRight(this.nameText, viewModelBadgeDrawable);
            // The league id is stored as the name view's tag, replacing the tag cleared in the
            // constructor.
            this.nameText.setTag(viewModelLeagueId);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            // Stubs that are not inflated yet have no binding, so they are skipped here.
            if (this.mineMotherRaceStub.isInflated()) {
                this.mineMotherRaceStub.getBinding().setVariable(8, viewModel);
            }
            if (this.mineSubRaceStub.isInflated()) {
                this.mineSubRaceStub.getBinding().setVariable(8, viewModel);
            }
            if (this.motherRaceStub.isInflated()) {
                this.motherRaceStub.getBinding().setVariable(8, viewModel);
            }
            if (this.subRaceStub.isInflated()) {
                this.subRaceStub.getBinding().setVariable(8, viewModel);
            }
        }
        // Runs outside the dirty check, so each inflated stub binding gets to flush its own
        // pending changes on every pass, even when the row itself is clean.
        if (this.mineMotherRaceStub.getBinding() != null) {
            executeBindingsOn(this.mineMotherRaceStub.getBinding());
        }
        if (this.mineSubRaceStub.getBinding() != null) {
            executeBindingsOn(this.mineSubRaceStub.getBinding());
        }
        if (this.motherRaceStub.getBinding() != null) {
            executeBindingsOn(this.motherRaceStub.getBinding());
        }
        if (this.subRaceStub.getBinding() != null) {
            executeBindingsOn(this.subRaceStub.getBinding());
        }
    }
}
