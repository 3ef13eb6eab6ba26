/*
 * Implements IFinder for HomePresenter. Its unSubscribe method disposes the topics and community
 * request handles, reading them directly as package-private fields of the presenter.
 */
package com.braviro.amateur.modules.topic.contract.home;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class HomePresenter$$Finder implements IFinder<HomePresenter>
{
    @Override
    public int getLayoutResId(HomePresenter target, IProvider provider)
    {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(HomePresenter target, Object source, IProvider provider)
    {

    }

    @Override
    public void unSubscribe(HomePresenter target)
    {
        // Both handles are disposed because topic and community loads track separate requests and
        // can be pending at the same time.
        RxHelper.dispose(target.topicsDisposable);
        RxHelper.dispose(target.communityDisposable);
    }

    @Override
    public void detach(HomePresenter target)
    {

    }

}
