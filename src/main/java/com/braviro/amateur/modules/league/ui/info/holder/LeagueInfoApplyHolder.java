/*
 * Renders one leaf league of the teams show type. Its header and footer open the league's detail
 * page at index 0, it has a follow toggle, and it adds one row per applied team to a container.
 * Rows come from an Rx stream and are appended as they arrive, so each bind first cancels the
 * stream from the previous bind and empties the container. A missing or empty team list shows a
 * single empty-state view instead.
 */
package com.braviro.amateur.modules.league.ui.info.holder;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueInfoApplyBinding;
import com.braviro.amateur.databinding.LeagueInfoApplyItemBinding;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueTeamItem;
import com.braviro.as.protos.league.PBLeagueTeamList;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;

import io.reactivex.disposables.Disposable;

public class LeagueInfoApplyHolder extends BDMultiHolder<LeagueLeafItem, LeagueInfoApplyBinding> {

    private ILeagueInfoClickListener listener;
    private LayoutInflater inflater;
    /**
     * The subscription feeding team rows for the item bound now. It is null when no stream was
     * started, such as for an empty list.
     */
    private Disposable teamDisposable;

    public LeagueInfoApplyHolder(LayoutInflater inflater,
                                 int layoutId,
                                 ViewGroup parent,
                                 ILeagueInfoClickListener listener) {
        super(inflater, layoutId, parent);
        this.inflater = inflater;
        this.listener = listener;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Both buttons open the detail page at index 0. The item is read at click time, so they
        // follow whichever item is bound then.
        getBinding().applyHeader.applyButton.setOnClickListener(v -> listener.onLeagueClick(getItem().getPbLeague(), 0));
        getBinding().applyFooter.applyMoreButton.setOnClickListener(v -> listener.onLeagueClick(getItem().getPbLeague(), 0));
        // Sends the inverse of the button's selected state as the requested follow state, together
        // with the holder's current adapter position.
        getBinding().applyHeader.favoriteButton.setOnClickListener(v ->
                listener.onFollowClick(getItemPosition(), getItem().getPbLeague().leagueId, !v.isSelected()));
    }

    @Override
    public void onBindItem(int position, LeagueLeafItem item) {
        super.onBindItem(position, item);
        // A recycled holder may still be receiving rows for its previous item, and disposing keeps
        // them out of the new item's container.
        if (teamDisposable != null) {
            teamDisposable.dispose();
            teamDisposable = null;
        }
        getBinding().teamContainer.removeAllViews();
        bindTeams(item.getLeafLeague().applyTeams);
    }

    @SuppressLint("CheckResult")
    private void bindTeams(PBLeagueTeamList teamList) {
        if (teamList == null || Collections.isEmpty(teamList.teams)) {
            getBinding().teamContainer.addView(DataBindingUtil.inflate(inflater, R.layout.league_info_empty, null, false).getRoot());
        } else {
            teamDisposable = NullChecks
                    .flattenToObservable(teamList, list -> list.teams)
                    .map(leagueTeam -> new LeagueTeamItem(leagueTeam))
                    .compose(RxHelper.ioToMain())
                    .subscribe(leagueTeamItem -> {
                        LeagueInfoApplyItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.league_info_apply_item, null, false);
                        binding.setItem(leagueTeamItem);
                        getBinding().teamContainer.addView(binding.getRoot());
                    });
        }
    }
}
