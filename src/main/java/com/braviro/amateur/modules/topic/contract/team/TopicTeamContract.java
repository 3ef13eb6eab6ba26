/*
 * Declares the view and presenter pair for a team timeline screen: the view is told when loading
 * starts, then gets either the loaded timeline or the failed result.
 */
package com.braviro.amateur.modules.topic.contract.team;

import com.braviro.amateur.common.base.AsPresenter;
import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.commons.ui.mvp.BaseView;
import com.braviro.commons.ui.mvp.SimplePresenter;

public interface TopicTeamContract {

    interface TopicTeamView extends BaseView<SimplePresenter> {
        void showTimeline(PBTeamTimeline teamTimeline);

        void showFailure(ApiResult<PBTeamTimeline> result);

        void onRequestStart();
    }

    abstract class Presenter extends AsPresenter {

    }
}
