/*
 * Binds one row of the league zone management list. A LeagueZoneManageItemViewModel supplies the
 * texts for eight TextViews plus the status background and text color of tagView. The layouts from
 * ll_league_name and ll_league_info are exposed with nothing bound to them. The view model is
 * watched in slot 0: setViewModel or a whole-object change sets 0x1, invalidateAll sets 0x2, and
 * executeBindings rewrites all eight TextViews when either bit is present.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.manage.LeagueZoneManageItemViewModel;
import com.braviro.as.protos.league.PBLeague;

public class LeagueZoneManageListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView idView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView dateView;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView ownerView;
    @NonNull
    public final TextView tagView;
    @Nullable
    private LeagueZoneManageItemViewModel viewModel;
    // bits: 0x1 view model, 0x2 initial binding
    private long mDirtyFlags = -1L;

    static {
        // These two id-only views take indices 9 and 10, after the root (0) and the eight bound
        // TextViews (1 to 8), giving the array size of 11.
        sViewsWithIds.put(R.id.ll_league_name, 9);
        sViewsWithIds.put(R.id.ll_league_info, 10);
    }

    public LeagueZoneManageListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.idView = (TextView) bindings[2];
        this.idView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[10];
        this.headLayout = (LinearLayout) bindings[9];
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.scoreView = (TextView) bindings[5];
        this.scoreView.setTag(null);
        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);
        this.ownerView = (TextView) bindings[6];
        this.ownerView.setTag(null);
        this.tagView = (TextView) bindings[8];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass fills every text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding id of the view model variable
        if (8 == variableId) {
            setViewModel((LeagueZoneManageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moving slot 0 to the new model makes its whole-object changes reach onChangeViewModel; a
     * null model stops the watching and the next pass writes null texts.
     */
    public void setViewModel(@Nullable LeagueZoneManageItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LeagueZoneManageItemViewModel) object, fieldId);
        }
        return false;
    }

    // field id 0 means that all properties changed
    private boolean onChangeViewModel(LeagueZoneManageItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueZoneManageItemViewModel viewModel = this.viewModel;
        // Both bits lead to the same work, so a single mask decides whether the whole row is
        // rewritten.
        long viewModelDirty = dirtyFlags & 0x3L;
        String leagueName = null;
        String countText = null;
        Drawable tagBackground = null;
        String ownerText = null;
        int tagTextColor = 0;
        String idText = null;
        String statusText = null;
        String scoreText = null;
        String tagText = null;
        String dateText = null;

        if (viewModelDirty != 0) {
            PBLeague league = null;
            if (viewModel != null) {
                league = viewModel.getLeague();
                countText = viewModel.getManagerCountText();
                tagBackground = viewModel.getStatusIcon();
                ownerText = viewModel.getRuleText();
                // With no view model this stays 0, which as an ARGB color int is fully
                // transparent.
                tagTextColor = viewModel.getStatusColor();
                idText = viewModel.getLocationText();
                // statusView and tagView both take their text from getStatusText, so they always
                // show the same string.
                statusText = viewModel.getStatusText();
                scoreText = viewModel.getPlayerCountText();
                tagText = viewModel.getStatusText();
                dateText = viewModel.getStartTimeText();
            }
            // The row title comes from the name field of the league proto; a null league leaves it
            // null.
            if (league != null) {
                leagueName = league.name;
            }
        }
        if (viewModelDirty != 0) {
            TextViewBindingAdapter.setText(this.idView, idText);
            TextViewBindingAdapter.setText(this.nameView, leagueName);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.dateView, dateText);
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            TextViewBindingAdapter.setText(this.countView, countText);
            TextViewBindingAdapter.setText(this.ownerView, ownerText);
            // tagView's status background, text and color are all set in the same pass, so the
            // three stay in step for a given model.
            ViewBindingAdapter.setBackground(this.tagView, tagBackground);
            TextViewBindingAdapter.setText(this.tagView, tagText);
            this.tagView.setTextColor(tagTextColor);
        }
    }
}
