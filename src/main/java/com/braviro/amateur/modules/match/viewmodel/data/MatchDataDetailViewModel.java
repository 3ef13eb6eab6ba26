/*
 * Turns separate home and away league lists into one flat row list of League items for display.
 * Each setter stores its list and rebuilds both sections from whatever has been set so far, so the
 * setters can arrive in either order or be called again. getItems joins home rows before away rows
 * and returns an empty list when the only content is a single header with its empty marker.
 */
package com.braviro.amateur.modules.match.viewmodel.data;

import android.databinding.BaseObservable;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueList;
import com.braviro.commons.utils.Collections;

import java.util.ArrayList;
import java.util.List;

public class MatchDataDetailViewModel extends BaseObservable {

    private PBLeagueList homeLeagueList;
    private PBLeagueList awayLeagueList;

    private List<League> homeItems;
    private List<League> awayItems;

    /**
     * A side whose list is null gets no section at all; a set side gets its header, then the
     * placeholder if it has no leagues, then one row per league. Example: home with 2 leagues and
     * away not yet set gives [home header, row, row] and an empty away list.
     */
    private void buildItems() {
        homeItems = new ArrayList<>();
        awayItems = new ArrayList<>();
        if (homeLeagueList != null) {
            homeItems.add(League.createHomeHeader());
            if (Collections.sizeOf(homeLeagueList.leagues) == 0) {
                homeItems.add(League.createEmptyPlaceholder());
            }
            for (PBLeague pbLeague : homeLeagueList.leagues) {
                homeItems.add(League.fromProto(pbLeague));
            }
        }
        if (awayLeagueList != null) {
            awayItems.add(League.createAwayHeader());
            if (Collections.sizeOf(awayLeagueList.leagues) == 0) {
                awayItems.add(League.createEmptyPlaceholder());
            }

            for (PBLeague pbLeague : awayLeagueList.leagues) {
                awayItems.add(League.fromProto(pbLeague));
            }
        }
    }

    public void setHomeLeagues(PBLeagueList homeLeagues) {
        this.homeLeagueList = homeLeagues;
        buildItems();
    }

    public void setAwayLeagues(PBLeagueList awayLeagues) {
        this.awayLeagueList = awayLeagues;
        buildItems();
    }

    /**
     * A setter must have run first, since homeItems and awayItems stay null until buildItems
     * creates them.
     */
    public List<League> getItems() {
        List<League> items = new ArrayList<>();
        items.addAll(homeItems);
        items.addAll(awayItems);
        // A lone header with its placeholder (the other side missing) shows as an empty list; a
        // header with one real league row is kept.
        if (items.size() == 2 && items.get(1).getPbLeague() == null) {
            items.clear();
        }
        return items;
    }
}
