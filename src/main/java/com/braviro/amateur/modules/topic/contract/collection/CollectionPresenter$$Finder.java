/*
 * Implements IFinder for CollectionPresenter. Its unSubscribe method disposes the presenter's two
 * request handles, listDisposable and collectDisposable, and reads them directly because they are
 * package-private fields in the same package.
 */
package com.braviro.amateur.modules.topic.contract.collection;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class CollectionPresenter$$Finder implements IFinder<CollectionPresenter>
{
    @Override
    public int getLayoutResId(CollectionPresenter target, IProvider provider)
    {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(CollectionPresenter target, Object source, IProvider provider)
    {

    }

    @Override
    public void unSubscribe(CollectionPresenter target)
    {
        // Disposing both handles keeps any pending list or collect callback from reaching the
        // presenter's views.
        RxHelper.dispose(target.listDisposable);
        RxHelper.dispose(target.collectDisposable);
    }

    @Override
    public void detach(CollectionPresenter target)
    {

    }

}
