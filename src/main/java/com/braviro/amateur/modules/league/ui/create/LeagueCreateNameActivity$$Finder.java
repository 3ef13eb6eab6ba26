/*
 * Prepares a LeagueCreateNameActivity. inject copies the "fullName" and "shortName" arguments from
 * the provider into the activity's fields. It then attaches a single-click listener to the view
 * registered under the name "R.id.action_create", and that listener forwards to onCreateClicked.
 * unSubscribe and detach do nothing, and the layout id is asked of the provider with 0 and an
 * empty name.
 */
package com.braviro.amateur.modules.league.ui.create;

import android.view.View;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.core.event.ext.OnSingleClickListener;

public class LeagueCreateNameActivity$$Finder implements IFinder<LeagueCreateNameActivity> {

    @Override
    public void inject(final LeagueCreateNameActivity activity, Object source, IProvider provider) {

        // A null argument leaves the field as it was instead of clearing it; a non-null value must
        // be a String or the cast throws.
        Object extra0 = provider.getArg(activity, "fullName");
        if(extra0 != null)
            activity.fullName = (String)extra0;

        Object extra1 = provider.getArg(activity, "shortName");
        if(extra1 != null)
            activity.shortName = (String)extra1;

        OnSingleClickListener listener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                activity.onCreateClicked(view);
            }
        };
        // The id is resolved from its string name through the provider, and setOnClickListener is
        // called on the result without a check, so source must contain that view.
        View actionCreateView = provider.findView(source, provider.getIdValue(activity, "R.id.action_create"));
        actionCreateView.setOnClickListener(listener);
    }

    @Override
    public void unSubscribe(LeagueCreateNameActivity target) {

    }

    @Override
    public void detach(LeagueCreateNameActivity target) {

    }

    @Override
    public int getLayoutResId(LeagueCreateNameActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
