/*
 * Wires FieldListActivity into the auto-API lifecycle: it copies the launch extra into the
 * activity and detaches both presenters on teardown. It has no layout or subscriptions to handle.
 */
package com.braviro.amateur.modules.fight.ui;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.framework.protos.location.PBLocation;

public class FieldListActivity$$Finder implements IFinder<FieldListActivity> {
    @Override
    public int getLayoutResId(FieldListActivity target, IProvider p) {
        return p.getLayoutValue(target, 0, "");
    }

    @Override
    public void inject(FieldListActivity target, Object source, IProvider p) {
        // Uses the same key that FieldListActivityBuilder puts into the intent; when that key is
        // absent, the field stays null unless it was already set.
        Object _mPBLocation = p.getArg(target, "mPBLocation");
        if (_mPBLocation != null) {
            target.mPBLocation = (PBLocation) _mPBLocation;
        }
    }

    @Override
    public void detach(FieldListActivity target) {
        // Each presenter is detached only if it was created. Both are created in initView.
        if (target.presenter != null)
            target.presenter.detach();
        if (target.areaPresenter != null)
            target.areaPresenter.detach();
    }

    @Override
    public void unSubscribe(FieldListActivity target) {
    }
}
