/*
 * Wraps one match for a user's match list, turning the league, start time and score into display
 * strings once, in the constructor. Later changes to the match object do not reach those strings.
 * The event adapter is supplied from outside and is null until setEventAdapter is called.
 */
package com.braviro.amateur.modules.mine.viewmodel.detial;

import android.databinding.BaseObservable;

import com.braviro.amateur.modules.match.viewmodel.detail.MatchDetailEventViewModel;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.ui.adapter.recyclerview.binding.multi.BDRVMultiAdapter;
import com.braviro.commons.ui.mvp.BaseViewModel;
import com.braviro.commons.utils.Values;
import com.braviro.lesaifootball.common.utils.date.ASDates;

public class UserMatchItemViewModel extends BaseObservable implements BaseViewModel {
    private PBMatch match;
    private BDRVMultiAdapter<MatchDetailEventViewModel> eventAdapter;
    private String league;
    private String matchTime;
    private String teams;
    
    public UserMatchItemViewModel(PBMatch match) {
        this.match = match;
        initDisplayValues();
    }
    
    public PBMatch getMatch() {
        return match;
    }
    
    public BDRVMultiAdapter<MatchDetailEventViewModel> getEventAdapter() {
        return eventAdapter;
    }
    
    public void setEventAdapter(BDRVMultiAdapter<MatchDetailEventViewModel> eventAdapter) {
        this.eventAdapter = eventAdapter;
    }
    
    private void initDisplayValues() {
        league = ASUtils.getLeagueDisplayName(match.league);
        // A missing match date is formatted as time zero.
        matchTime = ASDates.dateTimeFormat2.format(Values.longOrZero(match.matchDate));
        // teams holds the score, with home and away joined by a colon, so scores of 2 and 1 give
        // "2:1".
        teams = ASUtils.getHomeScore(match) + ":" + ASUtils.getAwayScore(match);
    }
    public String getMatchTime() {
        return matchTime;
    }
    public String getTeams() {
        return teams;
    }
    
    public String getLeague() {
        return league;
    }
}
