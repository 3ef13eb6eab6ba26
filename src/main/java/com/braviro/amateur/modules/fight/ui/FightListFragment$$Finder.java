/*
 * Connects FightListFragment to the IFinder contract. The layout id comes from the provider, and
 * inject and unSubscribe do nothing. detach releases the two presenters the fragment marks with
 * AutoDetach.
 */
package com.braviro.amateur.modules.fight.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class FightListFragment$$Finder implements IFinder<FightListFragment> {

    @Override
    public int getLayoutResId(FightListFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(FightListFragment target, Object source, IProvider provider) {
    }

    @Override
    public void detach(FightListFragment target) {
        // Each presenter is checked on its own, so detaching still works when either field was
        // never assigned.
        if (target.presenter != null) {
            target.presenter.detach();
        }

        if (target.adPresenter != null) {
            target.adPresenter.detach();
        }
    }

    @Override
    public void unSubscribe(FightListFragment target) {
    }
}
