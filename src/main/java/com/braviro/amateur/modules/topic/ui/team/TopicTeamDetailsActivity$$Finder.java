/*
 * Injects the activity's launch argument, supplies its layout value and releases its presenters,
 * all through the IProvider passed in. The "teamLineId" key read here matches the extra the
 * builder puts into the launching Intent.
 */
package com.braviro.amateur.modules.topic.ui.team;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
 * Finder: com.braviro.amateur.modules.topic.ui.team.TopicTeamDetailsActivity
 * Extras: teamLineId
 */
public class TopicTeamDetailsActivity$$Finder implements IFinder<TopicTeamDetailsActivity> {

    /**
     * 注入参数
     */
    @Override
    public void inject(TopicTeamDetailsActivity subject, Object viewFinderObj, IProvider p) {
        // Subject Extras
        java.lang.Object var_teamLineId = p.getArg(subject, "teamLineId");
        // Without a value the field keeps its default 0, which initData treats as a reason to
        // finish. A value that is not a Long fails the cast.
        if (var_teamLineId != null) subject.teamLineId = (java.lang.Long) var_teamLineId;
    }

    /**
     * 返回布局 id
     */
    @Override
    public int getLayoutResId(TopicTeamDetailsActivity subject, IProvider p) {
        return p.getLayoutValue(subject, 0, "");
    }

    /**
     * 反注册
     */
    @Override
    public void detach(TopicTeamDetailsActivity subject) {

        // detach for subject
        if (subject.teamPresenter != null) subject.teamPresenter.detach();
        // Each presenter is checked for null because it is only created in the activity's
        // initView.
        if (subject.topicPresenter != null) subject.topicPresenter.detach();
    }

    /**
     * 反订阅
     */
    @Override
    public void unSubscribe(TopicTeamDetailsActivity subject) {

        // unSubscribe for subject

    }
}
