/*
 * Row model for a list that mixes section headers, league rows and an empty marker, told apart by
 * itemType: 1 home header, 2 away header, 3 league row from fromProto, 4 empty placeholder. Only
 * type 3 rows hold a PBLeague; getName returns null for the others, while getChampionName and
 * getLocationText read pbLeague directly and so must only be called on league rows.
 */
package com.braviro.amateur.modules.match.viewmodel.data;

import android.databinding.BaseObservable;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.commons.utils.logger.Ln;

public class League extends BaseObservable {

    private PBLeague pbLeague;
    private int itemType;

    public static League createHomeHeader() {
        League league = new League();
        league.itemType = 1;
        return league;
    }

    public static League createAwayHeader() {
        League league = new League();
        league.itemType = 2;
        return league;
    }

    public static League createEmptyPlaceholder () {
        League league = new League();
        league.itemType = 4;
        return league;
    }

    public static League fromProto(PBLeague pbLeague) {
        League league = new League(pbLeague);
        league.itemType = 3;
        return league;
    }

    public League() {
    }

    public League(PBLeague pbLeague) {
        this.pbLeague = pbLeague;
    }

    public String getName() {
        return null == pbLeague ? null : pbLeague.name;
    }

    public int getItemType() {
        return itemType;
    }

    public String getChampionName() {
        // A league with no champion shows a fixed placeholder text instead of a name.
        return pbLeague.champion == null ? "无" : pbLeague.champion.name;
    }

    public String getLocationText() {
        Ln.debug("call getLocationInfo(): pbLeague.getLocation.getCityName() ＝ [%s]", pbLeague.location.cityName);
        return String.format("%s %s %s", pbLeague.location.provinceName, pbLeague.location.cityName, pbLeague.location.districtName);
    }

    public PBLeague getPbLeague() {
        return pbLeague;
    }
}
