/*
 * Implements IFinder for LeagueListPresenter. Its working part is unSubscribe, which hands both
 * request handles the presenter keeps in its @AutoUnSubscribe fields to RxHelper.dispose.
 */
package com.braviro.amateur.modules.league.contract.list;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class LeagueListPresenter$$Finder implements IFinder<com.braviro.amateur.modules.league.contract.list.LeagueListPresenter> {
    @Override
    public int getLayoutResId(com.braviro.amateur.modules.league.contract.list.LeagueListPresenter target, IProvider provider) {
        // The layout id is whatever the provider returns for this target with these arguments.
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(com.braviro.amateur.modules.league.contract.list.LeagueListPresenter target, Object page, IProvider provider) {
    }

    @Override
    public void detach(com.braviro.amateur.modules.league.contract.list.LeagueListPresenter presenter) {
    }

    @Override
    public void unSubscribe(com.braviro.amateur.modules.league.contract.list.LeagueListPresenter host) {
        // The presenter's disposable fields are package-private, which lets this class, in the
        // same package, read them directly.
        RxHelper.dispose(host.leaguesDisposable);
        RxHelper.dispose(host.userLeaguesDisposable);
    }
}
