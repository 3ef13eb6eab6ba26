package com.braviro.amateur.modules.league.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.braviro.amateur.modules.league.viewmodel.common.League;

/**
 * Builds the launch Intent for LeagueDetailActivity from a league and a page index.
 */
public class LeagueDetailActivityBuilder {

    private League league;
    /**
     * Stays 0 when setPageIndex is never called, and that 0 is still sent as an extra.
     */
    private int pageIndex;

    /**
     * Get builder.
     *
     * @return Return LeagueDetailActivityBuilder
     */
    public static LeagueDetailActivityBuilder create() {
        return new LeagueDetailActivityBuilder();
    }

    
    
    /**
     * Set league.
     *
     * @param league league object
     * @return Return LeagueDetailActivityBuilder
     */
    public LeagueDetailActivityBuilder setLeague(League league) {
        this.league = league;
        return this;
    }

    /**
     * Set pageIndex.
     *
     * @param pageIndex pageIndex object
     * @return Return LeagueDetailActivityBuilder
     */
    public LeagueDetailActivityBuilder setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * Build intent object.
     *
     * @param context context object
     * @return Return Intent
     */
    public Intent buildIntent(Context context) {
        Intent intent = new Intent(context, LeagueDetailActivity.class);
        
        // Extra keys equal the field names they fill, the same scheme the finders use for
        // injection. Rename a key and its field together.
        intent.putExtra("league", league);
        // Always written, so the receiver gets a value (0 by default) rather than a missing extra.
        intent.putExtra("pageIndex", pageIndex);

        return intent;
    }

    /**
     * Start LeagueDetailActivity.
     *
     * @param activity activity object
     */
    public void start(Activity activity) {
        activity.startActivity(buildIntent(activity));
    }
}
