/*
 * Binds a league detail screen's header to a LeagueDetailViewModel: name, three info texts, logo,
 * status background image and visibility of the apply button. Views without expressions are found
 * through the static id table and exposed as fields for direct use. Setting the view model or a
 * whole-object change in it sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and
 * executeBindings rewrites all seven bound values whenever either bit is set.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.detail.LeagueDetailViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.amateur.view.AutoScaleTextView;
import com.braviro.commonui.view.tab.SmartTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

public class LeagueDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 9 to 19 of the array mapBindings
     * fills, so those views are found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button actionLeagueJoin;
    @NonNull
    public final ImageButton actionManager;
    @NonNull
    public final ImageButton actionShare;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final AutoScaleTextView nameText;
    @NonNull
    public final TextView remindPointText;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    private final SingleTextView firstText;
    @NonNull
    private final SingleTextView secondText;
    @NonNull
    private final SingleTextView thirdText;
    @NonNull
    private final RelativeLayout headerLayout;
    @Nullable
    private LeagueDetailViewModel viewModel;
    /**
     * Bit 1 marks a view model change and bit 2 a full refresh; the -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.top_bar, 9);
        // This id comes from the com.braviro.lesaifootball R class, not com.braviro.amateur.R.
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.action_share, 10);
        sViewsWithIds.put(R.id.action_manager, 11);
        sViewsWithIds.put(R.id.tv_remind_point, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.smart_tab, 16);
        sViewsWithIds.put(R.id.vp, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.action_league_join, 19);
    }

    public LeagueDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Slots 0 to 8 hold views that receive bound values and have their tags cleared; slots 9
        // to 19 come from sViewsWithIds and keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.actionLeagueJoin = (Button) bindings[19];
        this.actionManager = (ImageButton) bindings[11];
        this.actionShare = (ImageButton) bindings[10];
        this.applyButton = (Button) bindings[2];
        this.applyButton.setTag(null);
        this.appBar = (AppBarLayout) bindings[13];
        this.logoImage = (CircleImageView) bindings[4];
        this.logoImage.setTag(null);
        this.backgroundImage = (ImageView) bindings[3];
        this.backgroundImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[15];
        this.topLayout = (LinearLayout) bindings[14];
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.firstText = (SingleTextView) bindings[6];
        this.firstText.setTag(null);
        this.secondText = (SingleTextView) bindings[7];
        this.secondText.setTag(null);
        this.thirdText = (SingleTextView) bindings[8];
        this.thirdText.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[18];
        this.tabLayout = (SmartTabLayout) bindings[16];
        this.nameText = (AutoScaleTextView) bindings[5];
        this.nameText.setTag(null);
        // headerContainer is the view with id top_bar, mapped to slot 9 in the static block.
        this.headerContainer = (LinearLayout) bindings[9];
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.remindPointText = (TextView) bindings[12];
        this.viewPager = (ViewPager) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 passes mask 3 in executeBindings, so the first pass fills every bound view
            // even before a view model is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; others return false.
        if (8 == variableId) {
            setViewModel((LeagueDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LeagueDetailViewModel viewModel) {
        // Registering the view model as local field 0 routes its change notifications to
        // onViewModelChange; a new value replaces the previous registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of this binding's id-8 variable are told of the change before executeBindings
        // is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((LeagueDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChange(LeagueDetailViewModel viewModel, int fieldId) {
        // Only the whole-object notification (field id 0) marks the view model dirty; a change to
        // a single property id returns false, so no rebind follows it.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LeagueDetailViewModel viewModel;
        synchronized (this) {
            // Flags are copied and reset under the lock so a change arriving during binding sets
            // new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        String viewModelLogo = null;
        String viewModelFirstText = null;
        String viewModelSecondText = null;
        boolean viewModelApplyVisible = false;
        String viewModelName = null;
        String viewModelThirdText = null;
        Drawable viewModelBackground = null;
        // Mask 3 covers both possible bits, so every pass with any pending flag reads all seven
        // values at once; for example setViewModel sets 1, and 1 & 3 is 1.
        if ((dirtyFlags & 3) != 0) {
            // With no view model the strings stay null, the drawable null and the sponsor flag
            // false, and those defaults are still written to the views below.
            if (viewModel != null) {
                viewModelBackground = viewModel.getStatusDrawable();
                viewModelName = viewModel.getName();
                viewModelFirstText = viewModel.getDisplayLocation();
                viewModelSecondText = viewModel.getRuleTypeText();
                viewModelApplyVisible = viewModel.hasSponsor();
                viewModelThirdText = viewModel.getJoinNumText();
                viewModelLogo = viewModel.getLogo();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The apply button's visibility follows hasSponsor, converted through
            // BDAdapters.toVisibility.
            this.applyButton.setVisibility(BDAdapters.toVisibility(viewModelApplyVisible));
            // The logo string goes through BDAdapters.bindLeague, while the background comes
            // straight from the status drawable.
            BDAdapters.bindLeague(this.logoImage, viewModelLogo);
            ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, viewModelBackground);
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstText);
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondText);
            TextViewBindingAdapter.setText(this.thirdText, viewModelThirdText);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
}
