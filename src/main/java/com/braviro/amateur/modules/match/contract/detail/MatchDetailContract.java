/*
 * Declares the match detail contract. An activity view shows the detail and team-support results
 * or their errors, and a fragment view shows the match event list.
 */
package com.braviro.amateur.modules.match.contract.detail;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.match.PBMatchDetailRsp;
import com.braviro.as.protos.match.PBMatchEventList;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

/**
 * 赛事详情契约
 */
public interface MatchDetailContract {

    interface ActivityView extends BaseView<Presenter>{
        void showDetail(PBMatchDetailRsp detail);
        void showDetailError();

        /**
         * isHostTeam and isSupport are passed back unchanged from the supportTeam call that
         * produced the result.
         */
        void showSupportResult(boolean isHostTeam, boolean isSupport);
        void showSupportError();
    }

    abstract class Presenter extends AsPresenter{
    }

    /**
     * It is typed with SimplePresenter, not this contract's Presenter, though MatchDetailPresenter
     * drives it through loadEvents.
     */
    interface FragmentView extends BaseView<SimplePresenter>{
        void showEvents(PBMatchEventList rsp);
        void showEventsError();
    }
}
