/*
 * Binds one goal or card event row and mirrors its layout to the home or guest side, using an
 * event view model. Calling setEventViewModel, or a whole-object notice from that model, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the bits and, when either is
 * set, reads every value from the model in one block and pushes them to all views. The homeSide
 * flag chooses the row's gravity and which view of each divider pair and each minute-text pair is
 * visible, so the two sides are always set opposite to each other.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class MatchDetailGoalCardEventItemBinding extends ViewDataBinding  {

    /**
     * There are no included layouts and no id-mapped views: every view reached below is located by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout eventRoot;
    /**
     * This is the row's root at index 0. Its tag is cleared, but no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout eventContainer;
    @NonNull
    private final android.view.View homeDivider;
    @NonNull
    private final android.widget.ImageView homeTeamLogo;
    @NonNull
    private final android.widget.ImageView guestTeamLogo;
    @NonNull
    private final android.view.View guestDivider;
    @NonNull
    public final android.widget.TextView minuteText;
    @NonNull
    public final android.widget.TextView minuteSecondaryText;
    @NonNull
    public final android.widget.TextView homePlayerText;
    @NonNull
    public final android.widget.TextView guestPlayerText;
    // variables
    @Nullable
    private com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel mEventViewModel;

    public MatchDetailGoalCardEventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Ten tagged slots, 0 to 9. Each field is cast from a fixed index that must agree with the
        // tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.eventRoot = (android.widget.LinearLayout) bindings[3];
        this.eventRoot.setTag(null);
        this.eventContainer = (android.widget.LinearLayout) bindings[0];
        this.eventContainer.setTag(null);
        this.homeDivider = (android.view.View) bindings[2];
        this.homeDivider.setTag(null);
        this.homeTeamLogo = (android.widget.ImageView) bindings[4];
        this.homeTeamLogo.setTag(null);
        this.guestTeamLogo = (android.widget.ImageView) bindings[7];
        this.guestTeamLogo.setTag(null);
        this.guestDivider = (android.view.View) bindings[8];
        this.guestDivider.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[1];
        this.minuteText.setTag(null);
        this.minuteSecondaryText = (android.widget.TextView) bindings[9];
        this.minuteSecondaryText.setTag(null);
        this.homePlayerText = (android.widget.TextView) bindings[5];
        this.homePlayerText.setTag(null);
        this.guestPlayerText = (android.widget.TextView) bindings[6];
        this.guestPlayerText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind before any view model arrives. That pass leaves
        // defaults: no text or icons, RIGHT gravity, and the guest divider and secondary minute
        // text visible.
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
            // Any set bit, from a setter, a notice or invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one handled; any other id returns false and changes nothing.
        if (8 == variableId) {
            setEventViewModel((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventViewModel(@Nullable com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel EventViewModel) {
        // Slot 0 starts listening to the new model in place of the previous one, so its notices
        // are routed to onEventViewModelChanged.
        updateRegistration(0, EventViewModel);
        this.mEventViewModel = EventViewModel;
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
                return onEventViewModelChanged((com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onEventViewModelChanged(com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel EventViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1. Notices with other property ids do not trigger a rebind,
        // so such a change shows only at the next whole-object notice or the next set.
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
        com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel eventViewModel = mEventViewModel;
        java.lang.String eventViewModelAssistText = null;
        android.graphics.drawable.Drawable eventViewModelAwayIcon = null;
        java.lang.String eventViewModelEventText = null;
        android.graphics.drawable.Drawable eventViewModelHomeIcon = null;
        boolean eventViewModelHomeSide = false;
        int eventContainerGravityEventRootGravityGravityLEFTGravityRIGHT = 0;
        int homeDividerVisibilityHomeDividerAndroidVisibilityVISIBILITYAndroidVisibilityINVISIBLE = 0;
        int guestDividerVisibilityGuestDividerAndroidVisibilityINVISIBLEAndroidVisibilityVISIBILITY = 0;
        boolean longAssistVisible = false;
        java.lang.String eventViewModelPlayerNameLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model this block is skipped, and the six values keep their defaults:
                // null strings, null drawables and homeSide false.
                if (eventViewModel != null) {
                    // read eventViewModel.assistText
                    eventViewModelAssistText = eventViewModel.getAssistText();
                    // read eventViewModel.eventText
                    eventViewModelEventText = eventViewModel.getEventText();
                    // read eventViewModel.awayIcon
                    eventViewModelAwayIcon = eventViewModel.getAwayIcon();
                    // read eventViewModel.playerNameLabel
                    eventViewModelPlayerNameLabel = eventViewModel.getPlayerNameLabel();
                    // read eventViewModel.homeIcon
                    eventViewModelHomeIcon = eventViewModel.getHomeIcon();
                    // read eventViewModel.homeSide
                    eventViewModelHomeSide = eventViewModel.isHomeSide();
                }
            // These bits record, in the local copy of the flags, which homeSide case was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventViewModelHomeSide) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read Strings.allNotBlank(eventViewModel.assistText)
                longAssistVisible = Strings.allNotBlank(eventViewModelAssistText);
                // read eventViewModel.homeSide ? View.VISIBLE : View.INVISIBLE
                homeDividerVisibilityHomeDividerAndroidVisibilityVISIBILITYAndroidVisibilityINVISIBLE = eventViewModelHomeSide ? View.VISIBLE : View.INVISIBLE;
                // read eventViewModel.homeSide ? View.INVISIBLE : View.VISIBLE
                guestDividerVisibilityGuestDividerAndroidVisibilityINVISIBLEAndroidVisibilityVISIBILITY = eventViewModelHomeSide ? View.INVISIBLE : View.VISIBLE;
                // By this point homeSide has set both divider visibilities as opposites. True
                // gives homeDivider VISIBLE and guestDivider INVISIBLE, false gives the reverse,
                // and the gravity below follows the same flag.
                if((dirtyFlags & 0x3L) != 0) {
                    if(!eventViewModelHomeSide) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read eventViewModel.homeSide ? Gravity.LEFT : Gravity.RIGHT
                eventContainerGravityEventRootGravityGravityLEFTGravityRIGHT = eventViewModelHomeSide ? Gravity.LEFT : Gravity.RIGHT;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: homeSide true sets LEFT gravity on eventRoot and shows homeDivider and
            // minuteText. It sets guestDivider and minuteSecondaryText to INVISIBLE, so they keep
            // their space in the row.
            this.eventRoot.setGravity(eventContainerGravityEventRootGravityGravityLEFTGravityRIGHT);
            this.homeDivider.setVisibility(homeDividerVisibilityHomeDividerAndroidVisibilityVISIBILITYAndroidVisibilityINVISIBLE);
            // Both logos are set on every pass; a null drawable, whether from the model or from a
            // null model, clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeTeamLogo, eventViewModelHomeIcon);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.guestTeamLogo, eventViewModelAwayIcon);
            this.guestDivider.setVisibility(guestDividerVisibilityGuestDividerAndroidVisibilityINVISIBLEAndroidVisibilityVISIBILITY);
            // Both minute texts receive the same eventText. Only their visibility, which reuses
            // the divider values, decides which one is seen.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, eventViewModelEventText);
            this.minuteText.setVisibility(homeDividerVisibilityHomeDividerAndroidVisibilityVISIBILITYAndroidVisibilityINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minuteSecondaryText, eventViewModelEventText);
            this.minuteSecondaryText.setVisibility(guestDividerVisibilityGuestDividerAndroidVisibilityINVISIBLEAndroidVisibilityVISIBILITY);
            // homePlayerText shows playerNameLabel, while guestPlayerText shows assistText. The
            // visibility of guestPlayerText comes from allNotBlank applied to that same assist
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homePlayerText, eventViewModelPlayerNameLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.guestPlayerText, eventViewModelAssistText);
            this.guestPlayerText.setVisibility(BDAdapters.toVisibility(longAssistVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !eventViewModel.homeSide
        flag 3 (0x8L): eventViewModel.homeSide
        flag 4 (0x10L): eventViewModel.homeSide
        flag 5 (0x20L): !eventViewModel.homeSide
        flag 6 (0x40L): !eventViewModel.homeSide
        flag 7 (0x80L): eventViewModel.homeSide
    flag mapping end*/
}
