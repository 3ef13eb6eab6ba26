/*
 * A singleton in-memory store of matches keyed by match id, plus the city id and the timeline
 * value carried by instant-score updates. applyInstantScores merges a server delta: it stores the
 * timeline, upserts the matches sent, deletes the removed ids, then posts reduce, change and
 * increase events through EventHub. The change and increase events hold only matches still present
 * after the adds and removals. Top match ids per city go to SharedDao under a key built from the
 * city id.
 */
package com.braviro.amateur.modules.match.manager;

import android.support.v4.util.LongSparseArray;

import com.braviro.amateur.events.match.MatchChangeEvent;
import com.braviro.amateur.events.match.MatchIncreaseEvent;
import com.braviro.amateur.events.match.MatchReduceEvent;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.as.protos.match.PBMatchInstantScoreList;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.utils.helper.RxHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MatchManager {

    private int cityId;

    private long timeline;

    /**
     * Keyed by matchId; 32 is only the starting capacity and the array grows as needed.
     */
    private LongSparseArray<PBMatch> matches = new LongSparseArray<>(32);

    @Inject public MatchManager() {
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public long getTimeline() {
        return timeline;
    }

    public void setTimeline(long timeline) {
        this.timeline = timeline;
    }

    /**
     * Returns the live array, not a copy, so changes made by a caller change this manager's state.
     */
    public LongSparseArray<PBMatch> getMatches() {
        return matches;
    }

    /**
     * Keys come out in LongSparseArray's ascending key order; with no matches stored the list is
     * empty.
     */
    public List<Long> getMatchIds() {
        List<Long> matchIds = new ArrayList<>();
        for (int i = 0; i < matches.size(); i++) {
            matchIds.add(matches.keyAt(i));
        }
        return matchIds;
    }

    public void applyInstantScores(PBMatchInstantScoreList instantScoreList) {
        timeline = instantScoreList.timeline;

        // 比赛新增
        for (PBMatch match : instantScoreList.matches) {
            // put replaces an entry with the same id, so a match sent again overwrites the stored
            // one instead of adding a duplicate.
            matches.put(match.matchId, match);
        }

        // 比赛移除
        for (Long matchId : instantScoreList.reduceIds) {
            // Removals run after additions, so an id that is both in matches and in reduceIds ends
            // up deleted; deleting an id that isn't stored does nothing.
            matches.delete(matchId);
        }
        // Copying into a HashSet drops repeated ids; the event is posted even when the set is
        // empty.
        Set<Long> reduceIds = new HashSet<>();
        reduceIds.addAll(instantScoreList.reduceIds);
        EventHub.postEvent(new MatchReduceEvent(reduceIds));

        // 比赛更新
        LongSparseArray<PBMatch> updateMatchesArray = new LongSparseArray<>();
        for (Long updateId : instantScoreList.updateIds) {
            // Looked up after adds and removals; for example updateIds [5, 9] with only match 5
            // stored gives an event holding just match 5.
            PBMatch match = matches.get(updateId);
            if (match != null) {
                updateMatchesArray.put(updateId, match);
            }
        }
        EventHub.postEvent(new MatchChangeEvent(updateMatchesArray));

        // 比分更新
        List<PBMatch> increaseMatches = new ArrayList<>();
        for (Long incId : instantScoreList.incIds) {
            // Matches are kept in incIds order, and a repeated id adds the same match twice; ids
            // not stored are skipped.
            PBMatch match = matches.get(incId);
            if (match != null) {
                increaseMatches.add(match);
            }
        }
        EventHub.postEvent(new MatchIncreaseEvent(increaseMatches));
    }

    public Set<Long> getTopMatchIds(int cityId) {
        // The key is "top_match_" followed by the city id, so city 12 reads "top_match_12".
        return SharedDao.getInstance().getSet(String.format("top_match_%s", cityId));
    }

    public void saveTopMatchIds(int cityId, Set<Long> matchIds) {
        // Runs through RxHelper.runInBackground with the same key format as getTopMatchIds.
        RxHelper.runInBackground(() -> {
            SharedDao.getInstance().putSerializable(String.format("top_match_%s", cityId), matchIds);
        });
    }
}
