/*
 * Binds a team's league-payment screen to a TeamJoinLeaguePayViewModel. It holds the screen's
 * views, tracks pending work in a dirty-flag word, and on each rebind copies the view model's
 * texts, flags and pay amounts into those views. setViewModel, or a whole-object change
 * notification from the view model, sets bit 0x1, and invalidateAll sets bit 0x2; each of these
 * then asks for a rebind. executeBindings later takes and clears the flags and refreshes every
 * bound view when either bit is set. Every read and write of the flags happens under the binding's
 * own lock.
 */
package com.braviro.amateur.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Values;

public class TeamJoinLeaguePayActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the payment-item layout's view id to binding slot 19, so mapBindings finds that view by
     * its id and not by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_pay_item, 19);
    }
    // views
    @NonNull
    public final android.widget.Button payButton;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.Button infoButton;
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView priceView;
    @NonNull
    public final android.widget.LinearLayout depositLayout;
    @NonNull
    public final android.widget.LinearLayout payItemLayout;
    // variables
    @Nullable
    private com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel mViewModel;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout feeLayout;
    @NonNull
    private final android.widget.LinearLayout originLayout;
    @NonNull
    private final android.widget.TextView leagueNameText;
    @NonNull
    private final android.widget.TextView teamNameText;
    @NonNull
    private final android.view.View originDividerView;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView depositText;
    @NonNull
    public final android.widget.TextView originText;
    @NonNull
    public final android.widget.TextView leagueText;
    @NonNull
    public final android.widget.TextView payValueText;
    @NonNull
    public final android.widget.TextView depositValueText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TeamJoinLeaguePayActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument tells the base class there is one observable local field, slot 0, and
        // setViewModel registers the view model there.
        super(bindingComponent, root, 1);
        // mapBindings returns 20 slots indexed by binding number, with slot 0 as the root. Each
        // cast below must match the view type the layout declares at that slot, or construction
        // fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.payButton = (android.widget.Button) bindings[18];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.payButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[15];
        this.submitButton.setTag(null);
        this.infoButton = (android.widget.Button) bindings[17];
        this.infoButton.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[10];
        this.agreeCheckBox.setTag(null);
        this.priceView = (com.braviro.amateur.view.DoubleTextView) bindings[2];
        this.priceView.setTag(null);
        this.depositLayout = (android.widget.LinearLayout) bindings[11];
        this.depositLayout.setTag(null);
        // payItemLayout was found by its id through sViewsWithIds, so it carries no binding marker
        // and its tag is left alone.
        this.payItemLayout = (android.widget.LinearLayout) bindings[19];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[13];
        this.dividerView.setTag(null);
        this.feeLayout = (android.widget.LinearLayout) bindings[16];
        this.feeLayout.setTag(null);
        this.originLayout = (android.widget.LinearLayout) bindings[4];
        this.originLayout.setTag(null);
        this.leagueNameText = (android.widget.TextView) bindings[5];
        this.leagueNameText.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[6];
        this.teamNameText.setTag(null);
        this.originDividerView = (android.view.View) bindings[7];
        this.originDividerView.setTag(null);
        this.totalText = (android.widget.TextView) bindings[9];
        this.totalText.setTag(null);
        this.depositText = (android.widget.TextView) bindings[8];
        this.depositText.setTag(null);
        this.originText = (android.widget.TextView) bindings[14];
        this.originText.setTag(null);
        this.leagueText = (android.widget.TextView) bindings[1];
        this.leagueText.setTag(null);
        this.payValueText = (android.widget.TextView) bindings[12];
        this.payValueText.setTag(null);
        this.depositValueText = (android.widget.TextView) bindings[3];
        this.depositValueText.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Sets the full-rebind flag, so the first pass fills every view even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing it in. executeBindings refreshes
                // everything whenever 0x1 or 0x2 is set, so dropping a pending 0x1 here loses
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding untouched and returns
        // false, which tells the caller the variable is not used here.
        if (8 == variableId) {
            setViewModel((com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel ViewModel) {
        // Moves the change listener in local slot 0 from the old view model to the new one, so
        // later notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, so the next executeBindings recomputes every bound value
            // from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that variable 8 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId returns false and
                // triggers no rebind.
                return onViewModelChanged((com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 reports a change of the whole view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any field id other than 0 returns false, so a notification about a single property does
        // not refresh this screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being updated then sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // in the meantime.
        com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel viewModel = mViewModel;
        java.lang.Long viewModelPayInfoPayValue = null;
        java.lang.Long viewModelPayInfoOriginValue = null;
        java.lang.Long viewModelPayInfoDepositValue = null;
        java.lang.String viewModelPayButtonText = null;
        java.lang.String viewModelSubmitButtonText = null;
        java.lang.String viewModelPlayerRuleText = null;
        java.lang.String viewModelDiscountLabel = null;
        java.lang.String viewModelDiscountDescription = null;
        java.lang.String viewModelSavedText = null;
        java.lang.String viewModelPayAmountText = null;
        java.lang.String viewModelLeagueName = null;
        java.lang.String totalValueText = null;
        java.lang.String depositValueString = null;
        java.lang.String originValueString = null;
        boolean viewModelEditable = false;
        boolean viewModelChecked = false;
        boolean viewModelCanPay = false;
        boolean viewModelCannotPay = false;
        boolean viewModelHasDiscount = false;
        com.braviro.as.protos.league.PBLeague viewModelLeague = null;
        com.braviro.as.protos.league.PBLeaguePayInfo viewModelPayInfo = null;

        // Bit 0x1 (new or changed view model) and bit 0x2 (full rebind) each require every value
        // below to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model every local keeps its default. editable and canPay stay
            // false, so the buttons get their non-editable texts and cannotPay becomes true. All
            // strings and the pay info stay null.
            if (viewModel != null) {
                viewModelLeague = viewModel.getLeague();
                viewModelEditable = viewModel.isEditable();
                viewModelChecked = viewModel.isWechatSelected();
                viewModelDiscountLabel = viewModel.getDiscountLabel();
                viewModelCanPay = viewModel.canPayOnline();
                viewModelPlayerRuleText = viewModel.getPlayerRuleText();
                viewModelPayAmountText = viewModel.getPayAmountText();
                viewModelPayInfo = viewModel.getPayInfo();
                viewModelDiscountDescription = viewModel.getDiscountDescription();
                viewModelHasDiscount = viewModel.hasDiscount();
                viewModelSavedText = viewModel.getSavedText();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEditable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // A missing league leaves leagueName null, and it then passes through
            // Values.stringOrEmpty before it is shown.
            java.lang.String leagueName = viewModelLeague != null ? viewModelLeague.name : null;
            // When editable is true, both buttons read btn_pay. Otherwise the pay button reads
            // btn_pay_than_apply and the submit button reads btn_submit_pay.
            viewModelPayButtonText = viewModelEditable ? this.payButton.getResources().getString(R.string.btn_pay) : this.payButton.getResources().getString(R.string.btn_pay_than_apply);
            viewModelSubmitButtonText = viewModelEditable ? submitButton.getResources().getString(R.string.btn_pay) : submitButton.getResources().getString(R.string.btn_submit_pay);
            // cannotPay is the inverse of canPay. depositLayout follows one of them, while
            // infoButton and feeLayout follow the other.
            viewModelCannotPay = !viewModelCanPay;

            // A null pay info leaves all three amounts null. Each amount then passes through
            // Values.longOrZero before any arithmetic.
            if (viewModelPayInfo != null) {
                viewModelPayInfoPayValue = viewModelPayInfo.payValue;
                viewModelPayInfoOriginValue = viewModelPayInfo.originValue;
                viewModelPayInfoDepositValue = viewModelPayInfo.depositValue;
            }
            viewModelLeagueName = Values.stringOrEmpty(leagueName);
            long payValue = Values.longOrZero(viewModelPayInfoPayValue);
            long originValue = Values.longOrZero(viewModelPayInfoOriginValue);
            long depositValue = Values.longOrZero(viewModelPayInfoDepositValue);
            // Take originValue 500, depositValue 100 and payValue 300: the strings come out as
            // "500", "100" and a total of "400". The total is a plain long addition, so on
            // overflow it wraps silently instead of failing.
            originValueString = String.valueOf(originValue);
            depositValueString = String.valueOf(depositValue);
            // the total is the pay value plus the deposit
            totalValueText = String.valueOf(payValue + depositValue);
        }

        // Views are written only when one of the two bits was set. A pass with no bits set leaves
        // every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payButton, viewModelPayButtonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonText);
            // infoButton and feeLayout follow cannotPay, while depositLayout follows canPay.
            this.infoButton.setVisibility(BDAdapters.toVisibility(viewModelCannotPay));
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelChecked);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.priceView, viewModelPlayerRuleText);
            this.depositLayout.setVisibility(BDAdapters.toVisibility(viewModelCanPay));
            // hasDiscount drives the visibility of four views together: dividerView, originLayout,
            // originDividerView and originText.
            this.dividerView.setVisibility(BDAdapters.toVisibility(viewModelHasDiscount));
            this.feeLayout.setVisibility(BDAdapters.toVisibility(viewModelCannotPay));
            this.originLayout.setVisibility(BDAdapters.toVisibility(viewModelHasDiscount));
            // The discount label goes to leagueNameText and the discount description goes to
            // teamNameText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leagueNameText, viewModelDiscountLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, viewModelDiscountDescription);
            this.originDividerView.setVisibility(BDAdapters.toVisibility(viewModelHasDiscount));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalValueText);
            // depositText shows the deposit amount, while depositValueText, written last, shows
            // the origin amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, depositValueString);
            // originText takes the view model's saved text, and like the other discount views it
            // follows hasDiscount for visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originText, viewModelSavedText);
            this.originText.setVisibility(BDAdapters.toVisibility(viewModelHasDiscount));
            // The league name was passed through stringOrEmpty, so leagueText never receives a
            // null from a missing league.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leagueText, viewModelLeagueName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payValueText, viewModelPayAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.depositValueText, originValueString);
        }
    }
}
