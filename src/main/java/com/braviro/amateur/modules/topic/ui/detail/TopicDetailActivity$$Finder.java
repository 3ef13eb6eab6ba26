/*
 * Copies the TopicDetailActivity extras into its fields, supplies its layout id through the
 * provider, and detaches its two presenters when the screen goes away.
 */
package com.braviro.amateur.modules.topic.ui.detail;

import com.braviro.as.protos.community.PBCommunityMember;
import com.braviro.as.protos.topic.PBTopic;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class TopicDetailActivity$$Finder implements IFinder<TopicDetailActivity> {

    @Override
    public void inject(TopicDetailActivity target, Object source, IProvider provider) {
        // the keys TopicDetailActivityBuilder writes
        Object arg = provider.getArg(target, "mTopic");
        // A missing argument leaves the field as it was rather than writing null over it; the same
        // holds for the community member below.
        if (arg != null) target.topic = (PBTopic) arg;
        arg = provider.getArg(target, "mCommunityMember");
        if (arg != null) target.communityMember = (PBCommunityMember) arg;
    }

    @Override
    public int getLayoutResId(TopicDetailActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void detach(TopicDetailActivity target) {
        // Each presenter is null-checked because it only exists once initView has run.
        if (target.presenter != null) target.presenter.detach();
        if (target.collectionPresenter != null) target.collectionPresenter.detach();
    }

    @Override
    public void unSubscribe(TopicDetailActivity target) {
    }
}
