/*
 * Serves TeamDetailPresenter to the autoapi framework: unSubscribe disposes its two
 * @AutoUnSubscribe fields, the layout lookup passes id 0 and an empty string to the provider, and
 * detach and inject do nothing.
 */
package com.braviro.amateur.modules.team.contract.detail;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TeamDetailPresenter$$Finder implements IFinder<TeamDetailPresenter> {
    @Override
    public int getLayoutResId(TeamDetailPresenter target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void unSubscribe(TeamDetailPresenter target) {
        RxHelper.dispose(target.detailDisposable);
        RxHelper.dispose(target.followDisposable);
    }

    @Override
    public void detach(TeamDetailPresenter target) {
        
    }

    @Override
    public void inject(TeamDetailPresenter target, Object container, IProvider provider) {
        
    }
}
