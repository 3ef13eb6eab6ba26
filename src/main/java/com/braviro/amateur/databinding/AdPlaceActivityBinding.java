/*
 * Binds the ad placement form to an AdPlaceViewModel. Three DoubleTextView rows, a banner image
 * and a submit button are bound one way, while the fourth row's right text is bound both ways to
 * the model's clickUrl ObservableField. Slot 1 observes the model itself and slot 0 observes
 * whichever clickUrl field the last binding pass found, so an edit in either direction sets a
 * dirty bit and triggers a rebind. executeBindings groups its work by bit mask, so a clickUrl
 * change refreshes only the fourth row, and it attaches the text-change listener only on a full
 * invalidation.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braviro.amateur.modules.advertisement.viewmodel.AdPlaceViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class AdPlaceActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button;
    @NonNull
    public final DoubleTextView itemOne;
    @NonNull
    public final DoubleTextView itemTwo;
    @NonNull
    public final DoubleTextView itemThree;
    @NonNull
    public final DoubleTextView itemFour;
    private final ImageView imageView;
    private final LinearLayout rootLayout;
    // Pushes the edited right text of itemFour back into the view model.
    private InverseBindingListener rightTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writing the edited text into clickUrl makes the field notify slot 0. That sets bit 1
            // and schedules a pass that writes the same text back to itemFour.
            String itemFourGetRightText = DoubleTextViewAdapters.getRightText(AdPlaceActivityBinding.this.itemFour);
            AdPlaceViewModel adPlaceViewModel = AdPlaceActivityBinding.this.viewModel;
            // With no model, or no clickUrl field, the edit is dropped.
            if (adPlaceViewModel != null) {
                ObservableField<String> clickUrl = adPlaceViewModel.getClickUrl();
                if (clickUrl != null) {
                    clickUrl.set(itemFourGetRightText);
                }
            }
        }
    };
    private AdPlaceViewModel viewModel;
    /**
     * Bit 1 means clickUrl changed, bit 2 means the model was set or changed, and bit 4 means a
     * full invalidation. -1 sets all bits until the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdPlaceActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the clickUrl field and 1 for the model.
        super(bindingComponent, root, 2);
        // Seven views are collected by index, and the indices do not follow the field names: the
        // root layout is 0, itemTwo is 1, itemOne is 2, itemThree 3, the image 4, itemFour 5 and
        // the button 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[6];
        this.button.setTag(null);
        this.itemOne = (DoubleTextView) bindings[2];
        this.itemOne.setTag(null);
        this.itemTwo = (DoubleTextView) bindings[1];
        this.itemTwo.setTag(null);
        this.itemThree = (DoubleTextView) bindings[3];
        this.itemThree.setTag(null);
        this.itemFour = (DoubleTextView) bindings[5];
        this.itemFour.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which passes all three masks in executeBindings (4 & 6, 4 & 7, 4 &
            // 4), so every view is refreshed and the listener is attached again.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((AdPlaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AdPlaceViewModel viewModel) {
        // Moves slot 1 to the new model. The clickUrl slot is moved later, inside executeBindings,
        // once the new model's field is known.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds what updateRegistration(0, clickUrl) registered, so the
                // cast matches.
                return onChangeFieldText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((AdPlaceViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFieldText(ObservableField<String> observableField, int fieldId) {
        // Only field id 0 sets a bit, here bit 1 and in onChangeViewModel bit 2; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(AdPlaceViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String viewModelSubmitText = null;
        String viewModelInventoryTypeName = null;
        String viewModelActionText = null;
        String viewModelImageTip = null;
        String viewModelImageUrl = null;
        String fieldTextGet = null;
        int viewModelImageUrlNullImageUrlVIEWGONE = 0;
        boolean viewModelSubmittable = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdPlaceViewModel viewModel = this.viewModel;
        // Mask 7 matches any bit. A clickUrl-only change (flags 1) still enters to read the field
        // again, but 1 & 6 = 0 skips the model getters.
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            long dirtyFlags3 = dirtyFlags & 6;
            if (dirtyFlags3 != 0) {
                if (viewModel != null) {
                    viewModelSubmitText = viewModel.getSubmitText();
                    viewModelInventoryTypeName = viewModel.getInventoryTypeName();
                    viewModelActionText = viewModel.getActionText();
                    viewModelImageTip = viewModel.getImageTip();
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelSubmittable = viewModel.isSubmittable();
                }
                boolean viewModelImageUrlNullImageUrl = viewModelImageUrl == null;
                if (dirtyFlags3 != 0) {
                    if (viewModelImageUrlNullImageUrl) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // View.GONE is 8, so a null image URL hides the banner; otherwise the default 0,
                // which is View.VISIBLE, shows it.
                if (viewModelImageUrlNullImageUrl) {
                    viewModelImageUrlNullImageUrlVIEWGONE = 8;
                }
            }
            ObservableField<String> clickUrl = null;
            if (viewModel != null) {
                clickUrl = viewModel.getClickUrl();
            }
            // Registers slot 0 again on every pass that reaches here, so if the model returns a
            // different ObservableField the old one stops being observed; a null field just clears
            // the slot.
            updateRegistration(0, clickUrl);
            if (clickUrl != null) {
                fieldTextGet = clickUrl.get();
            }
        }
        // After setViewModel the flags are 2 and 2 & 6 = 2, so the button, rows one to three and
        // the image update. After a clickUrl edit the flags are 1 and this block is skipped.
        if ((dirtyFlags & 6) != 0) {
            // With no model the button is disabled, because viewModelSubmittable keeps its default
            // of false.
            this.button.setEnabled(viewModelSubmittable);
            TextViewBindingAdapter.setText(this.button, viewModelSubmitText);
            DoubleTextViewAdapters.setRightText(this.itemOne, viewModelActionText);
            DoubleTextViewAdapters.setRightText(this.itemTwo, viewModelInventoryTypeName);
            DoubleTextViewAdapters.setRightText(this.itemThree, viewModelImageTip);
            this.imageView.setVisibility(viewModelImageUrlNullImageUrlVIEWGONE);
            BDAdapters.bindAdBanner(this.imageView, viewModelImageUrl);
        }
        // Runs for any bit, so the fourth row follows clickUrl after a model swap as well as after
        // a field change.
        if ((dirtyFlags & 7) != 0) {
            DoubleTextViewAdapters.setRightText(this.itemFour, fieldTextGet);
        }
        // Only a full invalidation (bit 4, which the constructor's invalidateAll sets) attaches
        // the listener, so ordinary model or field changes do not install it again.
        if ((dirtyFlags & 4) != 0) {
            DoubleTextViewAdapters.setRightTextChangeListeners(this.itemFour, null, this.rightTextListener);
        }
    }
}
