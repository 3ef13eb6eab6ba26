/*
 * Implements IFinder for CommunityTopicPresenter. Its unSubscribe method disposes the presenter's
 * four request handles, reaching them directly because they are package-private fields in the same
 * package.
 */
package com.braviro.amateur.modules.topic.contract.community;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class CommunityTopicPresenter$$Finder implements IFinder<CommunityTopicPresenter>
{
    @Override
    public int getLayoutResId(CommunityTopicPresenter target, IProvider provider)
    {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(CommunityTopicPresenter target, Object source, IProvider provider)
    {

    }

    @Override
    public void unSubscribe(CommunityTopicPresenter target)
    {
        // topicDeleteDisposable covers both loadTopic and updateTopicStatus, so this one call
        // stops either kind of pending topic request.
        RxHelper.dispose(target.topicDeleteDisposable);
        RxHelper.dispose(target.likeDisposable);
        RxHelper.dispose(target.answersDisposable);
        RxHelper.dispose(target.sendDisposable);
    }

    @Override
    public void detach(CommunityTopicPresenter target)
    {

    }

}
