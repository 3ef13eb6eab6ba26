/*
 * Binds a match card to a TopicViewModel. setViewModel registers the model for change events,
 * marks bit 0 dirty and requests a rebind; executeBindings later copies the model's getters into
 * the avatars, texts and one visibility. An included header layout is held as a nested binding
 * that receives the same model. Invalidation, pending checks, the lifecycle owner and each binding
 * pass are forwarded to that nested binding. dirtyFlags is the state shared between the change
 * callbacks and executeBindings, and synchronized blocks on the binding itself guard it.
 */
package com.braviro.amateur.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.topic.viewmodel.home.TopicViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeTopicMatchItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Sixteen binding slots. The header layout included inside the view at slot 1 takes slot
        // 11, and the views found only by id take slots 12 to 15.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(1, new String[]{"home_topic_item_header"}, new int[]{11}, new int[]{R.layout.home_topic_item_header});
        viewIds.put(R.id.ly_topic_title, 12);
        viewIds.put(R.id.ll_home, 13);
        viewIds.put(R.id.ll_score, 14);
        viewIds.put(R.id.ll_away, 15);
    }

    @NonNull
    public final CircleImageView homeAvatar;
    @NonNull
    public final CircleImageView awayAvatar;
    @NonNull
    public final LinearLayout awayLayout;
    @NonNull
    public final LinearLayout homeLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView homeScore;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView awayScore;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds the last model passed to setViewModel. executeBindings reads it into a local once, so
     * a single pass uses a single model.
     */
    @Nullable
    private TopicViewModel viewModel;
    @Nullable
    public final HomeTopicItemHeaderBinding headerBinding;
    // bit 0: viewModel, bit 1: header binding, bit 2: full rebind
    private long dirtyFlags = -1;

    public HomeTopicMatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 2 reserves two observed-field slots. Local id 0 is the view model registered in
        // setViewModel, and onFieldChange treats local id 1 as the header binding.
        super(bindingComponent, view, 2);
        final Object[] bindings = mapBindings(bindingComponent, view, 16, includes, viewIds);
        this.homeAvatar = (CircleImageView) bindings[8];
        // Views in slots 0 to 10 have their tag cleared after mapping. The id-mapped views in
        // slots 12 to 15 and the header in slot 11 are left as they are.
        this.homeAvatar.setTag(null);
        this.awayAvatar = (CircleImageView) bindings[4];
        this.awayAvatar.setTag(null);
        this.awayLayout = (LinearLayout) bindings[15];
        this.homeLayout = (LinearLayout) bindings[13];
        this.scoreLayout = (LinearLayout) bindings[14];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[12];
        this.homeName = (TextView) bindings[10];
        this.homeName.setTag(null);
        this.homeScore = (TextView) bindings[9];
        this.homeScore.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        this.awayName = (TextView) bindings[3];
        this.awayName.setTag(null);
        this.scoreText = (TextView) bindings[6];
        this.scoreText.setTag(null);
        this.awayScore = (TextView) bindings[7];
        this.awayScore.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.headerBinding = (HomeTopicItemHeaderBinding) bindings[11];
        // Makes this binding the container of the header binding, which executeBindings later runs
        // through executeBindingsOn.
        setContainedBinding(this.headerBinding);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit, so the first pass reads the view model even when none has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending partial bits are replaced by bit 2. That bit
            // alone passes the 0x5 mask in executeBindings and rewrites every view.
            dirtyFlags = 0x4L;
        }
        // The header is invalidated too, because executeBindings only hands it the model again
        // when bit 0 or 2 is set.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so a pending header pass
        // also counts as pending for the item.
        if (headerBinding.hasPendingBindings()) {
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
        // Moves observation to the new model under local id 0 before the field is replaced, so
        // later changes on that model reach onViewModelChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any bits already pending. Example: flags 0 become 0x1, and 0x1 & 0x5 = 0x1,
            // so every getter is read again on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids other than 0 and 1 are not recognised and return false.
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
            // Only field id 0 on the model marks it dirty. Any other field id returns false and
            // causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderChange(HomeTopicItemHeaderBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // A header change sets bit 1, which passes neither mask check in executeBindings. That
            // pass then only runs executeBindingsOn for the header.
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
            // Flags are copied and cleared inside one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TopicViewModel viewModel = this.viewModel;
        final String matchScore;
        final Spanned matchVersus;
        final String leagueShortName;
        final String matchTime;
        final boolean hasRoundText;
        final String awayLogoUrl;
        final String homeLogoUrl;
        final String roundText;
        final String matchDateText;
        final String venueText;

        // 0x5 covers bits 0 and 2, meaning a new model or a full rebind. With a null model every
        // value falls back to null or false, and the views are bound with those values.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // read viewModel.getMatchScore()
            matchScore = viewModel.getMatchScore();
            // read viewModel.getMatchVersus()
            matchVersus = viewModel.getMatchVersus();
            // read viewModel.getLeagueShortName()
            leagueShortName = viewModel.getLeagueShortName();
            // read viewModel.getMatchTime()
            matchTime = viewModel.getMatchTime();
            // read viewModel.hasRoundText()
            hasRoundText = viewModel.hasRoundText();
            // read viewModel.getHomeLogoUrl()
            homeLogoUrl = viewModel.getHomeLogoUrl();
            // read viewModel.getAwayLogoUrl()
            awayLogoUrl = viewModel.getAwayLogoUrl();
            // read viewModel.getRoundText()
            roundText = viewModel.getRoundText();
            // read viewModel.getMatchDateText()
            matchDateText = viewModel.getMatchDateText();
            // read viewModel.getVenueText()
            venueText = viewModel.getVenueText();
        } else {
            matchScore = null;
            matchVersus = null;
            leagueShortName = null;
            matchTime = null;
            hasRoundText = false;
            awayLogoUrl = null;
            homeLogoUrl = null;
            roundText = null;
            matchDateText = null;
            venueText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This code fixes the pairs as follows: homeName shows getVenueText, homeScore
            // getMatchTime, title getMatchScore, awayName getRoundText, scoreText getMatchVersus,
            // awayScore getMatchDateText and timeText getLeagueShortName.
            BDAdapters.bindImage(this.homeAvatar, homeLogoUrl);
            BDAdapters.bindImage(this.awayAvatar, awayLogoUrl);
            TextViewBindingAdapter.setText(this.homeName, venueText);
            TextViewBindingAdapter.setText(this.homeScore, matchTime);
            TextViewBindingAdapter.setText(this.title, matchScore);
            TextViewBindingAdapter.setText(this.awayName, roundText);
            // awayName's visibility follows hasRoundText through BDAdapters.toVisibility.
            this.awayName.setVisibility(BDAdapters.toVisibility(hasRoundText));
            TextViewBindingAdapter.setText(this.scoreText, matchVersus);
            TextViewBindingAdapter.setText(this.awayScore, matchDateText);
            TextViewBindingAdapter.setText(this.timeText, leagueShortName);
            // Hands the same model to the header, null included, before it is executed below.
            this.headerBinding.setViewModel(viewModel);
        }
        // Called on every pass, after the header's model is set above, so the header and the item
        // update together even when no bit here passed the mask.
        executeBindingsOn(headerBinding);
    }
}
