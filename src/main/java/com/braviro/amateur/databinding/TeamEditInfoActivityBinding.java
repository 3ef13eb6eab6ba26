/*
 * Binds the team edit screen's layout to a TeamCreateViewModel. The constructor pulls the views
 * out of the inflated tree. setViewModel and observable changes set dirty bits, and a later
 * executeBindings pass reads the model and pushes values only into the views whose bits are dirty.
 * Two inverse listeners carry text typed in the intro and city rows back into the model. A reused
 * listener object also forwards city edits to the model's onEditableChanged. Every read and write
 * of the dirty bits happens inside synchronized(this), so changes signalled between passes are
 * merged and picked up by the next pass.
 */
package com.braviro.amateur.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.braviro.amateur.R;

public class TeamEditInfoActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Views listed here are found
        // by id alone and carry no binding expressions. Their slots start at 12 because slots 0 to
        // 11 hold the root and the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_player_count_3, 12);
        sViewsWithIds.put(R.id.rb_player_count_5, 13);
        sViewsWithIds.put(R.id.rb_player_count_7, 14);
        sViewsWithIds.put(R.id.rb_player_count_8, 15);
        sViewsWithIds.put(R.id.rb_player_count_11, 16);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_industry_gov, 17);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_industry_com, 18);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_industry_college, 19);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rb_industry_other, 20);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_cloth, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.action_code, 23);
        sViewsWithIds.put(R.id.textView5, 24);
        sViewsWithIds.put(R.id.btn_action_update_code, 25);
        sViewsWithIds.put(R.id.ll_check_item, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout clothLayout;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.RelativeLayout codeLayout;
    @NonNull
    public final android.widget.Button updateCodeButton;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView teamNameView;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView teamIntroView;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView teamCityView;
    @NonNull
    public final android.widget.ImageView leftIconView;
    @NonNull
    public final android.widget.ImageView rightIconView;
    @NonNull
    public final android.widget.LinearLayout checkItemLayout;
    @NonNull
    public final com.braviro.amateur.view.SuperTextView descriptionView;
    /**
     * Root of the layout, in slot 0; the binding only uses it to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 7; shows the model's getVerificationCode value, written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView industryCollegeText;
    @NonNull
    public final android.widget.TextView industryComText;
    @NonNull
    public final android.widget.TextView industryGovText;
    @NonNull
    public final android.widget.TextView industryOtherText;
    @NonNull
    public final android.widget.TextView playerCount11Text;
    @NonNull
    public final android.widget.TextView playerCount3Text;
    @NonNull
    public final android.widget.TextView playerCount5Text;
    @NonNull
    public final android.widget.TextView playerCount7Text;
    @NonNull
    public final android.widget.TextView playerCount8Text;
    @NonNull
    public final com.braviro.amateur.view.switchbutton.SwitchButton switchButton;
    @NonNull
    public final com.braviro.amateur.view.switchbutton.SwitchButton switchButton2;
    @NonNull
    public final com.braviro.amateur.view.switchbutton.SwitchButton switchButton3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    // variables
    @Nullable
    private com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel mViewModel;
    // listener passed to the adapter on the previous binding pass
    private com.braviro.amateur.view.DoubleTextViewAdapters.ISimpleAfterTextRightChanged mOldAfterTextRightChanged;
    /**
     * Created on the first pass that has a non-null model and reused after that. setValue only
     * swaps the model it forwards to, so later passes normally hand the adapter this same object.
     */
    private ISimpleAfterTextRightChangedImpl mViewModelStartActivityForResult1AndroidSimpleAfterTextRightChanged;
    // dirty bits: 0x1 canSubmit, 0x2 view model, 0x4 first binding pass
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the canSubmit
        // ObservableBoolean, 1 for the view model itself. Returning true tells the base class a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSubmit((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(android.databinding.ObservableBoolean ViewModelCanSubmit, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what a set() on an
        // ObservableBoolean reports. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the model dirty. A change reported under a
        // single property id returns false, so the model must signal a full change to refresh
        // these views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel ViewModel) {
        // Stops listening to the previous model and starts listening to this one under slot 1, so
        // its changes reach onChangeViewModel. Passing null only removes the old listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 8 is the same variable id that setVariable accepts; listeners on this binding are told
        // the variable changed.
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it here, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }
    @Nullable
    public com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Example: canSubmit flipping sets only 0x1, so the 0x7 blocks run and the 0x6 blocks are
     * skipped. Only submitButton.setEnabled is called; the texts, drawables and switches keep
     * their values. A new model sets 0x2, so both groups run and every bound view is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a change that arrives during this
            // pass sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTeamCity = null;
        java.lang.String viewModelTeamIcon = null;
        boolean viewModelConfirmActivityPush = false;
        boolean viewModelConfirmMatchPush = false;
        com.braviro.amateur.view.DoubleTextViewAdapters.ISimpleAfterTextRightChanged viewModelStartActivityForResult1AndroidSimpleAfterTextRightChangedInt0 = null;
        com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelRightColor = null;
        java.lang.String viewModelCommitButtonTitle = null;
        android.databinding.ObservableBoolean viewModelCanSubmit = null;
        boolean viewModelCheckIsCompany = false;
        boolean viewModelCheckIsCompanyNot = false;
        java.lang.String viewModelTeamCodePlaceHolder = null;
        java.lang.String viewModelTeamName = null;
        android.graphics.drawable.Drawable viewModelLeftColor = null;
        java.lang.String viewModelTeamIntro = null;
        boolean viewModelCanSubmitGet = false;

        // 0x7 covers every bit: canSubmit is read on its own change, on a model change (the model
        // may hand back another ObservableBoolean), and on the first pass.
        if (((dirtyFlags & 0x7L) != 0)) {


            // 0x6 means model change or first pass. The plain getters are not observable, so their
            // values are re-read only then.
            if (((dirtyFlags & 0x6L) != 0)) {
                // With a null model every local keeps its default: null texts and drawables, false
                // switch states and no city listener. Since checkIsCompany stays false,
                // switchButton3 ends up checked.
                if (viewModel != null) {
                    // read ViewModel.teamIntro
                    viewModelTeamIntro = viewModel.getTeamIntroduction();
                    // read ViewModel.teamName
                    viewModelTeamName = viewModel.getName();
                    // read ViewModel.confirmMatchPush
                    viewModelConfirmMatchPush = viewModel.isMatchPush();
                    // read ViewModel.leftColor
                    viewModelLeftColor = viewModel.getClothColor1Drawable();
                    // read ViewModel.rightColor
                    viewModelRightColor = viewModel.getClothColor2Drawable();
                    // read ViewModel.confirmActivityPush
                    viewModelConfirmActivityPush = viewModel.isActivityPush();
                    // read ViewModel.teamCity
                    viewModelTeamCity = viewModel.getAddressName();
                    // read ViewModel.checkIsCompany
                    viewModelCheckIsCompany = viewModel.isInfoSecret();
                    if (mViewModelStartActivityForResult1AndroidSimpleAfterTextRightChanged == null) {
                        mViewModelStartActivityForResult1AndroidSimpleAfterTextRightChanged = new ISimpleAfterTextRightChangedImpl();
                    }
                    // setValue returns null for a null model and otherwise the reused instance, so
                    // the adapter only receives a listener that has a model to call.
                    viewModelStartActivityForResult1AndroidSimpleAfterTextRightChangedInt0 = mViewModelStartActivityForResult1AndroidSimpleAfterTextRightChanged.setValue(viewModel);
                    // read ViewModel.teamCodePlaceHolder
                    viewModelTeamCodePlaceHolder = viewModel.getVerificationCode();
                    // read ViewModel.commitButtonTitle
                    viewModelCommitButtonTitle = viewModel.getSubmitButtonText();
                    // read ViewModel.teamIcon
                    viewModelTeamIcon = viewModel.getLogo();
                }
                // the third switch shows the inverse of checkIsCompany
                viewModelCheckIsCompanyNot = !viewModelCheckIsCompany;
            }
            // Read outside the 0x6 block because a 0x1 change alone must also fetch the current
            // value.
            if (viewModel != null) {
                // read ViewModel.canSubmit
                viewModelCanSubmit = viewModel.getCanSubmit();
            }
            // Points slot 0 at whatever ObservableBoolean the model holds now, replacing the
            // previous registration; null just clears the slot.
            updateRegistration(0, viewModelCanSubmit);

            // A null canSubmit leaves viewModelCanSubmitGet false, so the button is disabled.
            if (viewModelCanSubmit != null) {
                // read ViewModel.canSubmit.get()
                viewModelCanSubmitGet = viewModelCanSubmit.get();
            }
        }
        if (((dirtyFlags & 0x7L) != 0)) {
            this.submitButton.setEnabled(viewModelCanSubmitGet);
        }
        if (((dirtyFlags & 0x6L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelCommitButtonTitle);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.teamNameView, viewModelTeamName);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.teamIntroView, viewModelTeamIntro);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRight(this.teamCityView, viewModelTeamCity);
            // The adapter gets both the listener from the previous pass and the new one, so it can
            // remove the first before adding the second.
            com.braviro.amateur.view.DoubleTextViewAdapters.setAfterTextRightChanged(this.teamCityView, mOldAfterTextRightChanged, viewModelStartActivityForResult1AndroidSimpleAfterTextRightChangedInt0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIconView, viewModelLeftColor);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIconView, viewModelRightColor);
            com.braviro.amateur.view.SuperTextViewAdapters.setRightText(this.descriptionView, viewModelTeamIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTeamCodePlaceHolder);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelConfirmActivityPush);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton2, viewModelConfirmMatchPush);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton3, viewModelCheckIsCompanyNot);
        }
        // 0x4 is set only by invalidateAll, so the inverse listeners are attached on the first
        // pass. A new model does not need them re-attached because they read mViewModel each time
        // they fire.
        if (((dirtyFlags & 0x4L) != 0)) {
            // The null old listener reflects that nothing was attached before this pass.
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRightAttrChanged(this.teamIntroView, (com.braviro.amateur.view.DoubleTextView.IOnTextRightChangeListener)(null), teamIntroViewandroidTextAttrChanged);
            com.braviro.amateur.view.DoubleTextViewAdapters.setTextRightAttrChanged(this.teamCityView, (com.braviro.amateur.view.DoubleTextView.IOnTextRightChangeListener)(null), teamCityViewandroidTextAttrChanged);
        }
        // Stored after the setters so the next pass can hand the adapter the listener it must
        // replace.
        if (((dirtyFlags & 0x6L) != 0)) {
            mOldAfterTextRightChanged = viewModelStartActivityForResult1AndroidSimpleAfterTextRightChangedInt0;
        }
    }
    /**
     * Fires when the intro row's right-hand text changes and writes it through
     * setTeamIntroduction. An edit made while no model is set is dropped.
     */
    private android.databinding.InverseBindingListener teamIntroViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.teamIntro
            //         is ViewModel.setTeamIntro(teamIntroText)
            java.lang.String teamIntroText = com.braviro.amateur.view.DoubleTextViewAdapters.getTextRight(teamIntroView);
            // localize variables for thread safety
            // ViewModel
            com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTeamIntroduction(teamIntroText);
            }
        }
    };
    /**
     * Same pattern for the city row: the new right-hand text goes to setTeamCity, or is dropped
     * when no model is set.
     */
    private android.databinding.InverseBindingListener teamCityViewandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.teamCity
            //         is ViewModel.setTeamCity(teamCityText)
            java.lang.String teamCityText = com.braviro.amateur.view.DoubleTextViewAdapters.getTextRight(teamCityView);
            // localize variables for thread safety
            // ViewModel
            com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTeamCity(teamCityText);
            }
        }
    };
    //listeners
    public static class ISimpleAfterTextRightChangedImpl implements com.braviro.amateur.view.DoubleTextViewAdapters.ISimpleAfterTextRightChanged{
        /**
         * Model that calls are forwarded to; each setValue overwrites it.
         */
        private com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel value;
        public ISimpleAfterTextRightChangedImpl setValue(com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextRightChanged(android.text.Editable editable){
            // Forwards the edited text to the model. The binding only passes this instance to a
            // view after setValue has received a non-null model.
            this.value.onEditableChanged(editable);
        }
    }

    public TeamEditInfoActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 is the number of observable slots: canSubmit in slot 0 and the model in slot 1.
        super(bindingComponent, root, 2);
        // 27 binding slots, numbered 0 to 26, the highest index listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.clothLayout = (android.widget.LinearLayout) bindings[21];
        this.codeLayout = (android.widget.RelativeLayout) bindings[23];
        this.submitButton = (android.widget.Button) bindings[11];
        // Clears the binding tag on each view that carries expressions; views found only by id
        // keep their tags.
        this.submitButton.setTag(null);
        this.updateCodeButton = (android.widget.Button) bindings[25];
        this.teamNameView = (com.braviro.amateur.view.DoubleTextView) bindings[3];
        this.teamNameView.setTag(null);
        this.teamIntroView = (com.braviro.amateur.view.DoubleTextView) bindings[4];
        this.teamIntroView.setTag(null);
        this.teamCityView = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.teamCityView.setTag(null);
        this.leftIconView = (android.widget.ImageView) bindings[5];
        this.leftIconView.setTag(null);
        this.rightIconView = (android.widget.ImageView) bindings[6];
        this.rightIconView.setTag(null);
        this.checkItemLayout = (android.widget.LinearLayout) bindings[26];
        this.descriptionView = (com.braviro.amateur.view.SuperTextView) bindings[1];
        this.descriptionView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.industryCollegeText = (android.widget.TextView) bindings[19];
        this.industryComText = (android.widget.TextView) bindings[18];
        this.industryGovText = (android.widget.TextView) bindings[17];
        this.industryOtherText = (android.widget.TextView) bindings[20];
        this.playerCount11Text = (android.widget.TextView) bindings[16];
        this.playerCount3Text = (android.widget.TextView) bindings[12];
        this.playerCount5Text = (android.widget.TextView) bindings[13];
        this.playerCount7Text = (android.widget.TextView) bindings[14];
        this.playerCount8Text = (android.widget.TextView) bindings[15];
        this.switchButton = (com.braviro.amateur.view.switchbutton.SwitchButton) bindings[9];
        this.switchButton.setTag(null);
        this.switchButton2 = (com.braviro.amateur.view.switchbutton.SwitchButton) bindings[8];
        this.switchButton2.setTag(null);
        this.switchButton3 = (com.braviro.amateur.view.switchbutton.SwitchButton) bindings[10];
        this.switchButton3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[22];
        this.textView5 = (android.widget.TextView) bindings[24];
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the first-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. 0x4 alone is enough, since
                // every block in executeBindings tests a mask that contains 0x4.
                mDirtyFlags = 0x4L;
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
        // Only id 8 is accepted and routed to setViewModel; any other id returns false and changes
        // nothing. An object of another type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.team.viewmodel.create.TeamCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
