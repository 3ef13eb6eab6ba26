/*
 * Renders a schedule leaf league. The header and footer open the detail page at index 2, the
 * favourite button sends the inverse of its selection as the follow request, and the body holds
 * one row per match. Binding clears the container and then reads the leaf's schedule. With no
 * schedule or no matches it adds one empty-state view; otherwise it maps each match to a
 * LeagueScheduleItem and appends a row as each arrives from the Rx stream.
 */
package com.braviro.amateur.modules.league.ui.info.holder;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueInfoScheduleBinding;
import com.braviro.amateur.databinding.LeagueInfoScheduleItemBinding;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueScheduleItem;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueInfoScheduleHolder extends BDMultiHolder<LeagueLeafItem, LeagueInfoScheduleBinding> {

    private ILeagueInfoClickListener listener;
    private LayoutInflater inflater;

    public LeagueInfoScheduleHolder(LayoutInflater inflater,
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
        // Both buttons pass 2, the activity's detail page index for this item type, and read the
        // item only when clicked.
        getBinding().applyHeader.applyButton.setOnClickListener(v -> listener.onLeagueClick(getItem().getPbLeague(), 2));
        getBinding().applyFooter.applyMoreButton.setOnClickListener(v -> listener.onLeagueClick(getItem().getPbLeague(), 2));
        // The position and league id come from the item that is bound when the button is clicked.
        getBinding().applyHeader.favoriteButton.setOnClickListener(v ->
                listener.onFollowClick(getItemPosition(), getItem().getPbLeague().leagueId, !v.isSelected()));
    }

    @Override
    public void onBindItem(int position, LeagueLeafItem item) {
        super.onBindItem(position, item);
        // Rows are appended, so old ones are removed before the schedule is read.
        getBinding().teamContainer.removeAllViews();
        bindSchedules(item.getLeafLeague().shedules);
    }

    @SuppressLint("CheckResult")
    private void bindSchedules(PBLeagueSchedule pbLeagueSchedule) {
        if (pbLeagueSchedule == null || Collections.isEmpty(pbLeagueSchedule.matches)) {
            getBinding().teamContainer.addView(DataBindingUtil.inflate(inflater, R.layout.league_info_empty, null, false).getRoot());
        } else {
            NullChecks
                    .flattenToObservable(pbLeagueSchedule, list -> list.matches)
                    .map(pbMatch -> new LeagueScheduleItem(pbMatch))
                    .compose(RxHelper.ioToMain())
                    .subscribe(leagueScheduleItem -> {
                        // Each match gets its own inflated row binding, which is created
                        // unattached and then added to the container in stream order.
                        LeagueInfoScheduleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.league_info_schedule_item, null, false);
                        binding.setItem(leagueScheduleItem);
                        getBinding().teamContainer.addView(binding.getRoot());
                    });
        }
    }
}
