/*
 * Binds the topic detail screen to a CommunityTopicViewModel. The constructor maps 23 view slots,
 * including an included head view binding. setViewModel and property notifications from the model
 * set bits in mDirtyFlags. executeBindings calls only the getters whose bits are set, then writes
 * the hint label and its visibility, the BDAdapters.bindSelected state of two icon and text pairs,
 * and three count texts, and passes the same model to headBinding. Each property has its own bit,
 * so one property change touches only its views, while a new model or invalidateAll refreshes all
 * of them.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicViewModel;
import com.braviro.commons.ui.pullrefresh.PullRefreshLayout;
import com.braviro.commons.utils.Strings;

public class TopicDetailActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 8 are tagged bound views, slot 9 is the included head view placed inside slot
        // 2, and slots 10 to 22 are views found by the resource ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2,
            new String[] {"topic_detail_head_view"},
            new int[] {9},
            new int[] {R.layout.topic_detail_head_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.coordinator_layout, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.smart_tab_community_topic, 15);
        sViewsWithIds.put(R.id.vp_topic_reply, 16);
        sViewsWithIds.put(R.id.ll_bottom_view, 17);
        sViewsWithIds.put(R.id.lv_input, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.iv_topic_comment, 20);
        sViewsWithIds.put(R.id.lav_topic_assists, 21);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.emojicons_layout, 22);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @Nullable
    public final TopicDetailHeadViewBinding headBinding;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout emojiconsLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView replyIcon;
    @NonNull
    public final android.widget.ImageView likeIcon;
    @NonNull
    public final android.widget.ImageView commentIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView assistsAnimation;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout bottomViewLayout;
    @NonNull
    public final android.widget.RelativeLayout scrollContentLayout;
    @NonNull
    public final com.braviro.commons.ui.widget.LoadingView loadingView;
    @NonNull
    public final ui.input.InputView inputView;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final com.braviro.commonui.view.tab.SmartTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private CommunityTopicViewModel viewModel;

    public TopicDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 for headBinding and 1 for the view model, matching the
        // cases of onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[14];
        // headBinding is the included head layout's binding; registering it as contained ties its
        // binding passes to this one.
        this.headBinding = (TopicDetailHeadViewBinding) bindings[9];
        setContainedBinding(this.headBinding);
        this.coordinatorLayout = (CoordinatorLayout) bindings[13];
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Views found by id, such as this one, keep their tags; only the tagged bound views have
        // their tags cleared.
        this.emojiconsLayout = (android.widget.RelativeLayout) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyIcon = (android.widget.ImageView) bindings[5];
        this.replyIcon.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[7];
        this.likeIcon.setTag(null);
        this.commentIcon = (android.widget.ImageView) bindings[20];
        this.assistsAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[21];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[19];
        this.bottomViewLayout = (android.widget.LinearLayout) bindings[17];
        this.scrollContentLayout = (android.widget.RelativeLayout) bindings[11];
        this.loadingView = (com.braviro.commons.ui.widget.LoadingView) bindings[10];
        this.inputView = (ui.input.InputView) bindings[18];
        this.refreshLayout = (PullRefreshLayout) bindings[12];
        this.tabLayout = (com.braviro.commonui.view.tab.SmartTabLayout) bindings[15];
        // The toolbar is slot 2, the parent of the included head view, so it is itself a tagged
        // view.
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[8];
        this.subtitleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[4];
        this.detailView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[3];
        this.hintView.setTag(null);
        this.viewPager = (ViewPager) bindings[16];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and is part of every mask in executeBindings, so
                // a full invalidation recomputes every value.
                mDirtyFlags = 0x80L;
        }
        // The head binding is invalidated as well, so a full refresh of this screen also reaches
        // the included head view.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the head binding has work, even when its own flags
        // are clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CommunityTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommunityTopicViewModel viewModel) {
        // Registers the model under local field id 1, which is why its notifications reach
        // onViewModelChanged through case 1 of onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a whole-model change, and every mask in executeBindings includes it, so
            // all views are refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included head view uses the same lifecycle owner.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadBindingChanged((TopicDetailHeadViewBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((CommunityTopicViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeadBindingChanged(TopicDetailHeadViewBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask in executeBindings tests this bit, so a head binding change updates
                    // none of this binding's views; the head binding still runs its own pass
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each field id maps to its own bit: 0 to 0x2, 1 to 0x4, 2 to 0x8, 15 to 0x10, 5 to 0x20 and 6
     * to 0x40; any other id returns false and triggers nothing.
     */
    private boolean onViewModelChanged(CommunityTopicViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
            }
            case 1: {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
            }
            case 2: {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
            }
            case 15: {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
            }
            case 5: {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
            }
            case 6: {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
            // The flags are copied and cleared under the lock, so bits set during the view updates
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braviro.amateur.modules.topic.viewmodel.community.CommunityTopicViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelReplyCount = null;
        boolean viewModelInputEnabled = false;
        boolean viewModelHintNotBlank = false;
        java.lang.String viewModelHint = null;
        boolean viewModelTopicFavorite = false;
        java.lang.String viewModelCollectCount = null;

        // 0xfe is every bit except the head binding's 0x1, so only model-related bits lead to
        // getter calls.
        if ((dirtyFlags & 0xfeL) != 0) {
                // Each mask is 0x80 | 0x2 | one property bit. For example 0x8a = 0x80 + 0x8 + 0x2,
                // so isUserLike is read on a full refresh, a new model, or its own notification.
                if ((dirtyFlags & 0x8aL) != 0 && viewModel != null) {
                    viewModelInputEnabled = viewModel.isUserLike();
                }
                if ((dirtyFlags & 0xa2L) != 0 && viewModel != null) {
                    viewModelTopicFavorite = viewModel.isUserCollect();
                }
                // The label has no bit of its own, so it is read only on a full refresh or a new
                // model; allNotBlank is still evaluated when the model is null, with a null label.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (viewModel != null) {
                        viewModelHint = viewModel.getLabelName();
                    }
                    viewModelHintNotBlank = Strings.allNotBlank(new String[] {viewModelHint});
                }
                if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
                    viewModelCollectCount = viewModel.getCollectCountText();
                }
                if ((dirtyFlags & 0x86L) != 0 && viewModel != null) {
                    viewModelTitle = viewModel.getAnswerCountText();
                }
                if ((dirtyFlags & 0x92L) != 0 && viewModel != null) {
                    viewModelReplyCount = viewModel.getLikeCountText();
                }
        }
        // Example: a notification with field id 15 sets only 0x10; 0x10 & 0x82 is zero, so the
        // head binding and the hint are skipped and only the 0x92 text update runs.
        if ((dirtyFlags & 0x82L) != 0) {
                // The head view receives the same model as this binding, but only on a full
                // refresh or a new model.
                this.headBinding.setViewModel(viewModel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, viewModelHint);
                // BDAdapters.toVisibility turns the allNotBlank result for the label into the
                // value given to setVisibility.
                this.hintView.setVisibility(com.braviro.amateur.utils.binding.BDAdapters.toVisibility(viewModelHintNotBlank));
        }
        if ((dirtyFlags & 0x8aL) != 0) {
                // titleView receives the isUserLike value here and the like-count text in the 0x92
                // block, so two separate bits write to it.
                com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.replyIcon, viewModelInputEnabled);
                com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.titleView, viewModelInputEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                // The like icon and subtitleView share the isUserCollect value; subtitleView's
                // text comes from the 0xc2 block.
                com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.likeIcon, viewModelTopicFavorite);
                com.braviro.amateur.utils.binding.BDAdapters.bindSelected(this.subtitleView, viewModelTopicFavorite);
        }
        if ((dirtyFlags & 0x92L) != 0) {
                // getLikeCountText is read under 0x92 and written only here, so a like-count
                // notification (0x10) touches no other view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelReplyCount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelCollectCount);
        }
        if ((dirtyFlags & 0x86L) != 0) {
                // detailView shows getAnswerCountText, read earlier under the same 0x86 mask.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelTitle);
        }
        // Always runs so the head binding applies its pending work, including a model set on it
        // earlier in this pass.
        executeBindingsOn(headBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.inputEnabled
        flag 4 (0x10L): viewModel.replyCount
        flag 5 (0x20L): viewModel.topicFavorite
        flag 6 (0x40L): viewModel.collectCount
        flag 7 (0x80L): null
    flag mapping end*/
}
