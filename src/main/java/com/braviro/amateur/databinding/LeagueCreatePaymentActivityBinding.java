/*
 * Looks up the views of a payment-method screen and exposes them as fields for the screen code to
 * wire by hand: three row layouts, three radio buttons and a confirm button. Nothing is bound or
 * observed. setVariable ignores its value, and executeBindings only clears the dirty bit that
 * invalidateAll set.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.braviro.lesaifootball.R;

public class LeagueCreatePaymentActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by resource id, with ids drawn from two resource classes.
        // The numbers are slots in the constructor's 8-entry array, with the root in slot 0.
        sViewsWithIds.put(R.id.ll_pay_offline, 1);
        sViewsWithIds.put(com.braviro.amateur.R.id.rb_pay_offline, 2);
        sViewsWithIds.put(R.id.ll_pay_all, 3);
        sViewsWithIds.put(com.braviro.amateur.R.id.rb_pay_all, 4);
        sViewsWithIds.put(R.id.ll_pay_online, 5);
        sViewsWithIds.put(com.braviro.amateur.R.id.rb_pay_online, 6);
        sViewsWithIds.put(com.braviro.amateur.R.id.action_sure, 7);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout payAllLayout;
    @NonNull
    public final RelativeLayout payOfflineLayout;
    @NonNull
    public final RelativeLayout payOnlineLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioButton payAllRadio;
    @NonNull
    public final RadioButton payOfflineRadio;
    @NonNull
    public final RadioButton payOnlineRadio;
    // dirty flag
    private  long dirtyFlags = -1L;
    public LeagueCreatePaymentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed slots. Only the root, found by tag, has its tag cleared; the
        // id-mapped views keep theirs.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[7];
        this.payAllLayout = (RelativeLayout) bindings[3];
        this.payOfflineLayout = (RelativeLayout) bindings[1];
        this.payOnlineLayout = (RelativeLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payAllRadio = (RadioButton) bindings[4];
        this.payOfflineRadio = (RadioButton) bindings[2];
        this.payOnlineRadio = (RadioButton) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit. hasPendingBindings reports true until the next
                // executeBindings clears it, though that pass changes no view.
                dirtyFlags = 0x1L;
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
            // Returns true for every id and ignores the value, so a caller cannot tell from the
            // result whether the variable exists here.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
