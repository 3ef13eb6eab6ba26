/*
 * Binds the header row of the teammate-upload list, showing the home and away team names taken
 * from a MatchTeammateHeaderViewModel beside a TextView that is found by id and never bound.
 * setViewModel stores the model, subscribes to its change notifications and marks the binding
 * dirty. A later executeBindings walks viewModel.match.homeTeam/awayTeam.name with a null check at
 * every step and writes both names. The static inflate and bind helpers build the binding from the
 * match_upload_teammate_header layout after checking the root view's tag.
 */
package com.braviro.amateur.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.modules.match.viewmodel.teammate.MatchTeammateHeaderViewModel;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.team.PBTeam;

public class MatchUploadTeammateHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final TextView vsText;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Read only inside executeBindings. Null is allowed and leaves both names null.
     */
    @Nullable
    private MatchTeammateHeaderViewModel viewModel;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vsText is located by id, in slot 3; the other slots are found through their tags.
        sViewsWithIds.put(com.braviro.amateur.R.id.tv_vs, 3);
    }

    public MatchUploadTeammateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 home name, 2 away name, 3 vsText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awayTeamName = (TextView) bindings[2];
        this.awayTeamName.setTag(null);
        this.homeTeamName = (TextView) bindings[1];
        this.homeTeamName.setTag(null);
        // vsText is matched by id and bound to no expression, so its tag is left as is.
        this.vsText = (TextView) bindings[3];
        setRootTag(root);
        // Ensures the first frame binds the names even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is routed to setViewModel; any other id returns false, so the caller
        // knows nothing was applied.
        if (8 == variableId) {
            setViewModel((MatchTeammateHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MatchTeammateHeaderViewModel viewModel) {
        // Moves the change listener from the previous model to this one under local field id 0, so
        // later notifications from the model reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 8 changed, before the rebind is scheduled.
        notifyPropertyChanged(8);
        // Only schedules executeBindings; the TextViews change on a later frame, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MatchTeammateHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(MatchTeammateHeaderViewModel ViewModelset, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the model sets bit 0x1 and returns true so a rebind is scheduled;
            // other ids are ignored.
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMatchAwayTeamName = null;
        String viewModelMatchHomeTeamName = null;
        PBTeam viewModelMatchHomeTeam = null;
        PBTeam viewModelMatchAwayTeam = null;
        PBMatch viewModelMatch = null;
        // The model field is read before the flags are taken, and a setViewModel call that
        // overlaps this pass leaves its own dirty bit for the next pass.
        MatchTeammateHeaderViewModel viewModel = this.viewModel;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Either bit, 0x1 or 0x2, recomputes both names; with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.match
                    viewModelMatch = viewModel.getMatch();
                }


                // Example: a match with a homeTeam but no awayTeam yields the home name and a null
                // away name.
                if (viewModelMatch != null) {
                    // read viewModel.match.awayTeam
                    viewModelMatchAwayTeam = viewModelMatch.awayTeam;
                    // read viewModel.match.homeTeam
                    viewModelMatchHomeTeam = viewModelMatch.homeTeam;
                }


                if (viewModelMatchAwayTeam != null) {
                    // read viewModel.match.awayTeam.name
                    viewModelMatchAwayTeamName = viewModelMatchAwayTeam.name;
                }
                if (viewModelMatchHomeTeam != null) {
                    // read viewModel.match.homeTeam.name
                    viewModelMatchHomeTeamName = viewModelMatchHomeTeam.name;
                }
        }
        // Both TextViews are rewritten together even if only one name changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.awayTeamName, viewModelMatchAwayTeamName);
            TextViewBindingAdapter.setText(this.homeTeamName, viewModelMatchHomeTeamName);
        }
    }
    @NonNull
    public static MatchUploadTeammateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the application-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchUploadTeammateHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return bind(inflater.inflate(com.braviro.amateur.R.layout.match_upload_teammate_header, null, false), bindingComponent);
    }
    @NonNull
    public static MatchUploadTeammateHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view with another tag or no tag is rejected
        // with a RuntimeException before any binding is built.
        if (!"layout/match_upload_teammate_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MatchUploadTeammateHeaderBinding(bindingComponent, view);
    }
}
