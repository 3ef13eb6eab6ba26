/*
 * Copies the titleRes and leagueId arguments into a LeagueMatchJudgeScheduleFragment, gets its
 * layout id from the provider, and detaches its presenter on teardown.
 */
package com.braviro.amateur.modules.league.ui.judge;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchJudgeScheduleFragment$$Finder implements IFinder<LeagueMatchJudgeScheduleFragment> {
    @Override
    public void inject(LeagueMatchJudgeScheduleFragment target, Object source, IProvider provider) {
                {
            Object object = provider.getArg(target, "titleRes");
            // Only a non-null argument overwrites the field; the value is cast to Integer and
            // unboxed, so a value of any other type throws ClassCastException.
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
    public int getLayoutResId(LeagueMatchJudgeScheduleFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(LeagueMatchJudgeScheduleFragment target) {
        // Covers a fragment that is torn down before initData has created the presenter.
        if (target.presenter != null){
                    target.presenter.detach();
        }
    }

    @Override
    public void unSubscribe(LeagueMatchJudgeScheduleFragment target) {

    }

}
