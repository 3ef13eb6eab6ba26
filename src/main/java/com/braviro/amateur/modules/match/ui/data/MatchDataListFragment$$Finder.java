/*
 * Fills MatchDataListFragment's year field from the argument keyed "year" when the provider
 * returns a non-null value. Otherwise the field keeps its default. The layout lookup goes to the
 * provider, and detach and unsubscribe do nothing.
 */
package com.braviro.amateur.modules.match.ui.data;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MatchDataListFragment$$Finder implements IFinder<MatchDataListFragment> {

    public void inject(MatchDataListFragment target, Object source, IProvider provider) {
        Object obj;

        obj = provider.getArg(target, "year");
        if (obj != null) {
            // The cast expects an Integer argument; MatchDataMainFragment puts an int under
            // "year", which arrives here as an Integer.
            target.year = (Integer) obj;
        }
    }

    public int getLayoutResId(MatchDataListFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    public void detach(MatchDataListFragment mianDetail3Fragment) {
    }

    public void unSubscribe(MatchDataListFragment mianDetail3Fragment) {
    }
}
