/*
 * Binds the fight-detail header layout to a FightDetailHeaderViewModel. The constructor finds
 * every view in the inflated tree by slot index. setModel registers the model and marks it dirty.
 * executeBindings later reads the model, the fight it returns, and that fight's team and field,
 * then writes texts, drawables, logos and visibilities into the views. The state these steps share
 * is mDirtyFlags: bit 0x1 is set by setModel and by whole-model change notifications, bit 0x2 by
 * invalidateAll, and executeBindings consumes both under the object lock. Instances come from
 * inflate or bind, which reject a root view whose tag does not name this layout.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Values;

/**
 * Public fields are the views other code may reach. Private ones are touched only by the bindings
 * below. Every view field is assigned exactly once, in the constructor.
 */
public class FightDetailListHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots of the bindings array for views that carry no binding expression,
        // so mapBindings can place them by ID at slots 24 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_home, 24);
        sViewsWithIds.put(R.id.textView, 25);
        sViewsWithIds.put(R.id.ll_away, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel mModel;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView homeLogo;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView awayLogo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView homeFirstInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView homeSecondInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView homeThirdInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView homeFourthInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView awayFirstInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView awaySecondInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView awayThirdInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView awayFourthInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView extraFirstInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView extraSecondInfo;
    @NonNull
    public final com.braviro.amateur.view.DoubleTextView extraThirdInfo;
    @NonNull
    public final android.widget.LinearLayout homeLayout;
    @NonNull
    public final android.widget.LinearLayout awayLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView homeNameView;
    @NonNull
    public final android.widget.TextView awayNameView;
    @NonNull
    public final android.widget.TextView teamNameView;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.view.View secondDivider;
    @NonNull
    private final android.widget.LinearLayout extraLayout;
    @NonNull
    private final android.view.View thirdDivider;
    @NonNull
    private final android.widget.ImageView homeBadge;
    @NonNull
    private final android.widget.ImageView awayBadge;

    // Dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 1 passed to the superclass is the number of observable local fields; the model is the
     * only one and occupies slot 0.
     */
    public FightDetailListHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root and fills a 27-slot array, using layout tags for bound views
        // and sViewsWithIds for the rest. Each cast below must match the view type at that slot in
        // the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.homeLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        // A bound view's tag is cleared once the view has been located. Views found only by ID
        // (slots 24 to 26) keep their tags.
        this.homeLogo.setTag(null);
        this.awayLogo = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.awayLogo.setTag(null);
        this.homeFirstInfo = (com.braviro.amateur.view.DoubleTextView) bindings[14];
        this.homeFirstInfo.setTag(null);
        this.homeSecondInfo = (com.braviro.amateur.view.DoubleTextView) bindings[16];
        this.homeSecondInfo.setTag(null);
        this.homeThirdInfo = (com.braviro.amateur.view.DoubleTextView) bindings[19];
        this.homeThirdInfo.setTag(null);
        this.homeFourthInfo = (com.braviro.amateur.view.DoubleTextView) bindings[17];
        this.homeFourthInfo.setTag(null);
        this.awayFirstInfo = (com.braviro.amateur.view.DoubleTextView) bindings[10];
        this.awayFirstInfo.setTag(null);
        this.awaySecondInfo = (com.braviro.amateur.view.DoubleTextView) bindings[9];
        this.awaySecondInfo.setTag(null);
        this.awayThirdInfo = (com.braviro.amateur.view.DoubleTextView) bindings[8];
        this.awayThirdInfo.setTag(null);
        this.awayFourthInfo = (com.braviro.amateur.view.DoubleTextView) bindings[22];
        this.awayFourthInfo.setTag(null);
        this.extraFirstInfo = (com.braviro.amateur.view.DoubleTextView) bindings[7];
        this.extraFirstInfo.setTag(null);
        this.extraSecondInfo = (com.braviro.amateur.view.DoubleTextView) bindings[13];
        this.extraSecondInfo.setTag(null);
        this.extraThirdInfo = (com.braviro.amateur.view.DoubleTextView) bindings[12];
        this.extraThirdInfo.setTag(null);
        // Slot 26 is the view registered under R.id.ll_away in sViewsWithIds, and slot 24 below is
        // the one registered under R.id.ll_home.
        this.homeLayout = (android.widget.LinearLayout) bindings[26];
        this.awayLayout = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstDivider = (android.view.View) bindings[11];
        this.firstDivider.setTag(null);
        this.secondDivider = (android.view.View) bindings[15];
        this.secondDivider.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[18];
        this.extraLayout.setTag(null);
        this.thirdDivider = (android.view.View) bindings[21];
        this.thirdDivider.setTag(null);
        this.homeBadge = (android.widget.ImageView) bindings[3];
        this.homeBadge.setTag(null);
        this.awayBadge = (android.widget.ImageView) bindings[6];
        this.awayBadge.setTag(null);
        this.titleView = (android.widget.TextView) bindings[25];
        this.statusView = (android.widget.TextView) bindings[20];
        this.statusView.setTag(null);
        this.homeNameView = (android.widget.TextView) bindings[23];
        this.homeNameView.setTag(null);
        this.awayNameView = (android.widget.TextView) bindings[5];
        this.awayNameView.setTag(null);
        this.teamNameView = (android.widget.TextView) bindings[2];
        this.teamNameView.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind, so every view is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That loses nothing, because 0x2
                // alone satisfies the 0x3 test in executeBindings and runs every step.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here, so several calls
        // in a row collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, for example after setModel and before the
        // scheduled pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 8 is handled. Passing an object of another type under that ID throws
        // ClassCastException from the cast. Any other ID returns false and changes nothing.
        if (8 == variableId) {
            setModel((com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel Model) {
        // Registering slot 0 first moves the change listener from the previous model to the new
        // one (or drops it on null), so only the current model's notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 8 changed. This is separate from the
        // dirty bit that drives the view update.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the model registered in setModel. Any other slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel Model, int fieldId) {
        // Only fieldId 0, the notification that all properties changed, marks the binding dirty.
        // Notifications for single properties return false, so the header does not refresh on
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setModel on another thread cannot swap it
        // partway through the pass.
        com.braviro.amateur.modules.fight.viewmodel.detail.FightDetailHeaderViewModel model = mModel;
        // These defaults are what the views receive when the model is null. Texts and drawables
        // stay null and most flags stay false. statusVisible still becomes true, because
        // modelIsCurrentUserCreator stays false and is negated below.
        boolean modelHasHandicap = false;
        boolean fieldNameNotEmpty = false;
        boolean remarkNotEmpty = false;
        boolean modelHasOrderField = false;
        boolean modelIsExpanded = false;
        boolean teamLevelIconVisible = false;
        boolean acceptTeamLevelIconVisible = false;
        boolean statusVisible = false;
        java.lang.String modelAcceptTeamLogo = null;
        java.lang.String modelHandicapText = null;
        java.lang.String modelPaidWayText = null;
        java.lang.String modelDeadlineText = null;
        java.lang.String teamLogo = null;
        java.lang.String modelContactText = null;
        java.lang.String fieldNameText = null;
        java.lang.String modelMatchDateText = null;
        java.lang.String modelMatchTimeText = null;
        java.lang.String fightRemark = null;
        java.lang.String modelPlayerCountText = null;
        java.lang.String modelOrderFieldText = null;
        java.lang.String modelDurationText = null;
        android.graphics.drawable.Drawable modelTeamLevelIcon = null;
        android.graphics.drawable.Drawable modelAcceptTeamLevelIcon = null;
        android.text.Spanned modelStatusText = null;
        android.text.Spanned modelAcceptTeamHtml = null;
        java.lang.String teamName = null;

        // 0x1L: model changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // The fight is kept local; its team, remark and field are read only when it is
            // non-null, so a model without a fight leaves those texts null.
            com.braviro.as.protos.fight.PBFight fight = null;
            boolean modelIsCurrentUserCreator = false;
            if (model != null) {
                modelPaidWayText = model.getPaidWayText();
                modelAcceptTeamHtml = model.getAcceptTeamHtml();
                modelContactText = model.getContactInfo();
                modelHasOrderField = model.hasOrderField();
                modelDurationText = model.getDurationText();
                modelPlayerCountText = model.getPlayerCountText();
                fight = model.getFight();
                modelOrderFieldText = model.getOrderFieldText();
                modelIsExpanded = model.isExpanded();
                modelHandicapText = model.getHandicapText();
                modelAcceptTeamLevelIcon = model.getAcceptTeamLevelIcon();
                modelDeadlineText = model.getDeadlineText();
                modelIsCurrentUserCreator = model.isCurrentUserCreator();
                modelMatchDateText = model.getMatchDateText();
                // The value shown in awayThirdInfo comes from getLocationText.
                modelMatchTimeText = model.getLocationText();
                modelAcceptTeamLogo = model.getAcceptTeamLogo();
                modelHasHandicap = model.hasHandicap();
                modelTeamLevelIcon = model.getTeamLevelIcon();
                modelStatusText = model.getStatusText();
            }
            com.braviro.as.protos.court.PBField field = null;
            com.braviro.as.protos.team.PBTeam team = null;
            if (fight != null) {
                team = fight.team;
                fightRemark = fight.remark;
                field = fight.field;
            }
            // Each badge is shown exactly when its drawable exists. For example, a null
            // accept-team icon both clears awayBadge and hides it.
            acceptTeamLevelIconVisible = modelAcceptTeamLevelIcon != null;
            // The status view is shown only when the current user is not the fight's creator.
            statusVisible = !modelIsCurrentUserCreator;
            teamLevelIconVisible = modelTeamLevelIcon != null;
            if (team != null) {
                teamLogo = team.logo;
                teamName = team.name;
            }
            // remarkNotEmpty drives both awayFourthInfo and thirdDivider, so the remark row and
            // its divider appear and disappear together.
            remarkNotEmpty = Strings.allNotBlank(new String[]{fightRemark});
            java.lang.String fieldName = null;
            if (field != null) {
                fieldName = field.name;
            }
            // The text shown comes from Values.stringOrEmpty. Visibility is decided separately
            // from the raw fieldName on the next line.
            fieldNameText = Values.stringOrEmpty(fieldName);
            fieldNameNotEmpty = Strings.allNotBlank(new String[]{fieldName});
        }
        // Every view write sits under the same 0x3 test, so any pass triggered by a model change
        // or an invalidation updates all views together.
        if ((dirtyFlags & 0x3L) != 0) {
            // homeLogo gets the accepting team's logo, while awayLogo gets the logo of the fight's
            // own team read above.
            BDAdapters.bindTeam(this.homeLogo, modelAcceptTeamLogo);
            BDAdapters.bindTeam(this.awayLogo, teamLogo);
            // modelHasHandicap also drives secondDivider further down, so the handicap row and
            // that divider share one visibility.
            this.homeFirstInfo.setVisibility(BDAdapters.toVisibility(modelHasHandicap));
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.homeFirstInfo, modelHandicapText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.homeSecondInfo, modelPaidWayText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.homeThirdInfo, modelDeadlineText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.homeFourthInfo, modelContactText);
            this.awayFirstInfo.setVisibility(BDAdapters.toVisibility(fieldNameNotEmpty));
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.awayFirstInfo, fieldNameText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.awaySecondInfo, modelMatchDateText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.awayThirdInfo, modelMatchTimeText);
            this.awayFourthInfo.setVisibility(BDAdapters.toVisibility(remarkNotEmpty));
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.awayFourthInfo, fightRemark);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.extraFirstInfo, modelPlayerCountText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.extraSecondInfo, modelOrderFieldText);
            com.braviro.amateur.view.DoubleTextViewAdapters.setText(this.extraThirdInfo, modelDurationText);
            // firstDivider follows modelHasOrderField even though extraSecondInfo, which shows the
            // order-field text, has no visibility binding of its own.
            this.firstDivider.setVisibility(BDAdapters.toVisibility(modelHasOrderField));
            this.secondDivider.setVisibility(BDAdapters.toVisibility(modelHasHandicap));
            // extraLayout is visible only while the model reports itself expanded; its three rows
            // are still filled when it is hidden.
            this.extraLayout.setVisibility(BDAdapters.toVisibility(modelIsExpanded));
            this.thirdDivider.setVisibility(BDAdapters.toVisibility(remarkNotEmpty));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.homeBadge, modelTeamLevelIcon);
            this.homeBadge.setVisibility(BDAdapters.toVisibility(teamLevelIconVisible));
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.awayBadge, modelAcceptTeamLevelIcon);
            this.awayBadge.setVisibility(BDAdapters.toVisibility(acceptTeamLevelIconVisible));
            this.statusView.setVisibility(BDAdapters.toVisibility(statusVisible));
            // homeNameView receives the status text, awayNameView the accepting team's Spanned
            // text, and teamNameView the fight team's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.homeNameView, modelStatusText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.awayNameView, modelAcceptTeamHtml);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameView, teamName);
        }
    }
    @NonNull
    public static FightDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FightDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the root detached; the
        // caller must add binding.getRoot() to its container.
        return bind(inflater.inflate(R.layout.fight_detail_list_header, null, false), bindingComponent);
    }
    @NonNull
    public static FightDetailListHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies which layout was inflated. A mismatch means the view is not this
        // layout, so the method throws instead of casting the wrong views.
        if (!"layout/fight_detail_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FightDetailListHeaderBinding(bindingComponent, view);
    }
}
