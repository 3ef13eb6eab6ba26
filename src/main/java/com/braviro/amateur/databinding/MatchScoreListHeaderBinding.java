/*
 * Binds a list header layout under a LinearLayout root: a location explanation and a location
 * label, a button, two AdView instances and a RecyclerView of hot cities. One mapBindings pass
 * over the tree fills a seven-slot array whose entries are cast to the public fields. With no
 * bound variable, the class holds no data, and its flag methods only cover the initial rebind.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.view.AdView;

public class MatchScoreListHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final AdView firstAdView;
    @NonNull
    public final AdView secondAdView;
    @NonNull
    public final Button locationOpenButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView hotCitiesList;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView locationExplainText;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Ids land in slots 1 to 6 in the order listed, with slot 0 being the root. The
        // constructor reads bindings[4] and bindings[6] as the two AdViews, so reordering these
        // entries would swap or miscast the fields.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_location_explain, 1);
        viewIdMap.put(R.id.tv_location, 2);
        viewIdMap.put(com.braviro.lesaifootball.R.id.btn_location_open, 3);
        viewIdMap.put(R.id.av_match_list_header_first, 4);
        viewIdMap.put(R.id.rv_hot_cities, 5);
        viewIdMap.put(R.id.av_match_list_header_second, 6);
    }

    public MatchScoreListHeaderBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        super(dataBindingComponent, root, 0);
        this.dirtyFlags = -1;
        // The size 7 covers the root plus six mapped views and must be one more than the highest
        // slot used above.
        Object[] bindings = mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap);
        this.firstAdView = (AdView) bindings[4];
        this.secondAdView = (AdView) bindings[6];
        this.locationOpenButton = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.hotCitiesList = (RecyclerView) bindings[5];
        this.locationText = (TextView) bindings[2];
        this.locationExplainText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, since invalidateAll sets the
     * flag to 1.
     */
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
