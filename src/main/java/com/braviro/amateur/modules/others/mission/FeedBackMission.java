/*
 * Turns feedback form data into a PBAsFeedback request and sends it through the network client as
 * a feedback-add message. The reply is parsed as PBFeedback and delivered to the given subscriber.
 */
package com.braviro.amateur.modules.others.mission;

import com.braviro.as.protos.user.PBAsFeedback;
import com.braviro.as.protos.user.PBUser;
import com.braviro.business.network.NetworkClient;
import com.braviro.business.network.subscriber.ApiSubscriber;
import com.braviro.commons.utils.Collections;
import com.braviro.framework.protos.PBDeviceType;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.feedback.PBFeedback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class FeedBackMission {
    private final NetworkClient networkClient;

    @Inject
    public FeedBackMission(@Named final NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    /**
     * pbUser must be non-null, since its userId is read directly. The returned Disposable comes
     * from networkClient.sendRequest.
     */
    public Disposable sendFeedback(String content, List<String> pictures, String contactInfo, PBDeviceType deviceType, String appVersionName, PBUser pbUser, ApiSubscriber<PBFeedback> observer) {
        PBAsFeedback.Builder builder = new PBAsFeedback.Builder()
                .content(content)
                .contactInfo(contactInfo)
                .deviceType(deviceType)
                .appVersion(appVersionName)
                .userId(pbUser.userId);
        // Pictures are set only for a non-empty list, so an empty list leaves the pictures field
        // unset.
        if (Collections.isNotEmpty(pictures)) {
            builder.pictures(pictures);
        }
        PBAsFeedback pbAsFeedback = builder.build();
        // The numeric value of FEEDBACK_ADD selects the server operation, and PBFeedback.class
        // tells the client how to decode the reply.
        return networkClient.sendRequest(PBMessageType.FEEDBACK_ADD.getValue(),
                pbAsFeedback, PBFeedback.class, observer);

    }
}
