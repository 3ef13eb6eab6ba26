/*
 * Copies the "payType" argument into LeagueCreatePayTypeActivity.payType only when the provider
 * returns a non-null value. Without it the field stays null, and the activity's initData then
 * falls back to offline payment. No views are bound, and the unsubscribe and detach hooks are
 * empty.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.as.protos.league.PBLeaguePayType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueCreatePayTypeActivity$$Finder implements IFinder<LeagueCreatePayTypeActivity> {

    @Override
    public void inject(LeagueCreatePayTypeActivity activity, Object source, IProvider provider) {

        Object extra0 = provider.getArg(activity, "payType");
        if(extra0 != null)
            activity.payType = (PBLeaguePayType)extra0;
    }

    @Override
    public void unSubscribe(LeagueCreatePayTypeActivity target) {

    }

    @Override
    public void detach(LeagueCreatePayTypeActivity target) {

    }

    @Override
    public int getLayoutResId(LeagueCreatePayTypeActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
