/*
 * Holds typed references to a header made of a banner widget and a loading view inside a
 * LinearLayout root. The static inflate overloads inflate the layout with no parent and pass the
 * view to bind. bind checks the root's layout tag before constructing the binding, and the
 * constructor then maps the views and clears that tag. No variables exist, so rebinds only reset
 * the dirty bit.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.braviro.amateur.R;
import com.braviro.commons.ui.widget.LoadingView;
import com.youth.banner.Banner;

public class LeagueListHeaderBannerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Banner and loading view take slots 1 and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.load_view, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final LoadingView loadView;
    @NonNull
    public final LinearLayout rootLayout;

    public LeagueListHeaderBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind checked, after mapBindings has located the root.
        this.rootLayout.setTag(null);
        this.loadView = (LoadingView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit; it is cleared again by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LeagueListHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the DataBindingComponent registered as default in DataBindingUtil, which
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueListHeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, so the caller must add rootLayout to
        // a container itself.
        return bind(inflater.inflate(R.layout.league_list_header_banner, null, false), bindingComponent);
    }
    @NonNull
    public static LeagueListHeaderBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/league_list_header_banner_0". Any other
        // view, including one with a null tag, is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/league_list_header_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeagueListHeaderBannerBinding(bindingComponent, view);
    }
}
