/*
 * Copies the fragment's arguments into TopicReplyFragment's topicId and answerType, supplies its
 * layout id through the provider, and on detach detaches the presenter if one was created;
 * unSubscribe does nothing.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import com.braviro.as.protos.community.PBCommunityAnswerType;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TopicReplyFragment$$Finder implements IFinder<TopicReplyFragment> {

    @Override public void inject(TopicReplyFragment bean, Object arg, IProvider provider) {
        Object mParam;
        mParam = provider.getArg(bean, "mTopicId");
        // Keys match TopicReplyFragmentBuilder.build; a missing value leaves the field at its
        // default.
        if (mParam != null) bean.topicId = (Long) mParam;
        mParam = provider.getArg(bean, "mAnswerType");
        if (mParam != null) bean.answerType = (PBCommunityAnswerType) mParam;
    }

    @Override public int getLayoutResId(TopicReplyFragment bean, IProvider provider) {
        return provider.getLayoutValue(bean, 0, "");
    }

    @Override public void detach(TopicReplyFragment bean) {
        if (bean.presenter != null) bean.presenter.detach();
    }

    @Override public void unSubscribe(TopicReplyFragment bean) {

    }


}
