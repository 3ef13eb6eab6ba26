/*
 * Binds one list item for a team that applied to a league: logo and name from the Team inside a
 * TeamLeagueApply, plus a status text and its colour. Items are created through the static inflate
 * and bind methods, which reject a view whose tag is not this layout's. Only the Team is observed
 * for changes; the TeamLeagueApply is read again only when setViewModel or invalidateAll marks it
 * dirty. executeBindings then uses the flag bits to refresh just the affected views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braviro.amateur.R;
import com.braviro.amateur.modules.league.viewmodel.teams.TeamLeagueApply;
import com.braviro.amateur.modules.team.viewmodel.main.Team;
import com.braviro.amateur.utils.binding.BDAdapters;
import com.braviro.as.protos.team.PBTeam;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeagueDetailApplyTeamListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final CircleImageView logoImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView scoreText;
    @Nullable
    private TeamLeagueApply viewModel;
    /**
     * Bit 1 marks a Team change, bit 2 a new TeamLeagueApply and bit 4 a full refresh.
     */
    private long dirtyFlags = -1;

    static {
        // rl_item has no binding expression, so it is mapped by id to slot 4 and keeps its tag.
        sViewsWithIds.put(R.id.rl_item, 4);
    }

    public LeagueDetailApplyTeamListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[4];
        this.logoImage = (CircleImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LeagueDetailApplyTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueDetailApplyTeamListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the item is
        // attached.
        return bind(inflater.inflate(R.layout.league_detail_apply_team_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static LeagueDetailApplyTeamListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag checked here is the one the layout's root carries; any other view, or one with
        // no tag, throws a RuntimeException.
        if ("layout/league_detail_apply_team_list_item_0".equals(view.getTag())) {
            return new LeagueDetailApplyTeamListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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
        if (8 == variableId) {
            setViewModel((TeamLeagueApply) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TeamLeagueApply viewModel) {
        // Unlike the Team, the view model is not registered as an observable, so later changes
        // inside it reach the views only after another setViewModel or invalidateAll.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTeamChange((Team) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTeamChange(Team team, int fieldId) {
        // Only whole-object changes to the registered Team set bit 1; other property ids return
        // false.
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
        int statusColor = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamLeagueApply viewModel = this.viewModel;
        String teamLogo = null;
        Team team;
        String teamName = null;
        String teamStatusDesc = null;
        PBTeam pbTeam;
        // Example: a Team change sets 1, so 1 & 7 is non-zero and name and logo refresh, but 1 & 6
        // is zero and the status text and colour keep their last values.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                Integer viewModelStatusColor = null;
                if (viewModel != null) {
                    viewModelStatusColor = viewModel.getStatusColor();
                    teamStatusDesc = viewModel.getStatusText();
                }
                // safeUnbox turns a null colour, from a missing view model or a null
                // getStatusColor, into 0, which as an ARGB colour is fully transparent.
                statusColor = ViewDataBinding.safeUnbox(viewModelStatusColor);
            }
            // The Team is fetched and registered each pass so a new TeamLeagueApply's Team
            // replaces the old one as the observed object; a null Team leaves name and logo null.
            team = viewModel != null ? viewModel.getTeam() : null;
            updateRegistration(0, team);
            pbTeam = team != null ? team.getTeam() : null;
            if (pbTeam != null) {
                teamName = pbTeam.name;
                teamLogo = pbTeam.logo;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.nameText, teamName);
            BDAdapters.bindTeam(this.logoImage, teamLogo);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, teamStatusDesc);
            this.scoreText.setTextColor(statusColor);
        }
    }
}
