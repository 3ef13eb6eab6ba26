/*
 * Chooses the list holder for a leaf league's show type. The score board, teams and schedule types
 * each get their own holder and layout, and all of them share the one click listener. The
 * activity's adapter calls create with the value from LeagueLeafItem.getShowType, so each check
 * compares against an enum constant's getValue. Each holder reports a detail page index through
 * that listener: teams 0, score board 1, schedule 2.
 */
package com.braviro.amateur.modules.league.ui.info.holder;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.braviro.amateur.R;
import com.braviro.amateur.databinding.LeagueInfoApplyBinding;
import com.braviro.amateur.databinding.LeagueInfoPointBinding;
import com.braviro.amateur.databinding.LeagueInfoScheduleBinding;
import com.braviro.amateur.modules.league.viewmodel.info.LeagueLeafItem;
import com.braviro.as.protos.match.PBLeafLeagueShowType;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDMultiHolder;

public class LeagueInfoHolderFactory {
    public static BDMultiHolder<LeagueLeafItem, ? extends ViewDataBinding> create(Integer viewType,
                                                                                  LayoutInflater inflater,
                                                                                  ViewGroup parent,
                                                                                  @NonNull ILeagueInfoClickListener listener) {
        // viewType is an Integer that is unboxed for each comparison, so it must not be null.
        if (viewType == PBLeafLeagueShowType.LEAF_LEAGUE_SCORE_BOARD.getValue()) {
            return createPointHolder(inflater, listener, parent);
        }
        // Leafs that list teams use the apply holder with the league_info_apply layout.
        if (viewType == PBLeafLeagueShowType.LEAF_LEAGUE_TEAMS.getValue()) {
            return createApplyHolder(inflater, listener, parent);
        }
        // Schedule leafs get the schedule holder, which lists matches rather than teams.
        if (viewType == PBLeafLeagueShowType.LEAF_LEAGUE_SCHEDULE.getValue()) {
            return createScheduleHolder(inflater, listener, parent);
        }
        return null;
    }

    /**
     * These helpers fix the layout each holder inflates, and the holder classes take the layout id
     * rather than choosing it.
     */
    private static BDMultiHolder<LeagueLeafItem, LeagueInfoPointBinding> createPointHolder(LayoutInflater inflater,
                                                                                           ILeagueInfoClickListener listener,
                                                                                           ViewGroup parent) {
        return new LeagueInfoPointHolder(inflater, R.layout.league_info_point, parent, listener);
    }

    private static BDMultiHolder<LeagueLeafItem, LeagueInfoApplyBinding> createApplyHolder(LayoutInflater inflater,
                                                                                           ILeagueInfoClickListener listener,
                                                                                           ViewGroup parent) {
        return new LeagueInfoApplyHolder(inflater, R.layout.league_info_apply, parent, listener);
    }

    private static BDMultiHolder<LeagueLeafItem, LeagueInfoScheduleBinding> createScheduleHolder(LayoutInflater inflater,
                                                                                                 ILeagueInfoClickListener listener,
                                                                                                 ViewGroup parent) {
        return new LeagueInfoScheduleHolder(inflater, R.layout.league_info_schedule, parent, listener);
    }
}
