/*
 * Holds one round of a league schedule as a list of editable plait items and can rebuild a
 * schedule message from them. The first constructor turns every match in the message into an item
 * bound to the same league. The second takes ready items but no message, and then
 * toScheduleBuilder has no round to copy.
 */
package com.braviro.amateur.modules.league.viewmodel.plait;

import android.support.annotation.NonNull;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.match.PBLeagueSchedule;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Collections;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commons.utils.rx.MapWithIndex;

import io.reactivex.functions.Function;

import java.util.List;

public class LeagueSchedule {

    private PBLeagueSchedule schedule;
    private List<LeaguePlaitItem> plaitItems;

    public LeagueSchedule(@NonNull PBLeagueSchedule schedule, @NonNull PBLeague league) {
        this.schedule = schedule;
        // The Rx chain runs synchronously through blockingGet. MapWithIndex pairs each match with
        // its position, but only the match itself is kept.
        this.plaitItems = NullChecks.flattenToObservable(schedule, s -> s.matches)
                .compose(MapWithIndex.<PBMatch>instance())
                .map(matchMap -> new LeaguePlaitItem(league, matchMap.getValue()))
                .toList().blockingGet();
    }

    public LeagueSchedule(List<LeaguePlaitItem> plaitItems) {
        this.plaitItems = plaitItems;
    }

    public PBLeagueSchedule.Builder toScheduleBuilder() {
        // Without a source message, an empty builder is returned and the held items are not copied
        // into it.
        if (schedule == null) {
            return new PBLeagueSchedule.Builder();
        }

        PBLeagueSchedule.Builder builder = new PBLeagueSchedule.Builder();
        builder.round(schedule.round);

        if (Collections.isNotEmpty(plaitItems)) {
            // Matches are read back from the items, so edits made through the items are part of
            // the rebuilt schedule; with no items, matches stays unset.
            builder.matches(Collections.mapList(plaitItems, (Function<LeaguePlaitItem, PBMatch>) LeaguePlaitItem::getPbMatch));
        }
        Ln.debug("genPBLeagueScheduleBuilder:%s", builder.build());
        return builder;
    }

    public void setRound(Integer round){
        // The Integer is unboxed for each item, so null must not be passed.
        Collections.forEachItem(plaitItems, plaitItem -> plaitItem.setRound(round));
    }

    public PBLeagueSchedule getSchedule() {
        return schedule;
    }

    public List<LeaguePlaitItem> getPlaitItems() {
        return plaitItems;
    }

    @Override
    public String toString() {
        return "LeagueSchedule{" +
                "schedule=" + schedule +
                ", plaitItems=" + plaitItems +
                '}';
    }
}
