/*
 * Binds a topic card to a TopicViewModel, with an included header and footer held as nested
 * bindings that receive the same model. setViewModel and the field change callbacks set bits in
 * dirtyFlags, and executeBindings turns those bits into two levels of work. A new model or a full
 * rebind rereads the cover, title, media and deleted values, then rebinds the title, icon, divider
 * and both nested bindings. A field-20 change alone updates only the selected state of titleText.
 * Invalidation, pending checks, the lifecycle owner and each pass are forwarded to the header and
 * footer.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

public class HomeTopicOperatingItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Seven slots. The view at slot 1 includes the header at slot 5 and the footer at slot 6,
        // and the view found by id ll_topic_cancel takes slot 4 and becomes divider.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"home_topic_item_header", "home_topic_item_footer"}, new int[]{5, 6}, new int[]{R.layout.home_topic_item_header, R.layout.home_topic_item_footer});
        viewIds.put(R.id.ll_topic_cancel, 4);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    /**
     * Slot 0, the outer frame. root in slot 1 is the layout that holds the two includes.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    private TopicViewModel viewModel;
    @Nullable
    public final HomeTopicItemHeaderBinding headerBinding;
    @Nullable
    private final HomeTopicItemFooterBinding footerBinding;
    @Nullable
    public final View divider;
    // bit 0: viewModel, bit 1: header binding, bit 2: viewModel field 20, bit 3: full rebind
    private long dirtyFlags = -1;

    public HomeTopicOperatingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two observed-field slots: local id 0 for the view model, and local id 1, which
        // onFieldChange reads as the header binding.
        super(bindingComponent, view, 2);
        final Object[] bindings = mapBindings(bindingComponent, view, 7, includes, viewIds);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.divider = (View) bindings[4];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.footerBinding = (HomeTopicItemFooterBinding) bindings[6];
        setContainedBinding(this.footerBinding);
        this.headerBinding = (HomeTopicItemHeaderBinding) bindings[5];
        setContainedBinding(this.headerBinding);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone passes both the 0xd and 0x9 masks, so the next pass rewrites every view
            // and re-sends the model to both nested bindings.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        // Both nested bindings are invalidated, because executeBindings only re-sends them the
        // model when 0x9 matches.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((TopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TopicViewModel viewModel) {
        // Observation moves to the new model under local id 0, so its later field changes reach
        // onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x9 is nonzero, so the title, icon, divider
            // and both nested models are rebound and isRead is read as well.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        // The footer receives the owner as well as the header.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TopicViewModel) object, fieldId);
            case 1:
                return onHeaderChange((HomeTopicItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(TopicViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 20 sets its own bit 2, so only isRead is reread, not the whole view
            // model.
            case 20: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 from a header change passes neither 0xd nor 0x9, so that pass only runs the nested
     * bindings at its end.
     */
    private boolean onHeaderChange(HomeTopicItemHeaderBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so bits set during the pass trigger a later pass
            // rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TopicViewModel viewModel = this.viewModel;
        // coverUrl and collected keep these defaults when no read happens, so a null model binds a
        // null cover and a false selected state.
        String coverUrl = null;
        boolean collected = false;
        final SpannableStringBuilder titleSpan;
        final boolean deletedCollection;
        final boolean hasMedia;

        // 0xd covers bits 0, 2 and 3. Example: after a field-20 change the flags are 0x4. 0x4 &
        // 0xd is nonzero, so isRead is reread, but 0x4 & 0x9 is zero, so title, icon and
        // divider are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x9 is nonzero, so the four
            // getters run. With a null model the values fall back to null and false instead.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // read viewModel.getCoverUrl()
                coverUrl = viewModel.getCoverUrl();
                // read viewModel.getTitleSpan()
                titleSpan = viewModel.getTitleSpan();
                // read viewModel.isDeletedCollection()
                deletedCollection = viewModel.isDeletedCollection();
                // read viewModel.hasMedia()
                hasMedia = viewModel.hasMedia();
            } else {
                titleSpan = null;
                deletedCollection = false;
                hasMedia = false;
            }
            // isRead is reread whenever bit 0, 2 or 3 is set. With a null view model it stays
            // false.
            if (viewModel != null) {
                // read viewModel.isRead()
                collected = viewModel.isRead();
            }
        } else {
            titleSpan = null;
            deletedCollection = false;
            hasMedia = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleSpan);

            // The icon's visibility follows hasMedia, and the divider's follows
            // isDeletedCollection, each through BDAdapters.toVisibility.
            this.icon.setVisibility(BDAdapters.toVisibility(hasMedia));
            BDAdapters.bindImage(this.icon, coverUrl);

            this.divider.setVisibility(BDAdapters.toVisibility(deletedCollection));

            // Both nested bindings get the model, null included, before they are executed below.
            this.footerBinding.setViewModel(viewModel);
            headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The selected state of titleText follows isRead. It is rewritten for bits 0, 2 or 3,
            // never for bit 1 alone.
            BDAdapters.bindSelected(this.titleText, collected);
        }
        // The header's and footer's pending bindings run here on every pass, after their models
        // were set above.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
