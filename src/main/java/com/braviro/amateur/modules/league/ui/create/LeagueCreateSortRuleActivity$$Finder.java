/*
 * Fills LeagueCreateSortRuleActivity.ruleInfo from the "leagueRuleInfo" argument, the key its
 * builder writes. The key and the field name differ, so the string must stay in step with the
 * builder. A null argument leaves ruleInfo null and the activity uses its default order. The other
 * hooks are empty.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.as.protos.league.PBLeagueRuleInfo;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueCreateSortRuleActivity$$Finder implements IFinder<LeagueCreateSortRuleActivity> {

    @Override
    public void inject(LeagueCreateSortRuleActivity activity, Object source, IProvider provider) {

        Object extra0 = provider.getArg(activity, "leagueRuleInfo");
        if(extra0 != null)
            activity.ruleInfo = (PBLeagueRuleInfo)extra0;
    }

    @Override
    public void unSubscribe(LeagueCreateSortRuleActivity target) {

    }

    @Override
    public void detach(LeagueCreateSortRuleActivity target) {

    }

    @Override
    public int getLayoutResId(LeagueCreateSortRuleActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
