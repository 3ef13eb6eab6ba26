/*
 * Copies the pbLeague and pbTeam launch arguments from the provider into LeagueJoinAddActivity's
 * Extra fields. A field is left untouched when the provider returns null for its argument. The
 * detach and unsubscribe steps do nothing.
 */
package com.braviro.amateur.modules.league.ui.join;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueJoinAddActivity$$Finder implements IFinder<LeagueJoinAddActivity> {

    @Override
    public void inject(final LeagueJoinAddActivity target, final Object source, IProvider provider) {
        Object object;
        // These keys match the extras written by LeagueJoinAddActivityBuilder.
        object = provider.getArg(target, "pbLeague");
        if (object != null) {
            target.league = (PBLeague) object;
        }
        object = provider.getArg(target, "pbTeam");
        if (object != null) {
            target.team = (PBTeam) object;
        }
    }

    @Override
    public int getLayoutResId(final LeagueJoinAddActivity target, final IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(final LeagueJoinAddActivity target) {
    }

    @Override
    public void unSubscribe(final LeagueJoinAddActivity target) {
    }
}
