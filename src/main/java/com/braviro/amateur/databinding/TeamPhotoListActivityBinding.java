/*
 * Binds the team photo list screen to a TeamPhotoListViewModel, where the only bound value is the
 * title text from getCountText. setViewModel and change events from the model set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and on either bit executeBindings re-reads the count text and sets
 * it on titleView. The photo list, the button row and the upload button are only looked up and
 * exposed; this class sets nothing on them.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.team.viewmodel.photo.TeamPhotoListViewModel;
import com.braviro.commonui.view.DataView;

public class TeamPhotoListActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // These three views have no binding expressions and are found by id, which is why the
        // constructor neither clears their tags nor binds them.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.team_photo_list, 2);
        viewIds.put(R.id.ll_buttons, 3);
        viewIds.put(com.braviro.lesaifootball.R.id.btn_upLoading, 4);
    }

    @Nullable
    private TeamPhotoListViewModel mViewModel;
    @NonNull
    public final DataView photoList;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button uploadButton;

    public TeamPhotoListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // Five slots: 0 the root, 1 the title, and 2 to 4 the views listed in viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIds);
        this.uploadButton = (Button) bindings[4];
        this.buttonsLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoList = (DataView) bindings[2];
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 also clears a pending 0x1, with no loss since either bit leads to
                // the same full pass.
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
        // Only id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((TeamPhotoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamPhotoListViewModel ViewModel) {
        // Slot 0 stops observing the previous model and observes this one; a null model removes
        // observation and the title gets null text on the next pass.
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
                return onViewModelChanged((TeamPhotoListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TeamPhotoListViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true; other ids cause no rebind.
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
        String viewModelTitle = null;

        // Copy and zero in one locked step, so a change that lands during the pass schedules
        // another one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamPhotoListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getCountText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
