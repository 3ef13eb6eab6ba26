/*
 * Wires LeagueMatchUnitActivity into the injection framework. Layout lookup goes entirely to the
 * provider, inject copies the "viewModel" argument into the activity's field, and detach and
 * unSubscribe do nothing.
 */
package com.braviro.amateur.modules.league.ui.create;

import com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class LeagueMatchUnitActivity$$Finder implements IFinder<LeagueMatchUnitActivity> {

    @Override
    public int getLayoutResId(LeagueMatchUnitActivity _obj, IProvider provider) {
        return provider.getLayoutValue(_obj, 0, "");
    }

    @Override
    public void inject(LeagueMatchUnitActivity _obj, final Object _caller, IProvider provider) {
        // inject extra
        Object _arg_viewModel = provider.getArg(_obj, "viewModel");
        // Only a non-null argument overwrites the field. Without one the field stays null and the
        // activity's initData creates a new view model.
        if (_arg_viewModel != null) {
            _obj.viewModel = (com.braviro.amateur.modules.league.viewmodel.create.LeagueMatchUnitViewModel) _arg_viewModel;
        }
    }

    @Override
    public void detach(LeagueMatchUnitActivity _obj) {
        
    }

    @Override
    public void unSubscribe(LeagueMatchUnitActivity _obj) {
        
    }
}
