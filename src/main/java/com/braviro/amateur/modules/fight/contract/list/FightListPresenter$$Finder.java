/*
 * Hooks FightListPresenter into the auto-API lifecycle. It supplies no layout and injects or
 * detaches nothing, and on unsubscribe it disposes the presenter's current request.
 */
package com.braviro.amateur.modules.fight.contract.list;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class FightListPresenter$$Finder implements IFinder<FightListPresenter> {
    @Override
    public int getLayoutResId(FightListPresenter target, IProvider p) {
        return p.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(FightListPresenter target, Object source, IProvider p) {
    }

    @Override
    public void detach(FightListPresenter target) {
    }

    @Override
    public void unSubscribe(FightListPresenter target) {
        // This works because subscription is package-private and this class shares its package.
        RxHelper.dispose(target.subscription);
    }
}
