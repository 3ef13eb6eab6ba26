/*
 * Fills TeamEditDescActivity.description from the argument keyed "teamDesc", the key
 * TeamEditDescActivityBuilder writes. A missing argument leaves the field null, and the String
 * cast throws ClassCastException for any other type; detach and unSubscribe do nothing.
 */
package com.braviro.amateur.modules.team.ui.edit;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TeamEditDescActivity$$Finder implements IFinder<TeamEditDescActivity> {
    @Override
    public int getLayoutResId(TeamEditDescActivity source, IProvider provider) {
        return provider.getLayoutValue(source, 0, "");
    }

    @Override
    public void inject(TeamEditDescActivity source, Object provider, IProvider viewProvider) {
        Object teamDesc = viewProvider.getArg(source, "teamDesc");
        if (teamDesc != null) {
            source.description = (String) teamDesc;
        }
    }

    @Override
    public void detach(TeamEditDescActivity source) {

    }

    @Override
    public void unSubscribe(TeamEditDescActivity source) {

    }
}
