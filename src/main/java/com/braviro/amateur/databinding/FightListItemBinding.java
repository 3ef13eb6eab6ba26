/*
 * Binds one fight list row to a FightListViewModel. The constructor looks up the sixteen views the
 * layout numbers, and setViewModel or an observed change of the model marks the binding dirty and
 * asks for a rebind. A later executeBindings reads each value from the model and from its fight's
 * team and field, then writes them into the views. Dirty bit 0x1 stands for a new or changed model
 * and 0x2 for invalidateAll. mDirtyFlags is only read or written while holding the binding's own
 * lock, because changes can arrive on other threads.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.fight.viewmodel.list.FightListViewModel;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.team.PBTeam;

public class FightListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expression. Each number is the view's slot in the
        // bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ll_host, 13);
        sViewsWithIds.put(R.id.ll_vs, 14);
        sViewsWithIds.put(com.braviro.lesaifootball.R.id.ll_guest, 15);
    }
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView hostLogoImage;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView guestLogoImage;
    @NonNull
    public final android.widget.LinearLayout guestLayout;
    @NonNull
    public final android.widget.LinearLayout hostLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout vsLayout;
    @NonNull
    public final android.widget.TextView startTimeText;
    @NonNull
    public final android.widget.TextView hostNameText;
    @NonNull
    public final android.widget.TextView fieldNameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView hostScoreText;
    @NonNull
    public final android.widget.TextView guestNameText;
    @NonNull
    public final android.widget.TextView guestScoreText;
    @NonNull
    public final android.widget.TextView venueText;
    @NonNull
    public final android.view.View divider;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FightListViewModel viewModel;

    public FightListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observation slot, slot 0, which setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1);
        // The array has one entry per numbered view, indexes 0 to 15, and the casts below depend
        // on those positions. For example, index 8 is the host logo and index 12 is the divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.hostLogoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        // Clearing the tag removes the marker the layout used to locate this view.
        this.hostLogoImage.setTag(null);
        this.guestLogoImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.guestLogoImage.setTag(null);
        this.guestLayout = (android.widget.LinearLayout) bindings[15];
        this.hostLayout = (android.widget.LinearLayout) bindings[13];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vsLayout = (android.widget.LinearLayout) bindings[14];
        this.startTimeText = (android.widget.TextView) bindings[5];
        this.startTimeText.setTag(null);
        this.hostNameText = (android.widget.TextView) bindings[6];
        this.hostNameText.setTag(null);
        this.fieldNameText = (android.widget.TextView) bindings[11];
        this.fieldNameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        this.hostScoreText = (android.widget.TextView) bindings[9];
        this.hostScoreText.setTag(null);
        this.guestNameText = (android.widget.TextView) bindings[3];
        this.guestNameText.setTag(null);
        this.guestScoreText = (android.widget.TextView) bindings[10];
        this.guestScoreText.setTag(null);
        this.venueText = (android.widget.TextView) bindings[4];
        this.venueText.setTag(null);
        this.divider = (android.view.View) bindings[12];
        // Every field is assigned before invalidateAll, because the rebind it schedules reads
        // those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is absorbed. 0x2 on its own
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, from a change until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setViewModel((FightListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FightListViewModel viewModel) {
        // Moves observation slot 0 onto the new model and drops the listener on the previous one.
        // A null model only unregisters.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind is scheduled rather than run here, so several calls before the next frame are
        // served by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers only slot 0, so other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((FightListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(FightListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the model bit. Returning true lets the base class request a
            // rebind, while the false returned for other ids skips it.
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
        synchronized(this) {
            // Flags are copied and reset under the lock. A change that arrives during the pass
            // then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hostLogoImageImageUrl = null;
        String paidWayText = null;
        Spanned acceptTeamNameHtml = null;
        String deadlineText = null;
        String matchDateText = null;
        String durationAndPlayerText = null;
        PBFight fight = null;
        Drawable acceptTeamLevelIcon = null;
        Drawable teamLevelIcon = null;
        Spanned statusText = null;
        Spanned handicapText = null;
        FightListViewModel viewModel = this.viewModel;
        PBTeam team = null;
        String teamName = null;
        PBField field = null;
        String fieldName = null;
        String teamLogo = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. With flags 0x0, for example a
        // pass with nothing new, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every local keeps its null default, so all texts, icons and logos
            // below are cleared.
            if(viewModel != null) {
                paidWayText = viewModel.getPaidWayText();
                acceptTeamNameHtml = viewModel.getAcceptTeamNameHtml();
                deadlineText = viewModel.getDeadlineText();
                matchDateText = viewModel.getMatchDateText();
                durationAndPlayerText = viewModel.getDurationAndPlayerText();
                fight = viewModel.getFight();
                acceptTeamLevelIcon = viewModel.getAcceptTeamLevelIcon();
                teamLevelIcon = viewModel.getTeamLevelIcon();
                hostLogoImageImageUrl = viewModel.getAcceptTeamLogo();
                statusText = viewModel.getStatusText();
                handicapText = viewModel.getHandicapText();
            }
            // Each level is null-checked. A fight with no team leaves the guest name and logo
            // null, and a fight with no field leaves the venue text empty.
            if(fight != null) {
                team = fight.team;
                field = fight.field;
            }
            if(team != null) {
                teamLogo = team.logo;
                teamName = team.name;
            }
            if(field != null) {
                fieldName = field.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The accepted team's logo goes to hostLogoImage, and the fight's own team logo and
            // name go to the guest views. The other texts follow the pairings written here rather
            // than the view names.
            BDAdapters.bindTeam(this.hostLogoImage, hostLogoImageImageUrl);
            BDAdapters.bindTeam(this.guestLogoImage, teamLogo);
            TextViewBindingAdapter.setText(this.startTimeText, durationAndPlayerText);
            TextViewBindingAdapter.setText(this.hostNameText, handicapText);
            TextViewBindingAdapter.setText(this.fieldNameText, paidWayText);
            TextViewBindingAdapter.setText(this.statusText, statusText);
            TextViewBindingAdapter.setText(this.typeText, matchDateText);
            // Each adapter call is independent of the next. A null icon leaves the view with no
            // right drawable.
            TextViewBindingAdapter.setDrawableRight(this.hostScoreText, acceptTeamLevelIcon);
            TextViewBindingAdapter.setText(this.hostScoreText, acceptTeamNameHtml);
            TextViewBindingAdapter.setDrawableRight(this.guestNameText, teamLevelIcon);
            TextViewBindingAdapter.setText(this.guestNameText, teamName);
            TextViewBindingAdapter.setText(this.guestScoreText, deadlineText);
            TextViewBindingAdapter.setText(this.venueText, fieldName);
        }
    }
}
