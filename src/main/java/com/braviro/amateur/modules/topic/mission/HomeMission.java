/*
 * Sends two topic-list requests through the injected network client: a search within a location
 * with paging and refresh flags, and one page of topics for a label. Both parse the reply as
 * PBTopicList and return the Disposable from sendRequest for cancelling.
 */
package com.braviro.amateur.modules.topic.mission;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.topic.PBAppGetTopicLabelPageReq;
import com.braviro.as.protos.topic.PBAppSearchTopicReq;
import com.braviro.as.protos.topic.PBTopicList;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Collections;
import com.braviro.framework.protos.PBPagePara;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeMission {

    private final NetworkClient networkClient;

    @Inject
    public HomeMission(@Named NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * isFirstOrEvery30s is sent as refreshAll and isUpPull as upPull, and maxPublishDate is passed
     * on unchanged.
     */
    public Disposable searchTopics(int userId, int locationId, List<Long> operateTopicIds,
                                   long maxPublishDate, boolean isUpPull, boolean isFirstOrEvery30s,
                                   int offset, int limit, ApiSubscriber<PBTopicList> handler) {
        // The builder is kept unbuilt so that the optional topic ids can still be added before
        // build() is called in sendRequest's argument.
        PBAppSearchTopicReq.Builder pb = new PBAppSearchTopicReq.Builder()
                .page(new PBPagePara(offset, limit))
                .locationId(locationId)
                .upPull(isUpPull)
                .refreshAll(isFirstOrEvery30s)
                .maxPublishDate(maxPublishDate)
                .userId(userId);
        // For an empty list the topicIds field stays unset instead of carrying an empty list.
        if (Collections.isNotEmpty(operateTopicIds)) {
            pb.topicIds(operateTopicIds);
        }
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_SEARCH_OPERATE_TOPIC.getValue(), pb.build(), PBTopicList.class, handler);
    }

    public Disposable getTopicLabelPage(int userId, int labelId, int locationId,
                                        int offset, int limit, ApiSubscriber<PBTopicList> handler) {
        PBAppGetTopicLabelPageReq.Builder pb = new PBAppGetTopicLabelPageReq.Builder()
                .page(new PBPagePara(offset, limit))
                .topicLabelId(labelId)
                .locationId(locationId)
                .userId(userId);
        return networkClient.sendRequest(PBAsMessageType.COMMUNITY_APP_TOPIC_LABEL_PAGE.getValue(), pb.build(), PBTopicList.class, handler);
    }
}
