/*
 * Implements IFinder for MatchScorePresenter: unSubscribe disposes both of its Disposable fields
 * through RxHelper, detach and inject do nothing, and the layout id comes straight from the
 * provider.
 */
package com.braviro.amateur.modules.match.contract.score;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class MatchScorePresenter$$Finder implements IFinder<MatchScorePresenter>{
    public void unSubscribe(MatchScorePresenter host) {
        // Reads the presenter's package-private fields directly, which works only because this
        // class sits in the same package.
        RxHelper.dispose(host.matchSubscription);
        RxHelper.dispose(host.pendingSubscription);
    }

    public void detach(MatchScorePresenter host) {
    }

    public void inject(MatchScorePresenter host, Object target, IProvider provider) {
    }

    public int getLayoutResId(MatchScorePresenter host, IProvider provider) {
        return provider.getLayoutValue(host, 0, "");
    }
}
