/*
 * Loads one team timeline by id and passes the outcome to the view given at construction: a start
 * notice, then either the timeline or the failed result.
 */
package com.braviro.amateur.modules.topic.contract.team;

import com.braviro.as.protos.team.PBTeamTimeline;
import com.braviro.business.network.subscriber.ApiResult;
import com.braviro.business.network.subscriber.ApiSubscriber;

public class TopicTeamPresenter extends TopicTeamContract.Presenter {

    private TopicTeamContract.TopicTeamView view;

    public TopicTeamPresenter(TopicTeamContract.TopicTeamView view) {
        this.view = view;
    }

    /**
     * Sends the request through the app component's topic mission; the anonymous subscriber turns
     * each network callback into one view call.
     */
    public void fetchTeamTimeline(long timelineId) {

        getAppComponent().topicMission().getTeamTimelineDetail(timelineId, new ApiSubscriber<PBTeamTimeline>() {

            @Override
            public void onStart() {
                // The super calls run the base subscriber's own start and error handling before
                // the view is told.
                super.onStart();
                view.onRequestStart();
            }

            @Override
            public void onSuccess(ApiResult<PBTeamTimeline> result, PBTeamTimeline data) {
                view.showTimeline(data);
            }

            @Override
            public void onError(ApiResult<PBTeamTimeline> result) {
                super.onError(result);
                view.showFailure(result);
            }
        });
    }
}
