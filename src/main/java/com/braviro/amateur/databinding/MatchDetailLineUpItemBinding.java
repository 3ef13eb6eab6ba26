/*
 * Binds one line-up row that shows two members side by side, using a line-up view model. Each
 * per-member getter is called once with false and once with true, and each result is sent to its
 * own view, as traced at the setters below. Number labels are shown only when they are not blank,
 * and position labels become INVISIBLE when blank. Calling setLineUpViewModel sets bit 0x1, as
 * does a whole-object notice; invalidateAll sets 0x2. A pass re-reads everything when either bit
 * is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class MatchDetailLineUpItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two number layouts are found by id, at slots 9 and 10; slots 0 to 8 are tagged
        // views.
        sViewsWithIds.put(R.id.ll_host_player_number, 9);
        sViewsWithIds.put(R.id.ll_guest_player_number, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout guestPlayerNumberLayout;
    @NonNull
    public final android.widget.LinearLayout hostPlayerNumberLayout;
    @NonNull
    private final android.widget.LinearLayout itemRoot;
    @NonNull
    public final android.widget.RelativeLayout hostPlayerCell;
    @NonNull
    public final android.widget.RelativeLayout guestPlayerCell;
    @NonNull
    public final android.widget.TextView hostPlayerNameText;
    @NonNull
    public final android.widget.TextView hostPlayerNumberText;
    @NonNull
    public final android.widget.TextView guestPlayerNameText;
    @NonNull
    public final android.widget.TextView hostRatingText;
    @NonNull
    public final android.widget.TextView guestPlayerNumberText;
    @NonNull
    public final android.widget.TextView guestRatingText;
    // variables
    @Nullable
    private com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel mLineUpViewModel;

    public MatchDetailLineUpItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eleven slots; each field below is cast from a fixed index that must agree with the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.guestPlayerNumberLayout = (android.widget.LinearLayout) bindings[10];
        this.hostPlayerNumberLayout = (android.widget.LinearLayout) bindings[9];
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.hostPlayerCell = (android.widget.RelativeLayout) bindings[5];
        this.hostPlayerCell.setTag(null);
        this.guestPlayerCell = (android.widget.RelativeLayout) bindings[1];
        this.guestPlayerCell.setTag(null);
        this.hostPlayerNameText = (android.widget.TextView) bindings[7];
        this.hostPlayerNameText.setTag(null);
        this.hostPlayerNumberText = (android.widget.TextView) bindings[6];
        this.hostPlayerNumberText.setTag(null);
        this.guestPlayerNameText = (android.widget.TextView) bindings[8];
        this.guestPlayerNameText.setTag(null);
        this.hostRatingText = (android.widget.TextView) bindings[3];
        this.hostRatingText.setTag(null);
        this.guestPlayerNumberText = (android.widget.TextView) bindings[2];
        this.guestPlayerNumberText.setTag(null);
        this.guestRatingText = (android.widget.TextView) bindings[4];
        this.guestRatingText.setTag(null);
        setRootTag(root);
        // The initial bit 0x2 makes the first pass run with no model. Every label is null and both
        // cell visibilities stay at 0, which is View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setLineUpViewModel((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineUpViewModel(@Nullable com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel LineUpViewModel) {
        // Slot 0 now follows the new model, so its notices reach onLineUpViewModelChanged.
        updateRegistration(0, LineUpViewModel);
        this.mLineUpViewModel = LineUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLineUpViewModelChanged((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLineUpViewModelChanged(com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel LineUpViewModel, int fieldId) {
        // Only field id 0 marks the model dirty, and the whole row is then re-read from scratch.
        switch (fieldId) {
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
        // Copying and clearing under the lock means a notice that arrives during this pass leads
        // to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailLineUpViewModel lineUpViewModel = mLineUpViewModel;
        android.graphics.drawable.Drawable lineUpViewModelItemBackground = null;
        java.lang.String lineUpViewModelNameLabelTrue = null;
        java.lang.String lineUpViewModelExtraLabelFalse = null;
        java.lang.String lineUpViewModelNumberLabelFalse = null;
        java.lang.String lineUpViewModelExtraLabelTrue = null;
        int lineUpViewModelSideVisibilityFalse = 0;
        int lineUpViewModelSideVisibilityTrue = 0;
        java.lang.String lineUpViewModelNameLabelFalse = null;
        java.lang.String lineUpViewModelNumberLabelTrue = null;
        boolean extraLabelFalseBlank = false;
        boolean hostNumberTextNumberVisible = false;
        boolean extraLabelTrueBlank = false;
        boolean guestNumberTextNumberVisible = false;
        int guestPlayerNameTextAndroidVisibilityINVISIBLEGuestPlayerNameTextAndroidVisibilityVISIBLE = 0;
        int guestRatingTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All nine getter results come from this one block. A null model skips it, and
                // each value keeps its null or 0 default.
                if (lineUpViewModel != null) {
                    // read lineUpViewModel.getBackgroundDrawable()
                    lineUpViewModelItemBackground = lineUpViewModel.getBackgroundDrawable();
                    // read lineUpViewModel.getMemberUserName(true)
                    lineUpViewModelNameLabelTrue = lineUpViewModel.getMemberUserName(true);
                    // read lineUpViewModel.getMemberPositionText(false)
                    lineUpViewModelExtraLabelFalse = lineUpViewModel.getMemberPositionText(false);
                    // read lineUpViewModel.getTeamNumberText(false)
                    lineUpViewModelNumberLabelFalse = lineUpViewModel.getTeamNumberText(false);
                    // read lineUpViewModel.getMemberPositionText(true)
                    lineUpViewModelExtraLabelTrue = lineUpViewModel.getMemberPositionText(true);
                    // read lineUpViewModel.getMemberVisibility(false)
                    lineUpViewModelSideVisibilityFalse = lineUpViewModel.getMemberVisibility(false);
                    // read lineUpViewModel.getMemberVisibility(true)
                    lineUpViewModelSideVisibilityTrue = lineUpViewModel.getMemberVisibility(true);
                    // read lineUpViewModel.getMemberUserName(false)
                    lineUpViewModelNameLabelFalse = lineUpViewModel.getMemberUserName(false);
                    // read lineUpViewModel.getTeamNumberText(true)
                    lineUpViewModelNumberLabelTrue = lineUpViewModel.getTeamNumberText(true);
                }


                // read Strings.anyBlank(lineUpViewModel.getMemberPositionText(false))
                extraLabelFalseBlank = Strings.anyBlank(lineUpViewModelExtraLabelFalse);
                // read Strings.allNotBlank(lineUpViewModel.getTeamNumberText(false))
                hostNumberTextNumberVisible = Strings.allNotBlank(lineUpViewModelNumberLabelFalse);
                // read Strings.anyBlank(lineUpViewModel.getMemberPositionText(true))
                extraLabelTrueBlank = Strings.anyBlank(lineUpViewModelExtraLabelTrue);
                // read Strings.allNotBlank(lineUpViewModel.getTeamNumberText(true))
                guestNumberTextNumberVisible = Strings.allNotBlank(lineUpViewModelNumberLabelTrue);
            // Position texts are tested with anyBlank and number texts with allNotBlank, so the
            // two tests have opposite sense: a true position result hides a view, while a true
            // number result shows one.
            if((dirtyFlags & 0x3L) != 0) {
                if(extraLabelFalseBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(extraLabelTrueBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Strings.anyBlank(lineUpViewModel.getMemberPositionText(false)) ? View.INVISIBLE : View.VISIBLE
                guestPlayerNameTextAndroidVisibilityINVISIBLEGuestPlayerNameTextAndroidVisibilityVISIBLE = extraLabelFalseBlank ? View.INVISIBLE : View.VISIBLE;
                // read Strings.anyBlank(lineUpViewModel.getMemberPositionText(true)) ? View.INVISIBLE : View.VISIBLE
                guestRatingTextVisibility = extraLabelTrueBlank ? View.INVISIBLE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both cells get the same background drawable. Each cell's visibility comes straight
            // from getMemberVisibility: the false result goes to hostPlayerCell and the true
            // result to guestPlayerCell.
            ViewBindingAdapter.setBackground(this.hostPlayerCell, lineUpViewModelItemBackground);
            this.hostPlayerCell.setVisibility(lineUpViewModelSideVisibilityFalse);
            ViewBindingAdapter.setBackground(this.guestPlayerCell, lineUpViewModelItemBackground);
            this.guestPlayerCell.setVisibility(lineUpViewModelSideVisibilityTrue);
            // The host name and host number come from the getters called with false. The result of
            // allNotBlank on that number decides what toVisibility receives for
            // hostPlayerNumberText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostPlayerNameText, lineUpViewModelNameLabelFalse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostPlayerNumberText, lineUpViewModelNumberLabelFalse);
            this.hostPlayerNumberText.setVisibility(BDAdapters.toVisibility(hostNumberTextNumberVisible));
            // guestPlayerNameText shows getMemberPositionText(false). It turns INVISIBLE when
            // anyBlank reports that text blank, so it keeps its space in the row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPlayerNameText, lineUpViewModelExtraLabelFalse);
            this.guestPlayerNameText.setVisibility(guestPlayerNameTextAndroidVisibilityINVISIBLEGuestPlayerNameTextAndroidVisibilityVISIBLE);
            // hostRatingText receives getMemberUserName(true), the name fetched with true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hostRatingText, lineUpViewModelNameLabelTrue);
            // guestPlayerNumberText takes getTeamNumberText(true). For example, a number text that
            // allNotBlank rejects makes toVisibility receive false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPlayerNumberText, lineUpViewModelNumberLabelTrue);
            this.guestPlayerNumberText.setVisibility(BDAdapters.toVisibility(guestNumberTextNumberVisible));
            // guestRatingText shows getMemberPositionText(true) and becomes INVISIBLE when
            // anyBlank reports that text blank.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestRatingText, lineUpViewModelExtraLabelTrue);
            this.guestRatingText.setVisibility(guestRatingTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineUpViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !Strings.anyBlank(lineUpViewModel.getMemberPositionText(true))
        flag 3 (0x8L): Strings.anyBlank(lineUpViewModel.getMemberPositionText(true))
        flag 4 (0x10L): !Strings.anyBlank(lineUpViewModel.getMemberPositionText(false))
        flag 5 (0x20L): Strings.anyBlank(lineUpViewModel.getMemberPositionText(false))
    flag mapping end*/
}
