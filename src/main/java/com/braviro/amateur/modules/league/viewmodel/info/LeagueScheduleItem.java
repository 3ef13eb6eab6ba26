/*
 * Turns one match proto into the fixed strings a schedule row binds to: the names and logos of
 * both teams and a score text parsed from HTML. All values are computed once in the constructor,
 * so a changed match needs a new item.
 */
package com.braviro.amateur.modules.league.viewmodel.info;

import android.databinding.BaseObservable;
import android.text.Html;
import android.text.Spanned;

import com.braviro.amateur.utils.ASUtils;
import com.braviro.as.protos.match.PBMatch;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import lombok.Getter;

public class LeagueScheduleItem extends BaseObservable {
    /**
     * Kept only for populate; none of the getters read it afterwards.
     */
    private PBMatch match;

    //////////////////////////// View model fields ////////////////////////////////////////
    @Getter
    private String awayLogo;
    @Getter
    private String awayName;

    @Getter
    private String homeLogo;
    @Getter
    private String homeName;

    @Getter
    private Spanned scheduleText;


    public LeagueScheduleItem(PBMatch match) {
        this.match = match;
        populate();
    }

    private void populate() {
        Ln.debug("LeagueScheduleItem home:%s", match.homeTeam);
        Ln.debug("LeagueScheduleItem away:%s", match.awayTeam);
        // A missing team leaves its name and logo null rather than empty, while a team with a
        // missing name or logo gets an empty string.
        if (match.homeTeam != null) {
            this.homeLogo = Values.stringOrEmpty(match.homeTeam.logo);
            this.homeName = Values.stringOrEmpty(this.match.homeTeam.name);
        }

        if (match.awayTeam != null) {
            this.awayName = Values.stringOrEmpty(this.match.awayTeam.name);
            this.awayLogo = Values.stringOrEmpty(this.match.awayTeam.logo);
        }
        // The score text is HTML markup, and Html.fromHtml turns it into styled text for the bound
        // view.
        this.scheduleText = Html.fromHtml(ASUtils.getMatchScoreText(match));
    }
}
