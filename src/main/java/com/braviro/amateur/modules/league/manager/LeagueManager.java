/*
 * Keeps the set of league ids marked as pinned to the top, loaded from persisted storage when the
 * manager is built. Add and remove change the in-memory set under the set's own lock, then write
 * the whole set back to storage on a background task that takes the same lock, so serialization
 * does not overlap a change made through these methods.
 */
package com.braviro.amateur.modules.league.manager;

import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBLeagueUnitType;
import com.braviro.business.dao.SharedDao;
import com.braviro.commons.utils.helper.RxHelper;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 赛事管理
 */
@Singleton
public class LeagueManager {

    /**
     * Changed and persisted only while synchronized on this set; reads and writes to storage use
     * the same key.
     */
    private Set<Integer> topLeagueIds = new HashSet<>();

    @Inject
    public LeagueManager() {
        loadTopLeagueIds();
    }

    private void loadTopLeagueIds() {
        Set<Integer> persistTopLeagueIds = (Set<Integer>) SharedDao.getInstance()
                .getSerializable("KEY_TOP_LEAGUE_IDS");
        // A missing stored value leaves the set empty.
        if (persistTopLeagueIds != null) {
            topLeagueIds.addAll(persistTopLeagueIds);
        }
    }

    public String getUnitTypeName(PBLeagueUnitType unitType) {
        return ProtoUtils.getLeagueUnitName(unitType);
    }

    /**
     * 添加置顶赛事
     *
     * @param leagueId 赛事id
     */
    public void addTopLeague(Integer leagueId) {
        if (leagueId == null) {
            return;
        }
        synchronized (topLeagueIds) {
            topLeagueIds.add(leagueId);
        }
        // Persists the whole set rather than the single change, so each write replaces the stored
        // value with the set as it is when the task runs.
        RxHelper.runInBackground(() -> {
            synchronized (topLeagueIds) {
                SharedDao.getInstance().putSerializable("KEY_TOP_LEAGUE_IDS", topLeagueIds);
            }
        });
    }

    /**
     * 移除置顶赛事
     *
     * @param leagueId 赛事id
     */
    public void removeTopLeague(Integer leagueId) {
        if (leagueId == null) {
            return;
        }
        synchronized (topLeagueIds) {
            topLeagueIds.remove(leagueId);
        }
        RxHelper.runInBackground(() -> {
            synchronized (topLeagueIds) {
                SharedDao.getInstance().putSerializable("KEY_TOP_LEAGUE_IDS", topLeagueIds);
            }
        });
    }

    /**
     * @param leagueId 赛事id
     * @return true: 表示赛事被标志为置顶, false: 表示赛事没有被标志为置顶
     */
    public boolean isTopLeague(Integer leagueId) {
        // Null ids count as not pinned.
        return leagueId != null && topLeagueIds.contains(leagueId);
    }
}
