/*
 * Binds an identity-verification screen to a UserAuthenticationViewModel. The constructor locates
 * twelve views. A new instance from setViewModel, or a whole-object notification from the
 * registered one, sets a dirty bit and schedules executeBindings. executeBindings takes and clears
 * the dirty bits under the lock and reads the view model's name, masked ID number, status text and
 * pass/change flags once. It then pushes them into the button, the two text rows, the two image
 * layouts and three sections, with the sections and the button switched by opposite flags. All
 * reads and writes of mDirtyFlags are synchronized on the binding itself.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel;

public class UserAuthenticationActivityBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves only views declared in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression, so
     * they are found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.iv_id_card, 10);
        sViewsWithIds.put(R.id.iv_id_photo, 11);
    }

    @NonNull
    public final android.widget.Button authButton;

    @NonNull
    public final com.braviro.amateur.view.DoubleTextView nameView;

    @NonNull
    public final com.braviro.amateur.view.DoubleTextView numberView;

    @NonNull
    public final android.widget.ImageView idCardImage;

    @NonNull
    public final android.widget.ImageView idPhotoImage;

    @NonNull
    public final android.widget.LinearLayout frontLayout;

    @NonNull
    public final android.widget.LinearLayout backLayout;

    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final com.braviro.amateur.view.DoubleTextView mboundView3;

    @NonNull
    private final android.widget.LinearLayout mboundView4;

    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private UserAuthenticationViewModel viewModel;

    /**
     * The 1 passed to super reserves one observer slot, which setViewModel fills through
     * updateRegistration(0, ...). mapBindings fills a 12-element array: slots 0 to 8 come from
     * binding tags and 9 to 11 from the ids above. Tag-located views have their tags reset to null
     * after mapping, while idCardImage, idPhotoImage and hintText, found by id, keep theirs.
     */
    public UserAuthenticationActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.authButton = (android.widget.Button) bindings[8];
        this.authButton.setTag(null);
        this.nameView = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.nameView.setTag(null);
        this.numberView = (com.braviro.amateur.view.DoubleTextView) bindings[1];
        this.numberView.setTag(null);
        this.idCardImage = (android.widget.ImageView) bindings[10];
        this.idPhotoImage = (android.widget.ImageView) bindings[11];
        this.frontLayout = (android.widget.LinearLayout) bindings[5];
        this.frontLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[6];
        this.backLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.braviro.amateur.view.DoubleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs before this body;
        // invalidateAll replaces that with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, the "no variable" entry in the mapping below, which still falls
     * inside the 0x3 mask checked in executeBindings, so every view is rebound even with no view
     * model set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is from construction or a change until
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the only variable this layout accepts; a value under any other id is ignored and
     * false is returned, and a non-matching object under id 8 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves the slot-0 listener to the new view model, stores it, raises bit 0x1, tells this
     * binding's own observers that property 8 changed, then schedules a rebind; passing null leads
     * executeBindings to apply default values everywhere.
     */
    public void setViewModel(@Nullable com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    /**
     * Called when a registered observable notifies; slot 0 is the only one, and a true result
     * makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty; a notification for any other field id returns
     * false, so no rebind follows.
     */
    private boolean onViewModelChange(com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshotting and clearing the flags inside the lock means a change arriving during binding
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumber = null;
        boolean viewModelChangeEnabled = false;
        boolean viewModelAuthenticated = false;
        java.lang.String viewModelAuthStatus = null;
        boolean viewModelNotAuthenticated = false;
        java.lang.String viewModelRealName = null;
        com.braviro.amateur.modules.mine.viewmodel.authentication.UserAuthenticationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model every value keeps its default, strings null and flags
                // false, so viewModelNotAuthenticated becomes true: the button is disabled with
                // null text, and toVisibility receives true for authButton and mboundView4 and
                // false for mboundView3 and mboundView7.
                if (viewModel != null) {
                    // read viewModel.isChangeEnabled()
                    viewModelChangeEnabled = viewModel.isAuthenNoneOrRejected();
                    // read viewModel.getIdNumber()
                    viewModelIdNumber = viewModel.getMaskedIdCardNumber();
                    // read viewModel.getRealName()
                    viewModelRealName = viewModel.getTrueName();
                    // read viewModel.isAuthenticated()
                    viewModelAuthenticated = viewModel.isAuthenPass();
                    // read viewModel.getAuthStatus()
                    viewModelAuthStatus = viewModel.getAuthenStatusText();
                }


                // read !viewModel.isAuthenticated()
                viewModelNotAuthenticated = !viewModelAuthenticated;
        }
        // One 0x3 mask guards all writes, so either a view model change (0x1) or invalidateAll
        // (0x2) refreshes every view together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.authButton.setEnabled(viewModelChangeEnabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authButton, viewModelAuthStatus);
            this.authButton.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelNotAuthenticated));
            // the first row (numberView) holds the true name and the second (nameView) the ID number,
            // as the screen reads them back on submit
            com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.nameView, viewModelIdNumber);
            com.braviro.amateur.view.DoubleTextViewAdapters.bindText(this.numberView, viewModelRealName);
            // The front and back layouts take the same isAuthenNoneOrRejected result as the
            // button, so all three are enabled or disabled together.
            this.frontLayout.setEnabled(viewModelChangeEnabled);
            this.backLayout.setEnabled(viewModelChangeEnabled);
            // mboundView3 and mboundView7 get isAuthenPass while authButton and mboundView4 get
            // its negation, so the two pairs always receive opposite values.
            this.mboundView3.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelAuthenticated));
            this.mboundView4.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelNotAuthenticated));
            this.mboundView7.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelAuthenticated));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
