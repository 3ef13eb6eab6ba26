/*
 * Binds the team information form to a TeamCreateViewModel: the right-hand text of a
 * DoubleTextView shows the team introduction, and two image views show the two cloth color
 * drawables. The text is two-way, as textListener, attached on the first full bind, copies each
 * edit back through setTeamIntroduction, while setViewModel and model change events set dirty bit
 * 0x1 and make executeBindings re-read the introduction and both drawables. Most views in the
 * layout carry no expressions; they are exposed as fields and this class does not touch them.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel;
import com.braviro.amateur.view.DoubleTextView;
import com.braviro.amateur.view.DoubleTextViewAdapters;

public class TeamPerfectInfoActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Indices 4 to 15 are views found by id only; they carry no binding expressions, so the
        // constructor neither clears their tags nor binds them later.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rb_player_count_3, 4);
        viewIds.put(R.id.rb_player_count_5, 5);
        viewIds.put(R.id.rb_player_count_7, 6);
        viewIds.put(R.id.rb_player_count_8, 7);
        viewIds.put(R.id.rb_player_count_11, 8);
        viewIds.put(com.braviro.lesaifootball.R.id.rb_industry_gov, 9);
        viewIds.put(com.braviro.lesaifootball.R.id.rb_industry_com, 10);
        viewIds.put(com.braviro.lesaifootball.R.id.rb_industry_college, 11);
        viewIds.put(com.braviro.lesaifootball.R.id.rb_industry_other, 12);
        viewIds.put(com.braviro.lesaifootball.R.id.action_cloth, 13);
        viewIds.put(R.id.textView4, 14);
        viewIds.put(R.id.btn_action_update, 15);
    }

    @NonNull
    public final Button submitButton;
    @NonNull
    public final DoubleTextView nameText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView industryLabel;
    @NonNull
    public final TextView govLabel;
    @NonNull
    public final TextView waView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final TextView comLabel;
    @NonNull
    public final TextView collegeLabel;
    @NonNull
    public final TextView otherLabel;
    @NonNull
    public final TextView clothLabel;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView sportLabel;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    private TeamCreateViewModel mViewModel;
    /**
     * Runs when the DoubleTextView reports a change to its right-hand text. It reads the text back
     * from the view and writes it into whichever model is current at that moment, not the one
     * present when the listener was attached, so a later setViewModel needs no new listener. With
     * no model set, the edit is dropped.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.teamIntroduction
            //         is viewModel.setTeamIntroduction((String) callbackArg_0)
            String nameTextTextRight = DoubleTextViewAdapters.getTextRight(TeamPerfectInfoActivityBinding.this.nameText);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            TeamCreateViewModel viewModel = TeamPerfectInfoActivityBinding.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setTeamIntroduction(nameTextTextRight);
            }
        }
    };

    public TeamPerfectInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Sixteen slots, 0 to 15, of which only 0 to 3 hold views with expressions and have their
        // tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, viewIds);
        this.rootLayout = (LinearLayout) bindings[13];
        this.submitButton = (Button) bindings[15];
        this.nameText = (DoubleTextView) bindings[1];
        this.nameText.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.bannerImage = (ImageView) bindings[3];
        this.bannerImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.industryLabel = (TextView) bindings[11];
        this.govLabel = (TextView) bindings[10];
        this.waView = (TextView) bindings[9];
        this.comLabel = (TextView) bindings[12];
        this.collegeLabel = (TextView) bindings[8];
        this.otherLabel = (TextView) bindings[4];
        this.clothLabel = (TextView) bindings[5];
        this.sportLabel = (TextView) bindings[6];
        this.sizeLabel = (TextView) bindings[7];
        this.titleLabel = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is what later attaches the two-way listener, so only invalidateAll, and
                // the constructor through it, leads to that step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 maps to a setter here; other ids return false.
        if (8 == variableId) {
            setViewModel((TeamCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamCreateViewModel ViewModel) {
        // Slot 0 now observes this model instead of the previous one; a null model stops
        // observation and the next pass passes null to the text and both images.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onViewModelChanged((TeamCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TeamCreateViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the form dirty; any other id returns false and triggers nothing.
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
        Drawable viewModelClothColor2Drawable = null;
        String viewModelTeamIntroduction = null;
        Drawable viewModelClothColor1Drawable = null;

        // Snapshot and clear under the lock, so a model change during this pass sets new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamCreateViewModel viewModel = mViewModel;
        // Reached on bit 0x1 or 0x2; a null model leaves the introduction and both drawables null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        viewModelTeamIntroduction = viewModel.getTeamIntroduction();
                        viewModelClothColor1Drawable = viewModel.getClothColor1Drawable();
                        viewModelClothColor2Drawable = viewModel.getClothColor2Drawable();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    DoubleTextViewAdapters.setTextRight(this.nameText, viewModelTeamIntroduction);
                    // Both images are replaced on every data pass, with null when the model gives
                    // no drawable.
                    ImageViewBindingAdapter.setImageDrawable(this.logoImage, viewModelClothColor1Drawable);
                    ImageViewBindingAdapter.setImageDrawable(this.bannerImage, viewModelClothColor2Drawable);
        }
        // Checked against 0x2 only, so a setViewModel pass carrying just bit 0x1 keeps the
        // listener attached by the earlier full bind.
        if ((dirtyFlags & 0x2L) != 0) {
            // two-way binding: push edits of the right-hand text back into the view model
            DoubleTextViewAdapters.setOnTextRightChange(this.nameText, (DoubleTextView.IOnTextRightChangeListener)null, textListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
