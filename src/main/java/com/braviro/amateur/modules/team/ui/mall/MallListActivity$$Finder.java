/*
 * Copies the "mTeamId" launch argument, the key MallListActivityBuilder writes, into
 * MallListActivity.teamId; the other callbacks are empty or pass fixed arguments to the provider.
 */
package com.braviro.amateur.modules.team.ui.mall;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MallListActivity$$Finder implements IFinder<MallListActivity> {
    @Override
    public void inject(MallListActivity target, Object source, IProvider provider) {
        Object value = null;
        value = provider.getArg(target, "mTeamId");
        // When no argument is found, teamId keeps its default of 0.
        if (value != null) {
            target.teamId = (int)value;
        }
    }

    @Override
    public void detach(MallListActivity target) {

    }

    @Override
    public void unSubscribe(MallListActivity target) {

    }

    @Override
    public int getLayoutResId(MallListActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
