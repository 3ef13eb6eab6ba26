/*
 * Collects a topic id and an answer type and packs them into a Bundle under mTopicId and
 * mAnswerType, the keys TopicReplyFragment$$Finder reads back into the fragment.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import android.os.Bundle;

import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.common.autoapi.BundleBuilder;

public class TopicReplyFragmentBuilder {
  private PBCommunityAnswerType answerType;
  private long topicId;

  public static TopicReplyFragmentBuilder newBuilder() {
    return new TopicReplyFragmentBuilder();
  }

  public TopicReplyFragmentBuilder setTopicId(long topicId) {
    this.topicId = topicId;
    return this;
  }

  public TopicReplyFragmentBuilder setAnswerType(PBCommunityAnswerType answerType) {
    this.answerType = answerType;
    return this;
  }

  public Bundle build() {
    BundleBuilder bec_inner_bundle = BundleBuilder.create();
    // topicId is always boxed, so it is present even when never set, as 0; answerType goes in as
    // is, null if never set.
    bec_inner_bundle.put("mTopicId", Long.valueOf(this.topicId));
    bec_inner_bundle.put("mAnswerType", this.answerType);
    return bec_inner_bundle.build();
  }
}
