/*
 * Binds a LeagueInfoViewModel to a header made of an avatar, a title and a subtitle. The top bar,
 * share and manage buttons, loading view and list are exposed as public fields and are not bound
 * here. setViewModel registers the model in slot 0 and sets bit 1, and onFieldChange sets that bit
 * again on a whole-object change. executeBindings clears the bits under a lock and writes the
 * three header values when bit 1 or the invalidation bit 2 is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueInfoViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.ui.widget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class LeagueInfoActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These six views have ids but no expressions; they occupy slots 5 to 10 of the 11-entry
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.top_title, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_share, 7);
        sViewsWithIds.put(R.id.action_manager, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    public final ImageButton actionManagerButton;
    @NonNull
    public final ImageButton actionShareButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LoadingView loadingView;
    @Nullable
    private LeagueInfoViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final LinearLayout topTitleLine;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SingleTextView headerTitleView;
    @NonNull
    private final SingleTextView headerSubtitleView;
    /**
     * Bit 1 marks the view model and bit 2 a full invalidation; starting at -1 sets every bit
     * until the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LeagueInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 11 slots: 0 to 4 hold the root and the views with expressions, and 5 to 10
        // hold the id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.actionManagerButton = (ImageButton) bindings[8];
        this.actionShareButton = (ImageButton) bindings[7];
        this.avatarImage = (CircleImageView) bindings[2];
        // The tag that marked this view for mapBindings is cleared once the reference is stored.
        this.avatarImage.setTag(null);
        this.loadingView = (LoadingView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerTitleView = (SingleTextView) bindings[3];
        this.headerTitleView.setTag(null);
        this.headerSubtitleView = (SingleTextView) bindings[4];
        this.headerSubtitleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[10];
        this.topTitleLine = (LinearLayout) bindings[5];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.topTitle = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone suffices, as the mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the binding variable id of the view model
        if (8 == variableId) {
            setViewModel((LeagueInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueInfoViewModel viewModel) {
        // Slot 0 matches case 0 in onFieldChange; passing null drops the registration.
        super.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LeagueInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LeagueInfoViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, marks the model dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueInfoViewModel viewModel = this.mViewModel;
        String headerTitle = null;
        String avatarUrl = null;
        String headerSubtitle = null;
        // The getters are read only when bit 1 or bit 2 is set and a model exists; otherwise all
        // three values stay null. Example: after setViewModel the flags are 1, and 1 & 3 = 1, so
        // the name, logo and zone number text are fetched.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            headerTitle = viewModel.getName();
            avatarUrl = viewModel.getLogo();
            headerSubtitle = viewModel.getZoneNumText();
        }
        if ((dirtyFlags & 3) != 0) {
            // The avatar is bound through BDAdapters.bindImage with the logo value, which may be
            // null, and the two header texts follow.
            BDAdapters.bindImage(this.avatarImage, avatarUrl);
            TextViewBindingAdapter.setText(this.headerTitleView, headerTitle);
            TextViewBindingAdapter.setText(this.headerSubtitleView, headerSubtitle);
        }
    }
}
