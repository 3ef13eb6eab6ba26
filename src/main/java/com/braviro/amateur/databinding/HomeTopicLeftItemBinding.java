/*
 * Binds a topic item whose content sits between an embedded header layout and footer layout, each
 * with its own child binding. executeBindings hands the TopicViewModel set here to both children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the children so the
 * item acts as one unit. Dirty bits are 0x1 for a new or changed model, 0x4 for a field-20 change,
 * 0x2 for a header change and 0x8 for invalidateAll. After writing its own views, executeBindings
 * runs both child bindings synchronously so the whole item updates in one pass.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

public class HomeTopicLeftItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view at index 1 includes the header and footer layouts, and their bindings are
        // placed at indexes 7 and 8.
        sIncludes.setIncludes(1, new String[] {"home_topic_item_header", "home_topic_item_footer"},
            new int[] {7, 8},
            new int[] {R.layout.home_topic_item_header, R.layout.home_topic_item_footer});
        // cancelView and imageList have ids but no bound expressions.
        sViewsWithIds.put(R.id.ll_topic_cancel, 6);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.rv_image, 9);
    }
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final android.view.View cancelView;
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @Nullable
    private final com.braviro.amateur.databinding.HomeTopicItemFooterBinding footerBinding;
    @NonNull
    public final android.support.v7.widget.RecyclerView imageList;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @Nullable
    public final com.braviro.amateur.databinding.HomeTopicItemHeaderBinding headerBinding;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private TopicViewModel viewModel;

    public HomeTopicLeftItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observation slots: slot 0 for the view model and slot 1, which onFieldChange routes
        // to onHeaderChanged.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.cancelView = (android.view.View) bindings[6];
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.footerBinding = (com.braviro.amateur.databinding.HomeTopicItemFooterBinding) bindings[8];
        // Registering the child makes the base class treat it as part of this binding. Both
        // children are assigned before invalidateAll, which calls into them.
        setContainedBinding(this.footerBinding);
        this.imageList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.firstText = (android.widget.TextView) bindings[4];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[5];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[2];
        this.thirdText.setTag(null);
        this.headerBinding = (com.braviro.amateur.databinding.HomeTopicItemHeaderBinding) bindings[7];
        setContainedBinding(this.headerBinding);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks used in executeBindings, 0x9 and 0xd, so every view
                // is rebound.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so the next pass rebinds them fully.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the whole item.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TopicViewModel viewModel) {
        // Slot 0 follows the new model, so its field-0 and field-20 notifications reach
        // onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both children get the same owner as the item.
        headerBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TopicViewModel) object, fieldId);
            case 1 :
                // Slot 1 carries header binding notifications, and field id 0 there sets bit 0x2.
                return onHeaderChanged((HomeTopicItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(TopicViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 20 sets only 0x4. executeBindings maps that bit to the selected state of
            // thirdText alone, so the other views are not rewritten.
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHeaderChanged(HomeTopicItemHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTeamName = null;
        String viewModelUploadDescription = null;
        String viewModelLeagueShortName = null;
        boolean viewModelIsCollected = false;
        boolean viewModelDeletedCollection = false;
        boolean viewModelHasLeague = false;
        boolean viewModelHasTeam = false;
        boolean viewModelShouldShowTeamLeague = false;

        TopicViewModel viewModel = this.viewModel;
        // Mask 0xd is 0x8, 0x4 and 0x1 combined. For example, flags 0x4 pass this test but fail
        // the inner 0x9 test, so only isRead is fetched. Flags 0x1 or 0x8 fetch every value.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelTeamName = viewModel.getTeamName();
                viewModelDeletedCollection = viewModel.isDeletedCollection();
                viewModelShouldShowTeamLeague = viewModel.shouldShowTeamLeague();
                viewModelUploadDescription = viewModel.getUploadDescription();
                viewModelLeagueShortName = viewModel.getLeagueShortName();
                viewModelHasLeague = viewModel.hasLeague();
                viewModelHasTeam = viewModel.hasTeam();
            }
            if(viewModel != null) {
                // isRead is fetched for any of the three bits, because the selected state of
                // thirdText is rebound in each of those cases.
                viewModelIsCollected = viewModel.isRead();
            }
        }
        // Runs for a new model or an invalidateAll, but not for a field-20 change alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentLayout.setVisibility(BDAdapters.toVisibility(viewModelShouldShowTeamLeague));
            this.cancelView.setVisibility(BDAdapters.toVisibility(viewModelDeletedCollection));
            // The children receive the model before executeBindingsOn below, so they bind it in
            // this same pass.
            this.footerBinding.setViewModel(viewModel);
            TextViewBindingAdapter.setText(this.firstText, viewModelTeamName);
            this.firstText.setVisibility(BDAdapters.toVisibility(viewModelHasTeam));
            TextViewBindingAdapter.setText(this.secondText, viewModelLeagueShortName);
            this.secondText.setVisibility(BDAdapters.toVisibility(viewModelHasLeague));
            TextViewBindingAdapter.setText(this.thirdText, viewModelUploadDescription);
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The selected state is set after the text, from isRead. With a null model it is
            // false.
            BDAdapters.bindSelected(this.thirdText, viewModelIsCollected);
        }
        // The children's pending bindings run now instead of waiting for their own scheduled
        // rebind. They run even when this item had no dirty bits.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
