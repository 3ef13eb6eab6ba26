/*
 * Injects MatchDataListSearchActivity's keyWord from the argument keyed "mKeyWord", which
 * MatchDataListSearchActivityBuilder puts in its intent, and leaves the field unchanged when the
 * argument is absent. The layout lookup goes to the provider.
 */
package com.braviro.amateur.modules.match.ui.data;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MatchDataListSearchActivity$$Finder implements IFinder<MatchDataListSearchActivity> {

    public void inject(MatchDataListSearchActivity target, Object source, IProvider provider) {
        Object obj;

        obj = provider.getArg(target, "mKeyWord");
        if (obj != null) {
            target.keyWord = (String) obj;
        }
    }

    public int getLayoutResId(MatchDataListSearchActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    public void detach(MatchDataListSearchActivity target) {
        // Detaches the presenter only when initViews has created it.
        if (target.presenter != null) target.presenter.detach();
    }

    public void unSubscribe(MatchDataListSearchActivity target) {
    }
}
