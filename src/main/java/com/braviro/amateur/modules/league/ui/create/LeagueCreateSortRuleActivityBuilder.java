/*
 * Builds the Intent that opens LeagueCreateSortRuleActivity, with an optional rule info under
 * "leagueRuleInfo". There is no start method, so callers launch the Intent themselves. The screen
 * replies through setResult, so it has to be started for a result to receive the reordered rules.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.content.Context;
import android.content.Intent;

/**
 * 依赖参数:
 * <br> {@link com.braviro.as.protos.league.PBLeagueRuleInfo leagueRuleInfo}
 * <br>
 */

public class LeagueCreateSortRuleActivityBuilder {
    private com.braviro.as.protos.league.PBLeagueRuleInfo ruleInfo;

    public static LeagueCreateSortRuleActivityBuilder create() {
        return new LeagueCreateSortRuleActivityBuilder();
    }

    public LeagueCreateSortRuleActivityBuilder setRuleInfo(com.braviro.as.protos.league.PBLeagueRuleInfo ruleInfo) {
        this.ruleInfo = ruleInfo;
        return this;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, LeagueCreateSortRuleActivity.class);
        // The field is named ruleInfo, but the key is "leagueRuleInfo", which is the name the
        // finder reads.
        intent.putExtra("leagueRuleInfo", ruleInfo);
        return intent;
    }

}
