/*
 * Binds one league row of a match list, copying a League's logo, name, location text and champion
 * name into a circular logo, a title, a subtitle and a label. setLeague, or setVariable with id 8,
 * stores the league, registers for its change notifications and sets dirty bit 1. A change the
 * League reports with field id 0 sets the same bit through onFieldChange. executeBindings takes
 * and clears the flags under the lock, then pushes the league values into the views.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.match.viewmodel.data.League;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.league.PBLeague;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.SingleTextView;

/**
 * 比赛列表item
 */
public class MatchDataListFragmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps untagged view ids to slots: the champion hint and the arrow are found by id at slots 5
     * and 6, while slots 0 to 4 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    public final CircleImageView leagueLogo;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView championHint;
    @NonNull
    public final SingleTextView subtitle;
    @NonNull
    public final TextView label;
    @Nullable
    private League league;
    /**
     * Bit 1 means the league changed and bit 2 means invalidate everything. The initial -1 sets
     * all bits until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_champion_hint, 5);
        viewIds.put(R.id.iv_arrow, 6);
    }

    public MatchDataListFragmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which is field 0 and holds the League.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewIds);
        this.leagueLogo = (CircleImageView)bindings[1];
        this.leagueLogo.setTag(null);
        this.arrowIcon = (ImageView)bindings[6];
        this.itemLayout = (RelativeLayout)bindings[0];
        this.itemLayout.setTag(null);
        this.title = (TextView)bindings[3];
        this.title.setTag(null);
        // The champion hint and the arrow are found by id rather than by tag, so no setTag(null)
        // follows for them.
        this.championHint = (TextView)bindings[5];
        this.subtitle = (SingleTextView)bindings[4];
        this.subtitle.setTag(null);
        this.label = (TextView)bindings[2];
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setLeague((League)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setLeague(@Nullable League league) {
        // Moves the change listener from any earlier league to this one, so only the current
        // league can mark the row dirty.
        this.updateRegistration(0, league);
        this.league = league;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Id 8 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                changed = this.onLeagueChanged((League)object, fieldId);
            // Case 0 falls through to default, which returns its result; any other local field id
            // returns false.
            default:
                return changed;
        }
    }

    private boolean onLeagueChanged(League league, int fieldId) {
        // Only field id 0 marks the row dirty and returns true, which makes the framework schedule
        // a rebind. Changes reported with any other id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        League league = this.league;
        String leagueName = null;
        String championName = null;
        String locationText = null;
        // Masking with 3 accepts either bit. After setLeague the flags are 1 and after
        // invalidateAll they are 2; both give a nonzero result. A value of 0 returns before any
        // view is touched.
        long leagueDirty = dirtyFlags & 3L;
        String mLeagueLogo = null;
        if (leagueDirty == 0L) {
            return;
        }
        // With a null league, or a league whose PBLeague is null, the values stay null and are
        // still passed to the views below. The title, subtitle and label are therefore set to null
        // rather than keeping text from an earlier league.
        if (league != null) {
            PBLeague pbLeague = league.getPbLeague();
            leagueName = league.getName();
            locationText = league.getLocationText();
            championName = league.getChampionName();
            if (pbLeague != null) {
                mLeagueLogo = pbLeague.logo;
            }
        }

        BDAdapters.bindLeague(this.leagueLogo, mLeagueLogo);
        TextViewBindingAdapter.setText(this.title, leagueName);
        TextViewBindingAdapter.setText(this.subtitle, locationText);
        TextViewBindingAdapter.setText(this.label, championName);
    }
}
