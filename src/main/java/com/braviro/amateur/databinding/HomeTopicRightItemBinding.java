/*
 * Binds a topic card to a TopicViewModel, with an included header and footer held as nested
 * bindings that are fed the same model. Model change events and calls to setViewModel or
 * invalidateAll set bits in dirtyFlags, and executeBindings reads and clears them under a lock. A
 * new model or a full rebind rereads every getter and rebinds the avatar row, icon, cancel view,
 * the four texts and both nested models. A field-20 change alone rereads isRead and updates the
 * selected state of descText. Every pass ends by running the header's and footer's own pending
 * bindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;

public class HomeTopicRightItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Twelve slots. The view at slot 1 includes the header at slot 9 and the footer at slot
        // 10; ll_topic_cancel takes slot 8 as cancelView, and ll_content takes slot 11 as
        // contentLayout.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1, new String[]{"home_topic_item_header", "home_topic_item_footer"}, new int[]{9, 10}, new int[]{R.layout.home_topic_item_header, R.layout.home_topic_item_footer});
        viewIds.put(R.id.ll_topic_cancel, 8);
        viewIds.put(R.id.ll_content, 11);
    }

    @NonNull
    public final LinearLayout avatarLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Slot 0. root in slot 1 is the layout that holds the two includes.
     */
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    private TopicViewModel viewModel;
    @Nullable
    public final HomeTopicItemHeaderBinding headerBinding;
    @Nullable
    private final HomeTopicItemFooterBinding footerBinding;
    @Nullable
    public final View cancelView;
    // bit 0: viewModel, bit 1: header binding, bit 2: viewModel field 20, bit 3: full rebind
    private long dirtyFlags = -1;

    public HomeTopicRightItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two observed-field slots: local id 0 for the view model registered in setViewModel, and
        // local id 1, which onFieldChange reads as the header binding.
        super(bindingComponent, view, 2);
        final Object[] bindings = mapBindings(bindingComponent, view, 12, includes, viewIds);
        this.avatarLayout = (LinearLayout) bindings[5];
        this.avatarLayout.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        // contentLayout and cancelView are found by id, and unlike the views from slots 0 to 7
        // they keep their tags.
        this.contentLayout = (RelativeLayout) bindings[11];
        this.cancelView = (View) bindings[8];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.footerBinding = (HomeTopicItemFooterBinding) bindings[10];
        setContainedBinding(this.footerBinding);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.cancelText = (TextView) bindings[7];
        this.cancelText.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        this.headerBinding = (HomeTopicItemHeaderBinding) bindings[9];
        setContainedBinding(this.headerBinding);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 3 drops any partial bits. Bit 3 passes both masks in executeBindings,
            // so every getter is reread.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        // Both nested bindings are invalidated too, because they only receive the model again when
        // 0x9 matches.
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
        // Observation moves to the new model under local id 0 before the field changes, so its
        // later field-0 and field-20 events reach onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: flags 0x4 from a field-20 change become 0x5, and 0x5 & 0x9 is nonzero, so
            // the full reread runs and covers the isRead update too.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        // The header and footer both observe with the same owner as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 and 1 return false and trigger no rebind.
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
            // Field 20 sets bit 2, which passes 0xd but not 0x9. Only isRead is reread, and
            // only the selected state of descText is rebound.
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
     * Bit 1 passes neither 0xd nor 0x9, so a header change only leads to executeBindingsOn for the
     * nested bindings at the end of a pass.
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
            // Copy and clear in one lock, so changes that arrive during the pass set bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TopicViewModel viewModel = this.viewModel;
        // coverUrl and shouldShowTeamLeague are assigned only in the non-null branch, so with a
        // null model they are bound as null and false.
        String coverUrl = null;
        boolean shouldShowTeamLeague = false;
        boolean collected = false;
        boolean pictureOnly;
        String summary;
        String leagueShortName;
        boolean hasLeague;
        boolean hasTeam;
        SpannableStringBuilder titleSpan;
        String teamName;
        boolean deletedCollection;
        boolean summaryNotBlank;
        final boolean collectedValue;

        if ((dirtyFlags & 0xdL) != 0) {
            // Nested inside the 0xd check. 0x9 matches a new model or a full rebind, and then all
            // ten getters are read.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCoverUrl()
                    coverUrl = viewModel.getCoverUrl();
                    // read viewModel.getTeamName()
                    teamName = viewModel.getTeamName();
                    // read viewModel.isPictureOnly()
                    pictureOnly = viewModel.isPictureOnly();
                    // read viewModel.getTitleSpan()
                    titleSpan = viewModel.getTitleSpan();
                    // read viewModel.isDeletedCollection()
                    deletedCollection = viewModel.isDeletedCollection();
                    // read viewModel.shouldShowTeamLeague()
                    shouldShowTeamLeague = viewModel.shouldShowTeamLeague();
                    // read viewModel.getLeagueShortName()
                    leagueShortName = viewModel.getLeagueShortName();
                    // read viewModel.getSummary()
                    summary = viewModel.getSummary();
                    // read viewModel.hasLeague()
                    hasLeague = viewModel.hasLeague();
                    // read viewModel.hasTeam()
                    hasTeam = viewModel.hasTeam();
                } else {
                    teamName = null;
                    titleSpan = null;
                    leagueShortName = null;
                    summary = null;
                    pictureOnly = false;
                    deletedCollection = false;
                    hasLeague = false;
                    hasTeam = false;
                }
                // Runs for a null model too, where summary is null. The result decides titleText's
                // visibility.
                summaryNotBlank = Strings.allNotBlank(summary);
            } else {
                teamName = null;
                titleSpan = null;
                leagueShortName = null;
                summary = null;
                summaryNotBlank = false;
                pictureOnly = false;
                deletedCollection = false;
                hasLeague = false;
                hasTeam = false;
            }
            // isRead is read outside the 0x9 check, so a field-20 change alone refreshes it.
            // With a null view model it stays false.
            if (viewModel != null) {
                // read viewModel.isRead()
                collected = viewModel.isRead();
            }
            // collectedValue fixes the value for the binding step below. Outside 0xd it is false,
            // and the 0xd check below skips it there.
            collectedValue = collected;
        } else {
            summary = null;
            teamName = null;
            titleSpan = null;
            deletedCollection = false;
            summaryNotBlank = false;
            hasTeam = false;
            pictureOnly = false;
            hasLeague = false;
            collectedValue = false;
            leagueShortName = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility pairs: the avatar row follows shouldShowTeamLeague, iconImage follows
            // isPictureOnly, cancelView follows isDeletedCollection, titleText follows the summary
            // check, timeText follows hasTeam and cancelText follows hasLeague.
            this.avatarLayout.setVisibility(BDAdapters.toVisibility(shouldShowTeamLeague));

            this.iconImage.setVisibility(BDAdapters.toVisibility(pictureOnly));
            BDAdapters.bindImage(this.iconImage, coverUrl);

            this.cancelView.setVisibility(BDAdapters.toVisibility(deletedCollection));
            this.footerBinding.setViewModel(viewModel);
            // This code sets the text pairs as summary to titleText, team name to timeText, league
            // short name to cancelText and the title span to descText.
            TextViewBindingAdapter.setText(this.titleText, summary);
            this.titleText.setVisibility(BDAdapters.toVisibility(summaryNotBlank));
            TextViewBindingAdapter.setText(this.timeText, teamName);
            this.timeText.setVisibility(BDAdapters.toVisibility(hasTeam));
            TextViewBindingAdapter.setText(this.cancelText, leagueShortName);
            this.cancelText.setVisibility(BDAdapters.toVisibility(hasLeague));
            TextViewBindingAdapter.setText(this.descText, titleSpan);

            // The header receives the model after the footer, and both are executed at the end of
            // this pass.
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // descText's selected state follows isRead. Example: flags 0x4 pass 0xd here but not
            // 0x9 above, so this is the only line that changes a view.
            BDAdapters.bindSelected(this.descText, collectedValue);
        }
        // Runs on every pass, after the models are handed over, so the header and footer show the
        // same model as the item.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
