/*
 * Declares the view for a user's team timeline, which receives each loaded page or a load failure,
 * flagged by whether that page was a refresh.
 */
package com.braviro.amateur.modules.mine.contract.post;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamTimelineList;
import com.braviro.commons.ui.mvp.BaseView;

public interface UserPostContract {

    /**
     *
     * 我的发帖
     * 时间轴列表
     *
     */

    interface View extends BaseView<Presenter> {
        void showTimeline(boolean refresh, PBTeamTimelineList list);
        void showLoadError(boolean refresh);
    }

    abstract class Presenter extends AsPresenter {

    }

}
