/*
 * Binds one event row of a goal card to a MatchDetailEventViewModel and places the event on the
 * home or the away side. Setting the model, or a whole-model change reported by it, raises a dirty
 * bit. The base class later calls executeBindings, which snapshots and clears the bits, reads each
 * model getter once, works out gravity and visibilities from isHomeSide, and writes everything to
 * the views. Bit 0x1 marks a model change and 0x2 marks invalidateAll. Since both fall inside the
 * mask 0x3, either one rebinds every view in the row.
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
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;

public class UserDetailGoalCardEventItemBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-to-index map, so every view this class holds is reached
     * through its binding tag at the index used in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIndexMap = null;

    @Nullable
    private MatchDetailEventViewModel viewModel;

    @NonNull
    private final LinearLayout timeContainer;
    @NonNull
    private final View lineView;
    @NonNull
    private final ImageView leftIcon;
    @NonNull
    private final ImageView rightIcon;

    /**
     * Bits are 0x1 for a model change and 0x2 for a full invalidation. Starting at -1 leaves every
     * bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull
    public final LinearLayout container;
    @NonNull
    private final View bottomLine;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    public UserDetailGoalCardEventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The last argument reserves one observed-field slot, the one setViewModel fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Collects the layout's 10 tagged views into an array indexed 0 to 9 by their binding tag.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap);
        this.container = (LinearLayout) bindings[3];
        // setTag(null) removes the binding marker once the view has been captured into a field.
        this.container.setTag(null);
        this.timeContainer = (LinearLayout) bindings[0];
        this.timeContainer.setTag(null);
        this.lineView = (View) bindings[2];
        this.lineView.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[7];
        this.rightIcon.setTag(null);
        this.bottomLine = (View) bindings[8];
        this.bottomLine.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.detailText = (TextView) bindings[6];
        this.detailText.setTag(null);
        // Links the root view back to this binding. invalidateAll then schedules the first full
        // bind, and the views stay unbound until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits can be dropped because 0x2 alone already makes
                // executeBindings rewrite every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (8 == variableId) {
            setViewModel((MatchDetailEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchDetailEventViewModel viewModel) {
        // Moves the change listener to the new model in slot 0 before storing it, so notifications
        // from the previous model stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MatchDetailEventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(MatchDetailEventViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty. Changes reported under any other field id
            // return false and leave the views as they are.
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAssistText = null;
        boolean viewModelIsHomeSideInt0String = false;
        boolean viewModelIsHomeSide = false;
        android.graphics.drawable.Drawable viewModelAwayIcon = null;
        boolean viewModelIsHomeSideString = false;
        java.lang.String viewModelEventText = null;
        java.lang.String viewModelPlayerNameLabel = null;
        android.graphics.drawable.Drawable viewModelHomeIcon = null;
        int viewModelIsHomeSideLineViewAndroidVisibilityVisibleViewModelIsHomeSideInt4ViewAndroidVisibilityInvisible = 0;
        int viewModelIsHomeSideContainerAndroidGravityEnd = 0;
        int viewModelIsHomeSideBottomLineAndroidVisibilityInvisibleBottomLineAndroidVisibilityVisible = 0;
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        MatchDetailEventViewModel viewModel = this.viewModel;

        // Bits 0x1 and 0x2 lead to the same work here: 0x1 | 0x2 = 0x3, so either setViewModel or
        // invalidateAll alone enters this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null text and drawables, and
                // isHomeSide false. The row is then laid out as the non-home case with empty
                // content.
                if (viewModel != null) {
                    // read viewModel.assistText
                    viewModelAssistText = viewModel.getAssistText();
                    // read viewModel.eventText
                    viewModelEventText = viewModel.getEventText();
                    // read viewModel.awayIcon
                    viewModelAwayIcon = viewModel.getAwayIcon();
                    // read viewModel.playerNameLabel
                    viewModelPlayerNameLabel = viewModel.getPlayerNameLabel();
                    // read viewModel.homeIcon
                    viewModelHomeIcon = viewModel.getHomeIcon();
                    // read viewModel.isHomeSide
                    viewModelIsHomeSide = viewModel.isHomeSide();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsHomeSide) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Strings.allNotBlank(viewModel.assistText)
                viewModelIsHomeSideInt0String = com.braviro.commons.utils.Strings.allNotBlank(viewModelAssistText);
                // read !viewModel.isHomeSide
                viewModelIsHomeSideString = !viewModelIsHomeSide;
                // read viewModel.isHomeSide ? View.VISIBLE : View.INVISIBLE
                viewModelIsHomeSideLineViewAndroidVisibilityVisibleViewModelIsHomeSideInt4ViewAndroidVisibilityInvisible = ((viewModelIsHomeSide) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.isHomeSide ? Gravity.LEFT : Gravity.RIGHT
                viewModelIsHomeSideContainerAndroidGravityEnd = ((viewModelIsHomeSide) ? (android.view.Gravity.LEFT) : (android.view.Gravity.RIGHT));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsHomeSideString) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !viewModel.isHomeSide ? View.VISIBLE : View.INVISIBLE
                viewModelIsHomeSideBottomLineAndroidVisibilityInvisibleBottomLineAndroidVisibilityVisible = ((viewModelIsHomeSideString) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Every view is written in this one block. There is no per-field bit, so any change
        // rebinds the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setGravity(viewModelIsHomeSideContainerAndroidGravityEnd);
            this.lineView.setVisibility(viewModelIsHomeSideLineViewAndroidVisibilityVisibleViewModelIsHomeSideInt4ViewAndroidVisibilityInvisible);
            // homeIcon always goes to leftIcon and awayIcon to rightIcon, whichever side the event
            // is on.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIcon, viewModelHomeIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, viewModelAwayIcon);
            this.bottomLine.setVisibility(viewModelIsHomeSideBottomLineAndroidVisibilityInvisibleBottomLineAndroidVisibilityVisible);
            // titleText and subtitleText both carry eventText; their opposite visibilities decide
            // which copy is seen.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEventText);
            this.titleText.setVisibility(viewModelIsHomeSideLineViewAndroidVisibilityVisibleViewModelIsHomeSideInt4ViewAndroidVisibilityInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelEventText);
            this.subtitleText.setVisibility(viewModelIsHomeSideBottomLineAndroidVisibilityInvisibleBottomLineAndroidVisibilityVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelPlayerNameLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelAssistText);

            this.detailText.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelIsHomeSideInt0String));
        }
    }
}
