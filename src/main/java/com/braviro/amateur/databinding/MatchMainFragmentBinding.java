/*
 * Binds a fragment layout whose RelativeLayout root holds a top bar with a city label, three
 * action buttons, a tab strip, a ViewPager and a floating LinearLayout. The constructor has the
 * data binding base class walk the view tree once and fill a nine-slot array. It then casts each
 * slot into a typed field, so callers reach these views directly. No layout variable or expression
 * is bound, so the dirty-flag methods only track whether the first rebind is still pending.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.commonui.view.tab.SmartTabLayout;

public class MatchMainFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final Button fightCreateButton;
    @NonNull
    public final Button leagueCreateButton;
    @NonNull
    public final ImageButton questionButton;
    @NonNull
    public final LinearLayout floatingLayout;
    @NonNull
    public final ViewPager matchViewPager;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SmartTabLayout smartTabLayout;
    @NonNull
    public final RelativeLayout topBarLayout;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Maps layout view ids to their slot in the bindings array. Slot 0 is the root, so the ids
        // take 1 through 8, and the count 9 passed to mapBindings must be one more than the
        // highest slot. Four ids come from a different R class than the others.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_bar_title, 1);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_city, 2);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_league_create, 3);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_fight_create, 4);
        viewIdMap.put(com.braviro.lesaifootball.R.id.action_question, 5);
        viewIdMap.put(R.id.smart_tab, 6);
        viewIdMap.put(R.id.match_main_vp, 7);
        viewIdMap.put(R.id.ll_floating, 8);
    }

    public MatchMainFragmentBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        // Every bit is set at first, and invalidateAll below narrows the flags to 1.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(dataBindingComponent, root, 9, includedLayouts, viewIdMap);
        this.cityText = (TextView) bindings[2];
        this.fightCreateButton = (Button) bindings[4];
        this.leagueCreateButton = (Button) bindings[3];
        this.questionButton = (ImageButton) bindings[5];
        this.floatingLayout = (LinearLayout) bindings[8];
        this.matchViewPager = (ViewPager) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried while it was being located.
        this.rootLayout.setTag((Object) null);
        this.smartTabLayout = (SmartTabLayout) bindings[6];
        this.topBarLayout = (RelativeLayout) bindings[1];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions, so running the bindings only resets the flags to 0 under the
     * lock. After that, hasPendingBindings returns false until invalidateAll is called again.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
