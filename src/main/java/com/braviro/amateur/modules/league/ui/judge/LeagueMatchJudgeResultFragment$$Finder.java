/*
 * Copies the titleRes and leagueId arguments into a LeagueMatchJudgeResultFragment, gets its
 * layout id from the provider, and detaches its presenter on teardown.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchJudgeResultFragment$$Finder implements IFinder<LeagueMatchJudgeResultFragment> {
    @Override
    public void inject(LeagueMatchJudgeResultFragment target, Object source, IProvider provider) {
                {
            Object object = provider.getArg(target, "titleRes");
            // A missing argument leaves the int field unchanged, which is 0 by default; a present
            // value must be an Integer or the cast throws.
            if (object != null) {
                target.titleRes = (java.lang.Integer) object;
            }
        }
                {
            Object object = provider.getArg(target, "leagueId");
            if (object != null) {
                target.leagueId = (java.lang.Integer) object;
            }
        }

    }

    @Override
    public int getLayoutResId(LeagueMatchJudgeResultFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(LeagueMatchJudgeResultFragment target) {
        // presenter is only assigned in initData, so it can still be null when the fragment is
        // torn down before that.
        if (target.presenter != null){
                    target.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueMatchJudgeResultFragment target) {

    }

}
