/*
 * Wraps a child league of a root league as a list item that carries a selected flag, meaning the
 * league is followed as a top league. Items can be ordered by that flag, and the date, round and
 * show-type getters read the wrapped protos on each call.
 */
package com.braviro.amateur.modules.league.viewmodel.info;

import android.support.annotation.NonNull;

import com.braviro.amateur.AppContext;
import com.braviro.amateur.modules.league.viewmodel.common.LeagueCommon;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Date;
import com.braviro.lesaifootball.common.utils.date.ASDates;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBLeafLeague;
import com.braviro.as.protos.match.PBLeafLeagueShowType;

import lombok.Getter;

public class LeagueLeafItem extends LeagueCommon implements Comparable {

    @Getter
    private PBLeafLeague leafLeague;

    /**
     * Set in the public constructor from leagueManager and afterwards only through setSelected.
     */
    private boolean selected;

    /**
     * Selection (the league is followed, kept as a top league) is read once from leagueManager here; later changes go through setSelected.
     */
    public LeagueLeafItem(Integer rootLeagueId, PBLeafLeague leafLeague) {
        this(leafLeague.league);
        this.leafLeague = leafLeague;
        this.selected = AppContext.component().leagueManager().isTopLeague(leafLeague.league.leagueId);
    }

    private LeagueLeafItem(PBLeague league) {
        super(league);
    }

    public String getDate() {
        // A missing start date is passed on as zero before the date is formatted.
        return ASDates.dateFormat.format(new Date(Values.longOrZero(getPbLeague().startDate)));
    }

    public String getRoundTypeText() {
        return ProtoUtils.getLeagueRoundName(getPbLeague().roundType);
    }

    public Integer getShowType() {
        // Exposes the numeric value of the show type, using the enum default when the type is
        // unset.
        return ProtoUtils.getOrDefaultEnum(leafLeague.type, PBLeafLeagueShowType.class).getValue();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies bindings so the selection state shown on screen follows the new value.
        notifyChange();
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int compareTo(@NonNull Object selection) {
        // Casts without a type check, so comparing with any other type throws ClassCastException.
        return compareSelection((LeagueLeafItem) selection);
    }

    public int compareSelection(@NonNull LeagueLeafItem selection) {
        // Selected items sort first: a selected item against an unselected one gives 0 - 1 = -1;
        // two items with the same state give 0.
        return (selection.selected ? 1 : 0) - (this.selected ? 1 : 0);
    }
}
