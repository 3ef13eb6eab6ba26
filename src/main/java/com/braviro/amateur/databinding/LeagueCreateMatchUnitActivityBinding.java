/*
 * Fills the right-hand text of ten two-part rows on a match-unit creation screen from a league
 * match-unit view model. A create button is only looked up and gets no bound values. Two things
 * set a dirty bit and request a rebind: setting the view model, or the view model notifying with
 * field id 0. executeBindings later takes and clears the bits under the lock and writes all ten
 * strings in one pass. Rows come in pairs for unit indices 0 to 4: binding slot 2k+1 gets unit k's
 * type name and slot 2k+2 its unit name.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;
import com.braviro.lesaifootball.R;

public class LeagueCreateMatchUnitActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The create button is the only view found by resource id and lands in slot 11. The root
        // (slot 0) and the ten rows (slots 1 to 10) come from binding tags, so the constructor
        // asks for 12 slots, and only the tagged views have their tags cleared.
        sViewsWithIds.put(R.id.action_create, 11);
    }
    // views
    @NonNull
    public final Button actionCreate;
    @NonNull
    public final DoubleTextView textRow1;
    @NonNull
    public final DoubleTextView textRow2;
    @NonNull
    public final DoubleTextView textRow3;
    @NonNull
    public final DoubleTextView textRow4;
    @NonNull
    public final DoubleTextView textRow5;
    @NonNull
    public final DoubleTextView textRow6;
    @NonNull
    public final DoubleTextView textRow7;
    @NonNull
    public final DoubleTextView textRow8;
    @NonNull
    public final DoubleTextView textRow9;
    @NonNull
    public final DoubleTextView textRow10;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private LeagueMatchUnitViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * The 1 passed to the superclass reserves one observed slot, id 0, which setViewModel fills
     * with the view model. The closing invalidateAll replaces the field's starting value of all
     * bits set with just the full-refresh bit, then schedules the first bind.
     */
    public LeagueCreateMatchUnitActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actionCreate = (Button) bindings[11];
        this.textRow1 = (DoubleTextView) bindings[9];
        this.textRow1.setTag(null);
        this.textRow2 = (DoubleTextView) bindings[1];
        this.textRow2.setTag(null);
        this.textRow3 = (DoubleTextView) bindings[7];
        this.textRow3.setTag(null);
        this.textRow4 = (DoubleTextView) bindings[10];
        this.textRow4.setTag(null);
        this.textRow5 = (DoubleTextView) bindings[2];
        this.textRow5.setTag(null);
        this.textRow6 = (DoubleTextView) bindings[8];
        this.textRow6.setTag(null);
        this.textRow7 = (DoubleTextView) bindings[4];
        this.textRow7.setTag(null);
        this.textRow8 = (DoubleTextView) bindings[6];
        this.textRow8.setTag(null);
        this.textRow9 = (DoubleTextView) bindings[3];
        this.textRow9.setTag(null);
        this.textRow10 = (DoubleTextView) bindings[5];
        this.textRow10.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh and bit 0x1 the view-model change; executeBindings
                // handles both alike through mask 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing. A value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((LeagueMatchUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LeagueMatchUnitViewModel viewModel) {
        // Registering first moves the observer in slot 0 from the old view model to the new one.
        // With null the old registration is dropped, and the next bind writes null into every row.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((LeagueMatchUnitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChange(LeagueMatchUnitViewModel object, int fieldId) {
        // Only a notification with field id 0 marks the view model dirty; any other property id
        // returns false. The rows therefore refresh only on id-0 notifications or when a new view
        // model is set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            // Copying and clearing under one lock means a change arriving mid-pass sets a fresh
            // bit and gets its own later rebind instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeagueMatchUnitViewModel viewModel = this.viewModel;
        java.lang.String viewModelUnitTypeName0 = null;
        java.lang.String viewModelUnitTypeName1 = null;
        java.lang.String viewModelUnitTypeName2 = null;
        java.lang.String viewModelUnitTypeName3 = null;
        java.lang.String viewModelUnitTypeName4 = null;
        java.lang.String viewModelUnitName0 = null;
        java.lang.String viewModelUnitName1 = null;
        java.lang.String viewModelUnitName2 = null;
        java.lang.String viewModelUnitName3 = null;
        java.lang.String viewModelUnitName4 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelUnitName1 = viewModel.getUnitName(1);
                    viewModelUnitTypeName0 = viewModel.getUnitTypeName(0);
                    viewModelUnitName3 = viewModel.getUnitName(3);
                    viewModelUnitTypeName3 = viewModel.getUnitTypeName(3);
                    viewModelUnitName0 = viewModel.getUnitName(0);
                    viewModelUnitName2 = viewModel.getUnitName(2);
                    viewModelUnitName4 = viewModel.getUnitName(4);
                    viewModelUnitTypeName1 = viewModel.getUnitTypeName(1);
                    viewModelUnitTypeName2 = viewModel.getUnitTypeName(2);
                    viewModelUnitTypeName4 = viewModel.getUnitTypeName(4);
                }
        }

        // Row numbers do not follow unit order: row 1 shows unit 4's type name, row 2 unit 0's
        // type name, and row 4 unit 4's unit name.
        if ((dirtyFlags & 0x3L) != 0) {
                DoubleTextViewAdapters.setRightText(this.textRow1, viewModelUnitTypeName4);
                DoubleTextViewAdapters.setRightText(this.textRow2, viewModelUnitTypeName0);
                DoubleTextViewAdapters.setRightText(this.textRow3, viewModelUnitTypeName3);
                DoubleTextViewAdapters.setRightText(this.textRow4, viewModelUnitName4);
                DoubleTextViewAdapters.setRightText(this.textRow5, viewModelUnitName0);
                DoubleTextViewAdapters.setRightText(this.textRow6, viewModelUnitName3);
                DoubleTextViewAdapters.setRightText(this.textRow7, viewModelUnitName1);
                DoubleTextViewAdapters.setRightText(this.textRow8, viewModelUnitName2);
                DoubleTextViewAdapters.setRightText(this.textRow9, viewModelUnitTypeName1);
                DoubleTextViewAdapters.setRightText(this.textRow10, viewModelUnitTypeName2);
        }
    }
}
