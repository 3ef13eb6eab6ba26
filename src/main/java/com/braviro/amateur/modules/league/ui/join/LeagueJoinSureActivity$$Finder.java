/*
 * Copies the pbLeague, pbTeam and isUpdate launch arguments into LeagueJoinSureActivity's Extra
 * fields. Any argument the provider returns as null is skipped, so its field keeps its initial
 * value, which for isUpdate is false.
 */
package com.braviro.amateur.modules.league.ui.join;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueJoinSureActivity$$Finder implements IFinder<LeagueJoinSureActivity> {

    @Override
    public void inject(final LeagueJoinSureActivity target, final Object source, IProvider provider) {
        Object object;
        object = provider.getArg(target, "pbLeague");
        if (object != null) {
            target.league = (PBLeague) object;
        }
        object = provider.getArg(target, "pbTeam");
        if (object != null) {
            target.team = (PBTeam) object;
        }
        object = provider.getArg(target, "isUpdate");
        if (object != null) {
            // The Boolean argument is unboxed into the primitive field.
            target.isUpdate = (Boolean) object;
        }
    }

    @Override
    public int getLayoutResId(final LeagueJoinSureActivity target, final IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(final LeagueJoinSureActivity target) {
    }

    @Override
    public void unSubscribe(final LeagueJoinSureActivity target) {
    }
}
