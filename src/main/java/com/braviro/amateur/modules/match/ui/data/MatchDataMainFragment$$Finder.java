/*
 * Wires the clear button of MatchDataMainFragment. It finds the view in source whose id the
 * provider resolves for the name "R.id.iv_search_clear" and attaches a single-click listener that
 * passes the clicked view to target.onSearchClear. The layout lookup goes to the provider, and
 * detach and unsubscribe do nothing.
 */
package com.braviro.amateur.modules.match.ui.data;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class MatchDataMainFragment$$Finder implements IFinder<MatchDataMainFragment> {

    public void inject(final MatchDataMainFragment target, Object source, IProvider provider) {
        provider.findView(source, provider.getIdValue(target, "R.id.iv_search_clear")).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                target.onSearchClear(v);
            }
        });
    }

    public int getLayoutResId(MatchDataMainFragment target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    public void detach(MatchDataMainFragment mianDetail3Fragment) {
    }

    public void unSubscribe(MatchDataMainFragment mianDetail3Fragment) {
    }
}
